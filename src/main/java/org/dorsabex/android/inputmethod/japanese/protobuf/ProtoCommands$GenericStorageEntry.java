/*
 * Holds an immutable protobuf message with an optional enum type, an optional string key and a
 * repeated list of byte values. The nested StorageType enum maps wire numbers 0, 1 and 2 to
 * constants and answers null for any other number. While parsing, a type number with no constant
 * goes to the unknown-field set instead of the type field, so it is still written back out while
 * hasType stays false. The getters, writeTo, getSerializedSize, equals and hashCode test presence
 * bits for type and key and treat an empty value list as absent. Parsing goes through PARSER and
 * builders start from DEFAULT_INSTANCE.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.GenericStorageEntryParser;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A keyed record list kept by the engine for the client (symbol, emoticon and emoji
 * history). Each value is one record as bytes.
 */
public final class ProtoCommands$GenericStorageEntry extends GeneratedMessageV3 implements GenericStorageEntryOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits: 0x1 is type and 0x2 is key; value_ has no bit and its emptiness stands for
     * absence.
     */
    int bitField0_;
    /**
     * Stores the raw wire number, not the constant; the parser only writes numbers that forNumber
     * recognizes.
     */
    int type_;
    /**
     * Holds either a String or the ByteString read from the wire; getKey and getKeyBytes replace
     * it with whichever form they produce.
     */
    Object key_;
    /**
     * Each element is one record's bytes, kept in arrival order.
     */
    List<ByteString> value_;
    private byte memoizedIsInitialized = -1;

    public enum StorageType implements ProtocolMessageEnum {
        SYMBOL_HISTORY(0),
        EMOTICON_HISTORY(1),
        EMOJI_HISTORY(2);

        public static final int SYMBOL_HISTORY_VALUE = 0;
        public static final int EMOTICON_HISTORY_VALUE = 1;
        public static final int EMOJI_HISTORY_VALUE = 2;

        public static final Internal.EnumLiteMap<StorageType> VALUE_MAP = new StorageEntryTypeMap();
        /**
         * Indexed by ordinal in valueOf(EnumValueDescriptor), so the constants must stay in the
         * same order as the descriptor's values.
         */
        private static final StorageType[] VALUES = values();
        private final int value;

        StorageType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Same as {@link #forNumber(int)}. */
        public static StorageType valueOf(int value) {
            return forNumber(value);
        }

        /** Returns the constant with this wire number, or null when there is none. */
        public static StorageType forNumber(int value) {
            // Any number outside 0 to 2 yields null, e.g. 3 gives null, so callers must check for
            // it.
            switch (value) {
                case 0:
                    return SYMBOL_HISTORY;
                case 1:
                    return EMOTICON_HISTORY;
                case 2:
                    return EMOJI_HISTORY;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<StorageType> internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Looks the value up by ordinal, which again relies on the constants matching the
            // descriptor's value order.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // This enum is the first enum type declared in the message's descriptor.
            return ProtoCommands$GenericStorageEntry.getDescriptor().getEnumTypes().get(0);
        }

        public static StorageType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Rejects a value descriptor from another enum before its index is used on VALUES.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    private ProtoCommands$GenericStorageEntry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoCommands$GenericStorageEntry(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    /**
     * 0 is SYMBOL_HISTORY's number, but hasType stays false until a type is set.
     */
    private ProtoCommands$GenericStorageEntry() {
        type_ = 0;
        key_ = "";
        value_ = Collections.emptyList();
    }

    public ProtoCommands$GenericStorageEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoCommands$GenericStorageEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that value_ now points at a fresh ArrayList, so the shared empty list is
        // never appended to and only a list created here is frozen in finally.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // e.g. raw value 5 has no constant: type_ stays 0, hasType stays false and
                        // getType answers SYMBOL_HISTORY, while the 5 is kept as varint field 1
                        // for writing back.
                        int rawValue = input.readEnum();
                        ProtoCommands$GenericStorageEntry.StorageType value = ProtoCommands$GenericStorageEntry.StorageType.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            type_ = rawValue;
                        }
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        // The key bytes are kept undecoded, so invalid UTF-8 does not fail the
                        // parse.
                        key_ = bs;
                        break;
                    }
                    case 26: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            value_ = new ArrayList<ByteString>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each tag-26 occurrence adds exactly one element; bytes fields have no
                        // packed form.
                        value_.add(input.readBytes());
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            // A false return means an end-group tag was met, which ends this
                            // message.
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, and finally still runs, so it has
            // its unknown fields and a frozen list.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Freezes only a list created during this parse; the default empty list is already
            // immutable.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                value_ = Collections.unmodifiableList(value_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FileDescriptorHolder.genericStorageEntryDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FileDescriptorHolder.genericStorageEntryFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoCommands$GenericStorageEntry.class, GenericStorageEntryBuilder.class);
    }

    @Override
    public boolean hasType() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public ProtoCommands$GenericStorageEntry.StorageType getType() {
        // Never returns null: a number with no constant, or an unset type with its default 0, both
        // come back as SYMBOL_HISTORY.
        ProtoCommands$GenericStorageEntry.StorageType result = ProtoCommands$GenericStorageEntry.StorageType.forNumber(type_);
        return result == null ? ProtoCommands$GenericStorageEntry.StorageType.SYMBOL_HISTORY : result;
    }

    @Override
    public boolean hasKey() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public String getKey() {
        // Decodes once and caches the String only when the bytes are valid UTF-8; invalid bytes
        // decode with replacement characters on every call and stay stored as bytes, so writeTo
        // still emits the original bytes.
        Object ref = key_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            key_ = s;
        }
        return s;
    }

    @Override
    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            // Caches the encoded bytes so later byte access and serialization do not encode again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }


    /**
     * Returns the internal list itself, with no copy.
     */
    public List<ByteString> getValueList() {
        return value_;
    }


    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException from List.get.
     */
    public ByteString getValue(int index) {
        return value_.get(index);
    }

    @Override
    public int getValueCount() {
        return value_.size();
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
        // Writes the raw number stored in type_, only if its presence bit is set.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeEnum(1, type_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            GeneratedMessageV3.writeString(output, 2, key_);
        }
        // Each record is written with its own tag 3, in list order, followed by the kept unknown
        // fields.
        for (int i = 0; i < value_.size(); i++) {
            output.writeBytes(3, value_.get(i));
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
            size += CodedOutputStream.computeEnumSize(1, type_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += GeneratedMessageV3.computeStringSize(2, key_);
        }
        {
            // Each record costs its length varint plus its bytes, plus one tag byte; e.g. records
            // of 3 and 200 bytes give (1 + 3) + (2 + 200) + 2 × 1 = 208.
            int dataSize = 0;
            for (int i = 0; i < value_.size(); i++) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(value_.get(i));
            }
            size += dataSize;
            size += CodedOutputStream.computeTagSize(3) * value_.size();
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
        if (!(obj instanceof ProtoCommands$GenericStorageEntry)) {
            return super.equals(obj);
        }
        ProtoCommands$GenericStorageEntry other = (ProtoCommands$GenericStorageEntry) obj;
        if (hasType() != other.hasType()) {
            return false;
        }
        // Compares raw numbers, so it does not depend on how getType maps them.
        if (hasType() && type_ != other.type_) {
            return false;
        }
        if (hasKey() != other.hasKey()) {
            return false;
        }
        if (hasKey() && !getKey().equals(other.getKey())) {
            return false;
        }
        // Records are compared byte for byte and in order; the same records in another order are
        // not equal.
        if (!getValueList().equals(other.getValueList())) {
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
        if (hasType()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + type_;
        }
        if (hasKey()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getKey().hashCode();
        }
        // An empty list adds nothing, matching equals, where two empty lists compare equal.
        if (getValueCount() > 0) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getValueList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Byte and ByteString inputs report bad data as InvalidProtocolBufferException; the stream
     * overloads below report stream errors as IOException.
     */
    public static ProtoCommands$GenericStorageEntry parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$GenericStorageEntry parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$GenericStorageEntry parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$GenericStorageEntry parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$GenericStorageEntry parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$GenericStorageEntry parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCommands$GenericStorageEntry parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$GenericStorageEntry parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static ProtoCommands$GenericStorageEntry parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCommands$GenericStorageEntry parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public GenericStorageEntryBuilder newBuilderForType() {
        return newBuilder();
    }

    public static GenericStorageEntryBuilder newBuilder() {
        // Going through the default instance's toBuilder yields a fresh builder with nothing
        // merged.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static GenericStorageEntryBuilder newBuilder(ProtoCommands$GenericStorageEntry prototype) {
        // Starts from an empty builder, then merges in the prototype's set fields and records.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public GenericStorageEntryBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new GenericStorageEntryBuilder(null) : new GenericStorageEntryBuilder(null).mergeFrom(this);
    }

    @Override
    protected GenericStorageEntryBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builds a builder tied to a parent, for when this message is edited inside an enclosing
        // builder.
        return new GenericStorageEntryBuilder(parent, null);
    }

    /**
     * Shared instance with no type or key and no records; getDefaultInstance and newBuilder start
     * from it.
     */
    private static final ProtoCommands$GenericStorageEntry DEFAULT_INSTANCE = new ProtoCommands$GenericStorageEntry();

    public static ProtoCommands$GenericStorageEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom here.
     */
    public static final GenericStorageEntryParser PARSER = new GenericStorageEntryParser();

    public static Parser<ProtoCommands$GenericStorageEntry> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoCommands$GenericStorageEntry> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCommands$GenericStorageEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
