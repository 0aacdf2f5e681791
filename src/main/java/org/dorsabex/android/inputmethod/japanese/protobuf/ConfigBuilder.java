/*
 * Collects the settings of a ProtoConfig$Config message and turns them into a message through
 * build() or buildPartial(). Each scalar, enum, byte-string and flag field lives in its own
 * member, with a presence bit in bitField0_ or bitField1_. Setters set that bit and call
 * onChanged(); clearers drop the bit and restore the field's starting value. The two nested
 * messages and the repeated rule list each work in one of two modes: a plain value, or a field
 * builder created lazily once a sub-builder is asked for, after which the plain member is nulled.
 * Merging from a Message, a ProtoConfig$Config or a coded stream all ends in the typed mergeFrom,
 * which copies only what the source marks present.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoConfig$Config}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class ConfigBuilder extends GeneratedMessageV3.Builder<ConfigBuilder> {

    /**
     * Presence bits for the first 32 fields in the order they appear below, from generalConfig at
     * 0x1 up to useCalculator at 0x80000000. Bit 0x00008000 is the exception: it records that
     * characterFormRules_ is a list this builder owns and may change, not that the list is
     * present. Because the sign bit is in use, every test compares against zero with != rather
     * than >.
     */
    private int bitField0_;
    /**
     * Presence bits for the remaining fields, from useT13NConversion at 0x1 up to
     * allowCloudHandwriting at 0x800; no higher bit is ever set.
     */
    private int bitField1_;

    /**
     * Creates a builder with no parent, so onChanged() has nobody to notify. The argument is never
     * read.
     */
    public ConfigBuilder(Object unused) {
        super();
    }

    /**
     * With a parent attached, edits reported through onChanged() can reach the enclosing builder.
     * The second argument is never read.
     */
    public ConfigBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    /**
     * Static form of getDescriptorForType(); both hand back the message class's descriptor.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoConfig$Config.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Borrowed from the default message, so the base class's reflective field access uses the
        // same table for the builder and the message.
        return ProtoConfig$Config.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ConfigBuilder clear() {
        // Resets base-class state such as unknown fields before the per-field resets below.
        super.clear();
        // Zeroing both words drops every presence bit at once, together with the rule-list
        // ownership flag in bitField0_.
        bitField0_ = 0;
        bitField1_ = 0;
        generalConfig_ = null;
        // A live nested builder is disposed and dropped, so the next getGeneralConfigBuilder()
        // starts over from the default message.
        if (generalConfigBuilder_ != null) {
            generalConfigBuilder_.dispose();
            generalConfigBuilder_ = null;
        }
        verboseLevel_ = 0;
        incognitoMode_ = false;
        checkDefault_ = false;
        presentationMode_ = false;
        preeditMethod_ = 0;
        // Unlike the other enum fields, this one returns to -1 and not 0, which matches its
        // declaration and clearSessionKeymap().
        sessionKeymap_ = -1;
        customKeymapTable_ = ByteString.EMPTY;
        customRomanTable_ = ByteString.EMPTY;
        punctuationMethod_ = 0;
        symbolMethod_ = 0;
        spaceCharacterForm_ = 0;
        useKeyboardToChangePreeditMethod_ = false;
        historyLearningLevel_ = 0;
        selectionShortcut_ = 0;
        // In plain mode the list goes back to the shared empty list. In builder mode the field
        // builder is emptied and kept, and the plain member stays null, so that only one of the
        // two ever holds the rules.
        if (characterFormRulesBuilder_ == null) {
            characterFormRules_ = Collections.emptyList();
        } else {
            characterFormRules_ = null;
            characterFormRulesBuilder_.clear();
        }
        useAutoImeTurnOff_ = false;
        useCascadingWindow_ = false;
        shiftKeyModeSwitch_ = 0;
        numpadCharacterForm_ = 0;
        useAutoConversion_ = false;
        autoConversionKey_ = 0;
        yenSignCharacter_ = 0;
        useJapaneseLayout_ = false;
        useKanaModifierInsensitiveConversion_ = false;
        useTypingCorrection_ = false;
        useDateConversion_ = false;
        useSingleKanjiConversion_ = false;
        useSymbolConversion_ = false;
        useNumberConversion_ = false;
        useEmoticonConversion_ = false;
        useCalculator_ = false;
        useT13NConversion_ = false;
        useZipCodeConversion_ = false;
        useSpellingCorrection_ = false;
        useEmojiConversion_ = false;
        informationListConfig_ = null;
        // Same handling as generalConfig: the sub-builder is disposed and nulled rather than
        // cleared.
        if (informationListConfigBuilder_ != null) {
            informationListConfigBuilder_.dispose();
            informationListConfigBuilder_ = null;
        }
        descriptionLevel_ = 0;
        useHistorySuggest_ = false;
        useDictionarySuggest_ = false;
        useRealtimeConversion_ = false;
        suggestionsSize_ = 0;
        useModeIndicator_ = false;
        allowCloudHandwriting_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoConfig$Config.getDescriptor();
    }

    @Override
    public ProtoConfig$Config getDefaultInstanceForType() {
        return ProtoConfig$Config.getDefaultInstance();
    }

    @Override
    public ProtoConfig$Config build() {
        // buildPartial() performs no checks of its own; this wrapper throws
        // newUninitializedMessageException when the result reports that it is not initialized.
        ProtoConfig$Config result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoConfig$Config buildPartial() {
        // The message is created first and then filled field by field. Only the assignments below
        // carry values into it.
        ProtoConfig$Config result = new ProtoConfig$Config(this, null);
        // Both words are read once up front. The rule-list branch further down clears bit 0x8000
        // in the live bitField0_, but every presence test here uses these snapshots.
        int from_bitField0_ = bitField0_;
        int from_bitField1_ = bitField1_;
        int to_bitField0_ = 0;
        int to_bitField1_ = 0;
        // Each step below copies one presence bit and then the value. The value is copied whether
        // or not the bit is set, so an unset field carries its starting value and only the bit
        // marks it as present.
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // In builder mode the sub-builder's current state is built into a message here. Otherwise
        // the stored value is copied as is, and that value is null if the field was never set or
        // merged.
        result.generalConfig_ = generalConfigBuilder_ == null ? generalConfig_ : generalConfigBuilder_.build();
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.verboseLevel_ = verboseLevel_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.incognitoMode_ = incognitoMode_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.checkDefault_ = checkDefault_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.presentationMode_ = presentationMode_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.preeditMethod_ = preeditMethod_;
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.sessionKeymap_ = sessionKeymap_;
        if ((from_bitField0_ & 0x00000080) != 0) {
            to_bitField0_ |= 0x00000080;
        }
        result.customKeymapTable_ = customKeymapTable_;
        if ((from_bitField0_ & 0x00000100) != 0) {
            to_bitField0_ |= 0x00000100;
        }
        result.customRomanTable_ = customRomanTable_;
        if ((from_bitField0_ & 0x00000200) != 0) {
            to_bitField0_ |= 0x00000200;
        }
        result.punctuationMethod_ = punctuationMethod_;
        if ((from_bitField0_ & 0x00000400) != 0) {
            to_bitField0_ |= 0x00000400;
        }
        result.symbolMethod_ = symbolMethod_;
        if ((from_bitField0_ & 0x00000800) != 0) {
            to_bitField0_ |= 0x00000800;
        }
        result.spaceCharacterForm_ = spaceCharacterForm_;
        if ((from_bitField0_ & 0x00001000) != 0) {
            to_bitField0_ |= 0x00001000;
        }
        result.useKeyboardToChangePreeditMethod_ = useKeyboardToChangePreeditMethod_;
        if ((from_bitField0_ & 0x00002000) != 0) {
            to_bitField0_ |= 0x00002000;
        }
        result.historyLearningLevel_ = historyLearningLevel_;
        if ((from_bitField0_ & 0x00004000) != 0) {
            to_bitField0_ |= 0x00004000;
        }
        result.selectionShortcut_ = selectionShortcut_;
        // In plain mode an owned list is wrapped unmodifiable and the ownership bit is dropped.
        // The message and this builder then share a list that neither can change, and the next
        // add, set or remove makes a fresh copy through ensureCharacterFormRulesIsMutable()
        // instead of altering the built message.
        if (characterFormRulesBuilder_ == null) {
            if ((bitField0_ & 0x00008000) != 0) {
                characterFormRules_ = Collections.unmodifiableList(characterFormRules_);
                bitField0_ &= ~0x00008000;
            }
            result.characterFormRules_ = characterFormRules_;
        } else {
            // In builder mode the field builder produces the message list.
            result.characterFormRules_ = characterFormRulesBuilder_.build();
        }
        // From here on, message bits sit one place below builder bits, because the message keeps
        // no bit for the rule list. For example, useAutoImeTurnOff is 0x10000 in the builder but
        // 0x8000 in the message.
        if ((from_bitField0_ & 0x00010000) != 0) {
            to_bitField0_ |= 0x00008000;
        }
        result.useAutoImeTurnOff_ = useAutoImeTurnOff_;
        if ((from_bitField0_ & 0x00020000) != 0) {
            to_bitField0_ |= 0x00010000;
        }
        result.useCascadingWindow_ = useCascadingWindow_;
        if ((from_bitField0_ & 0x00040000) != 0) {
            to_bitField0_ |= 0x00020000;
        }
        result.shiftKeyModeSwitch_ = shiftKeyModeSwitch_;
        if ((from_bitField0_ & 0x00080000) != 0) {
            to_bitField0_ |= 0x00040000;
        }
        result.numpadCharacterForm_ = numpadCharacterForm_;
        if ((from_bitField0_ & 0x00100000) != 0) {
            to_bitField0_ |= 0x00080000;
        }
        result.useAutoConversion_ = useAutoConversion_;
        if ((from_bitField0_ & 0x00200000) != 0) {
            to_bitField0_ |= 0x00100000;
        }
        result.autoConversionKey_ = autoConversionKey_;
        if ((from_bitField0_ & 0x00400000) != 0) {
            to_bitField0_ |= 0x00200000;
        }
        result.yenSignCharacter_ = yenSignCharacter_;
        if ((from_bitField0_ & 0x00800000) != 0) {
            to_bitField0_ |= 0x00400000;
        }
        result.useJapaneseLayout_ = useJapaneseLayout_;
        if ((from_bitField0_ & 0x01000000) != 0) {
            to_bitField0_ |= 0x00800000;
        }
        result.useKanaModifierInsensitiveConversion_ = useKanaModifierInsensitiveConversion_;
        if ((from_bitField0_ & 0x02000000) != 0) {
            to_bitField0_ |= 0x01000000;
        }
        result.useTypingCorrection_ = useTypingCorrection_;
        if ((from_bitField0_ & 0x04000000) != 0) {
            to_bitField0_ |= 0x02000000;
        }
        result.useDateConversion_ = useDateConversion_;
        if ((from_bitField0_ & 0x08000000) != 0) {
            to_bitField0_ |= 0x04000000;
        }
        result.useSingleKanjiConversion_ = useSingleKanjiConversion_;
        if ((from_bitField0_ & 0x10000000) != 0) {
            to_bitField0_ |= 0x08000000;
        }
        result.useSymbolConversion_ = useSymbolConversion_;
        if ((from_bitField0_ & 0x20000000) != 0) {
            to_bitField0_ |= 0x10000000;
        }
        result.useNumberConversion_ = useNumberConversion_;
        if ((from_bitField0_ & 0x40000000) != 0) {
            to_bitField0_ |= 0x20000000;
        }
        result.useEmoticonConversion_ = useEmoticonConversion_;
        // useCalculator moves from the builder's sign bit 0x80000000 down to 0x40000000 in the
        // message.
        if ((from_bitField0_ & 0x80000000) != 0) {
            to_bitField0_ |= 0x40000000;
        }
        result.useCalculator_ = useCalculator_;
        // useT13NConversion is bitField1_ 0x1 in the builder but lands in the message's bitField0_
        // at 0x80000000, the slot the one-place shift frees up.
        if ((from_bitField1_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x80000000;
        }
        result.useT13NConversion_ = useT13NConversion_;
        // Every later bitField1_ bit also moves down one; the last one, allowCloudHandwriting,
        // goes from 0x800 to 0x400.
        if ((from_bitField1_ & 0x00000002) != 0) {
            to_bitField1_ |= 0x00000001;
        }
        result.useZipCodeConversion_ = useZipCodeConversion_;
        if ((from_bitField1_ & 0x00000004) != 0) {
            to_bitField1_ |= 0x00000002;
        }
        result.useSpellingCorrection_ = useSpellingCorrection_;
        if ((from_bitField1_ & 0x00000008) != 0) {
            to_bitField1_ |= 0x00000004;
        }
        result.useEmojiConversion_ = useEmojiConversion_;
        if ((from_bitField1_ & 0x00000010) != 0) {
            to_bitField1_ |= 0x00000008;
        }
        // Same two-mode copy as generalConfig; in plain mode this can be null.
        result.informationListConfig_ = informationListConfigBuilder_ == null ? informationListConfig_ : informationListConfigBuilder_.build();
        if ((from_bitField1_ & 0x00000020) != 0) {
            to_bitField1_ |= 0x00000010;
        }
        result.descriptionLevel_ = descriptionLevel_;
        if ((from_bitField1_ & 0x00000040) != 0) {
            to_bitField1_ |= 0x00000020;
        }
        result.useHistorySuggest_ = useHistorySuggest_;
        if ((from_bitField1_ & 0x00000080) != 0) {
            to_bitField1_ |= 0x00000040;
        }
        result.useDictionarySuggest_ = useDictionarySuggest_;
        if ((from_bitField1_ & 0x00000100) != 0) {
            to_bitField1_ |= 0x00000080;
        }
        result.useRealtimeConversion_ = useRealtimeConversion_;
        if ((from_bitField1_ & 0x00000200) != 0) {
            to_bitField1_ |= 0x00000100;
        }
        result.suggestionsSize_ = suggestionsSize_;
        if ((from_bitField1_ & 0x00000400) != 0) {
            to_bitField1_ |= 0x00000200;
        }
        result.useModeIndicator_ = useModeIndicator_;
        if ((from_bitField1_ & 0x00000800) != 0) {
            to_bitField1_ |= 0x00000400;
        }
        result.allowCloudHandwriting_ = allowCloudHandwriting_;
        // Presence words are stored only after every value has been copied.
        result.bitField0_ = to_bitField0_;
        result.bitField1_ = to_bitField1_;
        // onBuilt() marks this builder clean, so the next edit notifies the parent again through
        // onChanged().
        onBuilt();
        return result;
    }

    @Override
    public ConfigBuilder mergeFrom(Message other) {
        // Same-type input takes the typed merge below, which works field by field without
        // reflection.
        if (other instanceof ProtoConfig$Config) {
            return mergeFrom((ProtoConfig$Config) other);
        }
        // Any other message type goes through the base class's descriptor-driven merge.
        super.mergeFrom(other);
        return this;
    }

    public ConfigBuilder mergeFrom(ProtoConfig$Config other) {
        // The check is an identity comparison with the shared default. It skips work and the
        // onChanged() call, but a distinct message that merely has no fields set still runs
        // through every step.
        if (other == ProtoConfig$Config.getDefaultInstance()) {
            return this;
        }
        // Nested messages are merged recursively and not replaced, so fields set only in this
        // builder's copy survive.
        if (other.hasGeneralConfig()) {
            mergeGeneralConfig(other.getGeneralConfig());
        }
        // Scalar and enum fields overwrite only when the source marks them present. For example, a
        // source with verboseLevel 3 set and incognitoMode unset changes verboseLevel to 3 and
        // leaves incognitoMode and its bit as they were.
        if (other.hasVerboseLevel()) {
            setVerboseLevel(other.getVerboseLevel());
        }
        if (other.hasIncognitoMode()) {
            setIncognitoMode(other.getIncognitoMode());
        }
        if (other.hasCheckDefault()) {
            setCheckDefault(other.getCheckDefault());
        }
        if (other.hasPresentationMode()) {
            setPresentationMode(other.getPresentationMode());
        }
        if (other.hasPreeditMethod()) {
            setPreeditMethod(other.getPreeditMethod());
        }
        if (other.hasSessionKeymap()) {
            setSessionKeymap(other.getSessionKeymap());
        }
        if (other.hasCustomKeymapTable()) {
            setCustomKeymapTable(other.getCustomKeymapTable());
        }
        if (other.hasCustomRomanTable()) {
            setCustomRomanTable(other.getCustomRomanTable());
        }
        if (other.hasPunctuationMethod()) {
            setPunctuationMethod(other.getPunctuationMethod());
        }
        if (other.hasSymbolMethod()) {
            setSymbolMethod(other.getSymbolMethod());
        }
        if (other.hasSpaceCharacterForm()) {
            setSpaceCharacterForm(other.getSpaceCharacterForm());
        }
        if (other.hasUseKeyboardToChangePreeditMethod()) {
            setUseKeyboardToChangePreeditMethod(other.getUseKeyboardToChangePreeditMethod());
        }
        if (other.hasHistoryLearningLevel()) {
            setHistoryLearningLevel(other.getHistoryLearningLevel());
        }
        if (other.hasSelectionShortcut()) {
            setSelectionShortcut(other.getSelectionShortcut());
        }
        // Rules are appended, not replaced: two rules here plus one in the source gives three.
        // Each rule passes through addCharacterFormRules(), so the usual null check applies.
        for (int i = 0; i < other.getCharacterFormRulesCount(); i++) {
            addCharacterFormRules(other.getCharacterFormRules(i));
        }
        if (other.hasUseAutoImeTurnOff()) {
            setUseAutoImeTurnOff(other.getUseAutoImeTurnOff());
        }
        if (other.hasUseCascadingWindow()) {
            setUseCascadingWindow(other.getUseCascadingWindow());
        }
        if (other.hasShiftKeyModeSwitch()) {
            setShiftKeyModeSwitch(other.getShiftKeyModeSwitch());
        }
        if (other.hasNumpadCharacterForm()) {
            setNumpadCharacterForm(other.getNumpadCharacterForm());
        }
        if (other.hasUseAutoConversion()) {
            setUseAutoConversion(other.getUseAutoConversion());
        }
        if (other.hasAutoConversionKey()) {
            setAutoConversionKey(other.getAutoConversionKey());
        }
        if (other.hasYenSignCharacter()) {
            setYenSignCharacter(other.getYenSignCharacter());
        }
        if (other.hasUseJapaneseLayout()) {
            setUseJapaneseLayout(other.getUseJapaneseLayout());
        }
        if (other.hasUseKanaModifierInsensitiveConversion()) {
            setUseKanaModifierInsensitiveConversion(other.getUseKanaModifierInsensitiveConversion());
        }
        if (other.hasUseTypingCorrection()) {
            setUseTypingCorrection(other.getUseTypingCorrection());
        }
        if (other.hasUseDateConversion()) {
            setUseDateConversion(other.getUseDateConversion());
        }
        if (other.hasUseSingleKanjiConversion()) {
            setUseSingleKanjiConversion(other.getUseSingleKanjiConversion());
        }
        if (other.hasUseSymbolConversion()) {
            setUseSymbolConversion(other.getUseSymbolConversion());
        }
        if (other.hasUseNumberConversion()) {
            setUseNumberConversion(other.getUseNumberConversion());
        }
        if (other.hasUseEmoticonConversion()) {
            setUseEmoticonConversion(other.getUseEmoticonConversion());
        }
        if (other.hasUseCalculator()) {
            setUseCalculator(other.getUseCalculator());
        }
        if (other.hasUseT13NConversion()) {
            setUseT13NConversion(other.getUseT13NConversion());
        }
        if (other.hasUseZipCodeConversion()) {
            setUseZipCodeConversion(other.getUseZipCodeConversion());
        }
        if (other.hasUseSpellingCorrection()) {
            setUseSpellingCorrection(other.getUseSpellingCorrection());
        }
        if (other.hasUseEmojiConversion()) {
            setUseEmojiConversion(other.getUseEmojiConversion());
        }
        if (other.hasInformationListConfig()) {
            mergeInformationListConfig(other.getInformationListConfig());
        }
        if (other.hasDescriptionLevel()) {
            setDescriptionLevel(other.getDescriptionLevel());
        }
        if (other.hasUseHistorySuggest()) {
            setUseHistorySuggest(other.getUseHistorySuggest());
        }
        if (other.hasUseDictionarySuggest()) {
            setUseDictionarySuggest(other.getUseDictionarySuggest());
        }
        if (other.hasUseRealtimeConversion()) {
            setUseRealtimeConversion(other.getUseRealtimeConversion());
        }
        if (other.hasSuggestionsSize()) {
            setSuggestionsSize(other.getSuggestionsSize());
        }
        if (other.hasUseModeIndicator()) {
            setUseModeIndicator(other.getUseModeIndicator());
        }
        if (other.hasAllowCloudHandwriting()) {
            setAllowCloudHandwriting(other.getAllowCloudHandwriting());
        }
        // Unknown fields from the source are merged as well, so data this builder has no member
        // for is carried along.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Reports true without looking at any field.
        return true;
    }

    @Override
    public ConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoConfig$Config parsedMessage = null;
        try {
            // parsePartialFrom skips initialization checks, so a message lacking content still
            // parses.
            parsedMessage = (ProtoConfig$Config) ProtoConfig$Config.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is kept, and the finally block merges it
            // before the exception leaves. Fields read before the error therefore end up in this
            // builder. unwrapIOException() rethrows the underlying IOException when there is one.
            parsedMessage = (ProtoConfig$Config) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // parsedMessage stays null when the parser throws a plain IOException, or when no
            // unfinished message came with the error; in those cases nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasGeneralConfig() {
        // Reads only the bit. getGeneralConfig() returns the default instance when this is false.
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Plain-mode storage. It stays null until a value is set or merged, and it is nulled again
     * once generalConfigBuilder_ takes over.
     */
    private ProtoConfig$GeneralConfig generalConfig_;
    private SingleFieldBuilderV3<ProtoConfig$GeneralConfig, GeneralConfigBuilder, MessageOrBuilder> generalConfigBuilder_;

    public ProtoConfig$GeneralConfig getGeneralConfig() {
        if (generalConfigBuilder_ == null) {
            // In plain mode a null value is reported as the default instance, so callers never get
            // null.
            return generalConfig_ == null ? ProtoConfig$GeneralConfig.getDefaultInstance() : generalConfig_;
        }
        return generalConfigBuilder_.getMessage();
    }

    public ConfigBuilder setGeneralConfig(ProtoConfig$GeneralConfig value) {
        // In plain mode null is rejected here. In builder mode the value goes straight to the
        // field builder's setMessage.
        if (generalConfigBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            generalConfig_ = value;
        } else {
            generalConfigBuilder_.setMessage(value);
        }
        // The presence bit is set in both modes.
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
    }

    public ConfigBuilder setGeneralConfig(GeneralConfigBuilder builderForValue) {
        // The given builder is built right away, so later edits to it do not reach this field.
        return setGeneralConfig(builderForValue.build());
    }

    public ConfigBuilder mergeGeneralConfig(ProtoConfig$GeneralConfig value) {
        if (generalConfigBuilder_ == null) {
            // A field that is already set and holds a real value is combined through a fresh
            // GeneralConfigBuilder: old fields first, then value's present fields on top. If the
            // field is unset, null or the default instance, value is simply stored, which avoids
            // building a copy when there is nothing to merge into.
            if (((bitField0_ & 0x00000001) != 0) && generalConfig_ != null && generalConfig_ != ProtoConfig$GeneralConfig.getDefaultInstance()) {
                generalConfig_ = new GeneralConfigBuilder(null).mergeFrom(generalConfig_).mergeFrom(value).buildPartial();
            } else {
                generalConfig_ = value;
            }
        } else {
            // In builder mode the field builder merges in place, and the same bit is set
            // afterwards.
            generalConfigBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
    }

    public ConfigBuilder clearGeneralConfig() {
        // Drops the bit and both storage forms; disposing the field builder detaches it from this
        // builder.
        bitField0_ &= ~0x00000001;
        generalConfig_ = null;
        if (generalConfigBuilder_ != null) {
            generalConfigBuilder_.dispose();
            generalConfigBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public GeneralConfigBuilder getGeneralConfigBuilder() {
        // The bit is set before handing out the sub-builder, because edits made through it cannot
        // set the bit themselves. Calling this alone therefore marks the field present even if
        // nothing is edited.
        bitField0_ |= 0x00000001;
        onChanged();
        return getGeneralConfigFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getGeneralConfigOrBuilder() {
        // Returns the message and not the builder. In builder mode that is the field builder's
        // current message.
        return getGeneralConfig();
    }

    private SingleFieldBuilderV3<ProtoConfig$GeneralConfig, GeneralConfigBuilder, MessageOrBuilder> getGeneralConfigFieldBuilder() {
        // Created on first use and seeded with the current value, which is the default instance
        // when none was set. getParentForChildren() lets edits to the sub-builder mark this
        // builder changed.
        if (generalConfigBuilder_ == null) {
            generalConfigBuilder_ = new SingleFieldBuilderV3<ProtoConfig$GeneralConfig, GeneralConfigBuilder, MessageOrBuilder>(
                    getGeneralConfig(), getParentForChildren(), isClean());
            // From here on only the field builder holds the value; every accessor checks
            // generalConfigBuilder_ first.
            generalConfig_ = null;
        }
        return generalConfigBuilder_;
    }

    public boolean hasVerboseLevel() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Stored as a raw int with no range check, so any value, including a negative one, is kept as
     * given.
     */
    private int verboseLevel_;

    public int getVerboseLevel() {
        return verboseLevel_;
    }

    public ConfigBuilder setVerboseLevel(int value) {
        bitField0_ |= 0x00000002;
        verboseLevel_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearVerboseLevel() {
        bitField0_ &= ~0x00000002;
        verboseLevel_ = 0;
        onChanged();
        return this;
    }

    public boolean hasIncognitoMode() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Flag fields like this one start false, and being false does not mean unset;
     * hasIncognitoMode() tells the two apart.
     */
    private boolean incognitoMode_;

    public boolean getIncognitoMode() {
        return incognitoMode_;
    }

    public ConfigBuilder setIncognitoMode(boolean value) {
        bitField0_ |= 0x00000004;
        incognitoMode_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearIncognitoMode() {
        bitField0_ &= ~0x00000004;
        incognitoMode_ = false;
        onChanged();
        return this;
    }

    public boolean hasCheckDefault() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private boolean checkDefault_;

    public boolean getCheckDefault() {
        return checkDefault_;
    }

    public ConfigBuilder setCheckDefault(boolean value) {
        bitField0_ |= 0x00000008;
        checkDefault_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearCheckDefault() {
        bitField0_ &= ~0x00000008;
        checkDefault_ = false;
        onChanged();
        return this;
    }

    public boolean hasPresentationMode() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private boolean presentationMode_;

    public boolean getPresentationMode() {
        return presentationMode_;
    }

    public ConfigBuilder setPresentationMode(boolean value) {
        bitField0_ |= 0x00000010;
        presentationMode_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearPresentationMode() {
        bitField0_ &= ~0x00000010;
        presentationMode_ = false;
        onChanged();
        return this;
    }

    public boolean hasPreeditMethod() {
        return (bitField0_ & 0x00000020) != 0;
    }

    /**
     * Enum fields are kept as their wire number; setters store value.getNumber().
     */
    private int preeditMethod_ = 0;

    public ProtoConfig$Config.PreeditMethod getPreeditMethod() {
        ProtoConfig$Config.PreeditMethod result = ProtoConfig$Config.PreeditMethod.forNumber(preeditMethod_);
        // forNumber returns null when the stored number matches no constant, and the getter then
        // falls back to ROMAN.
        return result == null ? ProtoConfig$Config.PreeditMethod.ROMAN : result;
    }

    public ConfigBuilder setPreeditMethod(ProtoConfig$Config.PreeditMethod value) {
        // Enum setters reject null before they touch the bit, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        preeditMethod_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearPreeditMethod() {
        bitField0_ &= ~0x00000020;
        preeditMethod_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSessionKeymap() {
        return (bitField0_ & 0x00000040) != 0;
    }

    /**
     * Starts at -1, not 0 like the other enum fields; clear() and clearSessionKeymap() restore the
     * same -1.
     */
    private int sessionKeymap_ = -1;

    public ProtoConfig$Config.SessionKeymap getSessionKeymap() {
        ProtoConfig$Config.SessionKeymap result = ProtoConfig$Config.SessionKeymap.forNumber(sessionKeymap_);
        // NONE is returned whenever -1 or any other stored number has no matching constant.
        return result == null ? ProtoConfig$Config.SessionKeymap.NONE : result;
    }

    public ConfigBuilder setSessionKeymap(ProtoConfig$Config.SessionKeymap value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        sessionKeymap_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearSessionKeymap() {
        bitField0_ &= ~0x00000040;
        sessionKeymap_ = -1;
        onChanged();
        return this;
    }

    public boolean hasCustomKeymapTable() {
        return (bitField0_ & 0x00000080) != 0;
    }

    /**
     * Starts as the empty byte string and not null. An empty table that was never set still
     * reports absent, while setting EMPTY explicitly marks it present.
     */
    private ByteString customKeymapTable_ = ByteString.EMPTY;

    public ByteString getCustomKeymapTable() {
        return customKeymapTable_;
    }

    public ConfigBuilder setCustomKeymapTable(ByteString value) {
        // Null is rejected. Any other ByteString, including an empty one, is stored and the bit is
        // set.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        customKeymapTable_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearCustomKeymapTable() {
        bitField0_ &= ~0x00000080;
        customKeymapTable_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasCustomRomanTable() {
        return (bitField0_ & 0x00000100) != 0;
    }

    private ByteString customRomanTable_ = ByteString.EMPTY;

    public ByteString getCustomRomanTable() {
        return customRomanTable_;
    }

    public ConfigBuilder setCustomRomanTable(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        customRomanTable_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearCustomRomanTable() {
        bitField0_ &= ~0x00000100;
        customRomanTable_ = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public boolean hasPunctuationMethod() {
        return (bitField0_ & 0x00000200) != 0;
    }

    private int punctuationMethod_ = 0;

    public ProtoConfig$Config.PunctuationMethod getPunctuationMethod() {
        ProtoConfig$Config.PunctuationMethod result = ProtoConfig$Config.PunctuationMethod.forNumber(punctuationMethod_);
        // Falls back to KUTEN_TOUTEN when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.PunctuationMethod.KUTEN_TOUTEN : result;
    }

    public ConfigBuilder setPunctuationMethod(ProtoConfig$Config.PunctuationMethod value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        punctuationMethod_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearPunctuationMethod() {
        bitField0_ &= ~0x00000200;
        punctuationMethod_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSymbolMethod() {
        return (bitField0_ & 0x00000400) != 0;
    }

    private int symbolMethod_ = 0;

    public ProtoConfig$Config.SymbolMethod getSymbolMethod() {
        ProtoConfig$Config.SymbolMethod result = ProtoConfig$Config.SymbolMethod.forNumber(symbolMethod_);
        // Falls back to CORNER_BRACKET_MIDDLE_DOT when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.SymbolMethod.CORNER_BRACKET_MIDDLE_DOT : result;
    }

    public ConfigBuilder setSymbolMethod(ProtoConfig$Config.SymbolMethod value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        symbolMethod_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearSymbolMethod() {
        bitField0_ &= ~0x00000400;
        symbolMethod_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSpaceCharacterForm() {
        return (bitField0_ & 0x00000800) != 0;
    }

    private int spaceCharacterForm_ = 0;

    public ProtoConfig$Config.FundamentalCharacterForm getSpaceCharacterForm() {
        ProtoConfig$Config.FundamentalCharacterForm result = ProtoConfig$Config.FundamentalCharacterForm.forNumber(spaceCharacterForm_);
        // Falls back to FUNDAMENTAL_INPUT_MODE when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.FundamentalCharacterForm.FUNDAMENTAL_INPUT_MODE : result;
    }

    public ConfigBuilder setSpaceCharacterForm(ProtoConfig$Config.FundamentalCharacterForm value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        spaceCharacterForm_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearSpaceCharacterForm() {
        bitField0_ &= ~0x00000800;
        spaceCharacterForm_ = 0;
        onChanged();
        return this;
    }

    public boolean hasUseKeyboardToChangePreeditMethod() {
        return (bitField0_ & 0x00001000) != 0;
    }

    private boolean useKeyboardToChangePreeditMethod_;

    public boolean getUseKeyboardToChangePreeditMethod() {
        return useKeyboardToChangePreeditMethod_;
    }

    public ConfigBuilder setUseKeyboardToChangePreeditMethod(boolean value) {
        bitField0_ |= 0x00001000;
        useKeyboardToChangePreeditMethod_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseKeyboardToChangePreeditMethod() {
        bitField0_ &= ~0x00001000;
        useKeyboardToChangePreeditMethod_ = false;
        onChanged();
        return this;
    }

    public boolean hasHistoryLearningLevel() {
        return (bitField0_ & 0x00002000) != 0;
    }

    private int historyLearningLevel_ = 0;

    public ProtoConfig$Config.HistoryLearningLevel getHistoryLearningLevel() {
        ProtoConfig$Config.HistoryLearningLevel result = ProtoConfig$Config.HistoryLearningLevel.forNumber(historyLearningLevel_);
        // Falls back to DEFAULT_HISTORY when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.HistoryLearningLevel.DEFAULT_HISTORY : result;
    }

    public ConfigBuilder setHistoryLearningLevel(ProtoConfig$Config.HistoryLearningLevel value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        historyLearningLevel_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearHistoryLearningLevel() {
        bitField0_ &= ~0x00002000;
        historyLearningLevel_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSelectionShortcut() {
        return (bitField0_ & 0x00004000) != 0;
    }

    private int selectionShortcut_ = 0;

    public ProtoConfig$Config.SelectionShortcut getSelectionShortcut() {
        ProtoConfig$Config.SelectionShortcut result = ProtoConfig$Config.SelectionShortcut.forNumber(selectionShortcut_);
        // Falls back to NO_SHORTCUT when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.SelectionShortcut.NO_SHORTCUT : result;
    }

    public ConfigBuilder setSelectionShortcut(ProtoConfig$Config.SelectionShortcut value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00004000;
        selectionShortcut_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearSelectionShortcut() {
        bitField0_ &= ~0x00004000;
        selectionShortcut_ = 0;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list. Bit 0x8000 of bitField0_ says whether this member
     * points to a list the builder owns; while it is clear, the list is either that shared list or
     * one shared with a built message.
     */
    private List<ProtoConfig$Config.CharacterFormRule> characterFormRules_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoConfig$Config.CharacterFormRule, CharacterFormRuleBuilder, MessageOrBuilder> characterFormRulesBuilder_;

    private void ensureCharacterFormRulesIsMutable() {
        // Copy-on-write. If the list is not owned, it is copied into a new ArrayList and the bit
        // is set. For example, after buildPartial() hands the list to a message, the next add
        // copies it, so the message keeps its rules while the builder gets one more.
        if (!((bitField0_ & 0x00008000) != 0)) {
            characterFormRules_ = new ArrayList<ProtoConfig$Config.CharacterFormRule>(characterFormRules_);
            bitField0_ |= 0x00008000;
        }
    }

    public List<ProtoConfig$Config.CharacterFormRule> getCharacterFormRulesList() {
        if (characterFormRulesBuilder_ == null) {
            // This is a read-only view, not a copy. While the list is owned, later adds show
            // through it; once a copy is made, the view keeps showing the old list.
            return Collections.unmodifiableList(characterFormRules_);
        }
        return characterFormRulesBuilder_.getMessageList();
    }

    public int getCharacterFormRulesCount() {
        // The count comes from whichever mode is active.
        if (characterFormRulesBuilder_ == null) {
            return characterFormRules_.size();
        }
        return characterFormRulesBuilder_.getCount();
    }

    public ProtoConfig$Config.CharacterFormRule getCharacterFormRules(int index) {
        if (characterFormRulesBuilder_ == null) {
            // An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the list.
            return characterFormRules_.get(index);
        }
        return characterFormRulesBuilder_.getMessage(index);
    }

    public ConfigBuilder setCharacterFormRules(int index, ProtoConfig$Config.CharacterFormRule value) {
        if (characterFormRulesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The list is made mutable before replacing the entry, so a list shared with a built
            // message is never written to.
            ensureCharacterFormRulesIsMutable();
            characterFormRules_.set(index, value);
            onChanged();
        } else {
            characterFormRulesBuilder_.setMessage(index, value);
        }
        return this;
    }

    public ConfigBuilder setCharacterFormRules(int index, CharacterFormRuleBuilder builderForValue) {
        // The given builder is built right away, so later edits to it do not change the stored
        // rule.
        return setCharacterFormRules(index, builderForValue.build());
    }

    public ConfigBuilder addCharacterFormRules(ProtoConfig$Config.CharacterFormRule value) {
        if (characterFormRulesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCharacterFormRulesIsMutable();
            // Appends at the end; in plain mode onChanged() is called only after the add succeeds.
            characterFormRules_.add(value);
            onChanged();
        } else {
            characterFormRulesBuilder_.addMessage(value);
        }
        return this;
    }

    public ConfigBuilder addCharacterFormRules(int index, ProtoConfig$Config.CharacterFormRule value) {
        if (characterFormRulesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCharacterFormRulesIsMutable();
            // Inserts at index, which may be 0 to count inclusive, and shifts later rules up by
            // one.
            characterFormRules_.add(index, value);
            onChanged();
        } else {
            characterFormRulesBuilder_.addMessage(index, value);
        }
        return this;
    }

    public ConfigBuilder addCharacterFormRules(CharacterFormRuleBuilder builderForValue) {
        return addCharacterFormRules(builderForValue.build());
    }

    public ConfigBuilder addCharacterFormRules(int index, CharacterFormRuleBuilder builderForValue) {
        return addCharacterFormRules(index, builderForValue.build());
    }

    public ConfigBuilder addAllCharacterFormRules(Iterable<? extends ProtoConfig$Config.CharacterFormRule> values) {
        // Elements are added one at a time. In plain mode a null element throws
        // NullPointerException after the elements before it are already in the list.
        for (ProtoConfig$Config.CharacterFormRule value : values) {
            addCharacterFormRules(value);
        }
        return this;
    }

    public ConfigBuilder clearCharacterFormRules() {
        if (characterFormRulesBuilder_ == null) {
            // In plain mode the list goes back to the shared empty list and ownership is dropped,
            // so the next add starts a new ArrayList.
            characterFormRules_ = Collections.emptyList();
            bitField0_ &= ~0x00008000;
            onChanged();
        } else {
            // In builder mode the field builder is emptied and the plain member stays null.
            characterFormRulesBuilder_.clear();
        }
        return this;
    }

    public ConfigBuilder removeCharacterFormRules(int index) {
        if (characterFormRulesBuilder_ == null) {
            // The list is copied first if it is shared, so removing a rule never changes a list
            // held by a built message.
            ensureCharacterFormRulesIsMutable();
            characterFormRules_.remove(index);
            onChanged();
        } else {
            characterFormRulesBuilder_.remove(index);
        }
        return this;
    }

    public CharacterFormRuleBuilder getCharacterFormRulesBuilder(int index) {
        // Asking for a sub-builder switches the rule list to builder mode for good; clear() later
        // empties the field builder but does not go back to plain mode.
        return getCharacterFormRulesFieldBuilder().getBuilder(index);
    }

    public MessageOrBuilder getCharacterFormRulesOrBuilder(int index) {
        // Returns the stored message and not a builder, in either mode.
        return getCharacterFormRules(index);
    }

    public List<? extends MessageOrBuilder> getCharacterFormRulesOrBuilderList() {
        return getCharacterFormRulesList();
    }

    public CharacterFormRuleBuilder addCharacterFormRulesBuilder() {
        // Appends a default rule and returns the builder for it, so its fields can be filled in
        // place.
        return getCharacterFormRulesFieldBuilder().addBuilder(ProtoConfig$Config.CharacterFormRule.getDefaultInstance());
    }

    public CharacterFormRuleBuilder addCharacterFormRulesBuilder(int index) {
        return getCharacterFormRulesFieldBuilder().addBuilder(index, ProtoConfig$Config.CharacterFormRule.getDefaultInstance());
    }

    public List<CharacterFormRuleBuilder> getCharacterFormRulesBuilderList() {
        return getCharacterFormRulesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<ProtoConfig$Config.CharacterFormRule, CharacterFormRuleBuilder, MessageOrBuilder> getCharacterFormRulesFieldBuilder() {
        if (characterFormRulesBuilder_ == null) {
            // The field builder receives the current list together with the ownership flag, so it
            // knows whether it must copy before changing the list. The plain member is then
            // nulled, so the field builder is the only holder.
            characterFormRulesBuilder_ = new RepeatedFieldBuilderV3<ProtoConfig$Config.CharacterFormRule, CharacterFormRuleBuilder, MessageOrBuilder>(
                    characterFormRules_, (bitField0_ & 0x00008000) != 0, getParentForChildren(), isClean());
            characterFormRules_ = null;
        }
        return characterFormRulesBuilder_;
    }

    public boolean hasUseAutoImeTurnOff() {
        // First field after the ownership flag; it maps to message bit 0x8000 in buildPartial().
        return (bitField0_ & 0x00010000) != 0;
    }

    private boolean useAutoImeTurnOff_;

    public boolean getUseAutoImeTurnOff() {
        return useAutoImeTurnOff_;
    }

    public ConfigBuilder setUseAutoImeTurnOff(boolean value) {
        bitField0_ |= 0x00010000;
        useAutoImeTurnOff_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseAutoImeTurnOff() {
        bitField0_ &= ~0x00010000;
        useAutoImeTurnOff_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseCascadingWindow() {
        return (bitField0_ & 0x00020000) != 0;
    }

    private boolean useCascadingWindow_;

    public boolean getUseCascadingWindow() {
        return useCascadingWindow_;
    }

    public ConfigBuilder setUseCascadingWindow(boolean value) {
        bitField0_ |= 0x00020000;
        useCascadingWindow_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseCascadingWindow() {
        bitField0_ &= ~0x00020000;
        useCascadingWindow_ = false;
        onChanged();
        return this;
    }

    public boolean hasShiftKeyModeSwitch() {
        return (bitField0_ & 0x00040000) != 0;
    }

    private int shiftKeyModeSwitch_ = 0;

    public ProtoConfig$Config.ShiftKeyModeSwitch getShiftKeyModeSwitch() {
        ProtoConfig$Config.ShiftKeyModeSwitch result = ProtoConfig$Config.ShiftKeyModeSwitch.forNumber(shiftKeyModeSwitch_);
        // Falls back to OFF when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.ShiftKeyModeSwitch.OFF : result;
    }

    public ConfigBuilder setShiftKeyModeSwitch(ProtoConfig$Config.ShiftKeyModeSwitch value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00040000;
        shiftKeyModeSwitch_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearShiftKeyModeSwitch() {
        bitField0_ &= ~0x00040000;
        shiftKeyModeSwitch_ = 0;
        onChanged();
        return this;
    }

    public boolean hasNumpadCharacterForm() {
        return (bitField0_ & 0x00080000) != 0;
    }

    private int numpadCharacterForm_ = 0;

    public ProtoConfig$Config.NumpadCharacterForm getNumpadCharacterForm() {
        ProtoConfig$Config.NumpadCharacterForm result = ProtoConfig$Config.NumpadCharacterForm.forNumber(numpadCharacterForm_);
        // Falls back to NUMPAD_INPUT_MODE when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.NumpadCharacterForm.NUMPAD_INPUT_MODE : result;
    }

    public ConfigBuilder setNumpadCharacterForm(ProtoConfig$Config.NumpadCharacterForm value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00080000;
        numpadCharacterForm_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearNumpadCharacterForm() {
        bitField0_ &= ~0x00080000;
        numpadCharacterForm_ = 0;
        onChanged();
        return this;
    }

    public boolean hasUseAutoConversion() {
        return (bitField0_ & 0x00100000) != 0;
    }

    private boolean useAutoConversion_;

    public boolean getUseAutoConversion() {
        return useAutoConversion_;
    }

    public ConfigBuilder setUseAutoConversion(boolean value) {
        bitField0_ |= 0x00100000;
        useAutoConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseAutoConversion() {
        bitField0_ &= ~0x00100000;
        useAutoConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasAutoConversionKey() {
        return (bitField0_ & 0x00200000) != 0;
    }

    /**
     * Kept as a plain int rather than an enum, with no range check on set.
     */
    private int autoConversionKey_;

    public int getAutoConversionKey() {
        return autoConversionKey_;
    }

    public ConfigBuilder setAutoConversionKey(int value) {
        bitField0_ |= 0x00200000;
        autoConversionKey_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearAutoConversionKey() {
        bitField0_ &= ~0x00200000;
        autoConversionKey_ = 0;
        onChanged();
        return this;
    }

    public boolean hasYenSignCharacter() {
        return (bitField0_ & 0x00400000) != 0;
    }

    private int yenSignCharacter_ = 0;

    public ProtoConfig$Config.YenSignCharacter getYenSignCharacter() {
        ProtoConfig$Config.YenSignCharacter result = ProtoConfig$Config.YenSignCharacter.forNumber(yenSignCharacter_);
        // Falls back to YEN_SIGN when the stored number matches no constant.
        return result == null ? ProtoConfig$Config.YenSignCharacter.YEN_SIGN : result;
    }

    public ConfigBuilder setYenSignCharacter(ProtoConfig$Config.YenSignCharacter value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00400000;
        yenSignCharacter_ = value.getNumber();
        onChanged();
        return this;
    }

    public ConfigBuilder clearYenSignCharacter() {
        bitField0_ &= ~0x00400000;
        yenSignCharacter_ = 0;
        onChanged();
        return this;
    }

    public boolean hasUseJapaneseLayout() {
        return (bitField0_ & 0x00800000) != 0;
    }

    private boolean useJapaneseLayout_;

    public boolean getUseJapaneseLayout() {
        return useJapaneseLayout_;
    }

    public ConfigBuilder setUseJapaneseLayout(boolean value) {
        bitField0_ |= 0x00800000;
        useJapaneseLayout_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseJapaneseLayout() {
        bitField0_ &= ~0x00800000;
        useJapaneseLayout_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseKanaModifierInsensitiveConversion() {
        return (bitField0_ & 0x01000000) != 0;
    }

    private boolean useKanaModifierInsensitiveConversion_;

    public boolean getUseKanaModifierInsensitiveConversion() {
        return useKanaModifierInsensitiveConversion_;
    }

    public ConfigBuilder setUseKanaModifierInsensitiveConversion(boolean value) {
        bitField0_ |= 0x01000000;
        useKanaModifierInsensitiveConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseKanaModifierInsensitiveConversion() {
        bitField0_ &= ~0x01000000;
        useKanaModifierInsensitiveConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseTypingCorrection() {
        return (bitField0_ & 0x02000000) != 0;
    }

    private boolean useTypingCorrection_;

    public boolean getUseTypingCorrection() {
        return useTypingCorrection_;
    }

    public ConfigBuilder setUseTypingCorrection(boolean value) {
        bitField0_ |= 0x02000000;
        useTypingCorrection_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseTypingCorrection() {
        bitField0_ &= ~0x02000000;
        useTypingCorrection_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseDateConversion() {
        return (bitField0_ & 0x04000000) != 0;
    }

    private boolean useDateConversion_;

    public boolean getUseDateConversion() {
        return useDateConversion_;
    }

    public ConfigBuilder setUseDateConversion(boolean value) {
        bitField0_ |= 0x04000000;
        useDateConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseDateConversion() {
        bitField0_ &= ~0x04000000;
        useDateConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseSingleKanjiConversion() {
        return (bitField0_ & 0x08000000) != 0;
    }

    private boolean useSingleKanjiConversion_;

    public boolean getUseSingleKanjiConversion() {
        return useSingleKanjiConversion_;
    }

    public ConfigBuilder setUseSingleKanjiConversion(boolean value) {
        bitField0_ |= 0x08000000;
        useSingleKanjiConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseSingleKanjiConversion() {
        bitField0_ &= ~0x08000000;
        useSingleKanjiConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseSymbolConversion() {
        return (bitField0_ & 0x10000000) != 0;
    }

    private boolean useSymbolConversion_;

    public boolean getUseSymbolConversion() {
        return useSymbolConversion_;
    }

    public ConfigBuilder setUseSymbolConversion(boolean value) {
        bitField0_ |= 0x10000000;
        useSymbolConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseSymbolConversion() {
        bitField0_ &= ~0x10000000;
        useSymbolConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseNumberConversion() {
        return (bitField0_ & 0x20000000) != 0;
    }

    private boolean useNumberConversion_;

    public boolean getUseNumberConversion() {
        return useNumberConversion_;
    }

    public ConfigBuilder setUseNumberConversion(boolean value) {
        bitField0_ |= 0x20000000;
        useNumberConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseNumberConversion() {
        bitField0_ &= ~0x20000000;
        useNumberConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseEmoticonConversion() {
        return (bitField0_ & 0x40000000) != 0;
    }

    private boolean useEmoticonConversion_;

    public boolean getUseEmoticonConversion() {
        return useEmoticonConversion_;
    }

    public ConfigBuilder setUseEmoticonConversion(boolean value) {
        bitField0_ |= 0x40000000;
        useEmoticonConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseEmoticonConversion() {
        bitField0_ &= ~0x40000000;
        useEmoticonConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseCalculator() {
        // 0x80000000 is the int sign bit, so this mask is negative; the test still works because
        // it compares against zero with !=.
        return (bitField0_ & 0x80000000) != 0;
    }

    private boolean useCalculator_;

    public boolean getUseCalculator() {
        return useCalculator_;
    }

    public ConfigBuilder setUseCalculator(boolean value) {
        bitField0_ |= 0x80000000;
        useCalculator_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseCalculator() {
        // ~0x80000000 is 0x7FFFFFFF, so clearing leaves every other presence bit, including the
        // rule-list ownership flag, untouched.
        bitField0_ &= ~0x80000000;
        useCalculator_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseT13NConversion() {
        // First field kept in bitField1_; in the message it occupies bitField0_'s top bit.
        return (bitField1_ & 0x00000001) != 0;
    }

    private boolean useT13NConversion_;

    public boolean getUseT13NConversion() {
        return useT13NConversion_;
    }

    public ConfigBuilder setUseT13NConversion(boolean value) {
        bitField1_ |= 0x00000001;
        useT13NConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseT13NConversion() {
        bitField1_ &= ~0x00000001;
        useT13NConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseZipCodeConversion() {
        return (bitField1_ & 0x00000002) != 0;
    }

    private boolean useZipCodeConversion_;

    public boolean getUseZipCodeConversion() {
        return useZipCodeConversion_;
    }

    public ConfigBuilder setUseZipCodeConversion(boolean value) {
        bitField1_ |= 0x00000002;
        useZipCodeConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseZipCodeConversion() {
        bitField1_ &= ~0x00000002;
        useZipCodeConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseSpellingCorrection() {
        return (bitField1_ & 0x00000004) != 0;
    }

    private boolean useSpellingCorrection_;

    public boolean getUseSpellingCorrection() {
        return useSpellingCorrection_;
    }

    public ConfigBuilder setUseSpellingCorrection(boolean value) {
        bitField1_ |= 0x00000004;
        useSpellingCorrection_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseSpellingCorrection() {
        bitField1_ &= ~0x00000004;
        useSpellingCorrection_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseEmojiConversion() {
        return (bitField1_ & 0x00000008) != 0;
    }

    private boolean useEmojiConversion_;

    public boolean getUseEmojiConversion() {
        return useEmojiConversion_;
    }

    public ConfigBuilder setUseEmojiConversion(boolean value) {
        bitField1_ |= 0x00000008;
        useEmojiConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseEmojiConversion() {
        bitField1_ &= ~0x00000008;
        useEmojiConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasInformationListConfig() {
        // Reads only the bit; in the message this field lands at 0x8 of the second word.
        return (bitField1_ & 0x00000010) != 0;
    }

    /**
     * Plain-mode storage, with the same two-mode handling as generalConfig_: it is null until set,
     * and nulled once informationListConfigBuilder_ exists.
     */
    private ProtoConfig$Config.InformationListConfig informationListConfig_;
    private SingleFieldBuilderV3<ProtoConfig$Config.InformationListConfig, InformationListConfigBuilder, MessageOrBuilder> informationListConfigBuilder_;

    public ProtoConfig$Config.InformationListConfig getInformationListConfig() {
        if (informationListConfigBuilder_ == null) {
            // A null value is reported as the default instance.
            return informationListConfig_ == null ? ProtoConfig$Config.InformationListConfig.getDefaultInstance() : informationListConfig_;
        }
        return informationListConfigBuilder_.getMessage();
    }

    public ConfigBuilder setInformationListConfig(ProtoConfig$Config.InformationListConfig value) {
        if (informationListConfigBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            informationListConfig_ = value;
        } else {
            informationListConfigBuilder_.setMessage(value);
        }
        bitField1_ |= 0x00000010;
        onChanged();
        return this;
    }

    public ConfigBuilder setInformationListConfig(InformationListConfigBuilder builderForValue) {
        return setInformationListConfig(builderForValue.build());
    }

    public ConfigBuilder mergeInformationListConfig(ProtoConfig$Config.InformationListConfig value) {
        if (informationListConfigBuilder_ == null) {
            // When the field is already set to a real value, old and new are combined through a
            // fresh InformationListConfigBuilder, with value's present fields winning. Otherwise
            // value replaces what was there.
            if (((bitField1_ & 0x00000010) != 0) && informationListConfig_ != null && informationListConfig_ != ProtoConfig$Config.InformationListConfig.getDefaultInstance()) {
                informationListConfig_ = new InformationListConfigBuilder(null).mergeFrom(informationListConfig_).mergeFrom(value).buildPartial();
            } else {
                informationListConfig_ = value;
            }
        } else {
            informationListConfigBuilder_.mergeFrom(value);
        }
        bitField1_ |= 0x00000010;
        onChanged();
        return this;
    }

    public ConfigBuilder clearInformationListConfig() {
        bitField1_ &= ~0x00000010;
        informationListConfig_ = null;
        if (informationListConfigBuilder_ != null) {
            // Disposing detaches the field builder, and dropping it means a later request starts
            // from the default message.
            informationListConfigBuilder_.dispose();
            informationListConfigBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public InformationListConfigBuilder getInformationListConfigBuilder() {
        // The bit is set up front because edits through the returned builder cannot set it.
        bitField1_ |= 0x00000010;
        onChanged();
        return getInformationListConfigFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getInformationListConfigOrBuilder() {
        return getInformationListConfig();
    }

    private SingleFieldBuilderV3<ProtoConfig$Config.InformationListConfig, InformationListConfigBuilder, MessageOrBuilder> getInformationListConfigFieldBuilder() {
        if (informationListConfigBuilder_ == null) {
            // Created on first use from the current value and tied to this builder through
            // getParentForChildren(), so sub-builder edits reach onChanged().
            informationListConfigBuilder_ = new SingleFieldBuilderV3<ProtoConfig$Config.InformationListConfig, InformationListConfigBuilder, MessageOrBuilder>(
                    getInformationListConfig(), getParentForChildren(), isClean());
            informationListConfig_ = null;
        }
        return informationListConfigBuilder_;
    }

    public boolean hasDescriptionLevel() {
        return (bitField1_ & 0x00000020) != 0;
    }

    /**
     * Raw int with no range check; it starts at 0, which is also what clearDescriptionLevel()
     * restores.
     */
    private int descriptionLevel_;

    public int getDescriptionLevel() {
        return descriptionLevel_;
    }

    public ConfigBuilder setDescriptionLevel(int value) {
        bitField1_ |= 0x00000020;
        descriptionLevel_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearDescriptionLevel() {
        bitField1_ &= ~0x00000020;
        descriptionLevel_ = 0;
        onChanged();
        return this;
    }

    public boolean hasUseHistorySuggest() {
        return (bitField1_ & 0x00000040) != 0;
    }

    private boolean useHistorySuggest_;

    public boolean getUseHistorySuggest() {
        return useHistorySuggest_;
    }

    public ConfigBuilder setUseHistorySuggest(boolean value) {
        bitField1_ |= 0x00000040;
        useHistorySuggest_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseHistorySuggest() {
        bitField1_ &= ~0x00000040;
        useHistorySuggest_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseDictionarySuggest() {
        return (bitField1_ & 0x00000080) != 0;
    }

    private boolean useDictionarySuggest_;

    public boolean getUseDictionarySuggest() {
        return useDictionarySuggest_;
    }

    public ConfigBuilder setUseDictionarySuggest(boolean value) {
        bitField1_ |= 0x00000080;
        useDictionarySuggest_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseDictionarySuggest() {
        bitField1_ &= ~0x00000080;
        useDictionarySuggest_ = false;
        onChanged();
        return this;
    }

    public boolean hasUseRealtimeConversion() {
        return (bitField1_ & 0x00000100) != 0;
    }

    private boolean useRealtimeConversion_;

    public boolean getUseRealtimeConversion() {
        return useRealtimeConversion_;
    }

    public ConfigBuilder setUseRealtimeConversion(boolean value) {
        bitField1_ |= 0x00000100;
        useRealtimeConversion_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseRealtimeConversion() {
        bitField1_ &= ~0x00000100;
        useRealtimeConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasSuggestionsSize() {
        return (bitField1_ & 0x00000200) != 0;
    }

    /**
     * Raw int with no range check, so zero or a negative value is stored as given.
     */
    private int suggestionsSize_;

    public int getSuggestionsSize() {
        return suggestionsSize_;
    }

    public ConfigBuilder setSuggestionsSize(int value) {
        bitField1_ |= 0x00000200;
        suggestionsSize_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearSuggestionsSize() {
        bitField1_ &= ~0x00000200;
        suggestionsSize_ = 0;
        onChanged();
        return this;
    }

    public boolean hasUseModeIndicator() {
        return (bitField1_ & 0x00000400) != 0;
    }

    private boolean useModeIndicator_;

    public boolean getUseModeIndicator() {
        return useModeIndicator_;
    }

    public ConfigBuilder setUseModeIndicator(boolean value) {
        bitField1_ |= 0x00000400;
        useModeIndicator_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearUseModeIndicator() {
        bitField1_ &= ~0x00000400;
        useModeIndicator_ = false;
        onChanged();
        return this;
    }

    public boolean hasAllowCloudHandwriting() {
        // Last bit in use; buildPartial() moves it from 0x800 to message bit 0x400.
        return (bitField1_ & 0x00000800) != 0;
    }

    private boolean allowCloudHandwriting_;

    public boolean getAllowCloudHandwriting() {
        return allowCloudHandwriting_;
    }

    public ConfigBuilder setAllowCloudHandwriting(boolean value) {
        bitField1_ |= 0x00000800;
        allowCloudHandwriting_ = value;
        onChanged();
        return this;
    }

    public ConfigBuilder clearAllowCloudHandwriting() {
        bitField1_ &= ~0x00000800;
        allowCloudHandwriting_ = false;
        onChanged();
        return this;
    }

}
