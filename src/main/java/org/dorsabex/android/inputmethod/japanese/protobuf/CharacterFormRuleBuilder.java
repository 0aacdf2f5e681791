/*
 * Assembles a ProtoConfig$Config.CharacterFormRule from three optional fields: a group string and
 * two CharacterForm enums, one for preedit and one for conversion, both kept as wire numbers. Each
 * setter records presence in its own bit (0x1 group, 0x2 preedit, 0x4 conversion) and calls
 * onChanged, and each clear method drops the bit and restores the default. mergeFrom copies only
 * the fields present in the source. buildPartial hands every value, plus the mapped bits, to the
 * new message.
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
 * Builder for {@link ProtoConfig$Config.CharacterFormRule}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CharacterFormRuleBuilder extends GeneratedMessageV3.Builder<CharacterFormRuleBuilder> {

    private int bitField0_;

    public CharacterFormRuleBuilder(Object unused) {
        super();
    }

    public CharacterFormRuleBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoConfig$Config.CharacterFormRule.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoConfig$Config.CharacterFormRule.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CharacterFormRuleBuilder clear() {
        super.clear();
        // All three bits and all three defaults are reset together, and group returns to the empty
        // String rather than to a ByteString.
        bitField0_ = 0;
        group_ = "";
        preeditCharacterForm_ = 0;
        conversionCharacterForm_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoConfig$Config.CharacterFormRule.getDescriptor();
    }

    @Override
    public ProtoConfig$Config.CharacterFormRule getDefaultInstanceForType() {
        return ProtoConfig$Config.CharacterFormRule.getDefaultInstance();
    }

    @Override
    public ProtoConfig$Config.CharacterFormRule build() {
        ProtoConfig$Config.CharacterFormRule result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoConfig$Config.CharacterFormRule buildPartial() {
        ProtoConfig$Config.CharacterFormRule result = new ProtoConfig$Config.CharacterFormRule(this, null);
        // Each bit is carried over one to one (0x1 to 0x1, 0x2 to 0x2, 0x4 to 0x4), while the
        // values are copied unconditionally, so absence is signalled only by the bits.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // group_ may be either a String or a ByteString here and is passed on in whichever form it
        // currently holds.
        result.group_ = group_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.preeditCharacterForm_ = preeditCharacterForm_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.conversionCharacterForm_ = conversionCharacterForm_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public CharacterFormRuleBuilder mergeFrom(Message other) {
        if (other instanceof ProtoConfig$Config.CharacterFormRule) {
            return mergeFrom((ProtoConfig$Config.CharacterFormRule) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CharacterFormRuleBuilder mergeFrom(ProtoConfig$Config.CharacterFormRule other) {
        // The identity check against the default instance skips the merge and onChanged when there
        // is nothing to copy.
        if (other == ProtoConfig$Config.CharacterFormRule.getDefaultInstance()) {
            return this;
        }
        // Each field present in other replaces this builder's value and sets its bit, while absent
        // ones leave the current value in place; getGroup() returns a String, so a merged group is
        // stored decoded.
        if (other.hasGroup()) {
            setGroup(other.getGroup());
        }
        if (other.hasPreeditCharacterForm()) {
            setPreeditCharacterForm(other.getPreeditCharacterForm());
        }
        if (other.hasConversionCharacterForm()) {
            setConversionCharacterForm(other.getConversionCharacterForm());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public CharacterFormRuleBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoConfig$Config.CharacterFormRule parsedMessage = null;
        // If parsing fails, the partly read rule is still merged in the finally before the
        // exception propagates; a null unfinished message is skipped.
        try {
            parsedMessage = (ProtoConfig$Config.CharacterFormRule) ProtoConfig$Config.CharacterFormRule.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoConfig$Config.CharacterFormRule) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasGroup() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Holds either a String or a ByteString; getGroup and getGroupBytes convert between the two on
     * demand and cache the converted form.
     */
    private Object group_ = "";

    /**
     * Decodes a ByteString as UTF-8, and the decoded String replaces the bytes only when they are
     * valid UTF-8, so malformed bytes are kept and decoded again, with replacement characters, on
     * every call.
     */
    public String getGroup() {
        Object ref = group_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                group_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a String to UTF-8 once and caches the bytes, so group "ab" becomes a 2-byte
     * ByteString, and a later getGroup decodes it again.
     */
    public ByteString getGroupBytes() {
        Object ref = group_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            group_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public CharacterFormRuleBuilder setGroup(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        group_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without checking them as UTF-8; getGroup later decides whether to cache a
     * String.
     */
    public CharacterFormRuleBuilder setGroupBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        group_ = value;
        onChanged();
        return this;
    }

    public CharacterFormRuleBuilder clearGroup() {
        bitField0_ &= ~0x00000001;
        // Restores the empty String default so that both getters keep working after clearing.
        group_ = "";
        onChanged();
        return this;
    }

    public boolean hasPreeditCharacterForm() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int preeditCharacterForm_ = 0;

    public ProtoConfig$Config.CharacterForm getPreeditCharacterForm() {
        // A stored number with no CharacterForm constant reads as HALF_WIDTH rather than null;
        // getConversionCharacterForm applies the same fallback.
        ProtoConfig$Config.CharacterForm result = ProtoConfig$Config.CharacterForm.forNumber(preeditCharacterForm_);
        return result == null ? ProtoConfig$Config.CharacterForm.HALF_WIDTH : result;
    }

    public CharacterFormRuleBuilder setPreeditCharacterForm(ProtoConfig$Config.CharacterForm value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        // Only the enum's number is stored, which is the form buildPartial passes on.
        preeditCharacterForm_ = value.getNumber();
        onChanged();
        return this;
    }

    public CharacterFormRuleBuilder clearPreeditCharacterForm() {
        bitField0_ &= ~0x00000002;
        preeditCharacterForm_ = 0;
        onChanged();
        return this;
    }

    public boolean hasConversionCharacterForm() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private int conversionCharacterForm_ = 0;

    public ProtoConfig$Config.CharacterForm getConversionCharacterForm() {
        ProtoConfig$Config.CharacterForm result = ProtoConfig$Config.CharacterForm.forNumber(conversionCharacterForm_);
        return result == null ? ProtoConfig$Config.CharacterForm.HALF_WIDTH : result;
    }

    public CharacterFormRuleBuilder setConversionCharacterForm(ProtoConfig$Config.CharacterForm value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        conversionCharacterForm_ = value.getNumber();
        onChanged();
        return this;
    }

    public CharacterFormRuleBuilder clearConversionCharacterForm() {
        bitField0_ &= ~0x00000004;
        conversionCharacterForm_ = 0;
        onChanged();
        return this;
    }

}
