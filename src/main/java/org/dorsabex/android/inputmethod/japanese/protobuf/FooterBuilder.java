/*
 * Holds the four Footer fields (label, indexVisible, logoVisible, subLabel) while a caller sets
 * them, then produces a ProtoCandidates$Footer. Each setter stores a value, raises that field's
 * bit in bitField0_ and calls onChanged. Each clear method drops the bit and restores the default.
 * Data also arrives through the mergeFrom overloads, including stream parsing, which copy in only
 * the fields the source reports as present. buildPartial moves the builder state into the message,
 * and build adds the initialization check.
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
 * Builder for {@link ProtoCandidates$Footer}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class FooterBuilder extends GeneratedMessageV3.Builder<FooterBuilder> {

    /**
     * Bits in declaration order: 0x1 label, 0x2 indexVisible, 0x4 logoVisible, 0x8 subLabel.
     */
    private int bitField0_;

    public FooterBuilder(Object unused) {
        super();
    }

    public FooterBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$Footer.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCandidates$Footer.getDefaultInstance().internalGetFieldAccessorTable();
    }

    /**
     * Zeroes bitField0_ and restores every default, so every has method returns false afterwards.
     */
    @Override
    public FooterBuilder clear() {
        super.clear();
        bitField0_ = 0;
        label_ = "";
        indexVisible_ = false;
        logoVisible_ = false;
        subLabel_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$Footer.getDescriptor();
    }

    @Override
    public ProtoCandidates$Footer getDefaultInstanceForType() {
        return ProtoCandidates$Footer.getDefaultInstance();
    }

    @Override
    public ProtoCandidates$Footer build() {
        ProtoCandidates$Footer result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$Footer buildPartial() {
        ProtoCandidates$Footer result = new ProtoCandidates$Footer(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.label_ = label_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.indexVisible_ = indexVisible_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.logoVisible_ = logoVisible_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.subLabel_ = subLabel_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public FooterBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCandidates$Footer) {
            return mergeFrom((ProtoCandidates$Footer) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public FooterBuilder mergeFrom(ProtoCandidates$Footer other) {
        // The shared default instance has no field set, so this returns before touching any state
        // or calling onChanged.
        if (other == ProtoCandidates$Footer.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite this builder, and an absent field keeps its value
        // and bit here. Because the setters raise bits, a present-but-default value in other also
        // becomes present here.
        if (other.hasLabel()) {
            setLabel(other.getLabel());
        }
        if (other.hasIndexVisible()) {
            setIndexVisible(other.getIndexVisible());
        }
        if (other.hasLogoVisible()) {
            setLogoVisible(other.getLogoVisible());
        }
        if (other.hasSubLabel()) {
            setSubLabel(other.getSubLabel());
        }
        // Unknown fields from other are merged into those already held, not substituted for them.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public FooterBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // parsePartialFrom skips the initialization check. If parsing fails partway, the finally
        // block still merges the exception's unfinished message before the unwrapped IOException
        // propagates, so fields read before the failure stay in this builder.
        ProtoCandidates$Footer parsedMessage = null;
        try {
            parsedMessage = (ProtoCandidates$Footer) ProtoCandidates$Footer.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCandidates$Footer) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasLabel() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private Object label_ = "";

    /**
     * label_ holds either a String or a ByteString. A ByteString is decoded as UTF-8 and cached as
     * a String only when the bytes are valid UTF-8. Invalid bytes are therefore decoded again on
     * each call, and getLabelBytes still returns them unchanged.
     */
    public String getLabel() {
        Object ref = label_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                label_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a String once and stores the ByteString in its place; later getLabel calls decode it
     * back.
     */
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before any state changes, so the bit and the old value stay as they were.
     */
    public FooterBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        label_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without a UTF-8 check; decoding is deferred to getLabel.
     */
    public FooterBuilder setLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        label_ = value;
        onChanged();
        return this;
    }

    public FooterBuilder clearLabel() {
        bitField0_ &= ~0x00000001;
        label_ = "";
        onChanged();
        return this;
    }

    public boolean hasIndexVisible() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private boolean indexVisible_;

    public boolean getIndexVisible() {
        return indexVisible_;
    }

    /**
     * Storing false still raises bit 0x2, so hasIndexVisible becomes true even though the value
     * equals the default.
     */
    public FooterBuilder setIndexVisible(boolean value) {
        bitField0_ |= 0x00000002;
        indexVisible_ = value;
        onChanged();
        return this;
    }

    public FooterBuilder clearIndexVisible() {
        bitField0_ &= ~0x00000002;
        indexVisible_ = false;
        onChanged();
        return this;
    }

    public boolean hasLogoVisible() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private boolean logoVisible_;

    public boolean getLogoVisible() {
        return logoVisible_;
    }

    public FooterBuilder setLogoVisible(boolean value) {
        bitField0_ |= 0x00000004;
        logoVisible_ = value;
        onChanged();
        return this;
    }

    public FooterBuilder clearLogoVisible() {
        bitField0_ &= ~0x00000004;
        logoVisible_ = false;
        onChanged();
        return this;
    }

    public boolean hasSubLabel() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private Object subLabel_ = "";

    /**
     * Uses the same String or ByteString caching as getLabel, under bit 0x8.
     */
    public String getSubLabel() {
        Object ref = subLabel_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                subLabel_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getSubLabelBytes() {
        Object ref = subLabel_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            subLabel_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public FooterBuilder setSubLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        subLabel_ = value;
        onChanged();
        return this;
    }

    public FooterBuilder setSubLabelBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        subLabel_ = value;
        onChanged();
        return this;
    }

    public FooterBuilder clearSubLabel() {
        bitField0_ &= ~0x00000008;
        subLabel_ = "";
        onChanged();
        return this;
    }

}
