/*
 * Defines a protocol-buffer settings message made of optional booleans, integers, enum choices,
 * two byte tables, a repeated rule list and two sub-messages, together with the nested rule and
 * information-list messages and the enums they use. Input arrives through the private stream
 * constructor, which reads one wire tag at a time, stores the value, marks presence in one of two
 * has-bit words, and moves enum numbers it cannot map into the unknown-field set. The static
 * parseFrom and parseDelimitedFrom overloads all reach that constructor through the shared PARSER.
 * Getters read the stored values, substituting default instances for absent sub-messages and fixed
 * constants for unmapped enum numbers. writeTo, getSerializedSize, equals and hashCode all walk
 * the same has-bits in ascending field-number order, and the size and hash are cached after their
 * first computation.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Message;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ime.proto.ConfigDescriptorAssigner;
import app.ime.proto.ConfigParser;
import app.ime.proto.ConfigProto;

/**
 * Presence of each optional field is one bit: bitField0_ covers generalConfig (0x1) through
 * useT13NConversion (0x80000000) in field-number order, and bitField1_ carries on from
 * useZipCodeConversion (0x1) to allowCloudHandwriting (0x400), 43 bits in all. The repeated
 * characterFormRules_ has no bit; an empty list counts as absent. Every method that serializes,
 * compares or hashes decides presence from these bits, never from the stored value.
 */
