/*
 * Read-only view of a Request message for both the message and its builder, holding a flat set of
 * optional fields: flags, sizes, enums and a keyboard name. Booleans, ints and enums come as
 * has/get pairs; the keyboard name also has a ByteString getter. The tail of the interface is
 * MessageOrBuilder's reflection accessors.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface RequestOrBuilder
    extends MessageOrBuilder {
  /**
   * Each has method here reports whether its field was set, so callers can tell an explicit false
   * or zero from an unset field before reading the matching get.
   */
  boolean hasAutoPartialSuggestion();

  boolean getAutoPartialSuggestion();

  boolean hasSpecialRomanjiTable();

  ProtoCommands$Request.SpecialRomanjiTable getSpecialRomanjiTable();

  boolean hasMixedConversion();

  boolean getMixedConversion();

  boolean hasKanaModifierInsensitiveConversion();

  boolean getKanaModifierInsensitiveConversion();

  /**
   * Candidate page size and candidates size limit are two separate int fields, each with its own
   * has check.
   */
  boolean hasCandidatePageSize();

  int getCandidatePageSize();

  boolean hasZeroQuerySuggestion();

  boolean getZeroQuerySuggestion();

  boolean hasCandidatesSizeLimit();

  int getCandidatesSizeLimit();

  boolean hasUpdateInputModeFromSurroundingText();

  boolean getUpdateInputModeFromSurroundingText();

  boolean hasAvailableEmojiCarrier();

  int getAvailableEmojiCarrier();

  boolean hasSpaceOnAlphanumeric();

  ProtoCommands$Request.SpaceOnAlphanumeric getSpaceOnAlphanumeric();

  boolean hasEmojiRewriterCapability();

  int getEmojiRewriterCapability();

  boolean hasKeyboardName();

  String getKeyboardName();

  /**
   * Keyboard name as a ByteString, the same field getKeyboardName returns as a String.
   */
  ByteString
      getKeyboardNameBytes();

  boolean hasCrossingEdgeBehavior();

  ProtoCommands$Request.CrossingEdgeBehavior getCrossingEdgeBehavior();

  boolean hasLanguageAwareInput();

  ProtoCommands$Request.LanguageAwareInputBehavior getLanguageAwareInput();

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
