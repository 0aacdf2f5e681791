/*
 * Assembles a ProtoCommands$Capability message with one optional enum field, text deletion, which
 * it stores as the enum's wire number. The setter and the mergeFrom overloads fill the builder and
 * set the field's presence bit, while the clear methods reset it. buildPartial and build then
 * produce the message. The builder's own isInitialized always returns true, so only the built
 * message's own check can make build throw.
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
 * Builder for {@link ProtoCommands$Capability}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CapabilityBuilder extends GeneratedMessageV3.Builder<CapabilityBuilder> {

    /**
     * Only bit 0x1 is used, for text deletion; every setter and clear method keeps it in step with
     * textDeletion_.
     */
    private int bitField0_;

    public CapabilityBuilder(Object unused) {
        super();
    }

    public CapabilityBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Capability.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Capability.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CapabilityBuilder clear() {
        super.clear();
        bitField0_ = 0;
        textDeletion_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Capability.getDescriptor();
    }

    @Override
    public ProtoCommands$Capability getDefaultInstanceForType() {
        return ProtoCommands$Capability.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Capability build() {
        ProtoCommands$Capability result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Capability buildPartial() {
        // The value is copied whether or not its bit is set, so a cleared field still passes 0,
        // and presence on the result comes only from to_bitField0_.
        ProtoCommands$Capability result = new ProtoCommands$Capability(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.textDeletion_ = textDeletion_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public CapabilityBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Capability) {
            return mergeFrom((ProtoCommands$Capability) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CapabilityBuilder mergeFrom(ProtoCommands$Capability other) {
        // The identity check against the shared default instance skips all work, including
        // onChanged, when there is nothing to merge.
        if (other == ProtoCommands$Capability.getDefaultInstance()) {
            return this;
        }
        // Only a field present in other overwrites this builder; an absent one leaves this
        // builder's value and bit untouched.
        if (other.hasTextDeletion()) {
            setTextDeletion(other.getTextDeletion());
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
    public CapabilityBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Capability parsedMessage = null;
        // If parsing fails part way, the catch keeps the partly read message and the finally
        // merges it before the exception leaves, so fields read before the error stay in this
        // builder; getUnfinishedMessage may give null, hence the null check.
        try {
            parsedMessage = (ProtoCommands$Capability) ProtoCommands$Capability.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Capability) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasTextDeletion() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Holds the enum's wire number, 0 while unset or after clearing.
     */
    private int textDeletion_ = 0;

    public ProtoCommands$Capability.TextDeletionCapabilityType getTextDeletion() {
        // forNumber yields null for a number with no constant, and the getter then reports
        // NO_TEXT_DELETION_CAPABILITY instead of returning null.
        ProtoCommands$Capability.TextDeletionCapabilityType result = ProtoCommands$Capability.TextDeletionCapabilityType.forNumber(textDeletion_);
        return result == null ? ProtoCommands$Capability.TextDeletionCapabilityType.NO_TEXT_DELETION_CAPABILITY : result;
    }

    public CapabilityBuilder setTextDeletion(ProtoCommands$Capability.TextDeletionCapabilityType value) {
        // Null is rejected before any state changes, so a failed call leaves both the bit and the
        // value as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        textDeletion_ = value.getNumber();
        onChanged();
        return this;
    }

    public CapabilityBuilder clearTextDeletion() {
        bitField0_ &= ~0x00000001;
        textDeletion_ = 0;
        onChanged();
        return this;
    }

}
