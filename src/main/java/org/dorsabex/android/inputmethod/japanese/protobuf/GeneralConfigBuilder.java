/*
 * Collects the six general-config fields (configVersion, lastModifiedProductVersion,
 * lastModifiedTime, platform, uiLocale, uploadUsageStats) and produces a
 * ProtoConfig$GeneralConfig. Each setter stores a value, raises that field's bit in bitField0_ and
 * calls onChanged. Each clear method drops the bit and restores the default. The mergeFrom
 * overloads, including the stream parser, copy in only the fields the source reports as present.
 * buildPartial moves all values and the presence bits into a new message, and build wraps it with
 * the initialization check.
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
 * Builder for {@link ProtoConfig$GeneralConfig}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class GeneralConfigBuilder extends GeneratedMessageV3.Builder<GeneralConfigBuilder> {

    /**
     * Bits in declaration order: 0x01 configVersion, 0x02 lastModifiedProductVersion, 0x04
     * lastModifiedTime, 0x08 platform, 0x10 uiLocale, 0x20 uploadUsageStats; only the low six bits
     * are used.
     */
    private int bitField0_;

    public GeneralConfigBuilder(Object unused) {
        super();
    }

    public GeneralConfigBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoConfig$GeneralConfig.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoConfig$GeneralConfig.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public GeneralConfigBuilder clear() {
        super.clear();
        bitField0_ = 0;
        configVersion_ = 0;
        lastModifiedProductVersion_ = "";
        lastModifiedTime_ = 0L;
        platform_ = "";
        uiLocale_ = "";
        uploadUsageStats_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoConfig$GeneralConfig.getDescriptor();
    }

    @Override
    public ProtoConfig$GeneralConfig getDefaultInstanceForType() {
        return ProtoConfig$GeneralConfig.getDefaultInstance();
    }

    @Override
    public ProtoConfig$GeneralConfig build() {
        ProtoConfig$GeneralConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoConfig$GeneralConfig buildPartial() {
        ProtoConfig$GeneralConfig result = new ProtoConfig$GeneralConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.configVersion_ = configVersion_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.lastModifiedProductVersion_ = lastModifiedProductVersion_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.lastModifiedTime_ = lastModifiedTime_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.platform_ = platform_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.uiLocale_ = uiLocale_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.uploadUsageStats_ = uploadUsageStats_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public GeneralConfigBuilder mergeFrom(Message other) {
        if (other instanceof ProtoConfig$GeneralConfig) {
            return mergeFrom((ProtoConfig$GeneralConfig) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GeneralConfigBuilder mergeFrom(ProtoConfig$GeneralConfig other) {
        // The shared default instance has no field set, so this returns before changing state or
        // calling onChanged.
        if (other == ProtoConfig$GeneralConfig.getDefaultInstance()) {
            return this;
        }
        // Only present fields overwrite. For example, if this builder has platform "a" and other
        // has platform "b", the result is "b". If other lacks platform, "a" and its bit stay.
        if (other.hasConfigVersion()) {
            setConfigVersion(other.getConfigVersion());
        }
        if (other.hasLastModifiedProductVersion()) {
            setLastModifiedProductVersion(other.getLastModifiedProductVersion());
        }
        if (other.hasLastModifiedTime()) {
            setLastModifiedTime(other.getLastModifiedTime());
        }
        if (other.hasPlatform()) {
            setPlatform(other.getPlatform());
        }
        if (other.hasUiLocale()) {
            setUiLocale(other.getUiLocale());
        }
        if (other.hasUploadUsageStats()) {
            setUploadUsageStats(other.getUploadUsageStats());
        }
        // Unknown fields from other are merged into those already held.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public GeneralConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // parsePartialFrom skips the initialization check. If parsing fails partway, the finally
        // block still merges the unfinished message before the unwrapped IOException propagates,
        // so fields read before the failure remain here.
        ProtoConfig$GeneralConfig parsedMessage = null;
        try {
            parsedMessage = (ProtoConfig$GeneralConfig) ProtoConfig$GeneralConfig.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoConfig$GeneralConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasConfigVersion() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Zero is both the default and a value that can be set explicitly; only bit 0x01 tells the two
     * apart.
     */
    private int configVersion_;

    public int getConfigVersion() {
        return configVersion_;
    }

    public GeneralConfigBuilder setConfigVersion(int value) {
        bitField0_ |= 0x00000001;
        configVersion_ = value;
        onChanged();
        return this;
    }

    public GeneralConfigBuilder clearConfigVersion() {
        bitField0_ &= ~0x00000001;
        configVersion_ = 0;
        onChanged();
        return this;
    }

    public boolean hasLastModifiedProductVersion() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private Object lastModifiedProductVersion_ = "";

    /**
     * The field holds a String or a ByteString. A ByteString is decoded as UTF-8 and cached as a
     * String only when valid, so invalid bytes are decoded on every call and keep their original
     * form for the Bytes getter.
     */
    public String getLastModifiedProductVersion() {
        Object ref = lastModifiedProductVersion_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                lastModifiedProductVersion_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a String once and stores the ByteString in its place; the String getter decodes it
     * back later.
     */
    public ByteString getLastModifiedProductVersionBytes() {
        Object ref = lastModifiedProductVersion_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            lastModifiedProductVersion_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Null is rejected before the bit or value changes.
     */
    public GeneralConfigBuilder setLastModifiedProductVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        lastModifiedProductVersion_ = value;
        onChanged();
        return this;
    }

    public GeneralConfigBuilder setLastModifiedProductVersionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        lastModifiedProductVersion_ = value;
        onChanged();
        return this;
    }

    public GeneralConfigBuilder clearLastModifiedProductVersion() {
        bitField0_ &= ~0x00000002;
        lastModifiedProductVersion_ = "";
        onChanged();
        return this;
    }

    public boolean hasLastModifiedTime() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Held as a raw long; the builder enforces no unit or range on it.
     */
    private long lastModifiedTime_;

    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }

    public GeneralConfigBuilder setLastModifiedTime(long value) {
        bitField0_ |= 0x00000004;
        lastModifiedTime_ = value;
        onChanged();
        return this;
    }

    public GeneralConfigBuilder clearLastModifiedTime() {
        bitField0_ &= ~0x00000004;
        lastModifiedTime_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasPlatform() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private Object platform_ = "";

    /**
     * Uses the same String or ByteString caching as getLastModifiedProductVersion: invalid UTF-8
     * bytes are never cached as a String.
     */
    public String getPlatform() {
        Object ref = platform_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                platform_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getPlatformBytes() {
        Object ref = platform_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            platform_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GeneralConfigBuilder setPlatform(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        platform_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without a UTF-8 check; decoding is deferred to getPlatform.
     */
    public GeneralConfigBuilder setPlatformBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        platform_ = value;
        onChanged();
        return this;
    }

    public GeneralConfigBuilder clearPlatform() {
        bitField0_ &= ~0x00000008;
        platform_ = "";
        onChanged();
        return this;
    }

    public boolean hasUiLocale() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private Object uiLocale_ = "";

    public String getUiLocale() {
        Object ref = uiLocale_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                uiLocale_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getUiLocaleBytes() {
        Object ref = uiLocale_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            uiLocale_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GeneralConfigBuilder setUiLocale(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        uiLocale_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes unchecked under bit 0x10; getUiLocale decodes them and caches the String
     * only when the bytes are valid.
     */
    public GeneralConfigBuilder setUiLocaleBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        uiLocale_ = value;
        onChanged();
        return this;
    }

    public GeneralConfigBuilder clearUiLocale() {
        bitField0_ &= ~0x00000010;
        uiLocale_ = "";
        onChanged();
        return this;
    }

    public boolean hasUploadUsageStats() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private boolean uploadUsageStats_;

    public boolean getUploadUsageStats() {
        return uploadUsageStats_;
    }

    /**
     * Setting false still raises bit 0x20, so hasUploadUsageStats reports true for an explicit
     * false.
     */
    public GeneralConfigBuilder setUploadUsageStats(boolean value) {
        bitField0_ |= 0x00000020;
        uploadUsageStats_ = value;
        onChanged();
        return this;
    }

    /**
     * After clearing, getUploadUsageStats returns false just as for an explicit false; only
     * hasUploadUsageStats tells the two apart.
     */
    public GeneralConfigBuilder clearUploadUsageStats() {
        bitField0_ &= ~0x00000020;
        uploadUsageStats_ = false;
        onChanged();
        return this;
    }

}
