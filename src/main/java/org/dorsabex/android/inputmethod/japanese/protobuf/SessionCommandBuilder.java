/*
 * Builds a SessionCommand from seven fields, each with its own presence bit: a command type enum,
 * an integer id, a composition mode enum, a text string, a cursor position, a usage-stats event
 * enum and that event's integer value. Each setter writes the value, sets one presence bit and
 * calls onChanged; clear and the clearX methods restore the initial default and drop the bit.
 * build runs buildPartial and then rejects a message failing isInitialized, while the builder's
 * own isInitialized requires only the type. The stream and generic-message mergeFrom overloads end
 * in the typed merge, which copies present fields only.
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
 * Builder for {@link ProtoCommands$SessionCommand}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class SessionCommandBuilder extends GeneratedMessageV3.Builder<SessionCommandBuilder> {

    /**
     * Bits in declaration order: 0x01 type, 0x02 id, 0x04 compositionMode, 0x08 text, 0x10
     * cursorPosition, 0x20 usageStatsEvent, 0x40 usageStatsEventIntValue.
     */
    private int bitField0_;

    public SessionCommandBuilder(Object unused) {
        super();
    }

    public SessionCommandBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$SessionCommand.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$SessionCommand.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public SessionCommandBuilder clear() {
        super.clear();
        bitField0_ = 0;
        type_ = 1;
        id_ = 0;
        compositionMode_ = 0;
        text_ = "";
        cursorPosition_ = 0;
        usageStatsEvent_ = 1;
        usageStatsEventIntValue_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$SessionCommand.getDescriptor();
    }

    @Override
    public ProtoCommands$SessionCommand getDefaultInstanceForType() {
        return ProtoCommands$SessionCommand.getDefaultInstance();
    }

    @Override
    public ProtoCommands$SessionCommand build() {
        ProtoCommands$SessionCommand result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$SessionCommand buildPartial() {
        ProtoCommands$SessionCommand result = new ProtoCommands$SessionCommand(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.id_ = id_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.compositionMode_ = compositionMode_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        // text_ is copied as whichever of String or ByteString the builder currently holds.
        result.text_ = text_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.cursorPosition_ = cursorPosition_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.usageStatsEvent_ = usageStatsEvent_;
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.usageStatsEventIntValue_ = usageStatsEventIntValue_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public SessionCommandBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$SessionCommand) {
            return mergeFrom((ProtoCommands$SessionCommand) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Fields present in other overwrite this builder's values and absent ones are left alone, and
     * merging the default instance returns at once. Unknown fields accumulate through
     * mergeUnknownFields. Because every copy goes through a setter, onChanged fires once per
     * copied field as well as once at the end.
     */
    public SessionCommandBuilder mergeFrom(ProtoCommands$SessionCommand other) {
        if (other == ProtoCommands$SessionCommand.getDefaultInstance()) {
            return this;
        }
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasCompositionMode()) {
            setCompositionMode(other.getCompositionMode());
        }
        if (other.hasText()) {
            setText(other.getText());
        }
        if (other.hasCursorPosition()) {
            setCursorPosition(other.getCursorPosition());
        }
        if (other.hasUsageStatsEvent()) {
            setUsageStatsEvent(other.getUsageStatsEvent());
        }
        if (other.hasUsageStatsEventIntValue()) {
            setUsageStatsEventIntValue(other.getUsageStatsEventIntValue());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasType()) {
            return false;
        }
        return true;
    }

    @Override
    public SessionCommandBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$SessionCommand parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$SessionCommand) ProtoCommands$SessionCommand.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$SessionCommand) e.getUnfinishedMessage();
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

    private int type_ = 1;

    /**
     * When forNumber returns null for the stored number, this reads as REVERT; type_ keeps the raw
     * number, so buildPartial still copies it unchanged.
     */
    public ProtoCommands$SessionCommand.CommandType getType() {
        ProtoCommands$SessionCommand.CommandType result = ProtoCommands$SessionCommand.CommandType.forNumber(type_);
        return result == null ? ProtoCommands$SessionCommand.CommandType.REVERT : result;
    }

    public SessionCommandBuilder setType(ProtoCommands$SessionCommand.CommandType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value.getNumber();
        onChanged();
        return this;
    }

    /**
     * Resets type_ to 1, the same value as the field initializer, rather than to 0.
     */
    public SessionCommandBuilder clearType() {
        bitField0_ &= ~0x00000001;
        type_ = 1;
        onChanged();
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int id_;

    public int getId() {
        return id_;
    }

    public SessionCommandBuilder setId(int value) {
        bitField0_ |= 0x00000002;
        id_ = value;
        onChanged();
        return this;
    }

    public SessionCommandBuilder clearId() {
        bitField0_ &= ~0x00000002;
        id_ = 0;
        onChanged();
        return this;
    }

    public boolean hasCompositionMode() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private int compositionMode_ = 0;

    /**
     * A number that forNumber cannot resolve reads as DIRECT, and compositionMode_ itself is not
     * changed.
     */
    public ProtoCommands$CompositionMode getCompositionMode() {
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(compositionMode_);
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    public SessionCommandBuilder setCompositionMode(ProtoCommands$CompositionMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        compositionMode_ = value.getNumber();
        onChanged();
        return this;
    }

    public SessionCommandBuilder clearCompositionMode() {
        bitField0_ &= ~0x00000004;
        compositionMode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasText() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private Object text_ = "";

    /**
     * Decodes stored bytes as UTF-8 and replaces text_ with the String only when the bytes are
     * valid; invalid bytes stay as bytes and are decoded afresh on every call.
     */
    public String getText() {
        Object ref = text_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                text_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a stored String once and keeps the ByteString in text_, so the field switches
     * between the two forms depending on which getter ran last.
     */
    public ByteString getTextBytes() {
        Object ref = text_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            text_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public SessionCommandBuilder setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        text_ = value;
        onChanged();
        return this;
    }

    /**
     * Accepts bytes without a UTF-8 check and sets the same bit 0x08 as setText, so either setter
     * counts as presence.
     */
    public SessionCommandBuilder setTextBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        text_ = value;
        onChanged();
        return this;
    }

    public SessionCommandBuilder clearText() {
        bitField0_ &= ~0x00000008;
        text_ = "";
        onChanged();
        return this;
    }

    public boolean hasCursorPosition() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private int cursorPosition_;

    public int getCursorPosition() {
        return cursorPosition_;
    }

    /**
     * Any int is accepted, and nothing here ties the position to the length of text.
     */
    public SessionCommandBuilder setCursorPosition(int value) {
        bitField0_ |= 0x00000010;
        cursorPosition_ = value;
        onChanged();
        return this;
    }

    public SessionCommandBuilder clearCursorPosition() {
        bitField0_ &= ~0x00000010;
        cursorPosition_ = 0;
        onChanged();
        return this;
    }

    public boolean hasUsageStatsEvent() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private int usageStatsEvent_ = 1;

    /**
     * A number that forNumber cannot resolve reads as INFOLIST_WINDOW_SHOW, and usageStatsEvent_
     * is left unchanged.
     */
    public ProtoCommands$SessionCommand.UsageStatsEvent getUsageStatsEvent() {
        ProtoCommands$SessionCommand.UsageStatsEvent result = ProtoCommands$SessionCommand.UsageStatsEvent.forNumber(usageStatsEvent_);
        return result == null ? ProtoCommands$SessionCommand.UsageStatsEvent.INFOLIST_WINDOW_SHOW : result;
    }

    public SessionCommandBuilder setUsageStatsEvent(ProtoCommands$SessionCommand.UsageStatsEvent value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        usageStatsEvent_ = value.getNumber();
        onChanged();
        return this;
    }

    /**
     * Like clearType, this restores 1 to match the field initializer.
     */
    public SessionCommandBuilder clearUsageStatsEvent() {
        bitField0_ &= ~0x00000020;
        usageStatsEvent_ = 1;
        onChanged();
        return this;
    }

    public boolean hasUsageStatsEventIntValue() {
        return (bitField0_ & 0x00000040) != 0;
    }

    private int usageStatsEventIntValue_;

    public int getUsageStatsEventIntValue() {
        return usageStatsEventIntValue_;
    }

    /**
     * This setter is independent of usageStatsEvent: it neither sets nor requires bit 0x20.
     */
    public SessionCommandBuilder setUsageStatsEventIntValue(int value) {
        bitField0_ |= 0x00000040;
        usageStatsEventIntValue_ = value;
        onChanged();
        return this;
    }

    public SessionCommandBuilder clearUsageStatsEventIntValue() {
        bitField0_ &= ~0x00000040;
        usageStatsEventIntValue_ = 0;
        onChanged();
        return this;
    }

}
