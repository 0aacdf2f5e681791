/*
 * Accumulates an offset and a length for a deletion-range message and produces immutable instances
 * of it. Each setter raises a presence bit in bitField0_ and calls onChanged(). buildPartial()
 * copies both values and the bits into a new message, and build() adds an initialization check
 * that for this type always passes. Merging from a message or from a parsed stream copies only the
 * fields the source reports as present.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;

/**
 * Builder for {@link ProtoCommands$DeletionRange}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class DeletionRangeBuilder extends GeneratedMessageV3.Builder<DeletionRangeBuilder> {

    /**
     * Presence bits: 0x1 means offset was set and 0x2 means length was set; clear() and the
     * per-field clear methods drop them.
     */
    private int bitField0_;

    public DeletionRangeBuilder(Object unused) {
        super();
    }

    public DeletionRangeBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$DeletionRange.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$DeletionRange.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public DeletionRangeBuilder clear() {
        super.clear();
        // Resetting the bits as well as the values makes hasOffset() and hasLength() report false
        // after clear, rather than only returning zero values.
        bitField0_ = 0;
        offset_ = 0;
        length_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$DeletionRange.getDescriptor();
    }

    @Override
    public ProtoCommands$DeletionRange getDefaultInstanceForType() {
        return ProtoCommands$DeletionRange.getDefaultInstance();
    }

    @Override
    public ProtoCommands$DeletionRange build() {
        ProtoCommands$DeletionRange result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$DeletionRange buildPartial() {
        // Both values are copied whether or not their bit is set; only the bits decide what the
        // result's has-checks report. For example, bitField0_ 0x2 with offset_ 0 and length_ 5
        // yields a message whose bitField0_ is 0x2.
        ProtoCommands$DeletionRange result = new ProtoCommands$DeletionRange(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.offset_ = offset_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.length_ = length_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public DeletionRangeBuilder mergeFrom(Message other) {
        // A source of the same type takes the field-by-field path below; any other message goes
        // through the reflective merge in the base class.
        if (other instanceof ProtoCommands$DeletionRange) {
            return mergeFrom((ProtoCommands$DeletionRange) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public DeletionRangeBuilder mergeFrom(ProtoCommands$DeletionRange other) {
        // The shared default instance has no field set, so merging it is skipped and onChanged()
        // is not called.
        if (other == ProtoCommands$DeletionRange.getDefaultInstance()) {
            return this;
        }
        // A field present on the source overwrites this builder's value; a field absent there
        // leaves the current value alone.
        if (other.hasOffset()) {
            setOffset(other.getOffset());
        }
        if (other.hasLength()) {
            setLength(other.getLength());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field here is required, so build() never throws for a missing field.
        return true;
    }

    @Override
    public DeletionRangeBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$DeletionRange parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$DeletionRange) ProtoCommands$DeletionRange.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse failure the partly read message is still merged by the finally block
            // before the IOException propagates, so fields read before the error stay in this
            // builder.
            parsedMessage = (ProtoCommands$DeletionRange) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasOffset() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int offset_;

    public int getOffset() {
        return offset_;
    }

    public DeletionRangeBuilder setOffset(int value) {
        bitField0_ |= 0x00000001;
        offset_ = value;
        onChanged();
        return this;
    }

    public DeletionRangeBuilder clearOffset() {
        // Dropping the bit and resetting to 0 leaves the field just as if it had never been set.
        bitField0_ &= ~0x00000001;
        offset_ = 0;
        onChanged();
        return this;
    }

    public boolean hasLength() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int length_;

    public int getLength() {
        return length_;
    }

    public DeletionRangeBuilder setLength(int value) {
        bitField0_ |= 0x00000002;
        length_ = value;
        onChanged();
        return this;
    }

    public DeletionRangeBuilder clearLength() {
        bitField0_ &= ~0x00000002;
        length_ = 0;
        onChanged();
        return this;
    }

}
