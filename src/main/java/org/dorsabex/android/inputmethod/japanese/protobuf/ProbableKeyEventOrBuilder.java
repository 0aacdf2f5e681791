/*
 * Read-only view of one ProbableKeyEvent, shared by message and builder: a key code, a special key
 * and repeated modifier keys, as in KeyEventOrBuilder, plus a double probability. Generic
 * reflection accessors from MessageOrBuilder follow.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ProbableKeyEventOrBuilder
    extends MessageOrBuilder {
  boolean hasKeyCode();

  int getKeyCode();

  boolean hasSpecialKey();

  ProtoCommands$KeyEvent.SpecialKey getSpecialKey();

  /**
   * Repeated enum field; valid indexes for getModifierKeys run from 0 to getModifierKeysCount()
   * minus 1.
   */
  List<
      ProtoCommands$KeyEvent.ModifierKey> 
          getModifierKeysList();

  int getModifierKeysCount();

  ProtoCommands$KeyEvent.ModifierKey getModifierKeys(
          int index);

  /**
   * Tells whether probability was set; check it before getProbability to tell an unset field from
   * a stored value.
   */
  boolean hasProbability();

  double getProbability();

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
