/*
 * Read-only view of a KeyEvent message, shared by the message and its builder. It has fields for a
 * numeric key code, a special-key enum and a key string, with modifier keys as a repeated enum
 * list, plus input style, composition mode, a modifiers int and an activated flag. A repeated list
 * of ProbableKeyEvent messages can be read as messages or through ProbableKeyEventOrBuilder.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface KeyEventOrBuilder
    extends MessageOrBuilder {

  boolean hasKeyCode();

  int getKeyCode();

  boolean hasSpecialKey();

  ProtoCommands$KeyEvent.SpecialKey getSpecialKey();

  /**
   * List, count and indexed get all read the same repeated enum field; valid indexes run from 0 to
   * count minus 1.
   */
  List<
      ProtoCommands$KeyEvent.ModifierKey> 
          getModifierKeysList();

  int getModifierKeysCount();

  ProtoCommands$KeyEvent.ModifierKey getModifierKeys(
          int index);

  boolean hasKeyString();

  String getKeyString();

  ByteString
      getKeyStringBytes();

  boolean hasInputStyle();

  ProtoCommands$KeyEvent.InputStyle getInputStyle();

  boolean hasMode();

  ProtoCommands$CompositionMode getMode();

  /**
   * An int field kept apart from getModifierKeysList; the two are set and read separately.
   */
  boolean hasModifiers();

  int getModifiers();

  List<
      ProtoCommands$KeyEvent.ProbableKeyEvent> 
          getProbableKeyEventList();

  ProtoCommands$KeyEvent.ProbableKeyEvent getProbableKeyEvent(
          int index);

  int getProbableKeyEventCount();

  /**
   * The same elements as getProbableKeyEventList, seen through the read-only interface.
   */
  List<
      ? extends ProbableKeyEventOrBuilder> 
          getProbableKeyEventOrBuilderList();

  ProbableKeyEventOrBuilder getProbableKeyEventOrBuilder(
          int index);

  boolean hasActivated();

  boolean getActivated();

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
