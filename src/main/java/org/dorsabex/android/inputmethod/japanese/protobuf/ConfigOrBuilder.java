/*
 * Declares the read side of a configuration message on top of the protobuf MessageOrBuilder
 * contract. Each singular setting is exposed as a has method, which reports presence, paired with
 * a typed getter. Nested messages also get an OrBuilder view, and the character-form rules form
 * the one repeated group. The trailing methods redeclare the reflective message API, so fields can
 * be reached either by named accessor or by descriptor.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;


import com.google.protobuf.ByteString;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface ConfigOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Nested message fields come in threes: a presence test, the message, and the same value typed
   * as GeneralConfigOrBuilder.
   */
  boolean hasGeneralConfig();
  ProtoConfig$GeneralConfig getGeneralConfig();
  GeneralConfigOrBuilder getGeneralConfigOrBuilder();

  /**
   * The getter alone cannot tell a stored value from an absent field, so check hasSuggestionsSize
   * when that difference matters.
   */
  boolean hasSuggestionsSize();
  int getSuggestionsSize();

  boolean hasUseRealtimeConversion();
  boolean getUseRealtimeConversion();

  boolean hasUseDictionarySuggest();
  boolean getUseDictionarySuggest();

  boolean hasUseZipCodeConversion();
  boolean getUseZipCodeConversion();

  boolean hasUseSingleKanjiConversion();
  boolean getUseSingleKanjiConversion();

  boolean hasUseSymbolConversion();
  boolean getUseSymbolConversion();

  boolean hasUseNumberConversion();
  boolean getUseNumberConversion();

  /**
   * Enum settings return the nested ProtoConfig$Config enum constant rather than the raw wire
   * number.
   */
  boolean hasSpaceCharacterForm();
  ProtoConfig$Config.FundamentalCharacterForm getSpaceCharacterForm();

  boolean hasPunctuationMethod();
  ProtoConfig$Config.PunctuationMethod getPunctuationMethod();

  boolean hasSymbolMethod();
  ProtoConfig$Config.SymbolMethod getSymbolMethod();

  boolean hasNumpadCharacterForm();
  ProtoConfig$Config.NumpadCharacterForm getNumpadCharacterForm();

  /**
   * Bytes fields come back as a raw ByteString, and this interface does not interpret their
   * contents.
   */
  boolean hasCustomRomanTable();
  ByteString getCustomRomanTable();

  boolean hasUseKeyboardToChangePreeditMethod();
  boolean getUseKeyboardToChangePreeditMethod();

  boolean hasUseCascadingWindow();
  boolean getUseCascadingWindow();

  boolean hasUseJapaneseLayout();
  boolean getUseJapaneseLayout();

  boolean hasShiftKeyModeSwitch();
  ProtoConfig$Config.ShiftKeyModeSwitch getShiftKeyModeSwitch();

  boolean hasUseTypingCorrection();
  boolean getUseTypingCorrection();

  boolean hasUseHistorySuggest();
  boolean getUseHistorySuggest();

  /**
   * The repeated rules have no has method; emptiness is read from getCharacterFormRulesCount, and
   * valid indexes run from 0 to count minus one.
   */
  List<ProtoConfig$Config.CharacterFormRule>
      getCharacterFormRulesList();
  ProtoConfig$Config.CharacterFormRule getCharacterFormRules(int index);
  int getCharacterFormRulesCount();
  /**
   * These give the same rules typed as CharacterFormRuleOrBuilder.
   */
  List<? extends CharacterFormRuleOrBuilder>
      getCharacterFormRulesOrBuilderList();
  CharacterFormRuleOrBuilder getCharacterFormRulesOrBuilder(
      int index);

  boolean hasUseDateConversion();
  boolean getUseDateConversion();

  boolean hasUseAutoImeTurnOff();
  boolean getUseAutoImeTurnOff();

  boolean hasPresentationMode();
  boolean getPresentationMode();

  boolean hasPreeditMethod();
  ProtoConfig$Config.PreeditMethod getPreeditMethod();

  boolean hasSessionKeymap();
  ProtoConfig$Config.SessionKeymap getSessionKeymap();

  boolean hasCustomKeymapTable();
  ByteString getCustomKeymapTable();

  boolean hasSelectionShortcut();
  ProtoConfig$Config.SelectionShortcut getSelectionShortcut();

  boolean hasInformationListConfig();
  ProtoConfig$Config.InformationListConfig getInformationListConfig();
  InformationListConfigOrBuilder getInformationListConfigOrBuilder();

  boolean hasHistoryLearningLevel();
  ProtoConfig$Config.HistoryLearningLevel getHistoryLearningLevel();

  boolean hasIncognitoMode();
  boolean getIncognitoMode();

  boolean hasYenSignCharacter();
  ProtoConfig$Config.YenSignCharacter getYenSignCharacter();

  boolean hasUseAutoConversion();
  boolean getUseAutoConversion();

  boolean hasAutoConversionKey();
  int getAutoConversionKey();

  boolean hasAllowCloudHandwriting();
  boolean getAllowCloudHandwriting();

  boolean hasUseEmoticonConversion();
  boolean getUseEmoticonConversion();

  boolean hasUseEmojiConversion();
  boolean getUseEmojiConversion();

  boolean hasUseT13NConversion();
  boolean getUseT13NConversion();

  boolean hasUseKanaModifierInsensitiveConversion();
  boolean getUseKanaModifierInsensitiveConversion();

  boolean hasUseModeIndicator();
  boolean getUseModeIndicator();

  boolean hasUseSpellingCorrection();
  boolean getUseSpellingCorrection();

  boolean hasVerboseLevel();
  int getVerboseLevel();

  boolean hasUseCalculator();
  boolean getUseCalculator();

  boolean hasDescriptionLevel();
  int getDescriptionLevel();

  boolean hasCheckDefault();
  boolean getCheckDefault();

  /**
   * The reflective methods start here; findInitializationErrors and getAllFields use raw List and
   * Map types, so element types go unchecked at compile time.
   */
  List findInitializationErrors();

  @Override
  Map getAllFields();

  @Override
  com.google.protobuf.Message getDefaultInstanceForType();

  @Override
  com.google.protobuf.Descriptors.Descriptor getDescriptorForType();

  /**
   * getField, and getRepeatedField with an element index, look a field up by descriptor instead of
   * through its named accessor.
   */
  @Override
  Object getField(com.google.protobuf.Descriptors.FieldDescriptor field);

  String getInitializationErrorString();

  /**
   * hasOneof reports whether any member of a oneof group is set, and getOneofFieldDescriptor tells
   * which member it is.
   */
  com.google.protobuf.Descriptors.FieldDescriptor getOneofFieldDescriptor(
      com.google.protobuf.Descriptors.OneofDescriptor oneof);

  Object getRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, int index);

  int getRepeatedFieldCount(com.google.protobuf.Descriptors.FieldDescriptor field);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean hasField(com.google.protobuf.Descriptors.FieldDescriptor field);

  boolean hasOneof(com.google.protobuf.Descriptors.OneofDescriptor oneof);

  @Override
  boolean isInitialized();
}