public final class ProtoConfig$Config extends GeneratedMessageV3 implements ConfigOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Built by the no-argument constructor, so every has-bit is clear and each field holds the
     * value its getter reports when absent. toConfigBuilder compares against this object by
     * identity to skip an empty merge, and newBuilder starts from it.
     */
    public static final ProtoConfig$Config DEFAULT_INSTANCE = new ProtoConfig$Config();
    /**
     * One parser object serves every static parseFrom and parseDelimitedFrom overload here and is
     * also returned by parser() and getParserForType(), so all parsing routes converge on the same
     * stream constructor.
     */
    public static final ConfigParser PARSER = new ConfigParser();
    /**
     * -1 means not yet checked; isInitialized writes 1 on its first call, and no code in this
     * class ever writes 0.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Stored values only; whether a field was set is read from the has-bits, so a stored 0 or
     * false may mean either an explicit value or the default left by the no-argument constructor.
     */
    int verboseLevel_;
    boolean incognitoMode_;
    boolean checkDefault_;
    boolean presentationMode_;
    /**
     * Enum fields are kept as raw wire numbers rather than enum constants; the getters convert
     * with valueOf(int) and fall back to a fixed constant when the number has no constant.
     */
    int preeditMethod_;
    int sessionKeymap_;
    /**
     * Kept as raw bytes; both tables start as the empty ByteString, so hasCustomKeymapTable is the
     * only way to tell an explicitly empty table from an absent one.
     */
    ByteString customKeymapTable_;
    ByteString customRomanTable_;
    int punctuationMethod_;
    int symbolMethod_;
    int spaceCharacterForm_;
    boolean useKeyboardToChangePreeditMethod_;
    int historyLearningLevel_;
    int selectionShortcut_;
    /**
     * Rules in the order they were read; starts as the shared empty list and is replaced by a new
     * ArrayList only when the first rule is parsed, after which it is wrapped unmodifiable.
     */
    List<CharacterFormRule> characterFormRules_;
    boolean useAutoImeTurnOff_;
    boolean useCascadingWindow_;
    int shiftKeyModeSwitch_;
    int numpadCharacterForm_;
    boolean useAutoConversion_;
    int autoConversionKey_;
    int yenSignCharacter_;
    boolean useJapaneseLayout_;
    boolean useKanaModifierInsensitiveConversion_;
    boolean useTypingCorrection_;
    boolean useDateConversion_;
    boolean useSingleKanjiConversion_;
    boolean useSymbolConversion_;
    boolean useNumberConversion_;
    boolean useEmoticonConversion_;
    boolean useCalculator_;
    boolean useT13NConversion_;
    boolean useZipCodeConversion_;
    boolean useSpellingCorrection_;
    boolean useEmojiConversion_;
    int descriptionLevel_;
    boolean useHistorySuggest_;
    boolean useDictionarySuggest_;
    boolean useRealtimeConversion_;
    int suggestionsSize_;
    boolean useModeIndicator_;
    boolean allowCloudHandwriting_;
    /**
     * Second has-bit word, for fields 87 through 301; see the class comment for the bit order.
     */
    int bitField1_;
    /**
     * Null until field 90 is parsed; the getters hide the null by returning
     * InformationListConfig's default instance.
     */
    InformationListConfig informationListConfig_;
    /**
     * First has-bit word; bit 0x80000000 is the sign bit, which is why its checks compare against
     * Integer.MIN_VALUE.
     */
    int bitField0_;
    /**
     * Null until field 1 is parsed; the getters return the sub-message's default instance while it
     * is null.
     */
    ProtoConfig$GeneralConfig generalConfig_;

    /**
     * Public route into the private stream constructor; only the stream and the extension registry
     * are passed on, so parsing behaves exactly as through that constructor.
     */
    public ProtoConfig$Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
            ConfigDescriptorAssigner assigner) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    /**
     * Exposes GeneratedMessageV3's static alwaysUseFieldBuilders flag to code outside this class;
     * it reads a single library-wide flag and holds no state of its own.
     */
    public static boolean access$4100() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Returns the same library-wide flag as access$4100.
     */
    public static boolean access$8900() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Returns the same object on every call, so identity comparison with it is reliable.
     */
    public static ProtoConfig$Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Schema descriptor held by ConfigProto; each nested enum finds its own descriptor by position
     * in this descriptor's enum list, so that list's order and the indices used in the enums must
     * agree.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ConfigProto.configDescriptor;
    }

    /**
     * Because toBuilder on DEFAULT_INSTANCE skips the merge, the builder returned here starts with
     * every field absent.
     */
    public static ConfigBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, which lets
     * several messages be stored back to back in one stream.
     */
    public static ProtoConfig$Config parseDelimitedFrom(InputStream stream) throws IOException {
        return (ProtoConfig$Config) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    /**
     * Malformed input throws InvalidProtocolBufferException; tags this class does not recognise do
     * not fail but are kept in the unknown-field set.
     */
    public static ProtoConfig$Config parseFrom(ByteString string) throws InvalidProtocolBufferException {
        return (ProtoConfig$Config) PARSER.parseFrom(string);
    }

    /**
     * Same object as PARSER, offered through a method for code that expects a Parser accessor.
     */
    public static Parser parser() {
        return PARSER;
    }

    /**
     * Each field's flag is seeded from the previous field's flag, so a single mismatch stays 0
     * through to the end and the last flag summarises every field. For each optional field both
     * messages must first agree on presence; the values are then compared only when this message
     * has the field, so the stored value of an unset field never affects the result. Arguments
     * that are not of this class go to the inherited equals.
     */
    @Override
    public boolean equals(Object o) {
        // Never changes; the final return can only turn the result false, never true.
        boolean equal = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProtoConfig$Config)) {
            return super.equals(o);
        }
        ProtoConfig$Config config = (ProtoConfig$Config) o;
        int generalConfigSame;
        // Presence is checked first: one message having generalConfig and the other not is already
        // a mismatch, whatever the contents.
        if (hasGeneralConfig() == config.hasGeneralConfig()) {
            generalConfigSame = 1;
        } else {
            generalConfigSame = 0;
        }
        if (hasGeneralConfig()) {
            // Reads through getGeneralConfig so that a null field would compare as the default
            // instance rather than throwing.
            if (generalConfigSame != 0 && getGeneralConfig().equals(config.getGeneralConfig())) {
                generalConfigSame = 1;
            } else {
                generalConfigSame = 0;
            }
        }
        int verboseLevelSame;
        // From here on each step also requires the running flag from the field before it; the
        // fields are visited in ascending field number, 1, 10, 20, 22, 23 and so on.
        if (generalConfigSame != 0 && hasVerboseLevel() == config.hasVerboseLevel()) {
            verboseLevelSame = 1;
        } else {
            verboseLevelSame = 0;
        }
        if (hasVerboseLevel()) {
            // Scalar values are compared with ==, which for ints and booleans compares the stored
            // values exactly.
            if (verboseLevelSame != 0 && getVerboseLevel() == config.getVerboseLevel()) {
                verboseLevelSame = 1;
            } else {
                verboseLevelSame = 0;
            }
        }
        int incognitoModeSame;
        if (verboseLevelSame != 0 && hasIncognitoMode() == config.hasIncognitoMode()) {
            incognitoModeSame = 1;
        } else {
            incognitoModeSame = 0;
        }
        if (hasIncognitoMode()) {
            if (incognitoModeSame != 0 && getIncognitoMode() == config.getIncognitoMode()) {
                incognitoModeSame = 1;
            } else {
                incognitoModeSame = 0;
            }
        }
        int checkDefaultSame;
        if (incognitoModeSame != 0 && hasCheckDefault() == config.hasCheckDefault()) {
            checkDefaultSame = 1;
        } else {
            checkDefaultSame = 0;
        }
        if (hasCheckDefault()) {
            if (checkDefaultSame != 0 && getCheckDefault() == config.getCheckDefault()) {
                checkDefaultSame = 1;
            } else {
                checkDefaultSame = 0;
            }
        }
        int presentationModeSame;
        if (checkDefaultSame != 0 && hasPresentationMode() == config.hasPresentationMode()) {
            presentationModeSame = 1;
        } else {
            presentationModeSame = 0;
        }
        if (hasPresentationMode()) {
            if (presentationModeSame != 0 && getPresentationMode() == config.getPresentationMode()) {
                presentationModeSame = 1;
            } else {
                presentationModeSame = 0;
            }
        }
        int preeditMethodSame;
        if (presentationModeSame != 0 && hasPreeditMethod() == config.hasPreeditMethod()) {
            preeditMethodSame = 1;
        } else {
            preeditMethodSame = 0;
        }
        if (hasPreeditMethod()) {
            // Enum fields are compared on their raw stored numbers, not on the constants returned
            // by the getters.
            if (preeditMethodSame != 0 && preeditMethod_ == config.preeditMethod_) {
                preeditMethodSame = 1;
            } else {
                preeditMethodSame = 0;
            }
        }
        int sessionKeymapSame;
        if (preeditMethodSame != 0 && hasSessionKeymap() == config.hasSessionKeymap()) {
            sessionKeymapSame = 1;
        } else {
            sessionKeymapSame = 0;
        }
        if (hasSessionKeymap()) {
            if (sessionKeymapSame != 0 && sessionKeymap_ == config.sessionKeymap_) {
                sessionKeymapSame = 1;
            } else {
                sessionKeymapSame = 0;
            }
        }
        int customKeymapTableSame;
        if (sessionKeymapSame != 0 && hasCustomKeymapTable() == config.hasCustomKeymapTable()) {
            customKeymapTableSame = 1;
        } else {
            customKeymapTableSame = 0;
        }
        if (hasCustomKeymapTable()) {
            // ByteString equality compares contents, so two tables parsed separately from
            // identical bytes are equal.
            if (customKeymapTableSame != 0 && getCustomKeymapTable().equals(config.getCustomKeymapTable())) {
                customKeymapTableSame = 1;
            } else {
                customKeymapTableSame = 0;
            }
        }
        int customRomanTableSame;
        if (customKeymapTableSame != 0 && hasCustomRomanTable() == config.hasCustomRomanTable()) {
            customRomanTableSame = 1;
        } else {
            customRomanTableSame = 0;
        }
        if (hasCustomRomanTable()) {
            if (customRomanTableSame != 0 && getCustomRomanTable().equals(config.getCustomRomanTable())) {
                customRomanTableSame = 1;
            } else {
                customRomanTableSame = 0;
            }
        }
        int punctuationMethodSame;
        if (customRomanTableSame != 0 && hasPunctuationMethod() == config.hasPunctuationMethod()) {
            punctuationMethodSame = 1;
        } else {
            punctuationMethodSame = 0;
        }
        if (hasPunctuationMethod()) {
            if (punctuationMethodSame != 0 && punctuationMethod_ == config.punctuationMethod_) {
                punctuationMethodSame = 1;
            } else {
                punctuationMethodSame = 0;
            }
        }
        int symbolMethodSame;
        if (punctuationMethodSame != 0 && hasSymbolMethod() == config.hasSymbolMethod()) {
            symbolMethodSame = 1;
        } else {
            symbolMethodSame = 0;
        }
        if (hasSymbolMethod()) {
            if (symbolMethodSame != 0 && symbolMethod_ == config.symbolMethod_) {
                symbolMethodSame = 1;
            } else {
                symbolMethodSame = 0;
            }
        }
        int spaceCharacterFormSame;
        if (symbolMethodSame != 0 && hasSpaceCharacterForm() == config.hasSpaceCharacterForm()) {
            spaceCharacterFormSame = 1;
        } else {
            spaceCharacterFormSame = 0;
        }
        if (hasSpaceCharacterForm()) {
            if (spaceCharacterFormSame != 0 && spaceCharacterForm_ == config.spaceCharacterForm_) {
                spaceCharacterFormSame = 1;
            } else {
                spaceCharacterFormSame = 0;
            }
        }
        int useKeyboardToChangePreeditMethodSame;
        if (spaceCharacterFormSame != 0
                && hasUseKeyboardToChangePreeditMethod() == config.hasUseKeyboardToChangePreeditMethod()) {
            useKeyboardToChangePreeditMethodSame = 1;
        } else {
            useKeyboardToChangePreeditMethodSame = 0;
        }
        if (hasUseKeyboardToChangePreeditMethod()) {
            if (useKeyboardToChangePreeditMethodSame != 0
                    && getUseKeyboardToChangePreeditMethod() == config.getUseKeyboardToChangePreeditMethod()) {
                useKeyboardToChangePreeditMethodSame = 1;
            } else {
                useKeyboardToChangePreeditMethodSame = 0;
            }
        }
        int historyLearningLevelSame;
        if (useKeyboardToChangePreeditMethodSame != 0
                && hasHistoryLearningLevel() == config.hasHistoryLearningLevel()) {
            historyLearningLevelSame = 1;
        } else {
            historyLearningLevelSame = 0;
        }
        if (hasHistoryLearningLevel()) {
            if (historyLearningLevelSame != 0 && historyLearningLevel_ == config.historyLearningLevel_) {
                historyLearningLevelSame = 1;
            } else {
                historyLearningLevelSame = 0;
            }
        }
        int selectionShortcutSame;
        if (historyLearningLevelSame != 0 && hasSelectionShortcut() == config.hasSelectionShortcut()) {
            selectionShortcutSame = 1;
        } else {
            selectionShortcutSame = 0;
        }
        if (hasSelectionShortcut()) {
            if (selectionShortcutSame != 0 && selectionShortcut_ == config.selectionShortcut_) {
                selectionShortcutSame = 1;
            } else {
                selectionShortcutSame = 0;
            }
        }
        int useAutoImeTurnOffSame;
        // The repeated rules are folded in at this point, between selectionShortcut (field 52) and
        // useAutoImeTurnOff (field 56), matching their field number 54. List equality checks size
        // and each element in order, so two empty lists are equal and the rules need no presence
        // test; reordered rules make the messages unequal.
        if ((selectionShortcutSame != 0
                && getCharacterFormRulesList().equals(config.getCharacterFormRulesList()) ? 1 : 0) != 0
                && hasUseAutoImeTurnOff() == config.hasUseAutoImeTurnOff()) {
            useAutoImeTurnOffSame = 1;
        } else {
            useAutoImeTurnOffSame = 0;
        }
        if (hasUseAutoImeTurnOff()) {
            if (useAutoImeTurnOffSame != 0 && getUseAutoImeTurnOff() == config.getUseAutoImeTurnOff()) {
                useAutoImeTurnOffSame = 1;
            } else {
                useAutoImeTurnOffSame = 0;
            }
        }
        int useCascadingWindowSame;
        if (useAutoImeTurnOffSame != 0 && hasUseCascadingWindow() == config.hasUseCascadingWindow()) {
            useCascadingWindowSame = 1;
        } else {
            useCascadingWindowSame = 0;
        }
        if (hasUseCascadingWindow()) {
            if (useCascadingWindowSame != 0 && getUseCascadingWindow() == config.getUseCascadingWindow()) {
                useCascadingWindowSame = 1;
            } else {
                useCascadingWindowSame = 0;
            }
        }
        int shiftKeyModeSwitchSame;
        if (useCascadingWindowSame != 0 && hasShiftKeyModeSwitch() == config.hasShiftKeyModeSwitch()) {
            shiftKeyModeSwitchSame = 1;
        } else {
            shiftKeyModeSwitchSame = 0;
        }
        if (hasShiftKeyModeSwitch()) {
            if (shiftKeyModeSwitchSame != 0 && shiftKeyModeSwitch_ == config.shiftKeyModeSwitch_) {
                shiftKeyModeSwitchSame = 1;
            } else {
                shiftKeyModeSwitchSame = 0;
            }
        }
        int numpadCharacterFormSame;
        if (shiftKeyModeSwitchSame != 0 && hasNumpadCharacterForm() == config.hasNumpadCharacterForm()) {
            numpadCharacterFormSame = 1;
        } else {
            numpadCharacterFormSame = 0;
        }
        if (hasNumpadCharacterForm()) {
            if (numpadCharacterFormSame != 0 && numpadCharacterForm_ == config.numpadCharacterForm_) {
                numpadCharacterFormSame = 1;
            } else {
                numpadCharacterFormSame = 0;
            }
        }
        int useAutoConversionSame;
        if (numpadCharacterFormSame != 0 && hasUseAutoConversion() == config.hasUseAutoConversion()) {
            useAutoConversionSame = 1;
        } else {
            useAutoConversionSame = 0;
        }
        if (hasUseAutoConversion()) {
            if (useAutoConversionSame != 0 && getUseAutoConversion() == config.getUseAutoConversion()) {
                useAutoConversionSame = 1;
            } else {
                useAutoConversionSame = 0;
            }
        }
        int autoConversionKeySame;
        if (useAutoConversionSame != 0 && hasAutoConversionKey() == config.hasAutoConversionKey()) {
            autoConversionKeySame = 1;
        } else {
            autoConversionKeySame = 0;
        }
        if (hasAutoConversionKey()) {
            if (autoConversionKeySame != 0 && getAutoConversionKey() == config.getAutoConversionKey()) {
                autoConversionKeySame = 1;
            } else {
                autoConversionKeySame = 0;
            }
        }
        int yenSignCharacterSame;
        if (autoConversionKeySame != 0 && hasYenSignCharacter() == config.hasYenSignCharacter()) {
            yenSignCharacterSame = 1;
        } else {
            yenSignCharacterSame = 0;
        }
        if (hasYenSignCharacter()) {
            if (yenSignCharacterSame != 0 && yenSignCharacter_ == config.yenSignCharacter_) {
                yenSignCharacterSame = 1;
            } else {
                yenSignCharacterSame = 0;
            }
        }
        int useJapaneseLayoutSame;
        if (yenSignCharacterSame != 0 && hasUseJapaneseLayout() == config.hasUseJapaneseLayout()) {
            useJapaneseLayoutSame = 1;
        } else {
            useJapaneseLayoutSame = 0;
        }
        if (hasUseJapaneseLayout()) {
            if (useJapaneseLayoutSame != 0 && getUseJapaneseLayout() == config.getUseJapaneseLayout()) {
                useJapaneseLayoutSame = 1;
            } else {
                useJapaneseLayoutSame = 0;
            }
        }
        int useKanaModifierInsensitiveConversionSame;
        if (useJapaneseLayoutSame != 0
                && hasUseKanaModifierInsensitiveConversion() == config.hasUseKanaModifierInsensitiveConversion()) {
            useKanaModifierInsensitiveConversionSame = 1;
        } else {
            useKanaModifierInsensitiveConversionSame = 0;
        }
        if (hasUseKanaModifierInsensitiveConversion()) {
            if (useKanaModifierInsensitiveConversionSame != 0
                    && getUseKanaModifierInsensitiveConversion() == config.getUseKanaModifierInsensitiveConversion()) {
                useKanaModifierInsensitiveConversionSame = 1;
            } else {
                useKanaModifierInsensitiveConversionSame = 0;
            }
        }
        int useTypingCorrectionSame;
        if (useKanaModifierInsensitiveConversionSame != 0
                && hasUseTypingCorrection() == config.hasUseTypingCorrection()) {
            useTypingCorrectionSame = 1;
        } else {
            useTypingCorrectionSame = 0;
        }
        if (hasUseTypingCorrection()) {
            if (useTypingCorrectionSame != 0 && getUseTypingCorrection() == config.getUseTypingCorrection()) {
                useTypingCorrectionSame = 1;
            } else {
                useTypingCorrectionSame = 0;
            }
        }
        int useDateConversionSame;
        if (useTypingCorrectionSame != 0 && hasUseDateConversion() == config.hasUseDateConversion()) {
            useDateConversionSame = 1;
        } else {
            useDateConversionSame = 0;
        }
        if (hasUseDateConversion()) {
            if (useDateConversionSame != 0 && getUseDateConversion() == config.getUseDateConversion()) {
                useDateConversionSame = 1;
            } else {
                useDateConversionSame = 0;
            }
        }
        int useSingleKanjiConversionSame;
        if (useDateConversionSame != 0 && hasUseSingleKanjiConversion() == config.hasUseSingleKanjiConversion()) {
            useSingleKanjiConversionSame = 1;
        } else {
            useSingleKanjiConversionSame = 0;
        }
        if (hasUseSingleKanjiConversion()) {
            if (useSingleKanjiConversionSame != 0
                    && getUseSingleKanjiConversion() == config.getUseSingleKanjiConversion()) {
                useSingleKanjiConversionSame = 1;
            } else {
                useSingleKanjiConversionSame = 0;
            }
        }
        int useSymbolConversionSame;
        if (useSingleKanjiConversionSame != 0 && hasUseSymbolConversion() == config.hasUseSymbolConversion()) {
            useSymbolConversionSame = 1;
        } else {
            useSymbolConversionSame = 0;
        }
        if (hasUseSymbolConversion()) {
            if (useSymbolConversionSame != 0 && getUseSymbolConversion() == config.getUseSymbolConversion()) {
                useSymbolConversionSame = 1;
            } else {
                useSymbolConversionSame = 0;
            }
        }
        int useNumberConversionSame;
        if (useSymbolConversionSame != 0 && hasUseNumberConversion() == config.hasUseNumberConversion()) {
            useNumberConversionSame = 1;
        } else {
            useNumberConversionSame = 0;
        }
        if (hasUseNumberConversion()) {
            if (useNumberConversionSame != 0 && getUseNumberConversion() == config.getUseNumberConversion()) {
                useNumberConversionSame = 1;
            } else {
                useNumberConversionSame = 0;
            }
        }
        int useEmoticonConversionSame;
        if (useNumberConversionSame != 0 && hasUseEmoticonConversion() == config.hasUseEmoticonConversion()) {
            useEmoticonConversionSame = 1;
        } else {
            useEmoticonConversionSame = 0;
        }
        if (hasUseEmoticonConversion()) {
            if (useEmoticonConversionSame != 0 && getUseEmoticonConversion() == config.getUseEmoticonConversion()) {
                useEmoticonConversionSame = 1;
            } else {
                useEmoticonConversionSame = 0;
            }
        }
        int useCalculatorSame;
        if (useEmoticonConversionSame != 0 && hasUseCalculator() == config.hasUseCalculator()) {
            useCalculatorSame = 1;
        } else {
            useCalculatorSame = 0;
        }
        if (hasUseCalculator()) {
            if (useCalculatorSame != 0 && getUseCalculator() == config.getUseCalculator()) {
                useCalculatorSame = 1;
            } else {
                useCalculatorSame = 0;
            }
        }
        int useT13NConversionSame;
        if (useCalculatorSame != 0 && hasUseT13NConversion() == config.hasUseT13NConversion()) {
            useT13NConversionSame = 1;
        } else {
            useT13NConversionSame = 0;
        }
        if (hasUseT13NConversion()) {
            if (useT13NConversionSame != 0 && getUseT13NConversion() == config.getUseT13NConversion()) {
                useT13NConversionSame = 1;
            } else {
                useT13NConversionSame = 0;
            }
        }
        int useZipCodeConversionSame;
        if (useT13NConversionSame != 0 && hasUseZipCodeConversion() == config.hasUseZipCodeConversion()) {
            useZipCodeConversionSame = 1;
        } else {
            useZipCodeConversionSame = 0;
        }
        if (hasUseZipCodeConversion()) {
            if (useZipCodeConversionSame != 0 && getUseZipCodeConversion() == config.getUseZipCodeConversion()) {
                useZipCodeConversionSame = 1;
            } else {
                useZipCodeConversionSame = 0;
            }
        }
        int useSpellingCorrectionSame;
        if (useZipCodeConversionSame != 0 && hasUseSpellingCorrection() == config.hasUseSpellingCorrection()) {
            useSpellingCorrectionSame = 1;
        } else {
            useSpellingCorrectionSame = 0;
        }
        if (hasUseSpellingCorrection()) {
            if (useSpellingCorrectionSame != 0 && getUseSpellingCorrection() == config.getUseSpellingCorrection()) {
                useSpellingCorrectionSame = 1;
            } else {
                useSpellingCorrectionSame = 0;
            }
        }
        int useEmojiConversionSame;
        if (useSpellingCorrectionSame != 0 && hasUseEmojiConversion() == config.hasUseEmojiConversion()) {
            useEmojiConversionSame = 1;
        } else {
            useEmojiConversionSame = 0;
        }
        if (hasUseEmojiConversion()) {
            if (useEmojiConversionSame != 0 && getUseEmojiConversion() == config.getUseEmojiConversion()) {
                useEmojiConversionSame = 1;
            } else {
                useEmojiConversionSame = 0;
            }
        }
        int informationListConfigSame;
        if (useEmojiConversionSame != 0 && hasInformationListConfig() == config.hasInformationListConfig()) {
            informationListConfigSame = 1;
        } else {
            informationListConfigSame = 0;
        }
        if (hasInformationListConfig()) {
            // Sub-message equality delegates to InformationListConfig.equals, which checks its one
            // field's presence and value and its unknown fields.
            if (informationListConfigSame != 0
                    && getInformationListConfig().equals(config.getInformationListConfig())) {
                informationListConfigSame = 1;
            } else {
                informationListConfigSame = 0;
            }
        }
        int descriptionLevelSame;
        if (informationListConfigSame != 0 && hasDescriptionLevel() == config.hasDescriptionLevel()) {
            descriptionLevelSame = 1;
        } else {
            descriptionLevelSame = 0;
        }
        if (hasDescriptionLevel()) {
            if (descriptionLevelSame != 0 && getDescriptionLevel() == config.getDescriptionLevel()) {
                descriptionLevelSame = 1;
            } else {
                descriptionLevelSame = 0;
            }
        }
        int useHistorySuggestSame;
        if (descriptionLevelSame != 0 && hasUseHistorySuggest() == config.hasUseHistorySuggest()) {
            useHistorySuggestSame = 1;
        } else {
            useHistorySuggestSame = 0;
        }
        if (hasUseHistorySuggest()) {
            if (useHistorySuggestSame != 0 && getUseHistorySuggest() == config.getUseHistorySuggest()) {
                useHistorySuggestSame = 1;
            } else {
                useHistorySuggestSame = 0;
            }
        }
        int useDictionarySuggestSame;
        if (useHistorySuggestSame != 0 && hasUseDictionarySuggest() == config.hasUseDictionarySuggest()) {
            useDictionarySuggestSame = 1;
        } else {
            useDictionarySuggestSame = 0;
        }
        if (hasUseDictionarySuggest()) {
            if (useDictionarySuggestSame != 0 && getUseDictionarySuggest() == config.getUseDictionarySuggest()) {
                useDictionarySuggestSame = 1;
            } else {
                useDictionarySuggestSame = 0;
            }
        }
        int useRealtimeConversionSame;
        if (useDictionarySuggestSame != 0 && hasUseRealtimeConversion() == config.hasUseRealtimeConversion()) {
            useRealtimeConversionSame = 1;
        } else {
            useRealtimeConversionSame = 0;
        }
        if (hasUseRealtimeConversion()) {
            if (useRealtimeConversionSame != 0 && getUseRealtimeConversion() == config.getUseRealtimeConversion()) {
                useRealtimeConversionSame = 1;
            } else {
                useRealtimeConversionSame = 0;
            }
        }
        int suggestionsSizeSame;
        if (useRealtimeConversionSame != 0 && hasSuggestionsSize() == config.hasSuggestionsSize()) {
            suggestionsSizeSame = 1;
        } else {
            suggestionsSizeSame = 0;
        }
        if (hasSuggestionsSize()) {
            if (suggestionsSizeSame != 0 && getSuggestionsSize() == config.getSuggestionsSize()) {
                suggestionsSizeSame = 1;
            } else {
                suggestionsSizeSame = 0;
            }
        }
        int useModeIndicatorSame;
        if (suggestionsSizeSame != 0 && hasUseModeIndicator() == config.hasUseModeIndicator()) {
            useModeIndicatorSame = 1;
        } else {
            useModeIndicatorSame = 0;
        }
        if (hasUseModeIndicator()) {
            if (useModeIndicatorSame != 0 && getUseModeIndicator() == config.getUseModeIndicator()) {
                useModeIndicatorSame = 1;
            } else {
                useModeIndicatorSame = 0;
            }
        }
        int allowCloudHandwritingSame;
        if (useModeIndicatorSame != 0 && hasAllowCloudHandwriting() == config.hasAllowCloudHandwriting()) {
            allowCloudHandwritingSame = 1;
        } else {
            allowCloudHandwritingSame = 0;
        }
        if (hasAllowCloudHandwriting()) {
            if (allowCloudHandwritingSame != 0 && getAllowCloudHandwriting() == config.getAllowCloudHandwriting()) {
                allowCloudHandwritingSame = 1;
            } else {
                allowCloudHandwritingSame = 0;
            }
        }
        // Besides every known field, the unknown-field sets must be equal too, so two messages
        // differing only in preserved unrecognised data, such as an enum number this class could
        // not map, are not equal.
        return allowCloudHandwritingSame == 0 || !unknownFields.equals(config.unknownFields) ? false : equal;
    }

    /**
     * Scalar getters return the stored value whether or not the field is present; call the
     * matching has method to tell an explicit value from the default. Example: on a message parsed
     * from empty input this returns false while hasAllowCloudHandwriting is false.
     */
    @Override
    public boolean getAllowCloudHandwriting() {
        return allowCloudHandwriting_;
    }

    @Override
    public int getAutoConversionKey() {
        return autoConversionKey_;
    }

    /**
     * Index must lie in 0 to getCharacterFormRulesCount() - 1; anything else throws
     * IndexOutOfBoundsException from List.get.
     */
    @Override
    public CharacterFormRule getCharacterFormRules(int i) {
        return characterFormRules_.get(i);
    }

    @Override
    public int getCharacterFormRulesCount() {
        return characterFormRules_.size();
    }

    @Override
    public List<CharacterFormRule> getCharacterFormRulesList() {
        // Returns the internal list itself rather than a copy; after parsing it is either the
        // shared empty list or an unmodifiable wrapper, so callers cannot add to it through this
        // reference.
        return characterFormRules_;
    }

    @Override
    public CharacterFormRuleOrBuilder getCharacterFormRulesOrBuilder(int i) {
        // Same element as getCharacterFormRules(i), typed through the OrBuilder interface.
        return characterFormRules_.get(i);
    }

    @Override
    public List<? extends CharacterFormRuleOrBuilder> getCharacterFormRulesOrBuilderList() {
        return characterFormRules_;
    }

    @Override
    public boolean getCheckDefault() {
        // Returns true on a message where the field was never set, because the no-argument
        // constructor stores true.
        return checkDefault_;
    }

    @Override
    public ByteString getCustomKeymapTable() {
        // Returns ByteString.EMPTY when the field was never set.
        return customKeymapTable_;
    }

    @Override
    public ByteString getCustomRomanTable() {
        return customRomanTable_;
    }

    @Override
    public int getDescriptionLevel() {
        return descriptionLevel_;
    }

    @Override
    public ProtoConfig$GeneralConfig getGeneralConfig() {
        // Copies the field to a local so the null check and the returned value read the same
        // reference.
        ProtoConfig$GeneralConfig generalConfig_ = this.generalConfig_;
        return generalConfig_ == null ? ProtoConfig$GeneralConfig.getDefaultInstance() : generalConfig_;
    }

    @Override
    public GeneralConfigOrBuilder getGeneralConfigOrBuilder() {
        ProtoConfig$GeneralConfig generalConfig_ = this.generalConfig_;
        return generalConfig_ == null ? ProtoConfig$GeneralConfig.getDefaultInstance() : generalConfig_;
    }

    @Override
    public HistoryLearningLevel getHistoryLearningLevel() {
        // valueOf(int) returns null for numbers outside 0 to 2; the fallback DEFAULT_HISTORY is
        // number 0, the same number the no-argument constructor stores, so an absent field and an
        // unmapped number read alike.
        HistoryLearningLevel level = HistoryLearningLevel.valueOf(historyLearningLevel_);
        return level == null ? HistoryLearningLevel.DEFAULT_HISTORY : level;
    }

    @Override
    public boolean getIncognitoMode() {
        return incognitoMode_;
    }

    @Override
    public InformationListConfig getInformationListConfig() {
        InformationListConfig informationListConfig_ = this.informationListConfig_;
        return informationListConfig_ == null ? InformationListConfig.getDefaultInstance() : informationListConfig_;
    }

    @Override
    public InformationListConfigOrBuilder getInformationListConfigOrBuilder() {
        InformationListConfig informationListConfig_ = this.informationListConfig_;
        return informationListConfig_ == null ? InformationListConfig.getDefaultInstance() : informationListConfig_;
    }

    @Override
    public NumpadCharacterForm getNumpadCharacterForm() {
        // The constructor default 2 maps to NUMPAD_HALF_WIDTH, which is also the fallback; e.g. a
        // stored 7 would also read as NUMPAD_HALF_WIDTH.
        NumpadCharacterForm form = NumpadCharacterForm.valueOf(numpadCharacterForm_);
        return form == null ? NumpadCharacterForm.NUMPAD_HALF_WIDTH : form;
    }

    /**
     * Same PARSER as the static accessor, reached through an instance for library code that only
     * holds a message.
     */
    public Parser getParserForType() {
        return PARSER;
    }

    @Override
    public PreeditMethod getPreeditMethod() {
        // Fallback ROMAN is number 0, matching the no-argument constructor's stored value.
        PreeditMethod method = PreeditMethod.valueOf(preeditMethod_);
        return method == null ? PreeditMethod.ROMAN : method;
    }

    @Override
    public boolean getPresentationMode() {
        return presentationMode_;
    }

    @Override
    public PunctuationMethod getPunctuationMethod() {
        PunctuationMethod method = PunctuationMethod.valueOf(punctuationMethod_);
        // Fallback KUTEN_TOUTEN is number 0, matching the no-argument constructor's stored value.
        return method == null ? PunctuationMethod.KUTEN_TOUTEN : method;
    }

    @Override
    public SelectionShortcut getSelectionShortcut() {
        SelectionShortcut shortcut = SelectionShortcut.valueOf(selectionShortcut_);
        // Unlike most enum fields here, the default is number 1, SHORTCUT_123456789, not number 0
        // (NO_SHORTCUT); the fallback uses the same constant.
        return shortcut == null ? SelectionShortcut.SHORTCUT_123456789 : shortcut;
    }

    /**
     * Computes the byte count writeTo will produce and caches it in memoizedSize, where -1 means
     * not yet computed. It has to test the same has-bits and use the same encodings as writeTo: a
     * field counted here but not written, or the reverse, produces a wrong length prefix whenever
     * this message is nested in another or written delimited.
     */
    @Override
    public int getSerializedSize() {
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        // Field 1 is a length-delimited sub-message: one tag byte, a varint length, then the
        // sub-message's own serialized size.
        int generalConfigBit = bitField0_ & 1;
        int ruleIndex = 0;
        int size;
        if (generalConfigBit == 1) {
            size = CodedOutputStream.computeMessageSize(1, getGeneralConfig()) + 0;
        } else {
            size = 0;
        }
        if ((bitField0_ & 2) == 2) {
            // Negative int32 values take ten bytes as a varint; e.g. verboseLevel 5 costs 1 tag
            // byte plus 1 value byte, 2 in all, while -1 costs 1 plus 10, 11 in all.
            size += CodedOutputStream.computeInt32Size(10, verboseLevel_);
        }
        if ((bitField0_ & 4) == 4) {
            // A boolean always encodes as one byte, so passing true instead of the stored value
            // gives the same size; field 20's tag is 160, which needs two varint bytes, so this
            // adds 3.
            size += CodedOutputStream.computeBoolSize(20, true);
        }
        if ((bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeBoolSize(22, true);
        }
        if ((bitField0_ & 0x10) == 16) {
            size += CodedOutputStream.computeBoolSize(23, true);
        }
        if ((bitField0_ & 0x20) == 32) {
            // Enum sizes are computed like int32 values, which matches the writeInt32 call writeTo
            // uses for the same field.
            size += CodedOutputStream.computeEnumSize(40, preeditMethod_);
        }
        if ((bitField0_ & 0x40) == 64) {
            // The no-argument constructor stores -1 here, so an explicitly set NONE costs 2 tag
            // bytes plus 10 value bytes, 12 in all.
            size += CodedOutputStream.computeEnumSize(41, sessionKeymap_);
        }
        if ((bitField0_ & 0x80) == 128) {
            // Bytes fields cost tag, varint length, then the payload; e.g. a 200-byte table costs
            // 2 + 2 + 200 = 204, and an explicitly empty one still costs 3.
            size += CodedOutputStream.computeBytesSize(42, customKeymapTable_);
        }
        if ((bitField0_ & 0x100) == 256) {
            size += CodedOutputStream.computeBytesSize(43, customRomanTable_);
        }
        if ((bitField0_ & 0x200) == 512) {
            size += CodedOutputStream.computeEnumSize(45, punctuationMethod_);
        }
        if ((bitField0_ & 0x400) == 1024) {
            size += CodedOutputStream.computeEnumSize(46, symbolMethod_);
        }
        if ((bitField0_ & 0x800) == 2048) {
            size += CodedOutputStream.computeEnumSize(47, spaceCharacterForm_);
        }
        if ((bitField0_ & 0x1000) == 4096) {
            size += CodedOutputStream.computeBoolSize(48, true);
        }
        if ((bitField0_ & 0x2000) == 8192) {
            size += CodedOutputStream.computeEnumSize(50, historyLearningLevel_);
        }
        if ((bitField0_ & 0x4000) == 16384) {
            size += CodedOutputStream.computeEnumSize(52, selectionShortcut_);
        }
        // Rules carry no presence bit; each element adds its own two-byte tag, varint length and
        // body, so an empty list adds nothing. ruleIndex was declared at the top and starts at 0.
        for (; ruleIndex < characterFormRules_.size(); ruleIndex++) {
            size += CodedOutputStream.computeMessageSize(54, characterFormRules_.get(ruleIndex));
        }
        if ((bitField0_ & 0x8000) == 32768) {
            size += CodedOutputStream.computeBoolSize(56, true);
        }
        if ((bitField0_ & 0x10000) == 65536) {
            size += CodedOutputStream.computeBoolSize(58, true);
        }
        if ((bitField0_ & 0x20000) == 131072) {
            size += CodedOutputStream.computeEnumSize(59, shiftKeyModeSwitch_);
        }
        if ((bitField0_ & 0x40000) == 262144) {
            size += CodedOutputStream.computeEnumSize(60, numpadCharacterForm_);
        }
        if ((bitField0_ & 0x80000) == 524288) {
            size += CodedOutputStream.computeBoolSize(61, true);
        }
        if ((bitField0_ & 0x100000) == 1048576) {
            // Unsigned encoding treats the int as a 32-bit unsigned number, so even a negative
            // value costs at most five value bytes, unlike the int32 fields above.
            size += CodedOutputStream.computeUInt32Size(62, autoConversionKey_);
        }
        if ((bitField0_ & 0x200000) == 2097152) {
            size += CodedOutputStream.computeEnumSize(63, yenSignCharacter_);
        }
        if ((bitField0_ & 0x400000) == 4194304) {
            size += CodedOutputStream.computeBoolSize(64, true);
        }
        if ((bitField0_ & 0x800000) == 8388608) {
            size += CodedOutputStream.computeBoolSize(65, true);
        }
        if ((bitField0_ & 0x1000000) == 16777216) {
            size += CodedOutputStream.computeBoolSize(66, true);
        }
        if ((bitField0_ & 0x2000000) == 33554432) {
            size += CodedOutputStream.computeBoolSize(80, true);
        }
        if ((bitField0_ & 0x4000000) == 67108864) {
            size += CodedOutputStream.computeBoolSize(81, true);
        }
        if ((bitField0_ & 0x8000000) == 134217728) {
            size += CodedOutputStream.computeBoolSize(82, true);
        }
        if ((bitField0_ & 0x10000000) == 268435456) {
            size += CodedOutputStream.computeBoolSize(83, true);
        }
        if ((bitField0_ & 0x20000000) == 536870912) {
            size += CodedOutputStream.computeBoolSize(84, true);
        }
        if ((bitField0_ & 0x40000000) == 1073741824) {
            size += CodedOutputStream.computeBoolSize(85, true);
        }
        // The top bit of bitField0_ is the sign bit, so the masked result is compared with
        // Integer.MIN_VALUE rather than a positive constant.
        if ((bitField0_ & 0x80000000) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeBoolSize(86, true);
        }
        // Presence for fields 87 onward moves to bitField1_, whose bits start again at 0x1.
        if ((bitField1_ & 1) == 1) {
            size += CodedOutputStream.computeBoolSize(87, true);
        }
        if ((bitField1_ & 2) == 2) {
            size += CodedOutputStream.computeBoolSize(88, true);
        }
        if ((bitField1_ & 4) == 4) {
            size += CodedOutputStream.computeBoolSize(89, true);
        }
        if ((bitField1_ & 8) == 8) {
            // Sub-message at field 90: two tag bytes, a varint length and the sub-message's size,
            // taken through the getter so a null field sizes as the default instance.
            size += CodedOutputStream.computeMessageSize(90, getInformationListConfig());
        }
        if ((bitField1_ & 0x10) == 16) {
            size += CodedOutputStream.computeInt32Size(91, descriptionLevel_);
        }
        if ((bitField1_ & 0x20) == 32) {
            size += CodedOutputStream.computeBoolSize(100, true);
        }
        if ((bitField1_ & 0x40) == 64) {
            size += CodedOutputStream.computeBoolSize(101, true);
        }
        if ((bitField1_ & 0x80) == 128) {
            size += CodedOutputStream.computeBoolSize(102, true);
        }
        if ((bitField1_ & 0x100) == 256) {
            size += CodedOutputStream.computeUInt32Size(110, suggestionsSize_);
        }
        if ((bitField1_ & 0x200) == 512) {
            size += CodedOutputStream.computeBoolSize(120, true);
        }
        // Field 301 has tag 2408, which needs two varint bytes, so a present value adds 3.
        int totalSize = (bitField1_ & 0x400) == 1024 ? size + CodedOutputStream.computeBoolSize(301, true) : size;
        // Unknown fields are re-emitted by writeTo, so their size is added as well; the assignment
        // caches the total for later calls.
        return this.memoizedSize = unknownFields.getSerializedSize() + totalSize;
    }

    @Override
    public SessionKeymap getSessionKeymap() {
        // Fallback NONE is number -1, which is also the constructor's stored value, so an absent
        // field and an unmapped number both read as NONE.
        SessionKeymap keymap = SessionKeymap.valueOf(sessionKeymap_);
        return keymap == null ? SessionKeymap.NONE : keymap;
    }

    @Override
    public ShiftKeyModeSwitch getShiftKeyModeSwitch() {
        ShiftKeyModeSwitch skms = ShiftKeyModeSwitch.valueOf(shiftKeyModeSwitch_);
        // Fallback ASCII_INPUT_MODE is number 1, the same number the no-argument constructor
        // stores, not number 0 (OFF).
        return skms == null ? ShiftKeyModeSwitch.ASCII_INPUT_MODE : skms;
    }

    @Override
    public FundamentalCharacterForm getSpaceCharacterForm() {
        FundamentalCharacterForm form = FundamentalCharacterForm.valueOf(spaceCharacterForm_);
        // Fallback FUNDAMENTAL_INPUT_MODE is number 0, matching the constructor's stored value.
        return form == null ? FundamentalCharacterForm.FUNDAMENTAL_INPUT_MODE : form;
    }

    @Override
    public int getSuggestionsSize() {
        return suggestionsSize_;
    }

    @Override
    public SymbolMethod getSymbolMethod() {
        SymbolMethod method = SymbolMethod.valueOf(symbolMethod_);
        // Fallback CORNER_BRACKET_MIDDLE_DOT is number 0, matching the constructor's stored value.
        return method == null ? SymbolMethod.CORNER_BRACKET_MIDDLE_DOT : method;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds every tag the parsing constructor did not read itself and every enum number that
        // had no constant, filed under the field's number.
        return unknownFields;
    }

    @Override
    public boolean getUseAutoConversion() {
        return useAutoConversion_;
    }

    @Override
    public boolean getUseAutoImeTurnOff() {
        return useAutoImeTurnOff_;
    }

    @Override
    public boolean getUseCalculator() {
        return useCalculator_;
    }

    @Override
    public boolean getUseCascadingWindow() {
        return useCascadingWindow_;
    }

    @Override
    public boolean getUseDateConversion() {
        return useDateConversion_;
    }

    @Override
    public boolean getUseDictionarySuggest() {
        return useDictionarySuggest_;
    }

    @Override
    public boolean getUseEmojiConversion() {
        return useEmojiConversion_;
    }

    @Override
    public boolean getUseEmoticonConversion() {
        return useEmoticonConversion_;
    }

    @Override
    public boolean getUseHistorySuggest() {
        return useHistorySuggest_;
    }

    @Override
    public boolean getUseJapaneseLayout() {
        return useJapaneseLayout_;
    }

    @Override
    public boolean getUseKanaModifierInsensitiveConversion() {
        return useKanaModifierInsensitiveConversion_;
    }

    @Override
    public boolean getUseKeyboardToChangePreeditMethod() {
        return useKeyboardToChangePreeditMethod_;
    }

    @Override
    public boolean getUseModeIndicator() {
        return useModeIndicator_;
    }

    @Override
    public boolean getUseNumberConversion() {
        return useNumberConversion_;
    }

    @Override
    public boolean getUseRealtimeConversion() {
        return useRealtimeConversion_;
    }

    @Override
    public boolean getUseSingleKanjiConversion() {
        return useSingleKanjiConversion_;
    }

    @Override
    public boolean getUseSpellingCorrection() {
        return useSpellingCorrection_;
    }

    @Override
    public boolean getUseSymbolConversion() {
        return useSymbolConversion_;
    }

    @Override
    public boolean getUseT13NConversion() {
        return useT13NConversion_;
    }

    @Override
    public boolean getUseTypingCorrection() {
        return useTypingCorrection_;
    }

    @Override
    public boolean getUseZipCodeConversion() {
        return useZipCodeConversion_;
    }

    @Override
    public int getVerboseLevel() {
        return verboseLevel_;
    }

    @Override
    public YenSignCharacter getYenSignCharacter() {
        YenSignCharacter character = YenSignCharacter.valueOf(yenSignCharacter_);
        // Fallback YEN_SIGN is number 0, matching the constructor's stored value.
        return character == null ? YenSignCharacter.YEN_SIGN : character;
    }

    @Override
    public boolean hasAllowCloudHandwriting() {
        // Each has method masks one bit of a has-bit word; in this class the bits are set only by
        // the parsing constructor, never by getters.
        return (bitField1_ & 0x400) == 1024;
    }

    @Override
    public boolean hasAutoConversionKey() {
        return (bitField0_ & 0x100000) == 1048576;
    }

    @Override
    public boolean hasCheckDefault() {
        return (bitField0_ & 8) == 8;
    }

    @Override
    public boolean hasCustomKeymapTable() {
        return (bitField0_ & 0x80) == 128;
    }

    @Override
    public boolean hasCustomRomanTable() {
        return (bitField0_ & 0x100) == 256;
    }

    @Override
    public boolean hasDescriptionLevel() {
        return (bitField1_ & 0x10) == 16;
    }

    @Override
    public boolean hasGeneralConfig() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasHistoryLearningLevel() {
        // Bit 0x2000 of bitField0_; it is set only when the parsed number was one
        // HistoryLearningLevel maps, so an unmapped number leaves this false.
        return (bitField0_ & 0x2000) == 8192;
    }

    @Override
    public boolean hasIncognitoMode() {
        return (bitField0_ & 4) == 4;
    }

    @Override
    public boolean hasInformationListConfig() {
        return (bitField1_ & 8) == 8;
    }

    @Override
    public boolean hasNumpadCharacterForm() {
        return (bitField0_ & 0x40000) == 262144;
    }

    @Override
    public boolean hasPreeditMethod() {
        return (bitField0_ & 0x20) == 32;
    }

    @Override
    public boolean hasPresentationMode() {
        return (bitField0_ & 0x10) == 16;
    }

    @Override
    public boolean hasPunctuationMethod() {
        return (bitField0_ & 0x200) == 512;
    }

    @Override
    public boolean hasSelectionShortcut() {
        return (bitField0_ & 0x4000) == 16384;
    }

    @Override
    public boolean hasSessionKeymap() {
        return (bitField0_ & 0x40) == 64;
    }

    @Override
    public boolean hasShiftKeyModeSwitch() {
        return (bitField0_ & 0x20000) == 131072;
    }

    @Override
    public boolean hasSpaceCharacterForm() {
        return (bitField0_ & 0x800) == 2048;
    }

    @Override
    public boolean hasSuggestionsSize() {
        return (bitField1_ & 0x100) == 256;
    }

    @Override
    public boolean hasSymbolMethod() {
        return (bitField0_ & 0x400) == 1024;
    }

    @Override
    public boolean hasUseAutoConversion() {
        return (bitField0_ & 0x80000) == 524288;
    }

    @Override
    public boolean hasUseAutoImeTurnOff() {
        return (bitField0_ & 0x8000) == 32768;
    }

    @Override
    public boolean hasUseCalculator() {
        return (bitField0_ & 0x40000000) == 1073741824;
    }

    @Override
    public boolean hasUseCascadingWindow() {
        return (bitField0_ & 0x10000) == 65536;
    }

    @Override
    public boolean hasUseDateConversion() {
        return (bitField0_ & 0x2000000) == 33554432;
    }

    @Override
    public boolean hasUseDictionarySuggest() {
        return (bitField1_ & 0x40) == 64;
    }

    @Override
    public boolean hasUseEmojiConversion() {
        return (bitField1_ & 4) == 4;
    }

    @Override
    public boolean hasUseEmoticonConversion() {
        return (bitField0_ & 0x20000000) == 536870912;
    }

    @Override
    public boolean hasUseHistorySuggest() {
        return (bitField1_ & 0x20) == 32;
    }

    @Override
    public boolean hasUseJapaneseLayout() {
        return (bitField0_ & 0x400000) == 4194304;
    }

    @Override
    public boolean hasUseKanaModifierInsensitiveConversion() {
        return (bitField0_ & 0x800000) == 8388608;
    }

    @Override
    public boolean hasUseKeyboardToChangePreeditMethod() {
        return (bitField0_ & 0x1000) == 4096;
    }

    @Override
    public boolean hasUseModeIndicator() {
        return (bitField1_ & 0x200) == 512;
    }

    @Override
    public boolean hasUseNumberConversion() {
        return (bitField0_ & 0x10000000) == 268435456;
    }

    @Override
    public boolean hasUseRealtimeConversion() {
        return (bitField1_ & 0x80) == 128;
    }

    @Override
    public boolean hasUseSingleKanjiConversion() {
        return (bitField0_ & 0x4000000) == 67108864;
    }

    @Override
    public boolean hasUseSpellingCorrection() {
        return (bitField1_ & 2) == 2;
    }

    @Override
    public boolean hasUseSymbolConversion() {
        return (bitField0_ & 0x8000000) == 134217728;
    }

    @Override
    public boolean hasUseT13NConversion() {
        // The sign bit of bitField0_, hence the comparison with Integer.MIN_VALUE.
        return (bitField0_ & 0x80000000) == Integer.MIN_VALUE;
    }

    @Override
    public boolean hasUseTypingCorrection() {
        return (bitField0_ & 0x1000000) == 16777216;
    }

    @Override
    public boolean hasUseZipCodeConversion() {
        // First bit of bitField1_, the word that takes over after bitField0_'s 32 bits are used.
        return (bitField1_ & 1) == 1;
    }

    @Override
    public boolean hasVerboseLevel() {
        return (bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasYenSignCharacter() {
        return (bitField0_ & 0x200000) == 2097152;
    }

    /**
     * Computed once and cached in memoizedHashCode, where 0 means not yet computed; a hash that
     * happens to be 0 is therefore recomputed on each call. It starts from the descriptor's hash
     * plus 779 and, for each present field in ascending field number, applies (hash * 37 +
     * fieldNumber) * 53 + value, so messages that equals treats as equal give the same hash.
     * Absent fields leave the hash untouched, and overflow wraps as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Example: with only verboseLevel set to 5 and no unknown fields, the result is (((D +
        // 779) * 37 + 10) * 53 + 5) * 29, where D is the descriptor's hash.
        int hash = getDescriptorForType().hashCode() + 779;
        if (hasGeneralConfig()) {
            hash = (hash * 37 + 1) * 53 + getGeneralConfig().hashCode();
        }
        if (hasVerboseLevel()) {
            hash = (hash * 37 + 10) * 53 + getVerboseLevel();
        }
        if (hasIncognitoMode()) {
            // Internal.hashBoolean gives 1231 for true and 1237 for false, so an explicit true and
            // an explicit false hash differently.
            hash = (hash * 37 + 20) * 53 + Internal.hashBoolean(getIncognitoMode());
        }
        if (hasCheckDefault()) {
            hash = (hash * 37 + 22) * 53 + Internal.hashBoolean(getCheckDefault());
        }
        if (hasPresentationMode()) {
            hash = (hash * 37 + 23) * 53 + Internal.hashBoolean(getPresentationMode());
        }
        if (hasPreeditMethod()) {
            // Enum fields are mixed in as their raw stored numbers, consistent with equals
            // comparing raw numbers.
            hash = (hash * 37 + 40) * 53 + preeditMethod_;
        }
        if (hasSessionKeymap()) {
            hash = (hash * 37 + 41) * 53 + sessionKeymap_;
        }
        if (hasCustomKeymapTable()) {
            // ByteString hashes by content, matching its content-based equals.
            hash = (hash * 37 + 42) * 53 + getCustomKeymapTable().hashCode();
        }
        if (hasCustomRomanTable()) {
            hash = (hash * 37 + 43) * 53 + getCustomRomanTable().hashCode();
        }
        if (hasPunctuationMethod()) {
            hash = (hash * 37 + 45) * 53 + punctuationMethod_;
        }
        if (hasSymbolMethod()) {
            hash = (hash * 37 + 46) * 53 + symbolMethod_;
        }
        if (hasSpaceCharacterForm()) {
            hash = (hash * 37 + 47) * 53 + spaceCharacterForm_;
        }
        if (hasUseKeyboardToChangePreeditMethod()) {
            hash = (hash * 37 + 48) * 53
                    + Internal.hashBoolean(getUseKeyboardToChangePreeditMethod());
        }
        if (hasHistoryLearningLevel()) {
            hash = (hash * 37 + 50) * 53 + historyLearningLevel_;
        }
        if (hasSelectionShortcut()) {
            hash = (hash * 37 + 52) * 53 + selectionShortcut_;
        }
        // Rules are mixed in only when the list is non-empty, consistent with equals treating two
        // empty lists as equal.
        if (getCharacterFormRulesCount() > 0) {
            hash = (hash * 37 + 54) * 53 + getCharacterFormRulesList().hashCode();
        }
        if (hasUseAutoImeTurnOff()) {
            hash = (hash * 37 + 56) * 53 + Internal.hashBoolean(getUseAutoImeTurnOff());
        }
        if (hasUseCascadingWindow()) {
            hash = (hash * 37 + 58) * 53 + Internal.hashBoolean(getUseCascadingWindow());
        }
        if (hasShiftKeyModeSwitch()) {
            hash = (hash * 37 + 59) * 53 + shiftKeyModeSwitch_;
        }
        if (hasNumpadCharacterForm()) {
            hash = (hash * 37 + 60) * 53 + numpadCharacterForm_;
        }
        if (hasUseAutoConversion()) {
            hash = (hash * 37 + 61) * 53 + Internal.hashBoolean(getUseAutoConversion());
        }
        if (hasAutoConversionKey()) {
            hash = (hash * 37 + 62) * 53 + getAutoConversionKey();
        }
        if (hasYenSignCharacter()) {
            hash = (hash * 37 + 63) * 53 + yenSignCharacter_;
        }
        if (hasUseJapaneseLayout()) {
            hash = (hash * 37 + 64) * 53 + Internal.hashBoolean(getUseJapaneseLayout());
        }
        if (hasUseKanaModifierInsensitiveConversion()) {
            hash = (hash * 37 + 65) * 53
                    + Internal.hashBoolean(getUseKanaModifierInsensitiveConversion());
        }
        if (hasUseTypingCorrection()) {
            hash = (hash * 37 + 66) * 53 + Internal.hashBoolean(getUseTypingCorrection());
        }
        if (hasUseDateConversion()) {
            hash = (hash * 37 + 80) * 53 + Internal.hashBoolean(getUseDateConversion());
        }
        if (hasUseSingleKanjiConversion()) {
            hash = (hash * 37 + 81) * 53
                    + Internal.hashBoolean(getUseSingleKanjiConversion());
        }
        if (hasUseSymbolConversion()) {
            hash = (hash * 37 + 82) * 53 + Internal.hashBoolean(getUseSymbolConversion());
        }
        if (hasUseNumberConversion()) {
            hash = (hash * 37 + 83) * 53 + Internal.hashBoolean(getUseNumberConversion());
        }
        if (hasUseEmoticonConversion()) {
            hash = (hash * 37 + 84) * 53 + Internal.hashBoolean(getUseEmoticonConversion());
        }
        if (hasUseCalculator()) {
            hash = (hash * 37 + 85) * 53 + Internal.hashBoolean(getUseCalculator());
        }
        if (hasUseT13NConversion()) {
            hash = (hash * 37 + 86) * 53 + Internal.hashBoolean(getUseT13NConversion());
        }
        if (hasUseZipCodeConversion()) {
            hash = (hash * 37 + 87) * 53 + Internal.hashBoolean(getUseZipCodeConversion());
        }
        if (hasUseSpellingCorrection()) {
            hash = (hash * 37 + 88) * 53 + Internal.hashBoolean(getUseSpellingCorrection());
        }
        if (hasUseEmojiConversion()) {
            hash = (hash * 37 + 89) * 53 + Internal.hashBoolean(getUseEmojiConversion());
        }
        if (hasInformationListConfig()) {
            hash = (hash * 37 + 90) * 53 + getInformationListConfig().hashCode();
        }
        if (hasDescriptionLevel()) {
            hash = (hash * 37 + 91) * 53 + getDescriptionLevel();
        }
        if (hasUseHistorySuggest()) {
            hash = (hash * 37 + 100) * 53 + Internal.hashBoolean(getUseHistorySuggest());
        }
        if (hasUseDictionarySuggest()) {
            hash = (hash * 37 + 101) * 53 + Internal.hashBoolean(getUseDictionarySuggest());
        }
        if (hasUseRealtimeConversion()) {
            hash = (hash * 37 + 102) * 53 + Internal.hashBoolean(getUseRealtimeConversion());
        }
        if (hasSuggestionsSize()) {
            hash = (hash * 37 + 110) * 53 + getSuggestionsSize();
        }
        if (hasUseModeIndicator()) {
            hash = (hash * 37 + 120) * 53 + Internal.hashBoolean(getUseModeIndicator());
        }
        // The last field is folded into the same expression that multiplies by 29, so the *29 step
        // applies whether or not field 301 is present.
        int scaledHash = (hasAllowCloudHandwriting()
                ? (hash * 37 + 301) * 53 + Internal.hashBoolean(getAllowCloudHandwriting())
                : hash) * 29;
        // Unknown fields are added in after scaling, matching equals, which also compares them.
        return this.memoizedHashCode = unknownFields.hashCode() + scaledHash;
    }

    /**
     * Reflection-based field access in the library goes through this table;
     * ensureFieldAccessorsInitialized binds it to this class and ConfigBuilder before it is
     * returned.
     */
    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ConfigProto.configFieldTable;
        table.ensureFieldAccessorsInitialized(ProtoConfig$Config.class, ConfigBuilder.class);
        return table;
    }

    /**
     * No field in this message is required, and the private flag is only ever set to 1, so the
     * answer is always true; the first call records that and later calls return early.
     */
    @Override
    public final boolean isInitialized() {
        byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Same result as toConfigBuilder: a new builder holding this message's fields.
     */
    public ConfigBuilder toBuilder() {
        return toConfigBuilder();
    }

    /**
     * Writes present fields in ascending field number, then the unknown fields. Enum fields go out
     * through writeInt32, which produces the same bytes as an enum write. The bytes written must
     * total getSerializedSize, which callers use for length prefixes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 1) == 1) {
            // Written as a length-delimited sub-message under tag byte 10; the getter substitutes
            // the default instance if the field is null.
            output.writeMessage(1, getGeneralConfig());
        }
        if ((bitField0_ & 2) == 2) {
            output.writeInt32(10, verboseLevel_);
        }
        if ((bitField0_ & 4) == 4) {
            // Writes the stored value, not a constant; sizing could use true because both values
            // take one byte.
            output.writeBool(20, incognitoMode_);
        }
        if ((bitField0_ & 8) == 8) {
            output.writeBool(22, checkDefault_);
        }
        if ((bitField0_ & 0x10) == 16) {
            output.writeBool(23, presentationMode_);
        }
        if ((bitField0_ & 0x20) == 32) {
            output.writeInt32(40, preeditMethod_);
        }
        if ((bitField0_ & 0x40) == 64) {
            // A stored -1 is written as a ten-byte varint, as getSerializedSize counts it.
            output.writeInt32(41, sessionKeymap_);
        }
        if ((bitField0_ & 0x80) == 128) {
            output.writeBytes(42, customKeymapTable_);
        }
        if ((bitField0_ & 0x100) == 256) {
            output.writeBytes(43, customRomanTable_);
        }
        if ((bitField0_ & 0x200) == 512) {
            output.writeInt32(45, punctuationMethod_);
        }
        if ((bitField0_ & 0x400) == 1024) {
            output.writeInt32(46, symbolMethod_);
        }
        if ((bitField0_ & 0x800) == 2048) {
            output.writeInt32(47, spaceCharacterForm_);
        }
        if ((bitField0_ & 0x1000) == 4096) {
            output.writeBool(48, useKeyboardToChangePreeditMethod_);
        }
        if ((bitField0_ & 0x2000) == 8192) {
            output.writeInt32(50, historyLearningLevel_);
        }
        if ((bitField0_ & 0x4000) == 16384) {
            output.writeInt32(52, selectionShortcut_);
        }
        // Each rule is written as its own field-54 entry in list order; parsing appends entries in
        // the order read, so the order survives a round trip.
        for (int i = 0; i < characterFormRules_.size(); i++) {
            output.writeMessage(54, characterFormRules_.get(i));
        }
        if ((bitField0_ & 0x8000) == 32768) {
            output.writeBool(56, useAutoImeTurnOff_);
        }
        if ((bitField0_ & 0x10000) == 65536) {
            output.writeBool(58, useCascadingWindow_);
        }
        if ((bitField0_ & 0x20000) == 131072) {
            output.writeInt32(59, shiftKeyModeSwitch_);
        }
        if ((bitField0_ & 0x40000) == 262144) {
            output.writeInt32(60, numpadCharacterForm_);
        }
        if ((bitField0_ & 0x80000) == 524288) {
            output.writeBool(61, useAutoConversion_);
        }
        if ((bitField0_ & 0x100000) == 1048576) {
            // Written unsigned, matching computeUInt32Size and the readUInt32 used when parsing.
            output.writeUInt32(62, autoConversionKey_);
        }
        if ((bitField0_ & 0x200000) == 2097152) {
            output.writeInt32(63, yenSignCharacter_);
        }
        if ((bitField0_ & 0x400000) == 4194304) {
            output.writeBool(64, useJapaneseLayout_);
        }
        if ((bitField0_ & 0x800000) == 8388608) {
            output.writeBool(65, useKanaModifierInsensitiveConversion_);
        }
        if ((bitField0_ & 0x1000000) == 16777216) {
            output.writeBool(66, useTypingCorrection_);
        }
        if ((bitField0_ & 0x2000000) == 33554432) {
            output.writeBool(80, useDateConversion_);
        }
        if ((bitField0_ & 0x4000000) == 67108864) {
            output.writeBool(81, useSingleKanjiConversion_);
        }
        if ((bitField0_ & 0x8000000) == 134217728) {
            output.writeBool(82, useSymbolConversion_);
        }
        if ((bitField0_ & 0x10000000) == 268435456) {
            output.writeBool(83, useNumberConversion_);
        }
        if ((bitField0_ & 0x20000000) == 536870912) {
            output.writeBool(84, useEmoticonConversion_);
        }
        if ((bitField0_ & 0x40000000) == 1073741824) {
            output.writeBool(85, useCalculator_);
        }
        if ((bitField0_ & 0x80000000) == Integer.MIN_VALUE) {
            output.writeBool(86, useT13NConversion_);
        }
        if ((bitField1_ & 1) == 1) {
            output.writeBool(87, useZipCodeConversion_);
        }
        if ((bitField1_ & 2) == 2) {
            output.writeBool(88, useSpellingCorrection_);
        }
        if ((bitField1_ & 4) == 4) {
            output.writeBool(89, useEmojiConversion_);
        }
        if ((bitField1_ & 8) == 8) {
            output.writeMessage(90, getInformationListConfig());
        }
        if ((bitField1_ & 0x10) == 16) {
            output.writeInt32(91, descriptionLevel_);
        }
        if ((bitField1_ & 0x20) == 32) {
            output.writeBool(100, useHistorySuggest_);
        }
        if ((bitField1_ & 0x40) == 64) {
            output.writeBool(101, useDictionarySuggest_);
        }
        if ((bitField1_ & 0x80) == 128) {
            output.writeBool(102, useRealtimeConversion_);
        }
        if ((bitField1_ & 0x100) == 256) {
            output.writeUInt32(110, suggestionsSize_);
        }
        if ((bitField1_ & 0x200) == 512) {
            output.writeBool(120, useModeIndicator_);
        }
        if ((bitField1_ & 0x400) == 1024) {
            // Field 301's tag is 2408, the largest tag this message writes.
            output.writeBool(301, allowCloudHandwriting_);
        }
        // Unknown fields come after all known ones regardless of where they appeared in the input,
        // so the byte order of mixed input is not kept, though every field is.
        unknownFields.writeTo(output);
    }

    /**
     * Public route into the private builder constructor; the second argument is not passed on.
     */
    public ProtoConfig$Config(GeneratedMessageV3.Builder<?> builder, ConfigDescriptorAssigner assigner) {
        this(builder);
    }

    /**
     * Starts from an empty builder and merges config into it, so only its present fields and its
     * rules are carried over.
     */
    public static ConfigBuilder newBuilder(ProtoConfig$Config config) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(config);
    }

    /**
     * Same as parseFrom(ByteString), with a registry passed to nested message parsing.
     */
    public static ProtoConfig$Config parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoConfig$Config) PARSER.parseFrom(string, extensionRegistry);
    }

    @Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
        // Returns DEFAULT_INSTANCE through the instance method, for library code that works from a
        // message object.
        return getDefaultConfigInstance();
    }

    /**
     * Only the superclass part is set here; this does not call the no-argument constructor, so
     * every field keeps its Java zero value (false, 0, null), not the defaults listed there, until
     * assigned by the caller.
     */
    private ProtoConfig$Config(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static ProtoConfig$Config parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ProtoConfig$Config) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream,
                extensionRegistry);
    }

    /**
     * Parses the whole array as one message; malformed bytes throw InvalidProtocolBufferException.
     */
    public static ProtoConfig$Config parseFrom(byte[] bs) throws InvalidProtocolBufferException {
        return (ProtoConfig$Config) PARSER.parseFrom(bs);
    }

    public ProtoConfig$Config getDefaultConfigInstance() {
        // Same object as getDefaultInstance(), reached through an instance.
        return DEFAULT_INSTANCE;
    }

    public ConfigBuilder toConfigBuilder() {
        // For the default instance there is nothing to copy, so a fresh builder is returned; any
        // other instance is merged into a new builder.
        return this == DEFAULT_INSTANCE ? new ConfigBuilder(null) : new ConfigBuilder(null).mergeFrom(this);
    }

    public static ProtoConfig$Config parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Same as parseFrom(byte[]), with a registry passed to nested message parsing.
        return (ProtoConfig$Config) PARSER.parseFrom(bs, extensionRegistry);
    }

    @Override
    public ConfigBuilder newBuilderForType() {
        // Same empty builder as the static newBuilder().
        return newBuilder();
    }

    /**
     * Stores the value each getter reports while its field is absent; all has-bits stay clear.
     * Many booleans default to true, e.g. a message parsed from empty input reads
     * getUseCalculator() true with hasUseCalculator() false. Each stored enum number equals its
     * getter's fallback constant, e.g. numpadCharacterForm_ 2 is NUMPAD_HALF_WIDTH.
     */
    private ProtoConfig$Config() {
        verboseLevel_ = 0;
        incognitoMode_ = false;
        // checkDefault defaults to true, unlike the other three booleans before it.
        checkDefault_ = true;
        presentationMode_ = false;
        preeditMethod_ = 0;
        // The only negative default here: -1 is SessionKeymap.NONE.
        sessionKeymap_ = -1;
        // Both tables start as the same empty ByteString constant.
        customRomanTable_ = customKeymapTable_ = ByteString.EMPTY;
        punctuationMethod_ = 0;
        symbolMethod_ = 0;
        spaceCharacterForm_ = 0;
        useKeyboardToChangePreeditMethod_ = false;
        historyLearningLevel_ = 0;
        // Number 1 is SHORTCUT_123456789, not the enum's first constant.
        selectionShortcut_ = 1;
        // Shared immutable empty list; the parsing constructor swaps in its own list before adding
        // the first rule.
        characterFormRules_ = Collections.emptyList();
        useAutoImeTurnOff_ = true;
        useCascadingWindow_ = true;
        // Number 1 is ASCII_INPUT_MODE, not OFF.
        shiftKeyModeSwitch_ = 1;
        // Number 2 is NUMPAD_HALF_WIDTH.
        numpadCharacterForm_ = 2;
        useAutoConversion_ = false;
        autoConversionKey_ = 13;
        yenSignCharacter_ = 0;
        useJapaneseLayout_ = false;
        useKanaModifierInsensitiveConversion_ = false;
        useTypingCorrection_ = false;
        useDateConversion_ = true;
        useSingleKanjiConversion_ = true;
        useSymbolConversion_ = true;
        useNumberConversion_ = true;
        useEmoticonConversion_ = true;
        useCalculator_ = true;
        useT13NConversion_ = true;
        useZipCodeConversion_ = true;
        useSpellingCorrection_ = true;
        useEmojiConversion_ = true;
        descriptionLevel_ = 2;
        useHistorySuggest_ = true;
        useDictionarySuggest_ = true;
        useRealtimeConversion_ = true;
        // An absent suggestionsSize still reads as 3 through its getter.
        suggestionsSize_ = 3;
        useModeIndicator_ = true;
        allowCloudHandwriting_ = false;
    }

    /**
     * Reads the stream to its end as one message; use parseDelimitedFrom when several messages
     * share a stream.
     */
    public static ProtoConfig$Config parseFrom(InputStream stream) throws IOException {
        return (ProtoConfig$Config) GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    @Override
    public ConfigBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builder attached to a parent builder, for use when this message is edited as a nested
        // field of another message.
        return new ConfigBuilder(parent, null);
    }

    public static ProtoConfig$Config parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Same as parseFrom(InputStream), with a registry passed to nested message parsing.
        return (ProtoConfig$Config) GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
    }

    public static ProtoConfig$Config parseFrom(CodedInputStream input) throws IOException {
        // Parses from an already-wrapped coded stream without a registry.
        return (ProtoConfig$Config) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoConfig$Config parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parses from a coded stream, passing the registry on to nested message parsing.
        return (ProtoConfig$Config) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    // Reads fields by wire tag; enum values that are not known are kept as unknown varint fields.
    private ProtoConfig$Config(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so every field missing from the input keeps its
        // default and every has-bit starts clear.
        this();
        // Collects unread tags and unmapped enum numbers; it is built into unknownFields on both
        // the normal and the failure path.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // Set to 1 when the input ends or parseUnknownField declines a tag; every handled tag uses
        // continue to go straight to the next read.
        int done = 0;
        // Bit 0x8000 marks that characterFormRules_ has been replaced by a mutable list.
        int mutableBits = 0;
        // Each pass reads one tag, which is the field number shifted left by 3 ORed with the wire
        // type: case 80 is field 10 as a varint (10 << 3 | 0) and case 10 is field 1
        // length-delimited (1 << 3 | 2).
        while (done == 0) {
            try {
                try {
                    // readTag returns 0 at the end of the input, which the switch treats as the
                    // stop signal.
                    int tag = input.readTag();
                    // Reset to null on every pass so a merge only happens when the sub-message was
                    // already present from an earlier occurrence.
                    InformationListConfigBuilder informationListConfigBuilder = null;
                    GeneralConfigBuilder generalConfigBuilder = null;
                    switch (tag) {
                        // End of input: this break leaves the switch, not the loop, and falls
                        // through to done = 1.
                        case 0:
                            break;
                        case 10:
                            {
                                // When field 1 appeared earlier in the same input, the new
                                // occurrence is merged into the earlier value rather than
                                // replacing it, so fields set in both take the later value and
                                // fields set only earlier survive.
                                if ((bitField0_ & 1) == 1) {
                                    generalConfigBuilder = generalConfig_.toBuilder();
                                }
                                // The freshly read sub-message is stored first; if a merge is
                                // needed it is then replaced by the merged result.
                                ProtoConfig$GeneralConfig config = generalConfig_ = (ProtoConfig$GeneralConfig) input.readMessage(
                                        ProtoConfig$GeneralConfig.PARSER, extensionRegistry);
                                if (generalConfigBuilder != null) {
                                    generalConfigBuilder.mergeFrom(config);
                                    // buildPartial builds without enforcing required fields, so a
                                    // merge never fails here.
                                    generalConfig_ = generalConfigBuilder.buildPartial();
                                }
                                // The bit is set after the read, so a read that throws leaves the
                                // field marked absent in the partial message.
                                bitField0_ |= 1;
                                continue;
                            }
                        case 80:
                            bitField0_ |= 2;
                            // A repeated scalar tag overwrites the earlier value; the last
                            // occurrence in the input wins.
                            verboseLevel_ = input.readInt32();
                            continue;
                        case 160:
                            bitField0_ |= 4;
                            incognitoMode_ = input.readBool();
                            continue;
                        case 176:
                            bitField0_ |= 8;
                            checkDefault_ = input.readBool();
                            continue;
                        case 184:
                            bitField0_ |= 0x10;
                            presentationMode_ = input.readBool();
                            continue;
                        case 320:
                            {
                                // readEnum reads the varint as an int; only the numbers
                                // PreeditMethod maps, 0 and 1, are stored.
                                int rawValue = input.readEnum();
                                if (PreeditMethod.valueOf(rawValue) == null) {
                                    // An unmapped number, e.g. 5, is not stored; it is filed in
                                    // the unknown set under field 40, so hasPreeditMethod stays
                                    // false and writeTo re-emits the number from unknownFields.
                                    unknownFieldsBuilder.mergeVarintField(40, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x20;
                                preeditMethod_ = rawValue;
                                continue;
                            }
                        case 328:
                            {
                                int rawValue = input.readEnum();
                                // SessionKeymap maps -1 through 5; any other number goes to the
                                // unknown set under field 41.
                                if (SessionKeymap.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(41, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x40;
                                sessionKeymap_ = rawValue;
                                continue;
                            }
                        case 338:
                            bitField0_ |= 0x80;
                            // readBytes returns the length-delimited payload as a ByteString; an
                            // empty payload still sets the has-bit, giving a present but empty
                            // table.
                            customKeymapTable_ = input.readBytes();
                            continue;
                        case 346:
                            bitField0_ |= 0x100;
                            customRomanTable_ = input.readBytes();
                            continue;
                        case 360:
                            {
                                int rawValue = input.readEnum();
                                // PunctuationMethod maps 0 through 3; others are filed under field
                                // 45.
                                if (PunctuationMethod.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(45, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x200;
                                punctuationMethod_ = rawValue;
                                continue;
                            }
                        case 368:
                            {
                                int rawValue = input.readEnum();
                                // SymbolMethod maps 0 through 3; others are filed under field 46.
                                if (SymbolMethod.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(46, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x400;
                                symbolMethod_ = rawValue;
                                continue;
                            }
                        case 376:
                            {
                                int rawValue = input.readEnum();
                                // FundamentalCharacterForm maps 0 through 2; others are filed
                                // under field 47.
                                if (FundamentalCharacterForm.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(47, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x800;
                                spaceCharacterForm_ = rawValue;
                                continue;
                            }
                        case 384:
                            bitField0_ |= 0x1000;
                            useKeyboardToChangePreeditMethod_ = input.readBool();
                            continue;
                        case 400:
                            {
                                int rawValue = input.readEnum();
                                // HistoryLearningLevel maps 0 through 2; others are filed under
                                // field 50.
                                if (HistoryLearningLevel.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(50, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x2000;
                                historyLearningLevel_ = rawValue;
                                continue;
                            }
                        case 416:
                            {
                                int rawValue = input.readEnum();
                                // SelectionShortcut maps 0 through 2; others are filed under field
                                // 52.
                                if (SelectionShortcut.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(52, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x4000;
                                selectionShortcut_ = rawValue;
                                continue;
                            }
                        case 434:
                            {
                                // Tag 434 is field 54 length-delimited (54 << 3 | 2); only the
                                // first rule creates the list, so later rules append to the same
                                // list.
                                if ((mutableBits & 0x8000) != 32768) {
                                    characterFormRules_ = new ArrayList<>();
                                    mutableBits |= 0x8000;
                                }
                                // Each entry is parsed as its own rule and appended, never merged
                                // with earlier rules, so duplicate rules are all kept in read
                                // order.
                                characterFormRules_.add(
                                        (CharacterFormRule) input.readMessage(CharacterFormRule.PARSER, extensionRegistry));
                                continue;
                            }
                        case 448:
                            bitField0_ |= 0x8000;
                            useAutoImeTurnOff_ = input.readBool();
                            continue;
                        case 464:
                            bitField0_ |= 0x10000;
                            useCascadingWindow_ = input.readBool();
                            continue;
                        case 472:
                            {
                                int rawValue = input.readEnum();
                                // ShiftKeyModeSwitch maps 0 through 2; others are filed under
                                // field 59.
                                if (ShiftKeyModeSwitch.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(59, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x20000;
                                shiftKeyModeSwitch_ = rawValue;
                                continue;
                            }
                        case 480:
                            {
                                int rawValue = input.readEnum();
                                // NumpadCharacterForm maps 0 through 3; others are filed under
                                // field 60.
                                if (NumpadCharacterForm.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(60, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x40000;
                                numpadCharacterForm_ = rawValue;
                                continue;
                            }
                        case 488:
                            bitField0_ |= 0x80000;
                            useAutoConversion_ = input.readBool();
                            continue;
                        case 496:
                            bitField0_ |= 0x100000;
                            // Read unsigned, so values above Integer.MAX_VALUE arrive as negative
                            // ints rather than failing.
                            autoConversionKey_ = input.readUInt32();
                            continue;
                        case 504:
                            {
                                int rawValue = input.readEnum();
                                // YenSignCharacter maps 0 and 1; others are filed under field 63.
                                if (YenSignCharacter.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(63, rawValue);
                                    continue;
                                }
                                bitField0_ |= 0x200000;
                                yenSignCharacter_ = rawValue;
                                continue;
                            }
                        case 512:
                            bitField0_ |= 0x400000;
                            useJapaneseLayout_ = input.readBool();
                            continue;
                        case 520:
                            bitField0_ |= 0x800000;
                            useKanaModifierInsensitiveConversion_ = input.readBool();
                            continue;
                        case 528:
                            bitField0_ |= 0x1000000;
                            useTypingCorrection_ = input.readBool();
                            continue;
                        case 640:
                            bitField0_ |= 0x2000000;
                            useDateConversion_ = input.readBool();
                            continue;
                        case 648:
                            bitField0_ |= 0x4000000;
                            useSingleKanjiConversion_ = input.readBool();
                            continue;
                        case 656:
                            bitField0_ |= 0x8000000;
                            useSymbolConversion_ = input.readBool();
                            continue;
                        case 664:
                            bitField0_ |= 0x10000000;
                            useNumberConversion_ = input.readBool();
                            continue;
                        case 672:
                            bitField0_ |= 0x20000000;
                            useEmoticonConversion_ = input.readBool();
                            continue;
                        case 680:
                            bitField0_ |= 0x40000000;
                            useCalculator_ = input.readBool();
                            continue;
                        case 688:
                            // Sets the sign bit; the literal is negative as a Java int, but OR
                            // works on the bits and the has method compares with Integer.MIN_VALUE
                            // to match.
                            bitField0_ |= 0x80000000;
                            useT13NConversion_ = input.readBool();
                            continue;
                        case 696:
                            // bitField0_ is full, so presence from field 87 onward goes into
                            // bitField1_.
                            bitField1_ |= 1;
                            useZipCodeConversion_ = input.readBool();
                            continue;
                        case 704:
                            bitField1_ |= 2;
                            useSpellingCorrection_ = input.readBool();
                            continue;
                        case 712:
                            bitField1_ |= 4;
                            useEmojiConversion_ = input.readBool();
                            continue;
                        case 722:
                            {
                                // Tag 722 is field 90 length-delimited (90 << 3 | 2); as with
                                // field 1, a repeat occurrence is merged into the earlier
                                // sub-message rather than replacing it.
                                if ((bitField1_ & 8) == 8) {
                                    informationListConfigBuilder = informationListConfig_.toBuilder();
                                }
                                InformationListConfig config = informationListConfig_ = (InformationListConfig) input.readMessage(
                                        InformationListConfig.PARSER, extensionRegistry);
                                if (informationListConfigBuilder != null) {
                                    informationListConfigBuilder.mergeFrom(config);
                                    informationListConfig_ = informationListConfigBuilder.buildPartial();
                                }
                                bitField1_ |= 8;
                                continue;
                            }
                        case 728:
                            bitField1_ |= 0x10;
                            descriptionLevel_ = input.readInt32();
                            continue;
                        case 800:
                            bitField1_ |= 0x20;
                            useHistorySuggest_ = input.readBool();
                            continue;
                        case 808:
                            bitField1_ |= 0x40;
                            useDictionarySuggest_ = input.readBool();
                            continue;
                        case 816:
                            bitField1_ |= 0x80;
                            useRealtimeConversion_ = input.readBool();
                            continue;
                        case 880:
                            bitField1_ |= 0x100;
                            // Tag 880 is field 110 as a varint; read unsigned, matching
                            // writeUInt32 on output.
                            suggestionsSize_ = input.readUInt32();
                            continue;
                        case 960:
                            bitField1_ |= 0x200;
                            useModeIndicator_ = input.readBool();
                            continue;
                        // Tag 2408 is field 301 as a varint (301 << 3 | 0).
                        case 2408:
                            bitField1_ |= 0x400;
                            allowCloudHandwriting_ = input.readBool();
                            continue;
                        // Any other tag, including a known field number that arrives with an
                        // unexpected wire type, goes to parseUnknownField, which keeps it in the
                        // unknown set; it returns false on an end-group tag, which ends the loop.
                        default:
                            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                break;
                            }
                            continue;
                    }
                    // Reached only through a break: end of input or a declined tag.
                    done = 1;
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly built message so a caller catching the exception can
                    // still see what was read before the error.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are wrapped so the constructor only ever throws
                    // InvalidProtocolBufferException, again with the partial message attached.
                    InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                    wrapped.setUnfinishedMessage(this);
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Runs for every failure, including the two rethrown parse errors and any runtime
                // error, so the partial message attached to the exception still has a frozen rule
                // list and its unknown fields set.
                if ((mutableBits & 0x8000) == 32768) {
                    characterFormRules_ = Collections.unmodifiableList(characterFormRules_);
                }
                unknownFields = unknownFieldsBuilder.build();
                // Called on the failure path as well as on success, so the partial message is
                // finished the same way as a complete one.
                makeExtensionsImmutable();
                throw e;
            }
        }
        // Wraps only when a list was created, leaving the shared empty list in place when no rule
        // arrived.
        if ((mutableBits & 0x8000) == 32768) {
            characterFormRules_ = Collections.unmodifiableList(characterFormRules_);
        }
        // Unknown fields are fixed only once the whole input is consumed, so everything diverted
        // while parsing is included.
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Nested message with one optional boolean at field 1, defaulting to true, whose presence is
     * bit 0x1 of its own bitField0_. Parsing, equality, hashing, sizing and caching follow the
     * same rules as the outer message, with one field instead of many.
     */
    public static final class InformationListConfig extends GeneratedMessageV3
            implements InformationListConfigOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Built by the no-argument constructor: the field absent and its stored value true.
         */
        public static final InformationListConfig DEFAULT_INSTANCE = new InformationListConfig();
        /**
         * Shared parser used by every static parse method of this nested message.
         */
        public static final InformationListConfigParser PARSER = new InformationListConfigParser();
        private byte memoizedIsInitialized = -1;
        boolean useLocalUsageDictionary_;
        int bitField0_;

        /**
         * Public route into the private stream constructor; only the stream and registry are
         * passed on.
         */
        public InformationListConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
                ConfigDescriptorAssigner assigner) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Exposes GeneratedMessageV3's static alwaysUseFieldBuilders flag to code outside this
         * class.
         */
        public static boolean access$3300() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static InformationListConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Schema descriptor held by ConfigProto for this nested message.
            return ConfigProto.localUsageDictionaryDescriptor;
        }

        public static InformationListConfigBuilder newBuilder() {
            // Starts with the field absent, because toBuilder on DEFAULT_INSTANCE skips the merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static InformationListConfig parseDelimitedFrom(InputStream stream) throws IOException {
            // Reads a varint length prefix and then that many bytes as one message.
            return (InformationListConfig) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static InformationListConfig parseFrom(ByteString string) throws InvalidProtocolBufferException {
            // Malformed input throws InvalidProtocolBufferException; unrecognised tags are kept as
            // unknown fields.
            return (InformationListConfig) PARSER.parseFrom(string);
        }

        public static Parser parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object o) {
            // Presence must match, and the values are compared only when this message has the
            // field; unknown fields must also match.
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof InformationListConfig)) {
                return super.equals(o);
            }
            InformationListConfig config = (InformationListConfig) o;
            int useLocalUsageDictionarySame;
            if (hasUseLocalUsageDictionary() == config.hasUseLocalUsageDictionary()) {
                useLocalUsageDictionarySame = 1;
            } else {
                useLocalUsageDictionarySame = 0;
            }
            if (hasUseLocalUsageDictionary()) {
                if (useLocalUsageDictionarySame != 0
                        && getUseLocalUsageDictionary() == config.getUseLocalUsageDictionary()) {
                    useLocalUsageDictionarySame = 1;
                } else {
                    useLocalUsageDictionarySame = 0;
                }
            }
            // A presence or value mismatch, or differing unknown fields, makes the result false.
            return useLocalUsageDictionarySame == 0 || !unknownFields.equals(config.unknownFields) ? false : equal;
        }

        public Parser getParserForType() {
            // Same PARSER as the static accessor, reached through an instance.
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; later calls return the cached size.
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Field 1 is a bool: one tag byte plus one value byte, so 2 when present and 0 when
            // absent, before unknown fields.
            int size = (bitField0_ & 1) == 1 ? 0 + CodedOutputStream.computeBoolSize(1, true) : 0;
            return this.memoizedSize = unknownFields.getSerializedSize() + size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds tags this nested message does not read itself.
            return unknownFields;
        }

        @Override
        public boolean getUseLocalUsageDictionary() {
            // Returns true when the field was never set, because the no-argument constructor
            // stores true.
            return useLocalUsageDictionary_;
        }

        @Override
        public boolean hasUseLocalUsageDictionary() {
            // Bit 0x1 of this nested message's own bitField0_, set only by the parsing constructor
            // in this class.
            return (bitField0_ & 1) == 1;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Example: with the field set to false and no unknown fields, the result is (((D +
            // 779) * 37 + 1) * 53 + 1237) * 29, where D is the descriptor's hash.
            int hash = getDescriptorForType().hashCode() + 779;
            int scaledHash = (hasUseLocalUsageDictionary()
                    ? (hash * 37 + 1) * 53
                    + Internal.hashBoolean(getUseLocalUsageDictionary()) : hash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + scaledHash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the library's reflective accessors for this nested message to its class and
            // builder before use.
            GeneratedMessageV3.FieldAccessorTable table = ConfigProto.localUsageDictionaryFieldTable;
            table.ensureFieldAccessorsInitialized(InformationListConfig.class, InformationListConfigBuilder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required and the private flag is only ever set to 1, so the answer is
            // always true.
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Same result as toInformationListConfigBuilder.
         */
        public InformationListConfigBuilder toBuilder() {
            return toInformationListConfigBuilder();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes the stored value only when the bit is set, then the unknown fields, matching
            // getSerializedSize.
            if ((bitField0_ & 1) == 1) {
                output.writeBool(1, useLocalUsageDictionary_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Public route into the private builder constructor; the second argument is not passed on.
         */
        public InformationListConfig(GeneratedMessageV3.Builder<?> builder, ConfigDescriptorAssigner assigner) {
            this(builder);
        }

        /**
         * Empty builder with config merged in, so only its present field and unknown fields carry
         * over.
         */
        public static InformationListConfigBuilder newBuilder(InformationListConfig config) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(config);
        }

        /**
         * Parses a ByteString, passing the registry on.
         */
        public static InformationListConfig parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return (InformationListConfig) PARSER.parseFrom(string, extensionRegistry);
        }

        @Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            // Returns DEFAULT_INSTANCE through the instance method.
            return getDefaultInformationListConfigInstance();
        }

        /**
         * Does not call the no-argument constructor, so useLocalUsageDictionary_ starts false, not
         * true, until assigned by the caller.
         */
        private InformationListConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static InformationListConfig parseDelimitedFrom(InputStream stream,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            // Delimited read with a registry: length prefix, then that many bytes.
            return (InformationListConfig) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream,
                    extensionRegistry);
        }

        public static InformationListConfig parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            // Parses the whole array as one message.
            return (InformationListConfig) PARSER.parseFrom(bs);
        }

        public InformationListConfig getDefaultInformationListConfigInstance() {
            // Same object as getDefaultInstance(), reached through an instance.
            return DEFAULT_INSTANCE;
        }

        public InformationListConfigBuilder toInformationListConfigBuilder() {
            // The default instance has nothing to copy, so a fresh builder is returned; any other
            // instance is merged into a new builder.
            return this == DEFAULT_INSTANCE
                    ? new InformationListConfigBuilder(null)
                    : new InformationListConfigBuilder(null).mergeFrom(this);
        }

        public static InformationListConfig parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses an array, passing the registry on.
            return (InformationListConfig) PARSER.parseFrom(bs, extensionRegistry);
        }

        @Override
        public InformationListConfigBuilder newBuilderForType() {
            // Same empty builder as the static newBuilder().
            return newBuilder();
        }

        private InformationListConfig() {
            // A message parsed from empty input therefore reports true for the field while its has
            // method returns false.
            useLocalUsageDictionary_ = true;
        }

        public static InformationListConfig parseFrom(InputStream stream) throws IOException {
            // Reads the stream to its end as one message.
            return (InformationListConfig) GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        @Override
        public InformationListConfigBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder attached to a parent builder, for editing this message as a nested field.
            return new InformationListConfigBuilder(parent, null);
        }

        public static InformationListConfig parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Same as parseFrom(InputStream), with a registry.
            return (InformationListConfig) GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        private InformationListConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so the field reads true when the input does not contain it.
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        // A 0 tag means end of input and skips straight to done = 1.
                        if (tag != 0) {
                            // Tag 8 is field 1 as a varint (1 << 3 | 0); a repeated occurrence
                            // overwrites the earlier value.
                            if (tag == 8) {
                                bitField0_ |= 1;
                                useLocalUsageDictionary_ = input.readBool();
                                continue;
                            }
                            // Any other tag is kept in the unknown set; false from
                            // parseUnknownField, as for an end-group tag, ends the loop.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built message before rethrowing.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so only InvalidProtocolBufferException
                        // leaves the constructor.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Sets the unknown fields even when failing, so the partial message attached
                    // to the exception is complete.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Collected unknown fields become this message's unknownFields once the input ends.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static InformationListConfig parseFrom(CodedInputStream input) throws IOException {
            // Parses from an already-wrapped coded stream without a registry.
            return (InformationListConfig) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static InformationListConfig parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses from a coded stream, passing the registry on.
            return (InformationListConfig) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

    /**
     * Each constant carries its wire number; forNumber maps numbers back and returns null for any
     * other, and the parsing constructor uses that null to file unmapped values as unknown fields
     * rather than storing them. This enum maps 0 to ROMAN and 1 to KANA.
     */
    public enum PreeditMethod implements com.google.protobuf.ProtocolMessageEnum {
        ROMAN(0),
        KANA(1);

        /**
         * Map object handed out by internalGetValueMap for library code that turns wire numbers
         * into constants.
         */
        public static final PreeditMethodMap internalValueMap = new PreeditMethodMap();
        /**
         * Constants in declaration order; valueOf(EnumValueDescriptor) indexes this array by
         * descriptor position, so the declaration order must match the schema's value order.
         */
        public static final PreeditMethod[] VALUES = values();
        /**
         * Wire number written and read for this constant; it is not the ordinal.
         */
        private final int value;

        PreeditMethod(int value) {
            this.value = value;
        }

        public static PreeditMethod forNumber(int i) {
            // Nested checks: 0 gives ROMAN, 1 gives KANA, anything else null, e.g. -1 or 2.
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return KANA;
            }
            return ROMAN;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 0 in the outer message descriptor's enum list; the index must match where
            // this enum is declared in the schema.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            // Returns the shared map from the static field.
            return internalValueMap;
        }

        public static PreeditMethod valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // A descriptor belonging to a different enum type is rejected with
            // IllegalArgumentException rather than indexed into VALUES.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            // Returns the wire number, which is what the message stores and serializes.
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses ordinal() as an index into the descriptor's values, so again declaration order
            // must match the schema.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static PreeditMethod valueOf(int i) {
            // Kept for callers using the int overload; it behaves exactly like forNumber,
            // including null for unmapped numbers.
            return forNumber(i);
        }
    }

    /**
     * Numbers run from -1 to 5, with NONE at -1; a set NONE is encoded as a ten-byte varint
     * because int32 negatives are sign-extended.
     */
    public enum SessionKeymap implements com.google.protobuf.ProtocolMessageEnum {
        NONE(-1),
        CUSTOM(0),
        ATOK(1),
        MSIME(2),
        KOTOERI(3),
        MOBILE(4),
        CHROMEOS(5);

        public static final SessionKeymapMap internalValueMap = new SessionKeymapMap();
        public static final SessionKeymap[] VALUES = values();
        private final int value;

        SessionKeymap(int value) {
            this.value = value;
        }

        /**
         * Explicit cases from -1 to 5; any other number gives null, which getSessionKeymap turns
         * into NONE.
         */
        public static SessionKeymap forNumber(int i) {
            switch (i) {
                case -1:
                    return NONE;
                case 0:
                    return CUSTOM;
                case 1:
                    return ATOK;
                case 2:
                    return MSIME;
                case 3:
                    return KOTOERI;
                case 4:
                    return MOBILE;
                case 5:
                    return CHROMEOS;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 1 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(1);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static SessionKeymap valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type with IllegalArgumentException.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static SessionKeymap valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 to 3; number 0, KUTEN_TOUTEN, is both the stored default and the getter's
     * fallback.
     */
    public enum PunctuationMethod implements com.google.protobuf.ProtocolMessageEnum {
        KUTEN_TOUTEN(0),
        COMMA_PERIOD(1),
        KUTEN_PERIOD(2),
        COMMA_TOUTEN(3);

        public static final PunctuationMethodMap internalValueMap = new PunctuationMethodMap();
        public static final PunctuationMethod[] VALUES = values();
        private final int value;

        PunctuationMethod(int value) {
            this.value = value;
        }

        public static PunctuationMethod forNumber(int i) {
            // 0 to 3 map to constants in declaration order; anything else gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return null;
                        }
                        return COMMA_TOUTEN;
                    }
                    return KUTEN_PERIOD;
                }
                return COMMA_PERIOD;
            }
            return KUTEN_TOUTEN;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 2 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(2);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static PunctuationMethod valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static PunctuationMethod valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 to 3; number 0, CORNER_BRACKET_MIDDLE_DOT, is both the stored default and the
     * getter's fallback.
     */
    public enum SymbolMethod implements com.google.protobuf.ProtocolMessageEnum {
        CORNER_BRACKET_MIDDLE_DOT(0),
        SQUARE_BRACKET_SLASH(1),
        CORNER_BRACKET_SLASH(2),
        SQUARE_BRACKET_MIDDLE_DOT(3);

        public static final SymbolMethodMap internalValueMap = new SymbolMethodMap();
        public static final SymbolMethod[] VALUES = values();
        private final int value;

        SymbolMethod(int value) {
            this.value = value;
        }

        public static SymbolMethod forNumber(int i) {
            // 0 to 3 map to constants in declaration order; anything else gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return null;
                        }
                        return SQUARE_BRACKET_MIDDLE_DOT;
                    }
                    return CORNER_BRACKET_SLASH;
                }
                return SQUARE_BRACKET_SLASH;
            }
            return CORNER_BRACKET_MIDDLE_DOT;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 3 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(3);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static SymbolMethod valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static SymbolMethod valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 to 2; number 0, FUNDAMENTAL_INPUT_MODE, is both the stored default and the
     * getter's fallback.
     */
    public enum FundamentalCharacterForm implements com.google.protobuf.ProtocolMessageEnum {
        FUNDAMENTAL_INPUT_MODE(0),
        FUNDAMENTAL_FULL_WIDTH(1),
        FUNDAMENTAL_HALF_WIDTH(2);

        public static final FundamentalCharacterFormValueMap internalValueMap = new FundamentalCharacterFormValueMap();
        public static final FundamentalCharacterForm[] VALUES = values();
        private final int value;

        FundamentalCharacterForm(int value) {
            this.value = value;
        }

        public static FundamentalCharacterForm forNumber(int i) {
            // 0 to 2 map to constants in declaration order; anything else gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return FUNDAMENTAL_HALF_WIDTH;
                }
                return FUNDAMENTAL_FULL_WIDTH;
            }
            return FUNDAMENTAL_INPUT_MODE;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 4 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(4);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static FundamentalCharacterForm valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static FundamentalCharacterForm valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 to 2; number 0, DEFAULT_HISTORY, is both the stored default and the getter's
     * fallback.
     */
    public enum HistoryLearningLevel implements com.google.protobuf.ProtocolMessageEnum {
        DEFAULT_HISTORY(0),
        READ_ONLY(1),
        NO_HISTORY(2);

        public static final HistoryLearningLevelValueMap internalValueMap = new HistoryLearningLevelValueMap();
        public static final HistoryLearningLevel[] VALUES = values();
        private final int value;

        HistoryLearningLevel(int value) {
            this.value = value;
        }

        public static HistoryLearningLevel forNumber(int i) {
            // 0 to 2 map to constants in declaration order; anything else gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return NO_HISTORY;
                }
                return READ_ONLY;
            }
            return DEFAULT_HISTORY;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 5 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(5);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static HistoryLearningLevel valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static HistoryLearningLevel valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 to 2; the message's stored default and fallback is number 1, SHORTCUT_123456789,
     * not the first constant.
     */
    public enum SelectionShortcut implements com.google.protobuf.ProtocolMessageEnum {
        NO_SHORTCUT(0),
        SHORTCUT_123456789(1),
        SHORTCUT_ASDFGHJKL(2);

        public static final SelectionShortcutMap internalValueMap = new SelectionShortcutMap();
        public static final SelectionShortcut[] VALUES = values();
        private final int value;

        SelectionShortcut(int value) {
            this.value = value;
        }

        public static SelectionShortcut forNumber(int i) {
            // 0 to 2 map to constants in declaration order; anything else gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return SHORTCUT_ASDFGHJKL;
                }
                return SHORTCUT_123456789;
            }
            return NO_SHORTCUT;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 6 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(6);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static SelectionShortcut valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static SelectionShortcut valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Nested message for one rule: an optional string group at field 1 and two optional
     * CharacterForm numbers at fields 2 and 3, with presence bits 0x1, 0x2 and 0x4 of its own
     * bitField0_. Both forms default to number 1, FULL_WIDTH. The outer message keeps these rules
     * in a repeated field and compares, hashes and writes them in list order.
     */
    public static final class CharacterFormRule extends GeneratedMessageV3 implements CharacterFormRuleOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Built by the no-argument constructor: group empty, both forms 1, no bits set.
         */
        public static final CharacterFormRule DEFAULT_INSTANCE = new CharacterFormRule();
        /**
         * Shared parser; the outer parsing constructor uses it for every field-54 entry.
         */
        public static final CharacterFormRuleParser PARSER = new CharacterFormRuleParser();
        private byte memoizedIsInitialized = -1;
        /**
         * Holds either a String or a ByteString: parsing stores raw bytes, getGroup may swap in
         * the decoded String, and getGroupBytes may swap back to bytes. volatile so a swapped
         * value written by one thread is visible to readers in others; both forms describe the
         * same text.
         */
        volatile Object group_;
        /**
         * Raw CharacterForm number for preedit; default 1.
         */
        int preeditCharacterForm_;
        /**
         * Raw CharacterForm number for conversion; default 1.
         */
        int conversionCharacterForm_;
        int bitField0_;

        /**
         * Public route into the private stream constructor; only the stream and registry are
         * passed on.
         */
        public CharacterFormRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry,
                ConfigDescriptorAssigner assigner) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Exposes GeneratedMessageV3's static alwaysUseFieldBuilders flag to code outside this
         * class.
         */
        public static boolean access$2100() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static CharacterFormRule getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Schema descriptor held by ConfigProto for this nested message.
            return ConfigProto.groupDescriptor;
        }

        public static CharacterFormRuleBuilder newBuilder() {
            // Starts with every field absent, because toBuilder on DEFAULT_INSTANCE skips the
            // merge.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CharacterFormRule parseDelimitedFrom(InputStream stream) throws IOException {
            // Reads a varint length prefix and then that many bytes as one rule.
            return (CharacterFormRule) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
        }

        public static CharacterFormRule parseFrom(ByteString string) throws InvalidProtocolBufferException {
            // Malformed input throws InvalidProtocolBufferException; unrecognised tags are kept as
            // unknown fields.
            return (CharacterFormRule) PARSER.parseFrom(string);
        }

        public static Parser parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object o) {
            // Fields are checked in order 1, 2, 3 with the same chaining as the outer message:
            // presence must match, and values are compared only when this rule has the field.
            boolean equal = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof CharacterFormRule)) {
                return super.equals(o);
            }
            CharacterFormRule rule = (CharacterFormRule) o;
            int groupSame;
            if (hasGroup() == rule.hasGroup()) {
                groupSame = 1;
            } else {
                groupSame = 0;
            }
            if (hasGroup()) {
                // Compares decoded Strings through getGroup, so a rule holding bytes and one
                // holding the same text as a String compare equal; getGroup may also cache the
                // String on either side.
                if (groupSame != 0 && getGroup().equals(rule.getGroup())) {
                    groupSame = 1;
                } else {
                    groupSame = 0;
                }
            }
            int preeditCharacterFormSame;
            if (groupSame != 0 && hasPreeditCharacterForm() == rule.hasPreeditCharacterForm()) {
                preeditCharacterFormSame = 1;
            } else {
                preeditCharacterFormSame = 0;
            }
            if (hasPreeditCharacterForm()) {
                // Compares raw stored numbers rather than the constants the getters return.
                if (preeditCharacterFormSame != 0 && preeditCharacterForm_ == rule.preeditCharacterForm_) {
                    preeditCharacterFormSame = 1;
                } else {
                    preeditCharacterFormSame = 0;
                }
            }
            int conversionCharacterFormSame;
            if (preeditCharacterFormSame != 0 && hasConversionCharacterForm() == rule.hasConversionCharacterForm()) {
                conversionCharacterFormSame = 1;
            } else {
                conversionCharacterFormSame = 0;
            }
            if (hasConversionCharacterForm()) {
                if (conversionCharacterFormSame != 0 && conversionCharacterForm_ == rule.conversionCharacterForm_) {
                    conversionCharacterFormSame = 1;
                } else {
                    conversionCharacterFormSame = 0;
                }
            }
            // All three fields and the unknown fields must match for true.
            return conversionCharacterFormSame == 0 || !unknownFields.equals(rule.unknownFields) ? false : equal;
        }

        @Override
        public CharacterForm getConversionCharacterForm() {
            // Fallback FULL_WIDTH is number 1, the same number the no-argument constructor stores.
            CharacterForm form = CharacterForm.valueOf(conversionCharacterForm_);
            return form == null ? CharacterForm.FULL_WIDTH : form;
        }

        /**
         * When bytes are stored, decodes them as UTF-8 and caches the String only if the bytes are
         * valid UTF-8; invalid bytes stay stored as bytes so writeTo re-emits them unchanged,
         * while each call returns a fresh decoding with replacement characters. A String already
         * stored is returned directly.
         */
        @Override
        public String getGroup() {
            Object group_ = this.group_;
            if (group_ instanceof String) {
                return (String) group_;
            }
            ByteString string = (ByteString) group_;
            String s = string.toStringUtf8();
            if (string.isValidUtf8()) {
                this.group_ = s;
            }
            return s;
        }

        /**
         * Encodes a stored String as UTF-8 and caches the ByteString, so repeated calls encode
         * only once; stored bytes are returned as they are.
         */
        @Override
        public ByteString getGroupBytes() {
            Object group_ = this.group_;
            if (group_ instanceof String) {
                ByteString string = ByteString.copyFromUtf8((String) group_);
                this.group_ = string;
                return string;
            }
            return (ByteString) group_;
        }

        public Parser getParserForType() {
            // Same PARSER as the static accessor, reached through an instance.
            return PARSER;
        }

        @Override
        public CharacterForm getPreeditCharacterForm() {
            // Fallback FULL_WIDTH is number 1, the same number the no-argument constructor stores.
            CharacterForm form = CharacterForm.valueOf(preeditCharacterForm_);
            return form == null ? CharacterForm.FULL_WIDTH : form;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; later calls return the cached size.
            int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            // Presence of the group string, bit 0x1.
            int groupBit = bitField0_ & 1;
            int size = 0;
            if (groupBit == 1) {
                // computeStringSize accepts either representation of group_; e.g. group "ab" costs
                // one tag byte, one length byte and two data bytes, 4 in all.
                size = 0 + GeneratedMessageV3.computeStringSize(1, group_);
            }
            if ((bitField0_ & 2) == 2) {
                // Enum sizes are computed like int32 values, matching writeInt32 in writeTo.
                size += CodedOutputStream.computeEnumSize(2, preeditCharacterForm_);
            }
            // Field 3 is folded into the final expression; its tag 24 fits in one byte.
            int totalSize = (bitField0_ & 4) == 4 ? size + CodedOutputStream.computeEnumSize(3, conversionCharacterForm_) : size;
            // Unknown fields are written too, so their size is added; the result is cached.
            return this.memoizedSize = unknownFields.getSerializedSize() + totalSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Holds tags this rule does not read and CharacterForm numbers that had no constant.
            return unknownFields;
        }

        @Override
        public boolean hasConversionCharacterForm() {
            // Bit 0x4, set only when the parsed number was one CharacterForm maps.
            return (bitField0_ & 4) == 4;
        }

        @Override
        public boolean hasGroup() {
            // Bit 0x1; set whenever tag 10 is read, even for an empty string.
            return (bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasPreeditCharacterForm() {
            // Bit 0x2, set only when the parsed number was one CharacterForm maps.
            return (bitField0_ & 2) == 2;
        }

        @Override
        public int hashCode() {
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = getDescriptorForType().hashCode() + 779;
            if (hasGroup()) {
                // Hashes the decoded String, consistent with equals comparing Strings; this call
                // may cache the decoding.
                hash = (hash * 37 + 1) * 53 + getGroup().hashCode();
            }
            if (hasPreeditCharacterForm()) {
                // Raw stored number, consistent with equals comparing raw numbers.
                hash = (hash * 37 + 2) * 53 + preeditCharacterForm_;
            }
            // Field 3 is folded into the expression that multiplies by 29.
            int scaledHash = (hasConversionCharacterForm()
                    ? (hash * 37 + 3) * 53 + conversionCharacterForm_ : hash) * 29;
            return this.memoizedHashCode = unknownFields.hashCode() + scaledHash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds the library's reflective accessors for this rule to its class and builder
            // before use.
            GeneratedMessageV3.FieldAccessorTable table = ConfigProto.groupFieldTable;
            table.ensureFieldAccessorsInitialized(CharacterFormRule.class, CharacterFormRuleBuilder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required and the private flag is only ever set to 1, so the answer is
            // always true.
            byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public CharacterFormRuleBuilder toBuilder() {
            // Same result as toCharacterFormRuleBuilder.
            return toCharacterFormRuleBuilder();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) == 1) {
                // writeString handles both representations of group_, writing the stored bytes as
                // they are or encoding the String.
                GeneratedMessageV3.writeString(output, 1, group_);
            }
            if ((bitField0_ & 2) == 2) {
                // Written with writeInt32, producing the same bytes computeEnumSize counts.
                output.writeInt32(2, preeditCharacterForm_);
            }
            if ((bitField0_ & 4) == 4) {
                output.writeInt32(3, conversionCharacterForm_);
            }
            // Unknown fields follow the known ones, as counted by getSerializedSize.
            unknownFields.writeTo(output);
        }

        /**
         * Public route into the private builder constructor; the second argument is not passed on.
         */
        public CharacterFormRule(GeneratedMessageV3.Builder<?> builder, ConfigDescriptorAssigner assigner) {
            this(builder);
        }

        public static CharacterFormRuleBuilder newBuilder(CharacterFormRule rule) {
            // Empty builder with rule merged in, so only its present fields and unknown fields
            // carry over.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(rule);
        }

        public static CharacterFormRule parseFrom(ByteString string, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses a ByteString, passing the registry on.
            return (CharacterFormRule) PARSER.parseFrom(string, extensionRegistry);
        }

        @Override
        public com.google.protobuf.Message getDefaultInstanceForType() {
            // Returns DEFAULT_INSTANCE through the instance method.
            return getDefaultCharacterFormRuleInstance();
        }

        /**
         * Does not call the no-argument constructor, so group_ starts null and both forms 0, not
         * the defaults, until assigned by the caller.
         */
        private CharacterFormRule(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static CharacterFormRule parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Delimited read with a registry: length prefix, then that many bytes.
            return (CharacterFormRule) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream,
                    extensionRegistry);
        }

        public static CharacterFormRule parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            // Parses the whole array as one rule.
            return (CharacterFormRule) PARSER.parseFrom(bs);
        }

        public CharacterFormRule getDefaultCharacterFormRuleInstance() {
            // Same object as getDefaultInstance(), reached through an instance.
            return DEFAULT_INSTANCE;
        }

        public CharacterFormRuleBuilder toCharacterFormRuleBuilder() {
            // The default instance has nothing to copy, so a fresh builder is returned; any other
            // rule is merged into a new builder.
            return this == DEFAULT_INSTANCE
                    ? new CharacterFormRuleBuilder(null)
                    : new CharacterFormRuleBuilder(null).mergeFrom(this);
        }

        public static CharacterFormRule parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Parses an array, passing the registry on.
            return (CharacterFormRule) PARSER.parseFrom(bs, extensionRegistry);
        }

        @Override
        public CharacterFormRuleBuilder newBuilderForType() {
            // Same empty builder as the static newBuilder().
            return newBuilder();
        }

        private CharacterFormRule() {
            // An empty String, so getGroup on an absent group returns "" without any decoding.
            group_ = "";
            // Number 1 is FULL_WIDTH, matching both getters' fallback.
            preeditCharacterForm_ = 1;
            conversionCharacterForm_ = 1;
        }

        public static CharacterFormRule parseFrom(InputStream stream) throws IOException {
            // Reads the stream to its end as one rule.
            return (CharacterFormRule) GeneratedMessageV3.parseWithIOException(PARSER, stream);
        }

        @Override
        public CharacterFormRuleBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder attached to a parent builder, for editing this rule as a nested field.
            return new CharacterFormRuleBuilder(parent, null);
        }

        public static CharacterFormRule parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Same as parseFrom(InputStream), with a registry.
            return (CharacterFormRule) GeneratedMessageV3.parseWithIOException(PARSER, stream, extensionRegistry);
        }

        public static CharacterFormRule parseFrom(CodedInputStream input) throws IOException {
            // Parses from an already-wrapped coded stream without a registry.
            return (CharacterFormRule) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        private CharacterFormRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Defaults first, so missing fields keep an empty group and both forms at 1.
            this();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int done = 0;
            while (done == 0) {
                try {
                    try {
                        int tag = input.readTag();
                        // A 0 tag means end of input and skips to done = 1.
                        if (tag != 0) {
                            // Tag 10 is field 1 length-delimited; the raw bytes are stored without
                            // a UTF-8 check, leaving decoding to getGroup.
                            if (tag == 10) {
                                ByteString string = input.readBytes();
                                bitField0_ = 1 | bitField0_;
                                group_ = string;
                                continue;
                            }
                            // Tag 16 is field 2 as a varint; CharacterForm maps 0 to 3, and any
                            // other number is filed in the unknown set under field 2 and left
                            // unset.
                            if (tag == 16) {
                                int rawValue = input.readEnum();
                                if (CharacterForm.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(2, rawValue);
                                    continue;
                                }
                                bitField0_ |= 2;
                                preeditCharacterForm_ = rawValue;
                                continue;
                            }
                            // Tag 24 is field 3 as a varint, handled the same way with unknowns
                            // filed under field 3.
                            if (tag == 24) {
                                int rawValue = input.readEnum();
                                if (CharacterForm.valueOf(rawValue) == null) {
                                    unknownFieldsBuilder.mergeVarintField(3, rawValue);
                                    continue;
                                }
                                bitField0_ |= 4;
                                conversionCharacterForm_ = rawValue;
                                continue;
                            }
                            // Any other tag is kept in the unknown set; false from
                            // parseUnknownField, as for an end-group tag, ends the loop.
                            if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly built rule before rethrowing.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e) {
                        // Other I/O failures are wrapped so only InvalidProtocolBufferException
                        // leaves the constructor.
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable e) {
                    // Sets the unknown fields even when failing, so the partial rule attached to
                    // the exception is complete.
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw e;
                }
            }
            // Collected unknown fields become this rule's unknownFields once the input ends.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        public static CharacterFormRule parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Parses from a coded stream, passing the registry on.
            return (CharacterFormRule) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
    }

    /**
     * Numbers 0 to 2; the outer message stores number 1, ASCII_INPUT_MODE, by default and uses it
     * as the getter's fallback.
     */
    public enum ShiftKeyModeSwitch implements com.google.protobuf.ProtocolMessageEnum {
        OFF(0),
        ASCII_INPUT_MODE(1),
        KATAKANA_INPUT_MODE(2);

        public static final ShiftKeyModeSwitchMap internalValueMap = new ShiftKeyModeSwitchMap();
        public static final ShiftKeyModeSwitch[] VALUES = values();
        private final int value;

        ShiftKeyModeSwitch(int value) {
            this.value = value;
        }

        public static ShiftKeyModeSwitch forNumber(int i) {
            // 0 to 2 map to constants in declaration order; anything else gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return KATAKANA_INPUT_MODE;
                }
                return ASCII_INPUT_MODE;
            }
            return OFF;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 8 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(8);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static ShiftKeyModeSwitch valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static ShiftKeyModeSwitch valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 to 3; the outer message stores number 2, NUMPAD_HALF_WIDTH, by default and uses it
     * as the getter's fallback.
     */
    public enum NumpadCharacterForm implements com.google.protobuf.ProtocolMessageEnum {
        NUMPAD_INPUT_MODE(0),
        NUMPAD_FULL_WIDTH(1),
        NUMPAD_HALF_WIDTH(2),
        NUMPAD_DIRECT_INPUT(3);

        public static final NumpadCharacterFormMap internalValueMap = new NumpadCharacterFormMap();
        public static final NumpadCharacterForm[] VALUES = values();
        private final int value;

        NumpadCharacterForm(int value) {
            this.value = value;
        }

        public static NumpadCharacterForm forNumber(int i) {
            // 0 to 3 map to constants in declaration order; anything else gives null.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return null;
                        }
                        return NUMPAD_DIRECT_INPUT;
                    }
                    return NUMPAD_HALF_WIDTH;
                }
                return NUMPAD_FULL_WIDTH;
            }
            return NUMPAD_INPUT_MODE;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 9 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(9);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static NumpadCharacterForm valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static NumpadCharacterForm valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 and 1; number 0, YEN_SIGN, is both the stored default and the getter's fallback.
     */
    public enum YenSignCharacter implements com.google.protobuf.ProtocolMessageEnum {
        YEN_SIGN(0),
        BACKSLASH(1);

        public static final YenSignCharacterValueMap internalValueMap = new YenSignCharacterValueMap();
        public static final YenSignCharacter[] VALUES = values();
        private final int value;

        YenSignCharacter(int value) {
            this.value = value;
        }

        public static YenSignCharacter forNumber(int i) {
            // 0 gives YEN_SIGN, 1 gives BACKSLASH, anything else null.
            if (i != 0) {
                if (i != 1) {
                    return null;
                }
                return BACKSLASH;
            }
            return YEN_SIGN;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 11 in the outer message descriptor's enum list.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(11);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static YenSignCharacter valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static YenSignCharacter valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }

    /**
     * Numbers 0 to 3, used by both form fields of CharacterFormRule; number 1, FULL_WIDTH, is
     * their stored default and their getters' fallback.
     */
    public enum CharacterForm implements com.google.protobuf.ProtocolMessageEnum {
        HALF_WIDTH(0),
        FULL_WIDTH(1),
        LAST_FORM(2),
        NO_CONVERSION(3);

        public static final CharacterFormValueMap internalValueMap = new CharacterFormValueMap();
        public static final CharacterForm[] VALUES = values();
        private final int value;

        CharacterForm(int value) {
            this.value = value;
        }

        public static CharacterForm forNumber(int i) {
            // 0 to 3 map to constants in declaration order; anything else gives null, which sends
            // the number to the rule's unknown fields during parsing.
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            return null;
                        }
                        return NO_CONVERSION;
                    }
                    return LAST_FORM;
                }
                return FULL_WIDTH;
            }
            return HALF_WIDTH;
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Position 7 in the outer message descriptor's enum list, even though it is declared
            // after the enums at positions 8 and 9.
            return (Descriptors.EnumDescriptor) ProtoConfig$Config.getDescriptor().getEnumTypes().get(7);
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static CharacterForm valueOf(Descriptors.EnumValueDescriptor valueDescriptor) {
            // Rejects a descriptor of another enum type.
            if (valueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[valueDescriptor.getIndex()];
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        @Override
        public final int getNumber() {
            return value;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        @Deprecated
        public static CharacterForm valueOf(int i) {
            // Same mapping as forNumber.
            return forNumber(i);
        }
    }
}
