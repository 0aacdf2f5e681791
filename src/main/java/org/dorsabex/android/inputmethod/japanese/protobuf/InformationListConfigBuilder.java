/*
 * Builds an InformationListConfig message, whose only field is the boolean
 * useLocalUsageDictionary, with its presence held in bit 0x1 of bitField0_. The value arrives
 * through the setter, through mergeFrom of another message, or through a parsed stream.
 * buildPartial() then copies the value and the bit into a new message.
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
 * Builder for {@link ProtoConfig$Config.InformationListConfig}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class InformationListConfigBuilder extends GeneratedMessageV3.Builder<InformationListConfigBuilder> {

    /**
     * Only bit 0x1 is used, marking useLocalUsageDictionary as set.
     */
    private int bitField0_;

    public InformationListConfigBuilder(Object unused) {
        super();
    }

    public InformationListConfigBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoConfig$Config.InformationListConfig.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoConfig$Config.InformationListConfig.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public InformationListConfigBuilder clear() {
        super.clear();
        // Resetting the bit and the value together returns the field to unset with a false value.
        bitField0_ = 0;
        useLocalUsageDictionary_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoConfig$Config.InformationListConfig.getDescriptor();
    }

    @Override
    public ProtoConfig$Config.InformationListConfig getDefaultInstanceForType() {
        return ProtoConfig$Config.InformationListConfig.getDefaultInstance();
    }

    @Override
    public ProtoConfig$Config.InformationListConfig build() {
        ProtoConfig$Config.InformationListConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoConfig$Config.InformationListConfig buildPartial() {
        // The value is copied even when unset; the message then holds false with its presence bit
        // clear.
        ProtoConfig$Config.InformationListConfig result = new ProtoConfig$Config.InformationListConfig(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.useLocalUsageDictionary_ = useLocalUsageDictionary_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public InformationListConfigBuilder mergeFrom(Message other) {
        if (other instanceof ProtoConfig$Config.InformationListConfig) {
            return mergeFrom((ProtoConfig$Config.InformationListConfig) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public InformationListConfigBuilder mergeFrom(ProtoConfig$Config.InformationListConfig other) {
        // The default instance has nothing set, so the identity check skips a merge with no
        // effect.
        if (other == ProtoConfig$Config.InformationListConfig.getDefaultInstance()) {
            return this;
        }
        // Presence, not the value, decides the merge: an explicit false in the other message
        // overwrites a true here.
        if (other.hasUseLocalUsageDictionary()) {
            setUseLocalUsageDictionary(other.getUseLocalUsageDictionary());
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
    public InformationListConfigBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoConfig$Config.InformationListConfig parsedMessage = null;
        try {
            parsedMessage = (ProtoConfig$Config.InformationListConfig) ProtoConfig$Config.InformationListConfig.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was parsed before the error is still merged in the finally block, and then
            // the error is rethrown.
            parsedMessage = (ProtoConfig$Config.InformationListConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasUseLocalUsageDictionary() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * False by default; only hasUseLocalUsageDictionary() distinguishes an explicit false from an
     * unset field.
     */
    private boolean useLocalUsageDictionary_;

    public boolean getUseLocalUsageDictionary() {
        return useLocalUsageDictionary_;
    }

    public InformationListConfigBuilder setUseLocalUsageDictionary(boolean value) {
        bitField0_ |= 0x00000001;
        useLocalUsageDictionary_ = value;
        onChanged();
        return this;
    }

    public InformationListConfigBuilder clearUseLocalUsageDictionary() {
        bitField0_ &= ~0x00000001;
        useLocalUsageDictionary_ = false;
        onChanged();
        return this;
    }

}
