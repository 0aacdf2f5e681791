/*
 * Collects a storage entry's type, key and repeated byte values, then produces a
 * ProtoCommands$GenericStorageEntry. Type and key use presence bits that the setters raise and the
 * clear methods drop, each calling onChanged. The value list is copy-on-write. It starts as a
 * shared empty list, and ensureValueIsMutable copies it into an ArrayList before the first change.
 * buildPartial hands an unmodifiable wrapper to the message and drops the mutable flag, so the
 * next change copies again. Merging overwrites the present scalars and appends values.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoCommands$GenericStorageEntry}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class GenericStorageEntryBuilder extends GeneratedMessageV3.Builder<GenericStorageEntryBuilder> {

    /**
     * 0x1 marks type as present and 0x2 marks key as present. 0x4 is not a presence bit: it
     * records that value_ is an ArrayList this builder owns and may mutate.
     */
    private int bitField0_;

    public GenericStorageEntryBuilder(Object unused) {
        super();
    }

    public GenericStorageEntryBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$GenericStorageEntry.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$GenericStorageEntry.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public GenericStorageEntryBuilder clear() {
        super.clear();
        bitField0_ = 0;
        type_ = 0;
        key_ = "";
        value_ = Collections.emptyList();
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$GenericStorageEntry.getDescriptor();
    }

    @Override
    public ProtoCommands$GenericStorageEntry getDefaultInstanceForType() {
        return ProtoCommands$GenericStorageEntry.getDefaultInstance();
    }

    @Override
    public ProtoCommands$GenericStorageEntry build() {
        ProtoCommands$GenericStorageEntry result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$GenericStorageEntry buildPartial() {
        ProtoCommands$GenericStorageEntry result = new ProtoCommands$GenericStorageEntry(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.key_ = key_;
        if ((bitField0_ & 0x00000004) != 0) {
            value_ = Collections.unmodifiableList(value_);
            bitField0_ &= ~0x00000004;
        }
        result.value_ = value_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public GenericStorageEntryBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$GenericStorageEntry) {
            return mergeFrom((ProtoCommands$GenericStorageEntry) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public GenericStorageEntryBuilder mergeFrom(ProtoCommands$GenericStorageEntry other) {
        if (other == ProtoCommands$GenericStorageEntry.getDefaultInstance()) {
            return this;
        }
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasKey()) {
            setKey(other.getKey());
        }
        // Values are appended, not replaced: a builder holding [a] merged with [b, c] ends with
        // [a, b, c].
        for (int i = 0; i < other.getValueCount(); i++) {
            addValue(other.getValue(i));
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
    public GenericStorageEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // If parsing fails partway, the unfinished message is still merged in the finally block
        // before the unwrapped IOException propagates.
        ProtoCommands$GenericStorageEntry parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$GenericStorageEntry) ProtoCommands$GenericStorageEntry.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$GenericStorageEntry) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasType() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int type_ = 0;

    /**
     * type_ holds the wire number. forNumber returns null for a number with no constant, and the
     * getter then returns SYMBOL_HISTORY, while type_ itself keeps the number.
     */
    public ProtoCommands$GenericStorageEntry.StorageType getType() {
        ProtoCommands$GenericStorageEntry.StorageType result = ProtoCommands$GenericStorageEntry.StorageType.forNumber(type_);
        return result == null ? ProtoCommands$GenericStorageEntry.StorageType.SYMBOL_HISTORY : result;
    }

    /**
     * Stores the constant's number rather than the enum, so buildPartial copies a plain int.
     */
    public GenericStorageEntryBuilder setType(ProtoCommands$GenericStorageEntry.StorageType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value.getNumber();
        onChanged();
        return this;
    }

    public GenericStorageEntryBuilder clearType() {
        bitField0_ &= ~0x00000001;
        type_ = 0;
        onChanged();
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private Object key_ = "";

    /**
     * Decodes a ByteString as UTF-8 and caches the String only when the bytes are valid.
     */
    public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public GenericStorageEntryBuilder setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        key_ = value;
        onChanged();
        return this;
    }

    public GenericStorageEntryBuilder setKeyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        key_ = value;
        onChanged();
        return this;
    }

    public GenericStorageEntryBuilder clearKey() {
        bitField0_ &= ~0x00000002;
        key_ = "";
        onChanged();
        return this;
    }

    private List<ByteString> value_ = Collections.emptyList();

    /**
     * Copies only while 0x4 is clear, that is, while value_ may be the shared empty list or a list
     * already given to a built message. After that, changes go straight to the copy.
     */
    private void ensureValueIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
            value_ = new ArrayList<ByteString>(value_);
            bitField0_ |= 0x00000004;
        }
    }

    public List<ByteString> getValueList() {
        // A read-only wrapper over the current list, so callers cannot modify the builder through
        // it.
        return Collections.unmodifiableList(value_);
    }

    public ByteString getValue(int index) {
        return value_.get(index);
    }

    public int getValueCount() {
        return value_.size();
    }

    /**
     * index must be from 0 to count minus 1; otherwise ArrayList.set throws, after the copy has
     * already been made.
     */
    public GenericStorageEntryBuilder setValue(int index, ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureValueIsMutable();
        value_.set(index, value);
        onChanged();
        return this;
    }

    public GenericStorageEntryBuilder addValue(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureValueIsMutable();
        value_.add(value);
        onChanged();
        return this;
    }

    /**
     * Each element goes through addValue, so a null element throws NullPointerException after the
     * earlier elements have been appended.
     */
    public GenericStorageEntryBuilder addAllValue(Iterable<? extends ByteString> values) {
        for (ByteString value : values) {
            addValue(value);
        }
        return this;
    }

    /**
     * Going back to the shared empty list and dropping 0x4 means the next add starts a fresh copy.
     */
    public GenericStorageEntryBuilder clearValue() {
        value_ = Collections.emptyList();
        bitField0_ &= ~0x00000004;
        onChanged();
        return this;
    }

}
