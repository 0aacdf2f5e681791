/*
 * Holds a protobuf message that pairs a status enum with an optional nested EngineReloadRequest,
 * and reads and writes it in the wire format. The stream constructor reads field 1 as a Status and
 * passes field 2 to the request's parser, merging the field when it appears more than once;
 * bitField0_ records which fields were seen. The has-methods, writeTo, getSerializedSize, equals
 * and hashCode go by those bits. getRequest substitutes the request's default instance when no
 * request was read. isInitialized requires a status and, when a request is present, that request's
 * own required fields.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.EngineProtoDescriptors;
import app.ime.proto.EngineReloadResponseParser;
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
 * The engine's answer to an EngineReloadRequest.
 */
public final class ProtoEngineBuilder$EngineReloadResponse extends GeneratedMessageV3 implements EngineReloadResponseOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits: 0x1 for status and 0x2 for request.
     */
    int bitField0_;
    /**
     * Raw wire number of the status; the stream constructor stores only numbers that have a Status
     * constant.
     */
    int status_;
    /**
     * Stays null until a request is read; getRequest and getRequestOrBuilder turn null into the
     * request's default instance.
     */
    ProtoEngineBuilder$EngineReloadRequest request_;
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Enum for field 1; the constant numbers are what go on the wire.
     */
    public enum Status implements ProtocolMessageEnum {
        RELOADED(0),
        RELOAD_FAILED(1);

        public static final int RELOADED_VALUE = 0;
        public static final int RELOAD_FAILED_VALUE = 1;

        public static final Internal.EnumLiteMap<Status> VALUE_MAP = new EngineReloadStatusMap();
        /**
         * Constants in declaration order, indexed by descriptor index in
         * valueOf(EnumValueDescriptor).
         */
        private static final Status[] VALUES = values();
        private final int value;

        Status(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Same as {@link #forNumber(int)}. */
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        /** Returns the constant with this wire number, or null when there is none. */
        public static Status forNumber(int value) {
            // For example, forNumber(0) gives RELOADED, and any number other than 0 or 1 gives
            // null.
            switch (value) {
                case 0:
                    return RELOADED;
                case 1:
                    return RELOAD_FAILED;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses ordinal() as the descriptor index, so the constants must be declared in the
            // descriptor's order.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Takes the first enum type nested in the response descriptor, so Status must sit at
            // index 0 there.
            return ProtoEngineBuilder$EngineReloadResponse.getDescriptor().getEnumTypes().get(0);
        }

        public static Status valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects, by identity, any descriptor that belongs to another enum type.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    private ProtoEngineBuilder$EngineReloadResponse(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoEngineBuilder$EngineReloadResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    /**
     * Status number 0 (RELOADED) with no bits set and request_ left null; DEFAULT_INSTANCE is
     * built from this constructor.
     */
    private ProtoEngineBuilder$EngineReloadResponse() {
        status_ = 0;
    }

    public ProtoEngineBuilder$EngineReloadResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoEngineBuilder$EngineReloadResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the defaults first so that any field absent from the input keeps them.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tag 8 is field 1 as a varint; tag 18 is field 2 as a length-delimited value.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int rawValue = input.readEnum();
                        ProtoEngineBuilder$EngineReloadResponse.Status value = ProtoEngineBuilder$EngineReloadResponse.Status.forNumber(rawValue);
                        // An unknown number, such as 7, goes into the unknown fields under field 1
                        // with bit 0x1 clear. hasStatus is then false and isInitialized fails, yet
                        // writeTo still emits the 7.
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            status_ = rawValue;
                        }
                        break;
                    }
                    case 18: {
                        EngineReloadRequestBuilder subBuilder = null;
                        // If a request was already read, it seeds a builder so that a second
                        // occurrence of field 2 is merged into it instead of simply replacing it.
                        if ((bitField0_ & 0x00000002) != 0) {
                            subBuilder = new EngineReloadRequestBuilder(null).mergeFrom(request_);
                        }
                        // readMessage reads a length prefix and hands that many bytes to the
                        // request's parser, passing on the same extension registry.
                        request_ = (ProtoEngineBuilder$EngineReloadRequest) input.readMessage(ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance().getParserForType(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(request_);
                            // buildPartial does not enforce required fields, so a merged request
                            // that lacks a file path is still kept here; isInitialized reports the
                            // gap later.
                            request_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                    default: {
                        // False means an end-group tag was reached; true means the field was
                        // stored or skipped.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message to the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are rethrown as InvalidProtocolBufferException with the partial
            // message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both paths, so a partial message handed out with an exception also carries
            // its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The second descriptor in EngineProtoDescriptors; Status.getDescriptor and the accessor
        // table below both depend on it.
        return EngineProtoDescriptors.secondMessageDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EngineProtoDescriptors.secondFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoEngineBuilder$EngineReloadResponse.class, EngineReloadResponseBuilder.class);
    }

    @Override
    public boolean hasStatus() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadResponse.Status getStatus() {
        ProtoEngineBuilder$EngineReloadResponse.Status result = ProtoEngineBuilder$EngineReloadResponse.Status.forNumber(status_);
        // Falls back to RELOADED when the stored number has no constant.
        return result == null ? ProtoEngineBuilder$EngineReloadResponse.Status.RELOADED : result;
    }

    @Override
    public boolean hasRequest() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadRequest getRequest() {
        // Never returns null, so writeTo, equals and hashCode can use the result without a null
        // check.
        return request_ == null ? ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance() : request_;
    }

    @Override
    public EngineReloadRequestOrBuilder getRequestOrBuilder() {
        // Returns the same object as getRequest, since a built message holds no nested builder.
        return request_ == null ? ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance() : request_;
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
        // Status is required. For example, a RELOAD_FAILED response whose request lacks a file
        // path passes this check but fails the nested check below.
        if (!hasStatus()) {
            memoizedIsInitialized = 0;
            return false;
        }
        // An absent request is accepted; a present one must pass its own check for engine type and
        // file path.
        if (hasRequest() && !getRequest().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeEnum(1, status_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // writeMessage writes the tag, then the nested size as a length, then the nested
            // fields.
            output.writeMessage(2, getRequest());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // The base class starts memoizedSize at -1; once computed, the size is reused on later
        // calls.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputStream.computeEnumSize(1, status_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            // For example, a nested request of 7 bytes adds 9: one tag byte, one length byte and
            // seven content bytes. A RELOAD_FAILED status adds 2.
            size += CodedOutputStream.computeMessageSize(2, getRequest());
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
        if (!(obj instanceof ProtoEngineBuilder$EngineReloadResponse)) {
            // Objects of any other type are handed to the base class comparison.
            return super.equals(obj);
        }
        ProtoEngineBuilder$EngineReloadResponse other = (ProtoEngineBuilder$EngineReloadResponse) obj;
        if (hasStatus() != other.hasStatus()) {
            return false;
        }
        if (hasStatus() && status_ != other.status_) {
            return false;
        }
        if (hasRequest() != other.hasRequest()) {
            return false;
        }
        // Nested requests are compared with the request's own equals, which also checks its
        // unknown fields.
        if (hasRequest() && !getRequest().equals(other.getRequest())) {
            return false;
        }
        // Unknown fields must match too, including unrecognized status numbers.
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that comes out as 0 is computed again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasStatus()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + status_;
        }
        if (hasRequest()) {
            hash = (37 * hash) + 2;
            // Mixes in the nested request's hash, which the request caches on its own.
            hash = (53 * hash) + getRequest().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // Every parseFrom overload delegates to PARSER; the stream forms go through
        // parseWithIOException.
        return PARSER.parseFrom(data);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix, then parses that many bytes as one response.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoEngineBuilder$EngineReloadResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public EngineReloadResponseBuilder newBuilderForType() {
        return newBuilder();
    }

    public static EngineReloadResponseBuilder newBuilder() {
        // Starts from the default instance, so no field is set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static EngineReloadResponseBuilder newBuilder(ProtoEngineBuilder$EngineReloadResponse prototype) {
        // Merges the prototype's fields into an empty builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public EngineReloadResponseBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new EngineReloadResponseBuilder(null) : new EngineReloadResponseBuilder(null).mergeFrom(this);
    }

    @Override
    protected EngineReloadResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder attached to a parent, for editing inside another builder.
        return new EngineReloadResponseBuilder(parent, null);
    }

    /**
     * Created during class initialization, before PARSER; this is the single shared default
     * instance.
     */
    private static final ProtoEngineBuilder$EngineReloadResponse DEFAULT_INSTANCE = new ProtoEngineBuilder$EngineReloadResponse();

    public static ProtoEngineBuilder$EngineReloadResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The parser behind every parse overload, parser() and getParserForType().
     */
    public static final EngineReloadResponseParser PARSER = new EngineReloadResponseParser();

    public static Parser<ProtoEngineBuilder$EngineReloadResponse> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoEngineBuilder$EngineReloadResponse> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadResponse getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
