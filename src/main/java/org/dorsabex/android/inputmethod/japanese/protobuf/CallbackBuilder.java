/*
 * Builds a ProtoCommands$Output.Callback from a nested session command and an int delay. The delay
 * works like any int field: a value plus presence bit 0x02. The session command (bit 0x01) lives
 * in one of two holders: sessionCommand_ as a finished message, or sessionCommandBuilder_ once
 * getSessionCommandBuilder() has been called, which then owns the value while sessionCommand_ is
 * null. The getters, setters, merge and buildPartial() each check which holder is active. clear()
 * and clearSessionCommand() dispose of the field builder to return to the plain form.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import java.io.IOException;

/**
 * Builder for {@link ProtoCommands$Output.Callback}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CallbackBuilder extends GeneratedMessageV3.Builder<CallbackBuilder> {

    /**
     * Presence bits: 0x01 for the session command and 0x02 for the delay.
     */
    private int bitField0_;

    public CallbackBuilder(Object unused) {
        super();
    }

    public CallbackBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Output.Callback.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Output.Callback.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CallbackBuilder clear() {
        super.clear();
        bitField0_ = 0;
        // Both holders are reset, and the field builder is disposed of so that it no longer
        // reports changes to this builder.
        sessionCommand_ = null;
        if (sessionCommandBuilder_ != null) {
            sessionCommandBuilder_.dispose();
            sessionCommandBuilder_ = null;
        }
        delayMillisec_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Output.Callback.getDescriptor();
    }

    @Override
    public ProtoCommands$Output.Callback getDefaultInstanceForType() {
        return ProtoCommands$Output.Callback.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Output.Callback build() {
        ProtoCommands$Output.Callback result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Output.Callback buildPartial() {
        ProtoCommands$Output.Callback result = new ProtoCommands$Output.Callback(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // Takes the nested message from whichever holder is active; with a field builder, its
        // build() produces the message.
        result.sessionCommand_ = sessionCommandBuilder_ == null ? sessionCommand_ : sessionCommandBuilder_.build();
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.delayMillisec_ = delayMillisec_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public CallbackBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Output.Callback) {
            return mergeFrom((ProtoCommands$Output.Callback) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CallbackBuilder mergeFrom(ProtoCommands$Output.Callback other) {
        if (other == ProtoCommands$Output.Callback.getDefaultInstance()) {
            return this;
        }
        if (other.hasSessionCommand()) {
            // Merged rather than replaced, so fields of the current session command that other
            // lacks are kept.
            mergeSessionCommand(other.getSessionCommand());
        }
        if (other.hasDelayMillisec()) {
            setDelayMillisec(other.getDelayMillisec());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only a session command that is present gets checked; the int delay can't make the
        // builder incomplete.
        if (hasSessionCommand() && !getSessionCommand().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public CallbackBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // A failed parse still merges the fields read before the error, then rethrows.
        ProtoCommands$Output.Callback parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Output.Callback) ProtoCommands$Output.Callback.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Output.Callback) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasSessionCommand() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private ProtoCommands$SessionCommand sessionCommand_;
    private SingleFieldBuilderV3<ProtoCommands$SessionCommand, SessionCommandBuilder, MessageOrBuilder> sessionCommandBuilder_;

    /**
     * With no field builder and nothing set, the shared default instance is returned instead of
     * null.
     */
    public ProtoCommands$SessionCommand getSessionCommand() {
        if (sessionCommandBuilder_ == null) {
            return sessionCommand_ == null ? ProtoCommands$SessionCommand.getDefaultInstance() : sessionCommand_;
        }
        return sessionCommandBuilder_.getMessage();
    }

    public CallbackBuilder setSessionCommand(ProtoCommands$SessionCommand value) {
        // Null is checked only in the plain form; with a field builder active, the value goes to
        // setMessage.
        if (sessionCommandBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            sessionCommand_ = value;
        } else {
            sessionCommandBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
    }

    public CallbackBuilder setSessionCommand(SessionCommandBuilder builderForValue) {
        // build() on the given builder runs its checks, so an incomplete session command fails
        // here before anything is stored.
        return setSessionCommand(builderForValue.build());
    }

    public CallbackBuilder mergeSessionCommand(ProtoCommands$SessionCommand value) {
        if (sessionCommandBuilder_ == null) {
            // Combines the two only when a command is present and isn't the default instance: a
            // copy is made through a fresh SessionCommandBuilder, value is merged over it, and
            // buildPartial() keeps the result even if it is incomplete. Otherwise value simply
            // replaces the stored command.
            if (((bitField0_ & 0x00000001) != 0) && sessionCommand_ != null && sessionCommand_ != ProtoCommands$SessionCommand.getDefaultInstance()) {
                sessionCommand_ = new SessionCommandBuilder(null).mergeFrom(sessionCommand_).mergeFrom(value).buildPartial();
            } else {
                sessionCommand_ = value;
            }
        } else {
            sessionCommandBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
    }

    public CallbackBuilder clearSessionCommand() {
        bitField0_ &= ~0x00000001;
        sessionCommand_ = null;
        if (sessionCommandBuilder_ != null) {
            sessionCommandBuilder_.dispose();
            sessionCommandBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public SessionCommandBuilder getSessionCommandBuilder() {
        // Raises the presence bit before any edit, so a caller that only fetches the builder
        // already makes hasSessionCommand() true.
        bitField0_ |= 0x00000001;
        onChanged();
        return getSessionCommandFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getSessionCommandOrBuilder() {
        // Returns the message itself, not the nested builder, even when a field builder exists.
        return getSessionCommand();
    }

    private SingleFieldBuilderV3<ProtoCommands$SessionCommand, SessionCommandBuilder, MessageOrBuilder> getSessionCommandFieldBuilder() {
        if (sessionCommandBuilder_ == null) {
            // Created on first need from the current command, or from the default instance when
            // none is set, and linked to this builder's parent for change notices. sessionCommand_
            // is then nulled because the field builder owns the value.
            sessionCommandBuilder_ = new SingleFieldBuilderV3<ProtoCommands$SessionCommand, SessionCommandBuilder, MessageOrBuilder>(
                    getSessionCommand(), getParentForChildren(), isClean());
            sessionCommand_ = null;
        }
        return sessionCommandBuilder_;
    }

    public boolean hasDelayMillisec() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int delayMillisec_;

    public int getDelayMillisec() {
        return delayMillisec_;
    }

    /**
     * No range check; a negative delay is stored as given.
     */
    public CallbackBuilder setDelayMillisec(int value) {
        bitField0_ |= 0x00000002;
        delayMillisec_ = value;
        onChanged();
        return this;
    }

    /**
     * Lowers bit 0x02 and writes 0, so the delay reads as unset.
     */
    public CallbackBuilder clearDelayMillisec() {
        bitField0_ &= ~0x00000002;
        delayMillisec_ = 0;
        onChanged();
        return this;
    }

}
