/*
 * Assembles a ProtoCommands$Request message one field at a time. Each setter stores its value and
 * marks the field present in bitField0_. Each clear method unmarks the field and restores its zero
 * value. buildPartial() copies every value, plus the presence bits, into a new message. Values can
 * also come in through mergeFrom: from another Request (only fields that message reports as
 * present overwrite this builder), from any other Message through the superclass, or from a
 * CodedInputStream, which is parsed into a Request and then merged. Enum fields are held as plain
 * ints, and the string field is held as either a String or a ByteString that is converted when
 * read.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder for {@link ProtoCommands$Request}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class RequestBuilder extends GeneratedMessageV3.Builder<RequestBuilder> {

    /**
     * Presence flags, one bit per field, fourteen in all: 0x1 for zeroQuerySuggestion through
     * 0x2000 for candidatesSizeLimit, in the order the fields are declared below. The has methods
     * read only these bits and never the values.
     */
    private int bitField0_;

    /**
     * Makes a builder with no parent; the argument is ignored.
     */
    public RequestBuilder(Object unused) {
        super();
    }

    public RequestBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Request.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Takes the accessor table from the default Request instance, so the superclass's
        // descriptor-based field access reaches this builder's fields.
        return ProtoCommands$Request.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public RequestBuilder clear() {
        // super.clear() drops unknown fields. The lines after it put every field back to its zero
        // value, and bitField0_ = 0 marks all fourteen as unset. Enum fields go back to number 0.
        super.clear();
        bitField0_ = 0;
        zeroQuerySuggestion_ = false;
        mixedConversion_ = false;
        specialRomanjiTable_ = 0;
        spaceOnAlphanumeric_ = 0;
        keyboardName_ = "";
        updateInputModeFromSurroundingText_ = false;
        kanaModifierInsensitiveConversion_ = false;
        autoPartialSuggestion_ = false;
        availableEmojiCarrier_ = 0;
        emojiRewriterCapability_ = 0;
        crossingEdgeBehavior_ = 0;
        languageAwareInput_ = 0;
        candidatePageSize_ = 0;
        candidatesSizeLimit_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Request.getDescriptor();
    }

    @Override
    public ProtoCommands$Request getDefaultInstanceForType() {
        return ProtoCommands$Request.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Request build() {
        // The only difference from buildPartial() is the check below, which throws an
        // UninitializedMessageException if the built message reports itself uninitialized.
        ProtoCommands$Request result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Request buildPartial() {
        // The new message is created from this builder. All fourteen values below are copied
        // whether or not they are set; only the presence bits decide what the message's has
        // methods report.
        ProtoCommands$Request result = new ProtoCommands$Request(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Each bit keeps its position in the message. For example, a builder with bitField0_ =
        // 0x1004 (specialRomanjiTable and candidatePageSize set) yields a message whose bitField0_
        // is also 0x1004.
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.zeroQuerySuggestion_ = zeroQuerySuggestion_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.mixedConversion_ = mixedConversion_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.specialRomanjiTable_ = specialRomanjiTable_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.spaceOnAlphanumeric_ = spaceOnAlphanumeric_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        // keyboardName_ is copied in whatever form it holds, String or ByteString, with no
        // conversion.
        result.keyboardName_ = keyboardName_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.updateInputModeFromSurroundingText_ = updateInputModeFromSurroundingText_;
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.kanaModifierInsensitiveConversion_ = kanaModifierInsensitiveConversion_;
        if ((from_bitField0_ & 0x00000080) != 0) {
            to_bitField0_ |= 0x00000080;
        }
        result.autoPartialSuggestion_ = autoPartialSuggestion_;
        if ((from_bitField0_ & 0x00000100) != 0) {
            to_bitField0_ |= 0x00000100;
        }
        result.availableEmojiCarrier_ = availableEmojiCarrier_;
        if ((from_bitField0_ & 0x00000200) != 0) {
            to_bitField0_ |= 0x00000200;
        }
        result.emojiRewriterCapability_ = emojiRewriterCapability_;
        if ((from_bitField0_ & 0x00000400) != 0) {
            to_bitField0_ |= 0x00000400;
        }
        result.crossingEdgeBehavior_ = crossingEdgeBehavior_;
        if ((from_bitField0_ & 0x00000800) != 0) {
            to_bitField0_ |= 0x00000800;
        }
        result.languageAwareInput_ = languageAwareInput_;
        if ((from_bitField0_ & 0x00001000) != 0) {
            to_bitField0_ |= 0x00001000;
        }
        result.candidatePageSize_ = candidatePageSize_;
        if ((from_bitField0_ & 0x00002000) != 0) {
            to_bitField0_ |= 0x00002000;
        }
        result.candidatesSizeLimit_ = candidatesSizeLimit_;
        // The presence bits are assigned once, after all values are in place.
        result.bitField0_ = to_bitField0_;
        // Tells the superclass that a message was built from the current state; its reporting of
        // later changes to a parent builder relies on this.
        onBuilt();
        return result;
    }

    @Override
    public RequestBuilder mergeFrom(Message other) {
        // Messages of the same type take the typed, field-by-field path. Any other Message goes
        // through the superclass's descriptor-based merge.
        if (other instanceof ProtoCommands$Request) {
            return mergeFrom((ProtoCommands$Request) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public RequestBuilder mergeFrom(ProtoCommands$Request other) {
        // Merging the shared default instance is treated as a no-op and skips the fourteen checks.
        if (other == ProtoCommands$Request.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder. If this builder has
        // candidatePageSize 9 and other leaves it unset, 9 stays; a field set in both takes
        // other's value. Each set call also sets the matching presence bit.
        if (other.hasZeroQuerySuggestion()) {
            setZeroQuerySuggestion(other.getZeroQuerySuggestion());
        }
        if (other.hasMixedConversion()) {
            setMixedConversion(other.getMixedConversion());
        }
        if (other.hasSpecialRomanjiTable()) {
            setSpecialRomanjiTable(other.getSpecialRomanjiTable());
        }
        if (other.hasSpaceOnAlphanumeric()) {
            setSpaceOnAlphanumeric(other.getSpaceOnAlphanumeric());
        }
        if (other.hasKeyboardName()) {
            setKeyboardName(other.getKeyboardName());
        }
        if (other.hasUpdateInputModeFromSurroundingText()) {
            setUpdateInputModeFromSurroundingText(other.getUpdateInputModeFromSurroundingText());
        }
        if (other.hasKanaModifierInsensitiveConversion()) {
            setKanaModifierInsensitiveConversion(other.getKanaModifierInsensitiveConversion());
        }
        if (other.hasAutoPartialSuggestion()) {
            setAutoPartialSuggestion(other.getAutoPartialSuggestion());
        }
        if (other.hasAvailableEmojiCarrier()) {
            setAvailableEmojiCarrier(other.getAvailableEmojiCarrier());
        }
        if (other.hasEmojiRewriterCapability()) {
            setEmojiRewriterCapability(other.getEmojiRewriterCapability());
        }
        if (other.hasCrossingEdgeBehavior()) {
            setCrossingEdgeBehavior(other.getCrossingEdgeBehavior());
        }
        if (other.hasLanguageAwareInput()) {
            setLanguageAwareInput(other.getLanguageAwareInput());
        }
        if (other.hasCandidatePageSize()) {
            setCandidatePageSize(other.getCandidatePageSize());
        }
        if (other.hasCandidatesSizeLimit()) {
            setCandidatesSizeLimit(other.getCandidatesSizeLimit());
        }
        // Unknown fields from other are merged into this builder's own, and onChanged() then
        // reports the merge as one change.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so this builder always reports itself initialized.
        return true;
    }

    @Override
    public RequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A whole Request is parsed first and then merged, so only fields present on the wire
        // change this builder.
        ProtoCommands$Request parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Request) ProtoCommands$Request.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is recovered, and the finally block still
            // merges it before the error propagates, so fields read before the failure are kept.
            // unwrapIOException() rethrows the underlying IOException when the error wraps one.
            parsedMessage = (ProtoCommands$Request) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // This is null when parsing failed without a partial message; then nothing is merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasZeroQuerySuggestion() {
        // Tests only the presence bit. After clearZeroQuerySuggestion() this is false and the
        // getter returns false. After setZeroQuerySuggestion(false) this is true even though the
        // value is the same.
        return (bitField0_ & 0x00000001) != 0;
    }

    private boolean zeroQuerySuggestion_;

    /**
     * Returns the stored value whether or not the field is set.
     */
    public boolean getZeroQuerySuggestion() {
        return zeroQuerySuggestion_;
    }

    public RequestBuilder setZeroQuerySuggestion(boolean value) {
        bitField0_ |= 0x00000001;
        zeroQuerySuggestion_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearZeroQuerySuggestion() {
        bitField0_ &= ~0x00000001;
        zeroQuerySuggestion_ = false;
        onChanged();
        return this;
    }

    public boolean hasMixedConversion() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private boolean mixedConversion_;

    public boolean getMixedConversion() {
        return mixedConversion_;
    }

    public RequestBuilder setMixedConversion(boolean value) {
        bitField0_ |= 0x00000002;
        mixedConversion_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearMixedConversion() {
        bitField0_ &= ~0x00000002;
        mixedConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasSpecialRomanjiTable() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Enum fields are stored as their number, not as the constant.
     */
    private int specialRomanjiTable_ = 0;

    public ProtoCommands$Request.SpecialRomanjiTable getSpecialRomanjiTable() {
        // forNumber yields null for a number that has no matching constant; the getter then
        // returns DEFAULT_TABLE instead of null.
        ProtoCommands$Request.SpecialRomanjiTable result = ProtoCommands$Request.SpecialRomanjiTable.forNumber(specialRomanjiTable_);
        return result == null ? ProtoCommands$Request.SpecialRomanjiTable.DEFAULT_TABLE : result;
    }

    public RequestBuilder setSpecialRomanjiTable(ProtoCommands$Request.SpecialRomanjiTable value) {
        // Null is rejected before the presence bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        specialRomanjiTable_ = value.getNumber();
        onChanged();
        return this;
    }

    public RequestBuilder clearSpecialRomanjiTable() {
        bitField0_ &= ~0x00000004;
        specialRomanjiTable_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSpaceOnAlphanumeric() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private int spaceOnAlphanumeric_ = 0;

    public ProtoCommands$Request.SpaceOnAlphanumeric getSpaceOnAlphanumeric() {
        ProtoCommands$Request.SpaceOnAlphanumeric result = ProtoCommands$Request.SpaceOnAlphanumeric.forNumber(spaceOnAlphanumeric_);
        // Falls back to SPACE_OR_CONVERT_KEEPING_COMPOSITION when the stored number has no
        // constant.
        return result == null ? ProtoCommands$Request.SpaceOnAlphanumeric.SPACE_OR_CONVERT_KEEPING_COMPOSITION : result;
    }

    public RequestBuilder setSpaceOnAlphanumeric(ProtoCommands$Request.SpaceOnAlphanumeric value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        spaceOnAlphanumeric_ = value.getNumber();
        onChanged();
        return this;
    }

    public RequestBuilder clearSpaceOnAlphanumeric() {
        bitField0_ &= ~0x00000008;
        spaceOnAlphanumeric_ = 0;
        onChanged();
        return this;
    }

    public boolean hasKeyboardName() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * Holds either a String or a ByteString, whichever form was last set or read. An unset field
     * starts as the empty String.
     */
    private Object keyboardName_ = "";

    public String getKeyboardName() {
        Object ref = keyboardName_;
        // A ByteString, from setKeyboardNameBytes or a merge, is decoded as UTF-8.
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only when they are valid UTF-8. Invalid bytes
            // decode with replacement characters, so the ByteString is kept to preserve the exact
            // bytes for getKeyboardNameBytes() and buildPartial().
            if (bs.isValidUtf8()) {
                keyboardName_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getKeyboardNameBytes() {
        Object ref = keyboardName_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString so repeated byte reads don't encode again;
            // getKeyboardName() decodes back to a String on its next call.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyboardName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public RequestBuilder setKeyboardName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        keyboardName_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without a UTF-8 check; their validity only matters when getKeyboardName()
     * decodes them.
     */
    public RequestBuilder setKeyboardNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        keyboardName_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearKeyboardName() {
        bitField0_ &= ~0x00000010;
        // Resets to the empty String, the same value an unset field starts with.
        keyboardName_ = "";
        onChanged();
        return this;
    }

    public boolean hasUpdateInputModeFromSurroundingText() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private boolean updateInputModeFromSurroundingText_;

    public boolean getUpdateInputModeFromSurroundingText() {
        return updateInputModeFromSurroundingText_;
    }

    public RequestBuilder setUpdateInputModeFromSurroundingText(boolean value) {
        bitField0_ |= 0x00000020;
        updateInputModeFromSurroundingText_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearUpdateInputModeFromSurroundingText() {
        bitField0_ &= ~0x00000020;
        updateInputModeFromSurroundingText_ = false;
        onChanged();
        return this;
    }

    public boolean hasKanaModifierInsensitiveConversion() {
        return (bitField0_ & 0x00000040) != 0;
    }

    private boolean kanaModifierInsensitiveConversion_;

    public boolean getKanaModifierInsensitiveConversion() {
        return kanaModifierInsensitiveConversion_;
    }

    public RequestBuilder setKanaModifierInsensitiveConversion(boolean value) {
        bitField0_ |= 0x00000040;
        kanaModifierInsensitiveConversion_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearKanaModifierInsensitiveConversion() {
        bitField0_ &= ~0x00000040;
        kanaModifierInsensitiveConversion_ = false;
        onChanged();
        return this;
    }

    public boolean hasAutoPartialSuggestion() {
        return (bitField0_ & 0x00000080) != 0;
    }

    private boolean autoPartialSuggestion_;

    public boolean getAutoPartialSuggestion() {
        return autoPartialSuggestion_;
    }

    public RequestBuilder setAutoPartialSuggestion(boolean value) {
        bitField0_ |= 0x00000080;
        autoPartialSuggestion_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearAutoPartialSuggestion() {
        bitField0_ &= ~0x00000080;
        autoPartialSuggestion_ = false;
        onChanged();
        return this;
    }

    public boolean hasAvailableEmojiCarrier() {
        return (bitField0_ & 0x00000100) != 0;
    }

    /**
     * A plain int with no range check; any value, negatives included, is stored as given.
     */
    private int availableEmojiCarrier_;

    public int getAvailableEmojiCarrier() {
        return availableEmojiCarrier_;
    }

    public RequestBuilder setAvailableEmojiCarrier(int value) {
        bitField0_ |= 0x00000100;
        availableEmojiCarrier_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearAvailableEmojiCarrier() {
        bitField0_ &= ~0x00000100;
        availableEmojiCarrier_ = 0;
        onChanged();
        return this;
    }

    public boolean hasEmojiRewriterCapability() {
        return (bitField0_ & 0x00000200) != 0;
    }

    private int emojiRewriterCapability_;

    public int getEmojiRewriterCapability() {
        return emojiRewriterCapability_;
    }

    public RequestBuilder setEmojiRewriterCapability(int value) {
        bitField0_ |= 0x00000200;
        emojiRewriterCapability_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearEmojiRewriterCapability() {
        bitField0_ &= ~0x00000200;
        emojiRewriterCapability_ = 0;
        onChanged();
        return this;
    }

    public boolean hasCrossingEdgeBehavior() {
        return (bitField0_ & 0x00000400) != 0;
    }

    private int crossingEdgeBehavior_ = 0;

    public ProtoCommands$Request.CrossingEdgeBehavior getCrossingEdgeBehavior() {
        ProtoCommands$Request.CrossingEdgeBehavior result = ProtoCommands$Request.CrossingEdgeBehavior.forNumber(crossingEdgeBehavior_);
        // Returns DO_NOTHING when the stored number has no CrossingEdgeBehavior constant.
        return result == null ? ProtoCommands$Request.CrossingEdgeBehavior.DO_NOTHING : result;
    }

    public RequestBuilder setCrossingEdgeBehavior(ProtoCommands$Request.CrossingEdgeBehavior value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        crossingEdgeBehavior_ = value.getNumber();
        onChanged();
        return this;
    }

    public RequestBuilder clearCrossingEdgeBehavior() {
        bitField0_ &= ~0x00000400;
        crossingEdgeBehavior_ = 0;
        onChanged();
        return this;
    }

    public boolean hasLanguageAwareInput() {
        return (bitField0_ & 0x00000800) != 0;
    }

    private int languageAwareInput_ = 0;

    public ProtoCommands$Request.LanguageAwareInputBehavior getLanguageAwareInput() {
        ProtoCommands$Request.LanguageAwareInputBehavior result = ProtoCommands$Request.LanguageAwareInputBehavior.forNumber(languageAwareInput_);
        // Returns DEFAULT_LANGUAGE_AWARE_BEHAVIOR when the stored number has no constant.
        return result == null ? ProtoCommands$Request.LanguageAwareInputBehavior.DEFAULT_LANGUAGE_AWARE_BEHAVIOR : result;
    }

    public RequestBuilder setLanguageAwareInput(ProtoCommands$Request.LanguageAwareInputBehavior value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        languageAwareInput_ = value.getNumber();
        onChanged();
        return this;
    }

    public RequestBuilder clearLanguageAwareInput() {
        bitField0_ &= ~0x00000800;
        languageAwareInput_ = 0;
        onChanged();
        return this;
    }

    public boolean hasCandidatePageSize() {
        return (bitField0_ & 0x00001000) != 0;
    }

    /**
     * Stored without validation. Zero is both the unset value and a valid explicit setting, so
     * only hasCandidatePageSize() tells them apart.
     */
    private int candidatePageSize_;

    public int getCandidatePageSize() {
        return candidatePageSize_;
    }

    public RequestBuilder setCandidatePageSize(int value) {
        bitField0_ |= 0x00001000;
        candidatePageSize_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearCandidatePageSize() {
        bitField0_ &= ~0x00001000;
        candidatePageSize_ = 0;
        onChanged();
        return this;
    }

    public boolean hasCandidatesSizeLimit() {
        return (bitField0_ & 0x00002000) != 0;
    }

    /**
     * The last field, with bit 0x2000. Another field would take bit 0x4000 and need matching lines
     * in clear(), buildPartial() and mergeFrom(ProtoCommands$Request).
     */
    private int candidatesSizeLimit_;

    public int getCandidatesSizeLimit() {
        return candidatesSizeLimit_;
    }

    public RequestBuilder setCandidatesSizeLimit(int value) {
        bitField0_ |= 0x00002000;
        candidatesSizeLimit_ = value;
        onChanged();
        return this;
    }

    public RequestBuilder clearCandidatesSizeLimit() {
        bitField0_ &= ~0x00002000;
        candidatesSizeLimit_ = 0;
        onChanged();
        return this;
    }

}
