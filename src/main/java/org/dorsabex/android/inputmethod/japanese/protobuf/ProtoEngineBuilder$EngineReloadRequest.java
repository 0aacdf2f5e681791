/*
 * Holds a protobuf message with one enum field and three string fields, and reads and writes it in
 * the protobuf wire format. The stream constructor fills the fields and sets one bit in bitField0_
 * for each field it sees. The has-methods, writeTo, getSerializedSize, equals and hashCode all go
 * by those bits, so a field counts as present only when its bit is set. Each string field holds
 * either a String or a ByteString, and its getters convert between the two only when asked.
 * isInitialized requires the engine type and the file path, and the size, hash and initialization
 * results are cached after the first call.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.EngineProtoDescriptors;
import app.ime.proto.EngineReloadRequestParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;

/**
 * Asks the engine to reload its data from file_path.
 */
public final class ProtoEngineBuilder$EngineReloadRequest extends GeneratedMessageV3 implements EngineReloadRequestOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits, one per field: 0x1 engine type, 0x2 file path, 0x4 install location, 0x8
     * magic number. A field whose bit is clear is neither written, sized, compared nor hashed,
     * even if its value field holds something.
     */
    int bitField0_;
    /**
     * Raw wire number of the engine type; the stream constructor stores only numbers that map to
     * an EngineType constant.
     */
    int engineType_;
    /**
     * Holds either a String or the ByteString read off the wire; the getters swap one form for the
     * other and keep the result, so code reading this field directly must handle both types.
     * installLocation_ and magicNumber_ follow the same rule.
     */
    Object filePath_;
    Object installLocation_;
    Object magicNumber_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Enum for field 1; each constant's number is what goes on the wire, so changing a number
     * changes the meaning of data already written.
     */
    public enum EngineType implements ProtocolMessageEnum {
        DESKTOP(0),
        MOBILE(1);

        public static final int DESKTOP_VALUE = 0;
        public static final int MOBILE_VALUE = 1;

        public static final Internal.EnumLiteMap<EngineType> VALUE_MAP = new EngineTypeMap();
        /**
         * Constants in declaration order, indexed by descriptor index in
         * valueOf(EnumValueDescriptor).
         */
        private static final EngineType[] VALUES = values();
        private final int value;

        EngineType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Same as {@link #forNumber(int)}. */
        public static EngineType valueOf(int value) {
            return forNumber(value);
        }

        /** Returns the constant with this wire number, or null when there is none. */
        public static EngineType forNumber(int value) {
            // For example, forNumber(1) gives MOBILE, while forNumber(2) gives null, which the
            // code in this class treats as an unknown value.
            switch (value) {
                case 0:
                    return DESKTOP;
                case 1:
                    return MOBILE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<EngineType> internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses ordinal() as the index into the descriptor's value list, so the constants must
            // be declared in the same order as the values in the descriptor.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Takes the first enum type nested in the message descriptor, so EngineType must sit
            // at index 0 there.
            return ProtoEngineBuilder$EngineReloadRequest.getDescriptor().getEnumTypes().get(0);
        }

        public static EngineType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Identity comparison: a descriptor from any other enum type is rejected, even if it
            // has a valid index.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    private ProtoEngineBuilder$EngineReloadRequest(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoEngineBuilder$EngineReloadRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    /**
     * Default state: engine type number 0 (DESKTOP) and empty strings, with every presence bit
     * clear. DEFAULT_INSTANCE is built from this constructor.
     */
    private ProtoEngineBuilder$EngineReloadRequest() {
        engineType_ = 0;
        filePath_ = "";
        installLocation_ = "";
        magicNumber_ = "";
    }

    public ProtoEngineBuilder$EngineReloadRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoEngineBuilder$EngineReloadRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the default constructor first so that any field absent from the input keeps its
        // default.
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is (field number << 3) | wire type: 8 is field 1 as a varint, and 18, 26
                // and 34 are fields 2, 3 and 4 as length-delimited values.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int rawValue = input.readEnum();
                        ProtoEngineBuilder$EngineReloadRequest.EngineType value = ProtoEngineBuilder$EngineReloadRequest.EngineType.forNumber(rawValue);
                        // A number with no constant, such as 5, goes into the unknown fields under
                        // field 1 and leaves bit 0x1 clear. hasEngineType then stays false and
                        // isInitialized fails, yet writeTo still emits the 5.
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            engineType_ = rawValue;
                        }
                        break;
                    }
                    case 18: {
                        // The bytes are kept undecoded, and UTF-8 is checked only when getFilePath
                        // is called. If the field appears more than once, the last occurrence
                        // wins.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        filePath_ = bs;
                        break;
                    }
                    case 26: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        installLocation_ = bs;
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        magicNumber_ = bs;
                        break;
                    }
                    default: {
                        // False means an end-group tag was reached; true means the field was
                        // stored or skipped and reading goes on.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception so that callers can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException, also carrying the
            // partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields gathered so far are set even
            // on a partial message handed out with an exception.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // This message descriptor is shared by EngineType.getDescriptor and by the reflection
        // table below.
        return EngineProtoDescriptors.firstMessageDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflection accessor table is tied to this class and EngineReloadRequestBuilder when
        // it is first used.
        return EngineProtoDescriptors.firstFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoEngineBuilder$EngineReloadRequest.class, EngineReloadRequestBuilder.class);
    }

    @Override
    public boolean hasEngineType() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadRequest.EngineType getEngineType() {
        ProtoEngineBuilder$EngineReloadRequest.EngineType result = ProtoEngineBuilder$EngineReloadRequest.EngineType.forNumber(engineType_);
        // Falls back to DESKTOP when the stored number has no constant; the default number 0 maps
        // to DESKTOP anyway.
        return result == null ? ProtoEngineBuilder$EngineReloadRequest.EngineType.DESKTOP : result;
    }

    @Override
    public boolean hasFilePath() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public String getFilePath() {
        // Decodes a ByteString into a String but caches it only when the bytes are valid UTF-8.
        // Invalid bytes are therefore decoded again on every call, and getFilePathBytes still
        // returns the original bytes.
        Object ref = filePath_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            filePath_ = s;
        }
        return s;
    }

    @Override
    public ByteString getFilePathBytes() {
        Object ref = filePath_;
        if (ref instanceof String) {
            // Encodes once and caches the ByteString in place of the String; a later getFilePath
            // decodes it again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            filePath_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasInstallLocation() {
        return (bitField0_ & 0x00000004) != 0;
    }

    @Override
    public String getInstallLocation() {
        // Same lazy decoding as getFilePath: only valid UTF-8 replaces the stored bytes.
        Object ref = installLocation_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            installLocation_ = s;
        }
        return s;
    }

    @Override
    public ByteString getInstallLocationBytes() {
        Object ref = installLocation_;
        if (ref instanceof String) {
            // Same caching as getFilePathBytes.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            installLocation_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasMagicNumber() {
        return (bitField0_ & 0x00000008) != 0;
    }

    @Override
    public String getMagicNumber() {
        Object ref = magicNumber_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Same rule as the other string getters: bytes that are not valid UTF-8 stay stored as
        // bytes.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            magicNumber_ = s;
        }
        return s;
    }

    @Override
    public ByteString getMagicNumberBytes() {
        Object ref = magicNumber_;
        if (ref instanceof String) {
            // Same caching as getFilePathBytes.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            magicNumber_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // Engine type and file path are required, while install location and magic number are
        // optional. For example, a message that has only a file path fails here and caches 0.
        if (!hasEngineType()) {
            memoizedIsInitialized = 0;
            return false;
        }
        if (!hasFilePath()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, each only if its bit is set, followed by the
        // unknown fields, which include any enum numbers the parser did not recognize.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeEnum(1, engineType_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // writeString accepts either the String or the ByteString form held in the field.
            GeneratedMessageV3.writeString(output, 2, filePath_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            GeneratedMessageV3.writeString(output, 3, installLocation_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            GeneratedMessageV3.writeString(output, 4, magicNumber_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The base class starts memoizedSize at -1. After the first call the stored result is
        // reused, which assumes the fields do not change afterwards.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            // For example, MOBILE costs 2 bytes (one tag byte and one varint byte), and a file
            // path "abc" costs 5 (tag, length and three bytes).
            size += CodedOutputStream.computeEnumSize(1, engineType_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += GeneratedMessageV3.computeStringSize(2, filePath_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += GeneratedMessageV3.computeStringSize(3, installLocation_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += GeneratedMessageV3.computeStringSize(4, magicNumber_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoEngineBuilder$EngineReloadRequest)) {
            // Objects of any other type are handed to the base class comparison.
            return super.equals(obj);
        }
        ProtoEngineBuilder$EngineReloadRequest other = (ProtoEngineBuilder$EngineReloadRequest) obj;
        if (hasEngineType() != other.hasEngineType()) {
            return false;
        }
        // Raw numbers are compared only when both messages have the field; a value held without
        // its bit is ignored.
        if (hasEngineType() && engineType_ != other.engineType_) {
            return false;
        }
        if (hasFilePath() != other.hasFilePath()) {
            return false;
        }
        // Compares decoded Strings, so getFilePath may convert and cache the field on both
        // messages.
        if (hasFilePath() && !getFilePath().equals(other.getFilePath())) {
            return false;
        }
        if (hasInstallLocation() != other.hasInstallLocation()) {
            return false;
        }
        if (hasInstallLocation() && !getInstallLocation().equals(other.getInstallLocation())) {
            return false;
        }
        if (hasMagicNumber() != other.hasMagicNumber()) {
            return false;
        }
        if (hasMagicNumber() && !getMagicNumber().equals(other.getMagicNumber())) {
            return false;
        }
        // Unknown fields must match too, including unrecognized enum numbers.
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that works out to 0 is simply computed again on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each present field mixes in its field number before its value, so the same value in
        // different fields yields different hashes.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasEngineType()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + engineType_;
        }
        if (hasFilePath()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getFilePath().hashCode();
        }
        if (hasInstallLocation()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getInstallLocation().hashCode();
        }
        if (hasMagicNumber()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getMagicNumber().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER. The InputStream and CodedInputStream forms
        // go through parseWithIOException and are declared to throw IOException.
        return PARSER.parseFrom(data);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first, then parses that many bytes as one message.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoEngineBuilder$EngineReloadRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public EngineReloadRequestBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EngineReloadRequestBuilder newBuilder() {
        // Starts from the default instance, so a new builder has no fields set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static EngineReloadRequestBuilder newBuilder(ProtoEngineBuilder$EngineReloadRequest prototype) {
        // Merges the prototype's fields into an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public EngineReloadRequestBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new EngineReloadRequestBuilder(null) : new EngineReloadRequestBuilder(null).mergeFrom(this);
    }

    @Override
    protected EngineReloadRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder attached to a parent, for use when this message is edited inside
        // another builder.
        return new EngineReloadRequestBuilder(parent, null);
    }

    /**
     * Created during class initialization, before PARSER; getDefaultInstance and
     * getDefaultInstanceForType return this one shared instance.
     */
    private static final ProtoEngineBuilder$EngineReloadRequest DEFAULT_INSTANCE = new ProtoEngineBuilder$EngineReloadRequest();

    public static ProtoEngineBuilder$EngineReloadRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The single parser behind every parseFrom and parseDelimitedFrom overload, parser() and
     * getParserForType().
     */
    public static final EngineReloadRequestParser PARSER = new EngineReloadRequestParser();

    public static Parser<ProtoEngineBuilder$EngineReloadRequest> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoEngineBuilder$EngineReloadRequest> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadRequest getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
