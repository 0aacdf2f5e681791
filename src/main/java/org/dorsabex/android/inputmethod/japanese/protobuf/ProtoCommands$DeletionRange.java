/*
 * Holds an immutable protobuf message with two optional int32 fields, offset and length, each
 * tracked by its own presence bit. The parsing constructor reads tags 8 and 16 into the fields and
 * keeps any other field as unknown data. writeTo, getSerializedSize, equals and hashCode all test
 * the same presence bits, so a field set to 0 differs from one never set. Parsing goes through
 * PARSER and builders start from DEFAULT_INSTANCE.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.DeletionRangeParser;
import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.RangeOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;

/**
 * Text around the cursor the client must delete: offset is relative to the cursor
 * (zero or negative) and length counts characters.
 */
public final class ProtoCommands$DeletionRange extends GeneratedMessageV3 implements RangeOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits: 0x1 is offset and 0x2 is length.
     */
    int bitField0_;
    int offset_;
    int length_;
    private byte memoizedIsInitialized = -1;

    private ProtoCommands$DeletionRange(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoCommands$DeletionRange(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    /**
     * Nothing to set: both ints start at 0 with no presence bit.
     */
    private ProtoCommands$DeletionRange() {
    }

    public ProtoCommands$DeletionRange(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoCommands$DeletionRange(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tag 8 is field 1 as a varint (offset) and 16 is field 2 as a varint (length); a
                // negative offset arrives sign-extended as a 10-byte varint and readInt32 keeps
                // its low 32 bits.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0_ |= 0x00000001;
                        offset_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        length_ = input.readInt32();
                        break;
                    }
                    default: {
                        // A false return means an end-group tag was met, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, and finally still runs, so it
            // carries its unknown fields.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Set in finally so a failed parse also leaves unknownFields assigned.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FileDescriptorHolder.deletionRangeDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FileDescriptorHolder.deletionRangeFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoCommands$DeletionRange.class, DeletionRangeBuilder.class);
    }

    @Override
    public boolean hasOffset() {
        // Separates an explicit offset of 0 from an offset never sent.
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public int getOffset() {
        return offset_;
    }

    @Override
    public boolean hasLength() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public int getLength() {
        return length_;
    }

    @Override
    public final boolean isInitialized() {
        // Nothing here can fail the check, so the first call stores 1 and every call returns true.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each field goes out only if its presence bit is set, in field-number order, followed by
        // the kept unknown fields.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, offset_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeInt32(2, length_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is a size cached by an earlier call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            // A negative int32 is sign-extended, so it costs 10 bytes; offset -2 with length 2
            // gives (1 + 10) + (1 + 1) = 13 bytes.
            size += CodedOutputStream.computeInt32Size(1, offset_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputStream.computeInt32Size(2, length_);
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
        // Any other type is left to the base class comparison rather than answered false here.
        if (!(obj instanceof ProtoCommands$DeletionRange)) {
            return super.equals(obj);
        }
        ProtoCommands$DeletionRange other = (ProtoCommands$DeletionRange) obj;
        // Presence is compared before value, so an absent offset differs from an offset of 0.
        if (hasOffset() != other.hasOffset()) {
            return false;
        }
        if (hasOffset() && getOffset() != other.getOffset()) {
            return false;
        }
        if (hasLength() != other.hasLength()) {
            return false;
        }
        if (hasLength() && getLength() != other.getLength()) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out 0 is just recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number (times 37) and then its value (times 53),
        // so messages that equals finds equal hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasOffset()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getOffset();
        }
        if (hasLength()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getLength();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Byte and ByteString inputs report bad data as InvalidProtocolBufferException; the stream
     * overloads below report stream errors as IOException.
     */
    public static ProtoCommands$DeletionRange parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$DeletionRange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$DeletionRange parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$DeletionRange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$DeletionRange parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$DeletionRange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCommands$DeletionRange parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$DeletionRange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static ProtoCommands$DeletionRange parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCommands$DeletionRange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public DeletionRangeBuilder newBuilderForType() {
        return newBuilder();
    }

    public static DeletionRangeBuilder newBuilder() {
        // Going through the default instance's toBuilder yields a fresh builder with nothing
        // merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static DeletionRangeBuilder newBuilder(ProtoCommands$DeletionRange prototype) {
        // Starts from an empty builder, then merges in the prototype's set fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public DeletionRangeBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new DeletionRangeBuilder(null) : new DeletionRangeBuilder(null).mergeFrom(this);
    }

    @Override
    protected DeletionRangeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new DeletionRangeBuilder(parent, null);
    }

    /**
     * Shared instance with neither field present; getDefaultInstance and newBuilder start from it.
     */
    private static final ProtoCommands$DeletionRange DEFAULT_INSTANCE = new ProtoCommands$DeletionRange();

    public static ProtoCommands$DeletionRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom here.
     */
    public static final DeletionRangeParser PARSER = new DeletionRangeParser();

    public static Parser<ProtoCommands$DeletionRange> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoCommands$DeletionRange> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCommands$DeletionRange getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
