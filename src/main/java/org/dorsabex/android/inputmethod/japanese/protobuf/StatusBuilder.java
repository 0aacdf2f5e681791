/*
 * Builds a Status holding two composition-mode enums (mode and comebackMode) and an activated
 * flag. Setters store the value, set a presence bit and call onChanged. buildPartial copies all
 * three values and passes the bits through unchanged. The stream and generic-message mergeFrom
 * overloads end in the typed merge, which copies only present fields; no field is required, so
 * isInitialized here always returns true.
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
 * Builder for {@link ProtoCommands$Status}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class StatusBuilder extends GeneratedMessageV3.Builder<StatusBuilder> {

    /**
     * Bits: 0x1 mode, 0x2 comebackMode, 0x4 activated.
     */
    private int bitField0_;

    public StatusBuilder(Object unused) {
        super();
    }

    public StatusBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Status.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Status.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public StatusBuilder clear() {
        super.clear();
        bitField0_ = 0;
        mode_ = 0;
        comebackMode_ = 0;
        activated_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Status.getDescriptor();
    }

    @Override
    public ProtoCommands$Status getDefaultInstanceForType() {
        return ProtoCommands$Status.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Status build() {
        ProtoCommands$Status result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Status buildPartial() {
        ProtoCommands$Status result = new ProtoCommands$Status(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.mode_ = mode_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.comebackMode_ = comebackMode_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.activated_ = activated_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public StatusBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Status) {
            return mergeFrom((ProtoCommands$Status) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * Present fields in other overwrite the values here and absent ones leave them alone; the
     * default instance is skipped outright, and unknown fields are merged in.
     */
    public StatusBuilder mergeFrom(ProtoCommands$Status other) {
        if (other == ProtoCommands$Status.getDefaultInstance()) {
            return this;
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasComebackMode()) {
            setComebackMode(other.getComebackMode());
        }
        if (other.hasActivated()) {
            setActivated(other.getActivated());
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
    public StatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Status parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Status) ProtoCommands$Status.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Status) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasMode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int mode_ = 0;

    /**
     * A number that forNumber cannot resolve reads as DIRECT, while mode_ itself keeps the raw
     * number.
     */
    public ProtoCommands$CompositionMode getMode() {
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(mode_);
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    public StatusBuilder setMode(ProtoCommands$CompositionMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        // Storing getNumber() rather than the enum lets buildPartial copy a plain int.
        mode_ = value.getNumber();
        onChanged();
        return this;
    }

    public StatusBuilder clearMode() {
        bitField0_ &= ~0x00000001;
        mode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasComebackMode() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int comebackMode_ = 0;

    /**
     * Applies the same fallback to DIRECT as getMode, here to comebackMode_.
     */
    public ProtoCommands$CompositionMode getComebackMode() {
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(comebackMode_);
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    public StatusBuilder setComebackMode(ProtoCommands$CompositionMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        comebackMode_ = value.getNumber();
        onChanged();
        return this;
    }

    public StatusBuilder clearComebackMode() {
        bitField0_ &= ~0x00000002;
        comebackMode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasActivated() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private boolean activated_;

    public boolean getActivated() {
        return activated_;
    }

    /**
     * Presence and value are separate: setActivated(false) still sets bit 0x4, so hasActivated
     * becomes true.
     */
    public StatusBuilder setActivated(boolean value) {
        bitField0_ |= 0x00000004;
        activated_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears the bit and resets the value to false, which makes the field absent again.
     */
    public StatusBuilder clearActivated() {
        bitField0_ &= ~0x00000004;
        activated_ = false;
        onChanged();
        return this;
    }

}
