/*
 * Read-only view of an EngineReloadResponse message for the message and its builder: an enum
 * status and an embedded EngineReloadRequest, each with a has check. The rest are
 * MessageOrBuilder's reflection accessors, keyed by field descriptor.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface EngineReloadResponseOrBuilder
    extends MessageOrBuilder {
  /**
   * Check before getStatus to tell an unset status from a set one.
   */
  boolean hasStatus();

  ProtoEngineBuilder$EngineReloadResponse.Status getStatus();

  boolean hasRequest();

  ProtoEngineBuilder$EngineReloadRequest getRequest();

  /**
   * Read-only view of the nested request; pair it with hasRequest to know whether the field was
   * set.
   */
  EngineReloadRequestOrBuilder getRequestOrBuilder();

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
