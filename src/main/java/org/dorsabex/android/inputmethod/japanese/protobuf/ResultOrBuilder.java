/*
 * Read-only view of a Result message, shared by message and builder: a result type enum, value and
 * key strings each with a ByteString form, and an int cursor offset. Generic descriptor-based
 * accessors from MessageOrBuilder follow.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ResultOrBuilder
    extends MessageOrBuilder {

  boolean hasType();

  ProtoCommands$Result.ResultType getType();

  boolean hasValue();

  String getValue();

  /**
   * The same value field as a ByteString; getKeyBytes does the same for key.
   */
  ByteString
      getValueBytes();

  boolean hasKey();

  String getKey();

  ByteString
      getKeyBytes();

  /**
   * Tells whether cursorOffset was set; check it before getCursorOffset to tell a stored zero from
   * an unset field.
   */
  boolean hasCursorOffset();

  int getCursorOffset();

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
