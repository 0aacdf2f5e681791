/*
 * Read-only view of an EngineReloadRequest message, shared by the message and its builder. Three
 * string fields, file path, install location and magic number, each come as a has check, a String
 * getter and a ByteString getter; the engine type is an enum with a has/get pair. The remaining
 * methods are the generic reflection accessors of MessageOrBuilder.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface EngineReloadRequestOrBuilder
    extends MessageOrBuilder {
  boolean hasFilePath();

  String getFilePath();

  /**
   * The same file path field as a ByteString rather than a String.
   */
  ByteString
      getFilePathBytes();

  boolean hasInstallLocation();

  String getInstallLocation();

  ByteString
      getInstallLocationBytes();

  /**
   * Check before getEngineType when an unset engine type must be told apart from a set one.
   */
  boolean hasEngineType();

  ProtoEngineBuilder$EngineReloadRequest.EngineType getEngineType();

  boolean hasMagicNumber();

  String getMagicNumber();

  ByteString
      getMagicNumberBytes();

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
