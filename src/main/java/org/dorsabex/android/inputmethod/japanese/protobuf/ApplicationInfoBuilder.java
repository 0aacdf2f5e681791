/*
 * Collects three int fields, a process id, a thread id and a time zone offset, and builds a
 * ProtoCommands$ApplicationInfo from them. Setters store a value and raise its bit in bitField0_
 * (0x01, 0x02, 0x04), and clear methods lower that bit and write 0. buildPartial() hands the
 * values and the bits to a new message. Values can also come from another message or from a parsed
 * stream; both routes end in the typed mergeFrom, which copies only the fields present in the
 * source.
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
 * Builder for {@link ProtoCommands$ApplicationInfo}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class ApplicationInfoBuilder extends GeneratedMessageV3.Builder<ApplicationInfoBuilder> {

    /**
     * Presence bits, which are needed because 0 is both the default and a legal value for each
     * field.
     */
    private int bitField0_;

    public ApplicationInfoBuilder(Object unused) {
        super();
    }

    public ApplicationInfoBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$ApplicationInfo.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$ApplicationInfo.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ApplicationInfoBuilder clear() {
        // Every bit off and all three ints back to 0, after the base class clears its own state.
        super.clear();
        bitField0_ = 0;
        processId_ = 0;
        threadId_ = 0;
        timezoneOffset_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$ApplicationInfo.getDescriptor();
    }

    @Override
    public ProtoCommands$ApplicationInfo getDefaultInstanceForType() {
        return ProtoCommands$ApplicationInfo.getDefaultInstance();
    }

    @Override
    public ProtoCommands$ApplicationInfo build() {
        ProtoCommands$ApplicationInfo result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$ApplicationInfo buildPartial() {
        // All three ints are copied whatever their bits say. For example, with only setThreadId(7)
        // done, the result gets processId 0, threadId 7 and bits 0x02, so only hasThreadId() is
        // true.
        ProtoCommands$ApplicationInfo result = new ProtoCommands$ApplicationInfo(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.processId_ = processId_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.threadId_ = threadId_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.timezoneOffset_ = timezoneOffset_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public ApplicationInfoBuilder mergeFrom(Message other) {
        // Messages of this type merge field by field; any other message goes through the base
        // class's descriptor-based merge.
        if (other instanceof ProtoCommands$ApplicationInfo) {
            return mergeFrom((ProtoCommands$ApplicationInfo) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ApplicationInfoBuilder mergeFrom(ProtoCommands$ApplicationInfo other) {
        // The shared default instance has nothing set, so it is skipped by identity.
        if (other == ProtoCommands$ApplicationInfo.getDefaultInstance()) {
            return this;
        }
        // An explicit 0 in other still counts as present and overwrites this builder's value.
        if (other.hasProcessId()) {
            setProcessId(other.getProcessId());
        }
        if (other.hasThreadId()) {
            setThreadId(other.getThreadId());
        }
        if (other.hasTimezoneOffset()) {
            setTimezoneOffset(other.getTimezoneOffset());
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
    public ApplicationInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // On a parse error the partly read message is still merged in the finally block before the
        // IOException propagates, so the fields read so far stay in the builder.
        ProtoCommands$ApplicationInfo parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$ApplicationInfo) ProtoCommands$ApplicationInfo.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$ApplicationInfo) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasProcessId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int processId_;

    public int getProcessId() {
        return processId_;
    }

    /**
     * Any int is accepted, including a negative one, and the bit is raised even when the value
     * equals the one already stored.
     */
    public ApplicationInfoBuilder setProcessId(int value) {
        bitField0_ |= 0x00000001;
        processId_ = value;
        onChanged();
        return this;
    }

    public ApplicationInfoBuilder clearProcessId() {
        bitField0_ &= ~0x00000001;
        processId_ = 0;
        onChanged();
        return this;
    }

    public boolean hasThreadId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int threadId_;

    public int getThreadId() {
        return threadId_;
    }

    public ApplicationInfoBuilder setThreadId(int value) {
        bitField0_ |= 0x00000002;
        threadId_ = value;
        onChanged();
        return this;
    }

    /**
     * Lowers bit 0x02 and writes 0, so hasThreadId() turns false.
     */
    public ApplicationInfoBuilder clearThreadId() {
        bitField0_ &= ~0x00000002;
        threadId_ = 0;
        onChanged();
        return this;
    }

    public boolean hasTimezoneOffset() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private int timezoneOffset_;

    public int getTimezoneOffset() {
        return timezoneOffset_;
    }

    /**
     * No range check is made; the offset is stored as given.
     */
    public ApplicationInfoBuilder setTimezoneOffset(int value) {
        bitField0_ |= 0x00000004;
        timezoneOffset_ = value;
        onChanged();
        return this;
    }

    /**
     * Lowers bit 0x04 and writes 0, so the field reads as unset again.
     */
    public ApplicationInfoBuilder clearTimezoneOffset() {
        bitField0_ &= ~0x00000004;
        timezoneOffset_ = 0;
        onChanged();
        return this;
    }

}
