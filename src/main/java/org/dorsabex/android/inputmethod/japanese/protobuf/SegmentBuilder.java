/*
 * Accumulates the four fields of a preedit segment (an enum annotation, a text value, an integer
 * value length and a text key) and turns them into an immutable Segment. Each setter stores the
 * value, sets its presence bit in bitField0_ and calls onChanged; clear and the clearX methods
 * reset both the value and the bit. buildPartial copies all four values plus the presence bits
 * into a new message, and build also rejects a result that fails isInitialized. The stream and
 * generic-message mergeFrom overloads both end in the typed mergeFrom, which copies only the
 * fields the source reports as present.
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
 * Builder for {@link ProtoCommands$Preedit.Segment}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class SegmentBuilder extends GeneratedMessageV3.Builder<SegmentBuilder> {

    /**
     * Presence bits: 0x1 annotation, 0x2 value, 0x4 valueLength, 0x8 key; the hasX methods read
     * them and isInitialized depends on the first three.
     */
    private int bitField0_;

    public SegmentBuilder(Object unused) {
        super();
    }

    public SegmentBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Preedit.Segment.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Preedit.Segment.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public SegmentBuilder clear() {
        super.clear();
        bitField0_ = 0;
        annotation_ = 0;
        value_ = "";
        valueLength_ = 0;
        key_ = "";
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Preedit.Segment.getDescriptor();
    }

    @Override
    public ProtoCommands$Preedit.Segment getDefaultInstanceForType() {
        return ProtoCommands$Preedit.Segment.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Preedit.Segment build() {
        ProtoCommands$Preedit.Segment result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Preedit.Segment buildPartial() {
        ProtoCommands$Preedit.Segment result = new ProtoCommands$Preedit.Segment(this, null);
        // Each builder bit maps to the same message bit, e.g. bitField0_ 0x5 (annotation and
        // valueLength set) yields message bits 0x5.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.annotation_ = annotation_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        // value_ may hold a String or a ByteString at this point, and the object is handed over in
        // whichever form it has, without conversion.
        result.value_ = value_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.valueLength_ = valueLength_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.key_ = key_;
        result.bitField0_ = to_bitField0_;
        // onBuilt lets the library mark this builder clean after a build, so a later change
        // notifies any parent builder again.
        onBuilt();
        return result;
    }

    @Override
    public SegmentBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Preedit.Segment) {
            return mergeFrom((ProtoCommands$Preedit.Segment) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Present fields in other overwrite this builder's values and set their bits, while absent
     * ones leave this builder untouched. The identity check skips all work for the shared default
     * instance. Unknown fields are merged in, not replaced.
     */
    public SegmentBuilder mergeFrom(ProtoCommands$Preedit.Segment other) {
        if (other == ProtoCommands$Preedit.Segment.getDefaultInstance()) {
            return this;
        }
        if (other.hasAnnotation()) {
            setAnnotation(other.getAnnotation());
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasValueLength()) {
            setValueLength(other.getValueLength());
        }
        if (other.hasKey()) {
            setKey(other.getKey());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasAnnotation()) {
            return false;
        }
        if (!hasValue()) {
            return false;
        }
        if (!hasValueLength()) {
            return false;
        }
        return true;
    }

    @Override
    public SegmentBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Preedit.Segment parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Preedit.Segment) ProtoCommands$Preedit.Segment.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Preedit.Segment) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasAnnotation() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int annotation_ = 0;

    /**
     * When forNumber returns null for the stored number, this reads as NONE instead of null;
     * annotation_ keeps the raw number, and buildPartial copies that number unchanged.
     */
    public ProtoCommands$Preedit.Segment.Annotation getAnnotation() {
        ProtoCommands$Preedit.Segment.Annotation result = ProtoCommands$Preedit.Segment.Annotation.forNumber(annotation_);
        return result == null ? ProtoCommands$Preedit.Segment.Annotation.NONE : result;
    }

    public SegmentBuilder setAnnotation(ProtoCommands$Preedit.Segment.Annotation value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // Only the wire number is stored, so getAnnotation rebuilds the enum on each call.
        annotation_ = value.getNumber();
        onChanged();
        return this;
    }

    public SegmentBuilder clearAnnotation() {
        bitField0_ &= ~0x00000001;
        annotation_ = 0;
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private Object value_ = "";

    /**
     * Decodes a ByteString held in value_ as UTF-8 and caches the String only when the bytes are
     * valid UTF-8. Invalid bytes stay stored as bytes, so each call decodes them again and
     * malformed sequences come out as replacement characters, while getValueBytes still returns
     * the original bytes.
     */
    public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Reverse of getValue: a String is encoded to UTF-8 once and value_ then holds the ByteString,
     * so the next getValue decodes it again and, because the bytes are valid, caches the String
     * back.
     */
    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public SegmentBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without checking whether they are valid UTF-8; invalid bytes only show up
     * when getValue decodes them.
     */
    public SegmentBuilder setValueBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    public SegmentBuilder clearValue() {
        bitField0_ &= ~0x00000002;
        // Resets the value to "" as well as clearing bit 0x2, so buildPartial copies "" for an
        // absent value.
        value_ = "";
        onChanged();
        return this;
    }

    public boolean hasValueLength() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * No range check is applied: any int, including a negative one, is stored and copied as it is.
     */
    private int valueLength_;

    public int getValueLength() {
        return valueLength_;
    }

    public SegmentBuilder setValueLength(int value) {
        bitField0_ |= 0x00000004;
        valueLength_ = value;
        onChanged();
        return this;
    }

    public SegmentBuilder clearValueLength() {
        bitField0_ &= ~0x00000004;
        valueLength_ = 0;
        onChanged();
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private Object key_ = "";

    /**
     * Uses the same lazy String/ByteString caching as getValue, applied to key_.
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

    public SegmentBuilder setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        key_ = value;
        onChanged();
        return this;
    }

    public SegmentBuilder setKeyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        key_ = value;
        onChanged();
        return this;
    }

    public SegmentBuilder clearKey() {
        bitField0_ &= ~0x00000008;
        key_ = "";
        onChanged();
        return this;
    }

}
