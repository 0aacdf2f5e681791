/*
 * Holds the four TouchPosition fields (touch action, x, y and timestamp) in a mutable builder and
 * turns them into TouchPosition messages. Each setter stores its value, raises that field's
 * presence bit and calls onChanged so an attached parent builder learns of the edit. Each clear
 * method drops the bit and restores the field's default. Values can also arrive from another
 * message or from a coded stream; both routes end in the typed mergeFrom, which copies only the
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
 * Builder for {@link ProtoCommands$Input.TouchPosition}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class TouchPositionBuilder extends GeneratedMessageV3.Builder<TouchPositionBuilder> {

    /**
     * Presence bits are 0x1 for action, 0x2 for x, 0x4 for y and 0x8 for timestamp. Setters raise
     * them, clear methods drop them, and the has methods and buildPartial read them.
     */
    private int bitField0_;

    /**
     * The argument is ignored, and the builder has no parent, so onChanged notifies no one.
     */
    public TouchPositionBuilder(Object unused) {
        super();
    }

    /**
     * Attaching a parent lets onChanged mark that parent dirty, so a builder holding this one sees
     * its edits.
     */
    public TouchPositionBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Input.TouchPosition.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Borrows the message's accessor table, so reflective get and set by field descriptor
        // reach the same fields the typed accessors use.
        return ProtoCommands$Input.TouchPosition.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public TouchPositionBuilder clear() {
        super.clear();
        bitField0_ = 0;
        // Action goes back to 1, the same value as its field initializer, not 0.
        action_ = 1;
        x_ = 0F;
        y_ = 0F;
        timestamp_ = 0L;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Input.TouchPosition.getDescriptor();
    }

    @Override
    public ProtoCommands$Input.TouchPosition getDefaultInstanceForType() {
        return ProtoCommands$Input.TouchPosition.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Input.TouchPosition build() {
        ProtoCommands$Input.TouchPosition result = buildPartial();
        // The builder's own isInitialized is always true, but the built message is still asked,
        // and a false answer throws UninitializedMessageException.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Input.TouchPosition buildPartial() {
        // Every value is copied whether or not its bit is set, so an unset field carries the
        // builder's default. Only the presence bits decide what has reports; the bits map one to
        // one, e.g. builder bits 0x5 (action, y) become message bits 0x5.
        ProtoCommands$Input.TouchPosition result = new ProtoCommands$Input.TouchPosition(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.action_ = action_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.x_ = x_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.y_ = y_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.timestamp_ = timestamp_;
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean, so the next edit notifies the parent again.
        onBuilt();
        return result;
    }

    @Override
    public TouchPositionBuilder mergeFrom(Message other) {
        // Messages of the same type take the typed field-by-field merge; any other message goes
        // through the descriptor-based base merge.
        if (other instanceof ProtoCommands$Input.TouchPosition) {
            return mergeFrom((ProtoCommands$Input.TouchPosition) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public TouchPositionBuilder mergeFrom(ProtoCommands$Input.TouchPosition other) {
        // Merging the shared default instance changes nothing and skips onChanged.
        if (other == ProtoCommands$Input.TouchPosition.getDefaultInstance()) {
            return this;
        }
        // Only fields present in other overwrite. For example, a builder with x=3 merging a
        // message that has only y=5 keeps x=3 and gets y=5.
        if (other.hasAction()) {
            setAction(other.getAction());
        }
        if (other.hasX()) {
            setX(other.getX());
        }
        if (other.hasY()) {
            setY(other.getY());
        }
        if (other.hasTimestamp()) {
            setTimestamp(other.getTimestamp());
        }
        // Carries over fields this type does not declare, so they survive a merge and a rebuild.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public TouchPositionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parses into a separate message first. If parsing fails, the partly read message is still
        // merged in the finally block before the underlying IOException is rethrown, so fields
        // read before the error stay in the builder.
        ProtoCommands$Input.TouchPosition parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Input.TouchPosition) ProtoCommands$Input.TouchPosition.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Input.TouchPosition) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasAction() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Stores the enum's wire number rather than the enum object.
     */
    private int action_ = 1;

    public ProtoCommands$Input.TouchAction getAction() {
        // A number with no matching TouchAction reads as TOUCH_DOWN, while action_ itself keeps
        // the stored number.
        ProtoCommands$Input.TouchAction result = ProtoCommands$Input.TouchAction.forNumber(action_);
        return result == null ? ProtoCommands$Input.TouchAction.TOUCH_DOWN : result;
    }

    public TouchPositionBuilder setAction(ProtoCommands$Input.TouchAction value) {
        // Null is rejected before the presence bit is touched, so a failed call leaves the builder
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        action_ = value.getNumber();
        onChanged();
        return this;
    }

    public TouchPositionBuilder clearAction() {
        bitField0_ &= ~0x00000001;
        action_ = 1;
        onChanged();
        return this;
    }

    public boolean hasX() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private float x_;

    public float getX() {
        return x_;
    }

    public TouchPositionBuilder setX(float value) {
        bitField0_ |= 0x00000002;
        x_ = value;
        onChanged();
        return this;
    }

    /**
     * Unlike setX(0F), which leaves hasX true, clearX makes hasX false.
     */
    public TouchPositionBuilder clearX() {
        bitField0_ &= ~0x00000002;
        x_ = 0F;
        onChanged();
        return this;
    }

    public boolean hasY() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private float y_;

    public float getY() {
        return y_;
    }

    public TouchPositionBuilder setY(float value) {
        bitField0_ |= 0x00000004;
        y_ = value;
        onChanged();
        return this;
    }

    public TouchPositionBuilder clearY() {
        bitField0_ &= ~0x00000004;
        y_ = 0F;
        onChanged();
        return this;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private long timestamp_;

    public long getTimestamp() {
        return timestamp_;
    }

    public TouchPositionBuilder setTimestamp(long value) {
        bitField0_ |= 0x00000008;
        timestamp_ = value;
        onChanged();
        return this;
    }

    public TouchPositionBuilder clearTimestamp() {
        bitField0_ &= ~0x00000008;
        timestamp_ = 0L;
        onChanged();
        return this;
    }

}
