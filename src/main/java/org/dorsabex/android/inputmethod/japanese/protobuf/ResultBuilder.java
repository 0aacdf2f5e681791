/*
 * Assembles a ProtoCommands$Result with four fields (type, value, key and cursorOffset), each
 * marked present by its own bit in bitField0_ when set and unmarked when cleared. buildPartial()
 * copies all four values and the presence bits into a new message, and build() also rejects a
 * message that reports itself uninitialized. This builder's isInitialized() requires type and
 * value to be set, while key and cursorOffset are optional. Values arrive through setters or
 * through mergeFrom, which copies only the fields present in a Result, hands other Message types
 * to the superclass, or parses a Result from a CodedInputStream first.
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
 * Builder for {@link ProtoCommands$Result}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class ResultBuilder extends GeneratedMessageV3.Builder<ResultBuilder> {

    /**
     * Presence bits: 0x1 type, 0x2 value, 0x4 key, 0x8 cursorOffset.
     */
    private int bitField0_;

    public ResultBuilder(Object unused) {
        super();
    }

    public ResultBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Result.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Result.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ResultBuilder clear() {
        super.clear();
        // All four bits are cleared, so isInitialized() returns false until type and value are set
        // again.
        bitField0_ = 0;
        type_ = 0;
        value_ = "";
        key_ = "";
        cursorOffset_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Result.getDescriptor();
    }

    @Override
    public ProtoCommands$Result getDefaultInstanceForType() {
        return ProtoCommands$Result.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Result build() {
        // Throws when the built message reports itself uninitialized; buildPartial() returns the
        // message without that check.
        ProtoCommands$Result result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Result buildPartial() {
        // Bits keep their positions: with type and value set, both from_bitField0_ and
        // to_bitField0_ are 0x3. Values are copied even for unset fields.
        ProtoCommands$Result result = new ProtoCommands$Result(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        // value_ and key_ are copied in whichever form they currently hold, String or ByteString.
        result.value_ = value_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.key_ = key_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.cursorOffset_ = cursorOffset_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public ResultBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Result) {
            return mergeFrom((ProtoCommands$Result) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ResultBuilder mergeFrom(ProtoCommands$Result other) {
        // Merging the shared default instance is a no-op.
        if (other == ProtoCommands$Result.getDefaultInstance()) {
            return this;
        }
        // A field set in other overwrites this builder's; unset ones are left alone. Merging a
        // Result that carries only key therefore keeps this builder's type and value and their
        // presence bits.
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasKey()) {
            setKey(other.getKey());
        }
        if (other.hasCursorOffset()) {
            setCursorOffset(other.getCursorOffset());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // type and value are mandatory: with bitField0_ = 0x1 (type only) this returns false, and
        // with 0x3 it returns true. key and cursorOffset have no effect on the result.
        if (!hasType()) {
            return false;
        }
        if (!hasValue()) {
            return false;
        }
        return true;
    }

    @Override
    public ResultBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Result parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Result) ProtoCommands$Result.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Fields parsed before the error are still merged by the finally block, and then the
            // error propagates.
            parsedMessage = (ProtoCommands$Result) e.getUnfinishedMessage();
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

    public ProtoCommands$Result.ResultType getType() {
        ProtoCommands$Result.ResultType result = ProtoCommands$Result.ResultType.forNumber(type_);
        // Falls back to NONE when type_ holds a number with no ResultType constant.
        return result == null ? ProtoCommands$Result.ResultType.NONE : result;
    }

    public ResultBuilder setType(ProtoCommands$Result.ResultType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value.getNumber();
        onChanged();
        return this;
    }

    public ResultBuilder clearType() {
        bitField0_ &= ~0x00000001;
        type_ = 0;
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Either a String or a ByteString; the two getters below convert between the forms and cache
     * the result.
     */
    private Object value_ = "";

    public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // The decoded String replaces the bytes only when they are valid UTF-8, so invalid
            // input keeps its exact bytes.
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            // Caches the encoded form so repeated byte reads don't encode again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public ResultBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    public ResultBuilder setValueBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearValue() {
        // Clearing value makes isInitialized() false again, so build() would throw until value is
        // set.
        bitField0_ &= ~0x00000002;
        value_ = "";
        onChanged();
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private Object key_ = "";

    public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                // Same rule as value: the decoded String is cached only for valid UTF-8.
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

    public ResultBuilder setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        key_ = value;
        onChanged();
        return this;
    }

    public ResultBuilder setKeyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        key_ = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearKey() {
        bitField0_ &= ~0x00000004;
        key_ = "";
        onChanged();
        return this;
    }

    public boolean hasCursorOffset() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * Any int is accepted, negatives included. Zero is both the unset value and a valid offset, so
     * check hasCursorOffset() to tell them apart.
     */
    private int cursorOffset_;

    public int getCursorOffset() {
        return cursorOffset_;
    }

    public ResultBuilder setCursorOffset(int value) {
        bitField0_ |= 0x00000008;
        cursorOffset_ = value;
        onChanged();
        return this;
    }

    public ResultBuilder clearCursorOffset() {
        bitField0_ &= ~0x00000008;
        cursorOffset_ = 0;
        onChanged();
        return this;
    }

}
