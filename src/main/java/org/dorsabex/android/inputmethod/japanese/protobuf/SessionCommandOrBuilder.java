/*
 * Read-only view of a SessionCommand message, shared by message and builder: a command type enum,
 * an int id, a composition mode, a usage-stats event enum with an int value, a cursor position and
 * a text string. Each field has a has/get pair, and text adds a ByteString getter.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface SessionCommandOrBuilder
    extends MessageOrBuilder {
  /**
   * Check hasType before getType when an unset command type must be told apart from a set one.
   */
  boolean hasType();

  ProtoCommands$SessionCommand.CommandType getType();

  boolean hasId();

  int getId();

  boolean hasCompositionMode();

  ProtoCommands$CompositionMode getCompositionMode();

  boolean hasUsageStatsEvent();

  ProtoCommands$SessionCommand.UsageStatsEvent getUsageStatsEvent();

  /**
   * A separate int field beside the usage-stats event enum; each has its own has check.
   */
  boolean hasUsageStatsEventIntValue();

  int getUsageStatsEventIntValue();

  boolean hasCursorPosition();

  int getCursorPosition();

  boolean hasText();

  String getText();

  ByteString
      getTextBytes();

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
