/*
 * Read-only view of a Capability message, implemented by the message and its builder, holding one
 * optional enum field for the text-deletion capability plus the generic reflection accessors from
 * MessageOrBuilder.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface CapabilityOrBuilder
    extends MessageOrBuilder {

  /**
   * Reports whether textDeletion was set; check it before getTextDeletion when an unset value must
   * be told apart from a set one.
   */
  boolean hasTextDeletion();

  ProtoCommands$Capability.TextDeletionCapabilityType getTextDeletion();

  @Override
  Descriptors.Descriptor

      getDescriptorForType();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Map<Descriptors.FieldDescriptor, Object>
      getAllFields();

  @Override
  boolean hasOneof(
      Descriptors.OneofDescriptor oneof);

  @Override
  Descriptors.FieldDescriptor
      getOneofFieldDescriptor(
          Descriptors.OneofDescriptor oneof);

  /**
   * Generic reflective access, keyed by field descriptors taken from getDescriptorForType().
   */
  @Override
  boolean hasField(
      Descriptors.FieldDescriptor field);

  @Override
  Object getField(
      Descriptors.FieldDescriptor field);

  @Override
  int getRepeatedFieldCount(
      Descriptors.FieldDescriptor field);

  @Override
  Object getRepeatedField(
      Descriptors.FieldDescriptor field, int index);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean isInitialized();

  List findInitializationErrors();

  String getInitializationErrorString();
}
