/*
 * Accumulates an engine type, a file path, an install location and a magic-number string for a
 * reload request and turns them into immutable request messages. Each setter raises one presence
 * bit in bitField0_ and calls onChanged(). buildPartial() copies all four values and the bits into
 * a new message, and build() rejects the result unless engine type and file path are both present.
 * Each of the three string fields is held as either a String or a ByteString and converted lazily
 * into whichever form a caller asks for, caching the converted form. Merging from a message or a
 * parsed stream copies only the fields present on the source.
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
 * Builder for {@link ProtoEngineBuilder$EngineReloadRequest}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class EngineReloadRequestBuilder extends GeneratedMessageV3.Builder<EngineReloadRequestBuilder> {

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark engine type, file path, install location and magic number as
     * set, in that order.
     */
    private int bitField0_;

    public EngineReloadRequestBuilder(Object unused) {
        super();
    }

    public EngineReloadRequestBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoEngineBuilder$EngineReloadRequest.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public EngineReloadRequestBuilder clear() {
        super.clear();
        bitField0_ = 0;
        // The string fields go back to "" rather than null, because the getters cast the held
        // object and would fail on null.
        engineType_ = 0;
        filePath_ = "";
        installLocation_ = "";
        magicNumber_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoEngineBuilder$EngineReloadRequest.getDescriptor();
    }

    @Override
    public ProtoEngineBuilder$EngineReloadRequest getDefaultInstanceForType() {
        return ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance();
    }

    @Override
    public ProtoEngineBuilder$EngineReloadRequest build() {
        ProtoEngineBuilder$EngineReloadRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadRequest buildPartial() {
        // All four values are copied whatever their bits say. A string field is copied in
        // whichever form, String or ByteString, this builder holds at that moment.
        ProtoEngineBuilder$EngineReloadRequest result = new ProtoEngineBuilder$EngineReloadRequest(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.engineType_ = engineType_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.filePath_ = filePath_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.installLocation_ = installLocation_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.magicNumber_ = magicNumber_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public EngineReloadRequestBuilder mergeFrom(Message other) {
        if (other instanceof ProtoEngineBuilder$EngineReloadRequest) {
            return mergeFrom((ProtoEngineBuilder$EngineReloadRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public EngineReloadRequestBuilder mergeFrom(ProtoEngineBuilder$EngineReloadRequest other) {
        // The shared default instance has nothing set, so merging it is skipped.
        if (other == ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance()) {
            return this;
        }
        // Each field present on the source overwrites this builder's value. String fields go
        // through the String setters, so they are stored here in decoded form.
        if (other.hasEngineType()) {
            setEngineType(other.getEngineType());
        }
        if (other.hasFilePath()) {
            setFilePath(other.getFilePath());
        }
        if (other.hasInstallLocation()) {
            setInstallLocation(other.getInstallLocation());
        }
        if (other.hasMagicNumber()) {
            setMagicNumber(other.getMagicNumber());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Engine type and file path are required: build() throws while either bit is clear, even
        // if the held value equals its reset value. Install location and magic number are
        // optional.
        if (!hasEngineType()) {
            return false;
        }
        if (!hasFilePath()) {
            return false;
        }
        return true;
    }

    @Override
    public EngineReloadRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoEngineBuilder$EngineReloadRequest parsedMessage = null;
        try {
            parsedMessage = (ProtoEngineBuilder$EngineReloadRequest) ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly parsed message is merged in the finally block before the IOException is
            // thrown, so fields read before the error are kept.
            parsedMessage = (ProtoEngineBuilder$EngineReloadRequest) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasEngineType() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Stored as the enum's number rather than as the constant; getEngineType() maps it back.
     */
    private int engineType_ = 0;

    public ProtoEngineBuilder$EngineReloadRequest.EngineType getEngineType() {
        ProtoEngineBuilder$EngineReloadRequest.EngineType result = ProtoEngineBuilder$EngineReloadRequest.EngineType.forNumber(engineType_);
        // forNumber returns null for a number with no matching constant, and DESKTOP is reported
        // in its place.
        return result == null ? ProtoEngineBuilder$EngineReloadRequest.EngineType.DESKTOP : result;
    }

    public EngineReloadRequestBuilder setEngineType(ProtoEngineBuilder$EngineReloadRequest.EngineType value) {
        // Null is rejected before any state changes, so a failed call leaves both the bit and the
        // value untouched.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        engineType_ = value.getNumber();
        onChanged();
        return this;
    }

    public EngineReloadRequestBuilder clearEngineType() {
        bitField0_ &= ~0x00000001;
        engineType_ = 0;
        onChanged();
        return this;
    }

    public boolean hasFilePath() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Holds either a String or a ByteString: the setters store whichever form they receive, and
     * the getters convert on demand.
     */
    private Object filePath_ = "";

    public String getFilePath() {
        Object ref = filePath_;
        // A held ByteString is decoded as UTF-8. The decoded String replaces it only when the
        // bytes are valid UTF-8, so invalid bytes stay as given rather than being swapped for
        // their lossy decoding, and they are decoded again on each later call.
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                filePath_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getFilePathBytes() {
        Object ref = filePath_;
        if (ref instanceof String) {
            // Encoding a String replaces the field with the ByteString, so repeated calls return
            // the same cached object until a setter runs again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            filePath_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public EngineReloadRequestBuilder setFilePath(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        filePath_ = value;
        onChanged();
        return this;
    }

    /**
     * Bytes are stored without a UTF-8 check; validity is tested only when getFilePath() decodes
     * them.
     */
    public EngineReloadRequestBuilder setFilePathBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        filePath_ = value;
        onChanged();
        return this;
    }

    public EngineReloadRequestBuilder clearFilePath() {
        bitField0_ &= ~0x00000002;
        filePath_ = "";
        onChanged();
        return this;
    }

    public boolean hasInstallLocation() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Uses the same dual String/ByteString storage and lazy conversion as filePath_.
     */
    private Object installLocation_ = "";

    public String getInstallLocation() {
        Object ref = installLocation_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                installLocation_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getInstallLocationBytes() {
        Object ref = installLocation_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            installLocation_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public EngineReloadRequestBuilder setInstallLocation(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        installLocation_ = value;
        onChanged();
        return this;
    }

    /**
     * As with the file path, the bytes are stored unchecked.
     */
    public EngineReloadRequestBuilder setInstallLocationBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        installLocation_ = value;
        onChanged();
        return this;
    }

    public EngineReloadRequestBuilder clearInstallLocation() {
        bitField0_ &= ~0x00000004;
        installLocation_ = "";
        onChanged();
        return this;
    }

    public boolean hasMagicNumber() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * Uses the same dual storage as filePath_. isInitialized() does not require this field.
     */
    private Object magicNumber_ = "";

    public String getMagicNumber() {
        Object ref = magicNumber_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                magicNumber_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getMagicNumberBytes() {
        Object ref = magicNumber_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            magicNumber_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public EngineReloadRequestBuilder setMagicNumber(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        magicNumber_ = value;
        onChanged();
        return this;
    }

    public EngineReloadRequestBuilder setMagicNumberBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        magicNumber_ = value;
        onChanged();
        return this;
    }

    public EngineReloadRequestBuilder clearMagicNumber() {
        // Dropping the bit makes hasMagicNumber() false, and the reset value is what
        // getMagicNumber() returns afterwards.
        bitField0_ &= ~0x00000008;
        magicNumber_ = "";
        onChanged();
        return this;
    }

}
