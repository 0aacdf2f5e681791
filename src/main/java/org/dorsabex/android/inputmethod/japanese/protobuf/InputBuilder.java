/*
 * Gathers the fields of one Input message and builds it: a command type, a long id, ten singular
 * sub-messages, a list of touch events and a boolean suggestion flag. Each sub-message starts as a
 * plain field. Once its builder is requested, a SingleFieldBuilderV3 becomes its sole holder until
 * the field is cleared. The touch-event list likewise moves from a plain list to a
 * RepeatedFieldBuilderV3. bitField0_ holds presence bits plus one mutability bit for the list,
 * which buildPartial() leaves out when it renumbers the bits. isInitialized() requires the type
 * and checks three sub-messages when they are present.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoCommands$Input}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class InputBuilder extends GeneratedMessageV3.Builder<InputBuilder> {

    /**
     * Builder bits: 0x1 type, 0x2 id, 0x4 key, 0x8 command, 0x10 config, 0x20 context, 0x40
     * capability, 0x80 applicationInfo, 0x100 request, 0x200 storageEntry, 0x400 touchEvents_ is a
     * mutable copy owned here, 0x800 userDictionaryCommand, 0x1000 requestSuggestion, 0x2000
     * engineReloadRequest.
     */
    private int bitField0_;

    /**
     * The argument is ignored and no parent builder is attached.
     */
    public InputBuilder(Object unused) {
        super();
    }

    /**
     * Attaches a parent that receives the changes reported through onChanged(); the second
     * argument is ignored.
     */
    public InputBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Input.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Input.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public InputBuilder clear() {
        super.clear();
        bitField0_ = 0;
        // Every singular sub-message goes back to null, and any nested builder is disposed and
        // dropped, so the field returns to plain mode. Zeroing bitField0_ above clears all
        // presence bits and the list's mutable bit in one step.
        type_ = 0;
        id_ = 0L;
        key_ = null;
        if (keyBuilder_ != null) {
            keyBuilder_.dispose();
            keyBuilder_ = null;
        }
        command_ = null;
        if (commandBuilder_ != null) {
            commandBuilder_.dispose();
            commandBuilder_ = null;
        }
        config_ = null;
        if (configBuilder_ != null) {
            configBuilder_.dispose();
            configBuilder_ = null;
        }
        context_ = null;
        if (contextBuilder_ != null) {
            contextBuilder_.dispose();
            contextBuilder_ = null;
        }
        capability_ = null;
        if (capabilityBuilder_ != null) {
            capabilityBuilder_.dispose();
            capabilityBuilder_ = null;
        }
        applicationInfo_ = null;
        if (applicationInfoBuilder_ != null) {
            applicationInfoBuilder_.dispose();
            applicationInfoBuilder_ = null;
        }
        request_ = null;
        if (requestBuilder_ != null) {
            requestBuilder_.dispose();
            requestBuilder_ = null;
        }
        storageEntry_ = null;
        if (storageEntryBuilder_ != null) {
            storageEntryBuilder_.dispose();
            storageEntryBuilder_ = null;
        }
        // The touch-event field builder is kept and emptied rather than disposed, and touchEvents_
        // stays null, so the list remains in builder mode.
        if (touchEventsBuilder_ == null) {
            touchEvents_ = Collections.emptyList();
        } else {
            touchEvents_ = null;
            touchEventsBuilder_.clear();
        }
        userDictionaryCommand_ = null;
        if (userDictionaryCommandBuilder_ != null) {
            userDictionaryCommandBuilder_.dispose();
            userDictionaryCommandBuilder_ = null;
        }
        requestSuggestion_ = false;
        engineReloadRequest_ = null;
        if (engineReloadRequestBuilder_ != null) {
            engineReloadRequestBuilder_.dispose();
            engineReloadRequestBuilder_ = null;
        }
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Input.getDescriptor();
    }

    @Override
    public ProtoCommands$Input getDefaultInstanceForType() {
        return ProtoCommands$Input.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Input build() {
        // buildPartial() skips the initialization check. build() applies it to the new message and
        // throws when that message reports itself uninitialized.
        ProtoCommands$Input result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Input buildPartial() {
        ProtoCommands$Input result = new ProtoCommands$Input(this, null);
        int from_bitField0_ = bitField0_;
        // Bits up to 0x200 keep their positions. The list's 0x400 is not a presence bit, so each
        // bit above it moves down one place: 0x800 to 0x400, 0x1000 to 0x800, 0x2000 to 0x1000.
        // For example, builder bits 0x1801 (type, userDictionaryCommand and requestSuggestion set)
        // give message bits 0xC01.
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
        // In plain mode a sub-message is copied as stored, which is null if it was never set or
        // was cleared. In builder mode the nested builder is built into a message at this point.
        result.key_ = keyBuilder_ == null ? key_ : keyBuilder_.build();
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.command_ = commandBuilder_ == null ? command_ : commandBuilder_.build();
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.config_ = configBuilder_ == null ? config_ : configBuilder_.build();
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.context_ = contextBuilder_ == null ? context_ : contextBuilder_.build();
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.capability_ = capabilityBuilder_ == null ? capability_ : capabilityBuilder_.build();
        if ((from_bitField0_ & 0x00000080) != 0) {
            to_bitField0_ |= 0x00000080;
        }
        result.applicationInfo_ = applicationInfoBuilder_ == null ? applicationInfo_ : applicationInfoBuilder_.build();
        if ((from_bitField0_ & 0x00000100) != 0) {
            to_bitField0_ |= 0x00000100;
        }
        result.request_ = requestBuilder_ == null ? request_ : requestBuilder_.build();
        if ((from_bitField0_ & 0x00000200) != 0) {
            to_bitField0_ |= 0x00000200;
        }
        result.storageEntry_ = storageEntryBuilder_ == null ? storageEntry_ : storageEntryBuilder_.build();
        // In plain mode the list is frozen and shared with the message, and bit 0x400 is cleared
        // so the next change copies it first. In builder mode the field builder supplies the
        // message list.
        if (touchEventsBuilder_ == null) {
            if ((bitField0_ & 0x00000400) != 0) {
                touchEvents_ = Collections.unmodifiableList(touchEvents_);
                bitField0_ &= ~0x00000400;
            }
            result.touchEvents_ = touchEvents_;
        } else {
            result.touchEvents_ = touchEventsBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000800) != 0) {
            to_bitField0_ |= 0x00000400;
        }
        result.userDictionaryCommand_ = userDictionaryCommandBuilder_ == null ? userDictionaryCommand_ : userDictionaryCommandBuilder_.build();
        if ((from_bitField0_ & 0x00001000) != 0) {
            to_bitField0_ |= 0x00000800;
        }
        result.requestSuggestion_ = requestSuggestion_;
        if ((from_bitField0_ & 0x00002000) != 0) {
            to_bitField0_ |= 0x00001000;
        }
        result.engineReloadRequest_ = engineReloadRequestBuilder_ == null ? engineReloadRequest_ : engineReloadRequestBuilder_.build();
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public InputBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Input) {
            return mergeFrom((ProtoCommands$Input) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public InputBuilder mergeFrom(ProtoCommands$Input other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == ProtoCommands$Input.getDefaultInstance()) {
            return this;
        }
        // Scalars present in the other message overwrite the values here. Present sub-messages go
        // through the merge methods below, so their fields combine with any value already held
        // instead of replacing it.
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasKey()) {
            mergeKey(other.getKey());
        }
        if (other.hasCommand()) {
            mergeCommand(other.getCommand());
        }
        if (other.hasConfig()) {
            mergeConfig(other.getConfig());
        }
        if (other.hasContext()) {
            mergeContext(other.getContext());
        }
        if (other.hasCapability()) {
            mergeCapability(other.getCapability());
        }
        if (other.hasApplicationInfo()) {
            mergeApplicationInfo(other.getApplicationInfo());
        }
        if (other.hasRequest()) {
            mergeRequest(other.getRequest());
        }
        if (other.hasStorageEntry()) {
            mergeStorageEntry(other.getStorageEntry());
        }
        // Touch events from the other message are appended after this builder's own.
        for (int i = 0; i < other.getTouchEventsCount(); i++) {
            addTouchEvents(other.getTouchEvents(i));
        }
        if (other.hasUserDictionaryCommand()) {
            mergeUserDictionaryCommand(other.getUserDictionaryCommand());
        }
        if (other.hasRequestSuggestion()) {
            setRequestSuggestion(other.getRequestSuggestion());
        }
        if (other.hasEngineReloadRequest()) {
            mergeEngineReloadRequest(other.getEngineReloadRequest());
        }
        // The other message's unknown fields are added to this builder's unknown field set.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // The type is the only field that must be set; without setType() the builder reports
        // itself uninitialized.
        if (!hasType()) {
            return false;
        }
        // command, userDictionaryCommand and engineReloadRequest are checked only when present,
        // each through its own isInitialized(), and an absent one passes. The other seven
        // sub-messages and the touch events are not checked here.
        if (hasCommand() && !getCommand().isInitialized()) {
            return false;
        }
        if (hasUserDictionaryCommand() && !getUserDictionaryCommand().isInitialized()) {
            return false;
        }
        if (hasEngineReloadRequest() && !getEngineReloadRequest().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public InputBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Input parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Input) ProtoCommands$Input.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields parsed before the error are still merged in the finally block. The error
            // is then rethrown, unwrapped to its IOException cause when it has one.
            parsedMessage = (ProtoCommands$Input) e.getUnfinishedMessage();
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

    /**
     * Holds the CommandType number, not the constant; buildPartial() copies this int as it is.
     */
    private int type_ = 0;

    public ProtoCommands$Input.CommandType getType() {
        // A number that matches no CommandType constant reads back as NONE, even while hasType()
        // is true.
        ProtoCommands$Input.CommandType result = ProtoCommands$Input.CommandType.forNumber(type_);
        return result == null ? ProtoCommands$Input.CommandType.NONE : result;
    }

    public InputBuilder setType(ProtoCommands$Input.CommandType value) {
        // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value.getNumber();
        onChanged();
        return this;
    }

    public InputBuilder clearType() {
        bitField0_ &= ~0x00000001;
        type_ = 0;
        onChanged();
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * A 64-bit id; hasId() separates an explicit 0 from an unset id.
     */
    private long id_;

    public long getId() {
        return id_;
    }

    public InputBuilder setId(long value) {
        bitField0_ |= 0x00000002;
        id_ = value;
        onChanged();
        return this;
    }

    public InputBuilder clearId() {
        bitField0_ &= ~0x00000002;
        id_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * key_ holds the value in plain mode and keyBuilder_ holds it in builder mode. After
     * getKeyFieldBuilder() runs, key_ stays null until clearKey() or clear() disposes the builder.
     */
    private ProtoCommands$KeyEvent key_;
    private SingleFieldBuilderV3<ProtoCommands$KeyEvent, KeyEventBuilder, MessageOrBuilder> keyBuilder_;

    /**
     * Returns the default KeyEvent instead of null when nothing is stored. This says nothing about
     * presence; hasKey() does.
     */
    public ProtoCommands$KeyEvent getKey() {
        if (keyBuilder_ == null) {
            return key_ == null ? ProtoCommands$KeyEvent.getDefaultInstance() : key_;
        }
        return keyBuilder_.getMessage();
    }

    /**
     * Replaces the whole value and marks key present. In builder mode the nested builder takes the
     * new message instead of key_.
     */
    public InputBuilder setKey(ProtoCommands$KeyEvent value) {
        if (keyBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            key_ = value;
        } else {
            keyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
    }

    /**
     * Builds builderForValue immediately, so later edits to that builder are not seen here.
     */
    public InputBuilder setKey(KeyEventBuilder builderForValue) {
        return setKey(builderForValue.build());
    }

    public InputBuilder mergeKey(ProtoCommands$KeyEvent value) {
        if (keyBuilder_ == null) {
            // A key that is already set to a non-default value is merged rather than replaced: a
            // fresh KeyEventBuilder takes the old value, then the new one, and buildPartial()
            // skips the initialization check. Where both set the same singular field, the new
            // value wins, and fields set in only one survive. In every other case value simply
            // replaces key_. The presence bit is set either way, so merging a default instance
            // still marks key present.
            if (((bitField0_ & 0x00000004) != 0) && key_ != null && key_ != ProtoCommands$KeyEvent.getDefaultInstance()) {
                key_ = new KeyEventBuilder(null).mergeFrom(key_).mergeFrom(value).buildPartial();
            } else {
                key_ = value;
            }
        } else {
            keyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
    }

    /**
     * Returns key to plain mode: the value is dropped, and any nested builder is disposed, which
     * detaches it from this builder.
     */
    public InputBuilder clearKey() {
        bitField0_ &= ~0x00000004;
        key_ = null;
        if (keyBuilder_ != null) {
            keyBuilder_.dispose();
            keyBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks key present before any edit is made, so the built message carries a key even if the
     * returned builder is never touched.
     */
    public KeyEventBuilder getKeyBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getKeyFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getKeyOrBuilder() {
        return getKey();
    }

    /**
     * Switches key to builder mode once. The nested builder starts from getKey(), so an unset
     * field starts from the default instance, and key_ is set to null so that only the builder
     * holds the value.
     */
    private SingleFieldBuilderV3<ProtoCommands$KeyEvent, KeyEventBuilder, MessageOrBuilder> getKeyFieldBuilder() {
        if (keyBuilder_ == null) {
            keyBuilder_ = new SingleFieldBuilderV3<ProtoCommands$KeyEvent, KeyEventBuilder, MessageOrBuilder>(
                    getKey(), getParentForChildren(), isClean());
            key_ = null;
        }
        return keyBuilder_;
    }

    /**
     * Presence of command is bit 0x8; isInitialized() checks the command only when this returns
     * true.
     */
    public boolean hasCommand() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private ProtoCommands$SessionCommand command_;
    private SingleFieldBuilderV3<ProtoCommands$SessionCommand, SessionCommandBuilder, MessageOrBuilder> commandBuilder_;

    public ProtoCommands$SessionCommand getCommand() {
        if (commandBuilder_ == null) {
            return command_ == null ? ProtoCommands$SessionCommand.getDefaultInstance() : command_;
        }
        return commandBuilder_.getMessage();
    }

    public InputBuilder setCommand(ProtoCommands$SessionCommand value) {
        if (commandBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            command_ = value;
        } else {
            commandBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
    }

    public InputBuilder setCommand(SessionCommandBuilder builderForValue) {
        return setCommand(builderForValue.build());
    }

    public InputBuilder mergeCommand(ProtoCommands$SessionCommand value) {
        if (commandBuilder_ == null) {
            // Same rule as for key, under bit 0x8: a set, non-default command is merged with value
            // through a new SessionCommandBuilder without an initialization check; otherwise value
            // replaces it.
            if (((bitField0_ & 0x00000008) != 0) && command_ != null && command_ != ProtoCommands$SessionCommand.getDefaultInstance()) {
                command_ = new SessionCommandBuilder(null).mergeFrom(command_).mergeFrom(value).buildPartial();
            } else {
                command_ = value;
            }
        } else {
            commandBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
    }

    public InputBuilder clearCommand() {
        bitField0_ &= ~0x00000008;
        command_ = null;
        if (commandBuilder_ != null) {
            commandBuilder_.dispose();
            commandBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Setting bit 0x8 here means a command counts as present, and is checked by isInitialized(),
     * as soon as its builder is requested.
     */
    public SessionCommandBuilder getCommandBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getCommandFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getCommandOrBuilder() {
        return getCommand();
    }

    /**
     * Seeds the nested builder from getCommand(), or from the default instance when unset, and
     * nulls command_ so the builder is the sole holder.
     */
    private SingleFieldBuilderV3<ProtoCommands$SessionCommand, SessionCommandBuilder, MessageOrBuilder> getCommandFieldBuilder() {
        if (commandBuilder_ == null) {
            commandBuilder_ = new SingleFieldBuilderV3<ProtoCommands$SessionCommand, SessionCommandBuilder, MessageOrBuilder>(
                    getCommand(), getParentForChildren(), isClean());
            command_ = null;
        }
        return commandBuilder_;
    }

    public boolean hasConfig() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private ProtoConfig$Config config_;
    private SingleFieldBuilderV3<ProtoConfig$Config, ConfigBuilder, MessageOrBuilder> configBuilder_;

    public ProtoConfig$Config getConfig() {
        if (configBuilder_ == null) {
            return config_ == null ? ProtoConfig$Config.getDefaultInstance() : config_;
        }
        return configBuilder_.getMessage();
    }

    public InputBuilder setConfig(ProtoConfig$Config value) {
        if (configBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            config_ = value;
        } else {
            configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    public InputBuilder setConfig(ConfigBuilder builderForValue) {
        return setConfig(builderForValue.build());
    }

    public InputBuilder mergeConfig(ProtoConfig$Config value) {
        if (configBuilder_ == null) {
            // A set, non-default config is merged with value through a new ConfigBuilder, so
            // fields set on either side survive and value wins on conflicts. Otherwise value
            // replaces it; bit 0x10 is set in both cases.
            if (((bitField0_ & 0x00000010) != 0) && config_ != null && config_ != ProtoConfig$Config.getDefaultInstance()) {
                config_ = new ConfigBuilder(null).mergeFrom(config_).mergeFrom(value).buildPartial();
            } else {
                config_ = value;
            }
        } else {
            configBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    public InputBuilder clearConfig() {
        bitField0_ &= ~0x00000010;
        config_ = null;
        if (configBuilder_ != null) {
            configBuilder_.dispose();
            configBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Marks config present through bit 0x10 even if the returned builder is never edited.
     */
    public ConfigBuilder getConfigBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getConfigOrBuilder() {
        return getConfig();
    }

    /**
     * Switches config to builder mode from its current or default value and clears config_.
     */
    private SingleFieldBuilderV3<ProtoConfig$Config, ConfigBuilder, MessageOrBuilder> getConfigFieldBuilder() {
        if (configBuilder_ == null) {
            configBuilder_ = new SingleFieldBuilderV3<ProtoConfig$Config, ConfigBuilder, MessageOrBuilder>(
                    getConfig(), getParentForChildren(), isClean());
            config_ = null;
        }
        return configBuilder_;
    }

    public boolean hasContext() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private ProtoCommands$Context context_;
    private SingleFieldBuilderV3<ProtoCommands$Context, ContextBuilder, MessageOrBuilder> contextBuilder_;

    public ProtoCommands$Context getContext() {
        if (contextBuilder_ == null) {
            return context_ == null ? ProtoCommands$Context.getDefaultInstance() : context_;
        }
        return contextBuilder_.getMessage();
    }

    public InputBuilder setContext(ProtoCommands$Context value) {
        if (contextBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            context_ = value;
        } else {
            contextBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public InputBuilder setContext(ContextBuilder builderForValue) {
        return setContext(builderForValue.build());
    }

    public InputBuilder mergeContext(ProtoCommands$Context value) {
        if (contextBuilder_ == null) {
            // A set, non-default context is merged with value through a new ContextBuilder;
            // otherwise value replaces it, and bit 0x20 is set either way.
            if (((bitField0_ & 0x00000020) != 0) && context_ != null && context_ != ProtoCommands$Context.getDefaultInstance()) {
                context_ = new ContextBuilder(null).mergeFrom(context_).mergeFrom(value).buildPartial();
            } else {
                context_ = value;
            }
        } else {
            contextBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public InputBuilder clearContext() {
        bitField0_ &= ~0x00000020;
        context_ = null;
        if (contextBuilder_ != null) {
            contextBuilder_.dispose();
            contextBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Requesting the builder alone marks context present through bit 0x20.
     */
    public ContextBuilder getContextBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getContextFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getContextOrBuilder() {
        return getContext();
    }

    private SingleFieldBuilderV3<ProtoCommands$Context, ContextBuilder, MessageOrBuilder> getContextFieldBuilder() {
        if (contextBuilder_ == null) {
            contextBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Context, ContextBuilder, MessageOrBuilder>(
                    getContext(), getParentForChildren(), isClean());
            context_ = null;
        }
        return contextBuilder_;
    }

    public boolean hasCapability() {
        return (bitField0_ & 0x00000040) != 0;
    }

    private ProtoCommands$Capability capability_;
    private SingleFieldBuilderV3<ProtoCommands$Capability, CapabilityBuilder, MessageOrBuilder> capabilityBuilder_;

    public ProtoCommands$Capability getCapability() {
        if (capabilityBuilder_ == null) {
            return capability_ == null ? ProtoCommands$Capability.getDefaultInstance() : capability_;
        }
        return capabilityBuilder_.getMessage();
    }

    public InputBuilder setCapability(ProtoCommands$Capability value) {
        if (capabilityBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            capability_ = value;
        } else {
            capabilityBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
    }

    public InputBuilder setCapability(CapabilityBuilder builderForValue) {
        return setCapability(builderForValue.build());
    }

    public InputBuilder mergeCapability(ProtoCommands$Capability value) {
        if (capabilityBuilder_ == null) {
            // A set, non-default capability is merged with value through a new CapabilityBuilder;
            // otherwise value replaces it. Bit 0x40 ends up set in both cases.
            if (((bitField0_ & 0x00000040) != 0) && capability_ != null && capability_ != ProtoCommands$Capability.getDefaultInstance()) {
                capability_ = new CapabilityBuilder(null).mergeFrom(capability_).mergeFrom(value).buildPartial();
            } else {
                capability_ = value;
            }
        } else {
            capabilityBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        onChanged();
        return this;
    }

    public InputBuilder clearCapability() {
        bitField0_ &= ~0x00000040;
        capability_ = null;
        if (capabilityBuilder_ != null) {
            capabilityBuilder_.dispose();
            capabilityBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Requesting the builder alone marks capability present through bit 0x40.
     */
    public CapabilityBuilder getCapabilityBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getCapabilityFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getCapabilityOrBuilder() {
        return getCapability();
    }

    private SingleFieldBuilderV3<ProtoCommands$Capability, CapabilityBuilder, MessageOrBuilder> getCapabilityFieldBuilder() {
        if (capabilityBuilder_ == null) {
            capabilityBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Capability, CapabilityBuilder, MessageOrBuilder>(
                    getCapability(), getParentForChildren(), isClean());
            capability_ = null;
        }
        return capabilityBuilder_;
    }

    public boolean hasApplicationInfo() {
        return (bitField0_ & 0x00000080) != 0;
    }

    private ProtoCommands$ApplicationInfo applicationInfo_;
    private SingleFieldBuilderV3<ProtoCommands$ApplicationInfo, ApplicationInfoBuilder, MessageOrBuilder> applicationInfoBuilder_;

    public ProtoCommands$ApplicationInfo getApplicationInfo() {
        if (applicationInfoBuilder_ == null) {
            return applicationInfo_ == null ? ProtoCommands$ApplicationInfo.getDefaultInstance() : applicationInfo_;
        }
        return applicationInfoBuilder_.getMessage();
    }

    public InputBuilder setApplicationInfo(ProtoCommands$ApplicationInfo value) {
        if (applicationInfoBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            applicationInfo_ = value;
        } else {
            applicationInfoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
    }

    public InputBuilder setApplicationInfo(ApplicationInfoBuilder builderForValue) {
        return setApplicationInfo(builderForValue.build());
    }

    public InputBuilder mergeApplicationInfo(ProtoCommands$ApplicationInfo value) {
        if (applicationInfoBuilder_ == null) {
            // A set, non-default applicationInfo is merged with value through a new
            // ApplicationInfoBuilder; otherwise value replaces it, and bit 0x80 is set either way.
            if (((bitField0_ & 0x00000080) != 0) && applicationInfo_ != null && applicationInfo_ != ProtoCommands$ApplicationInfo.getDefaultInstance()) {
                applicationInfo_ = new ApplicationInfoBuilder(null).mergeFrom(applicationInfo_).mergeFrom(value).buildPartial();
            } else {
                applicationInfo_ = value;
            }
        } else {
            applicationInfoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000080;
        onChanged();
        return this;
    }

    public InputBuilder clearApplicationInfo() {
        bitField0_ &= ~0x00000080;
        applicationInfo_ = null;
        if (applicationInfoBuilder_ != null) {
            applicationInfoBuilder_.dispose();
            applicationInfoBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public ApplicationInfoBuilder getApplicationInfoBuilder() {
        bitField0_ |= 0x00000080;
        onChanged();
        return getApplicationInfoFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getApplicationInfoOrBuilder() {
        return getApplicationInfo();
    }

    /**
     * Switches applicationInfo to builder mode from its current or default value and clears
     * applicationInfo_, leaving the builder as the sole holder.
     */
    private SingleFieldBuilderV3<ProtoCommands$ApplicationInfo, ApplicationInfoBuilder, MessageOrBuilder> getApplicationInfoFieldBuilder() {
        if (applicationInfoBuilder_ == null) {
            applicationInfoBuilder_ = new SingleFieldBuilderV3<ProtoCommands$ApplicationInfo, ApplicationInfoBuilder, MessageOrBuilder>(
                    getApplicationInfo(), getParentForChildren(), isClean());
            applicationInfo_ = null;
        }
        return applicationInfoBuilder_;
    }

    public boolean hasRequest() {
        return (bitField0_ & 0x00000100) != 0;
    }

    private ProtoCommands$Request request_;
    private SingleFieldBuilderV3<ProtoCommands$Request, RequestBuilder, MessageOrBuilder> requestBuilder_;

    public ProtoCommands$Request getRequest() {
        if (requestBuilder_ == null) {
            return request_ == null ? ProtoCommands$Request.getDefaultInstance() : request_;
        }
        return requestBuilder_.getMessage();
    }

    public InputBuilder setRequest(ProtoCommands$Request value) {
        if (requestBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            request_ = value;
        } else {
            requestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
    }

    public InputBuilder setRequest(RequestBuilder builderForValue) {
        return setRequest(builderForValue.build());
    }

    public InputBuilder mergeRequest(ProtoCommands$Request value) {
        if (requestBuilder_ == null) {
            // A set, non-default request is merged with value through a new RequestBuilder;
            // otherwise value replaces it. Bit 0x100 is set in both cases.
            if (((bitField0_ & 0x00000100) != 0) && request_ != null && request_ != ProtoCommands$Request.getDefaultInstance()) {
                request_ = new RequestBuilder(null).mergeFrom(request_).mergeFrom(value).buildPartial();
            } else {
                request_ = value;
            }
        } else {
            requestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
    }

    public InputBuilder clearRequest() {
        bitField0_ &= ~0x00000100;
        request_ = null;
        if (requestBuilder_ != null) {
            requestBuilder_.dispose();
            requestBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Requesting the builder alone marks request present through bit 0x100.
     */
    public RequestBuilder getRequestBuilder() {
        bitField0_ |= 0x00000100;
        onChanged();
        return getRequestFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getRequestOrBuilder() {
        return getRequest();
    }

    private SingleFieldBuilderV3<ProtoCommands$Request, RequestBuilder, MessageOrBuilder> getRequestFieldBuilder() {
        if (requestBuilder_ == null) {
            requestBuilder_ = new SingleFieldBuilderV3<ProtoCommands$Request, RequestBuilder, MessageOrBuilder>(
                    getRequest(), getParentForChildren(), isClean());
            request_ = null;
        }
        return requestBuilder_;
    }

    public boolean hasStorageEntry() {
        return (bitField0_ & 0x00000200) != 0;
    }

    private ProtoCommands$GenericStorageEntry storageEntry_;
    private SingleFieldBuilderV3<ProtoCommands$GenericStorageEntry, GenericStorageEntryBuilder, MessageOrBuilder> storageEntryBuilder_;

    public ProtoCommands$GenericStorageEntry getStorageEntry() {
        if (storageEntryBuilder_ == null) {
            return storageEntry_ == null ? ProtoCommands$GenericStorageEntry.getDefaultInstance() : storageEntry_;
        }
        return storageEntryBuilder_.getMessage();
    }

    public InputBuilder setStorageEntry(ProtoCommands$GenericStorageEntry value) {
        if (storageEntryBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            storageEntry_ = value;
        } else {
            storageEntryBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
    }

    public InputBuilder setStorageEntry(GenericStorageEntryBuilder builderForValue) {
        return setStorageEntry(builderForValue.build());
    }

    public InputBuilder mergeStorageEntry(ProtoCommands$GenericStorageEntry value) {
        if (storageEntryBuilder_ == null) {
            // A set, non-default storageEntry is merged with value through a new
            // GenericStorageEntryBuilder; otherwise value replaces it, and bit 0x200 is set either
            // way.
            if (((bitField0_ & 0x00000200) != 0) && storageEntry_ != null && storageEntry_ != ProtoCommands$GenericStorageEntry.getDefaultInstance()) {
                storageEntry_ = new GenericStorageEntryBuilder(null).mergeFrom(storageEntry_).mergeFrom(value).buildPartial();
            } else {
                storageEntry_ = value;
            }
        } else {
            storageEntryBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
    }

    public InputBuilder clearStorageEntry() {
        bitField0_ &= ~0x00000200;
        storageEntry_ = null;
        if (storageEntryBuilder_ != null) {
            storageEntryBuilder_.dispose();
            storageEntryBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public GenericStorageEntryBuilder getStorageEntryBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getStorageEntryFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getStorageEntryOrBuilder() {
        return getStorageEntry();
    }

    /**
     * Switches storageEntry to builder mode from its current or default value and clears
     * storageEntry_.
     */
    private SingleFieldBuilderV3<ProtoCommands$GenericStorageEntry, GenericStorageEntryBuilder, MessageOrBuilder> getStorageEntryFieldBuilder() {
        if (storageEntryBuilder_ == null) {
            storageEntryBuilder_ = new SingleFieldBuilderV3<ProtoCommands$GenericStorageEntry, GenericStorageEntryBuilder, MessageOrBuilder>(
                    getStorageEntry(), getParentForChildren(), isClean());
            storageEntry_ = null;
        }
        return storageEntryBuilder_;
    }

    /**
     * Exactly one of these two is non-null: touchEvents_ until getTouchEventsFieldBuilder() first
     * runs, and touchEventsBuilder_ from then on, including after clear().
     */
    private List<ProtoCommands$Input.TouchEvent> touchEvents_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoCommands$Input.TouchEvent, TouchEventBuilder, MessageOrBuilder> touchEventsBuilder_;

    /**
     * Used only in plain-list mode. It copies an empty or shared list into a new ArrayList before
     * the first change and sets bit 0x400, so later changes go in place.
     */
    private void ensureTouchEventsIsMutable() {
        if (!((bitField0_ & 0x00000400) != 0)) {
            touchEvents_ = new ArrayList<ProtoCommands$Input.TouchEvent>(touchEvents_);
            bitField0_ |= 0x00000400;
        }
    }

    /**
     * Plain-list mode returns a read-only wrapper. Builder mode returns the field builder's
     * message list, which reflects edits made through element builders.
     */
    public List<ProtoCommands$Input.TouchEvent> getTouchEventsList() {
        if (touchEventsBuilder_ == null) {
            return Collections.unmodifiableList(touchEvents_);
        }
        return touchEventsBuilder_.getMessageList();
    }

    public int getTouchEventsCount() {
        if (touchEventsBuilder_ == null) {
            return touchEvents_.size();
        }
        return touchEventsBuilder_.getCount();
    }

    public ProtoCommands$Input.TouchEvent getTouchEvents(int index) {
        if (touchEventsBuilder_ == null) {
            return touchEvents_.get(index);
        }
        return touchEventsBuilder_.getMessage(index);
    }

    /**
     * The null check covers the plain-list path. An index outside the current list makes
     * ArrayList.set throw after the list has been copied.
     */
    public InputBuilder setTouchEvents(int index, ProtoCommands$Input.TouchEvent value) {
        if (touchEventsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTouchEventsIsMutable();
            touchEvents_.set(index, value);
            onChanged();
        } else {
            touchEventsBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * builderForValue is built at once; later edits to it are not seen.
     */
    public InputBuilder setTouchEvents(int index, TouchEventBuilder builderForValue) {
        return setTouchEvents(index, builderForValue.build());
    }

    public InputBuilder addTouchEvents(ProtoCommands$Input.TouchEvent value) {
        if (touchEventsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTouchEventsIsMutable();
            touchEvents_.add(value);
            onChanged();
        } else {
            touchEventsBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index and shifts later events up; an index equal to the count appends.
     */
    public InputBuilder addTouchEvents(int index, ProtoCommands$Input.TouchEvent value) {
        if (touchEventsBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureTouchEventsIsMutable();
            touchEvents_.add(index, value);
            onChanged();
        } else {
            touchEventsBuilder_.addMessage(index, value);
        }
        return this;
    }

    public InputBuilder addTouchEvents(TouchEventBuilder builderForValue) {
        return addTouchEvents(builderForValue.build());
    }

    public InputBuilder addTouchEvents(int index, TouchEventBuilder builderForValue) {
        return addTouchEvents(index, builderForValue.build());
    }

    /**
     * Events are added one at a time, so a null element throws with the earlier ones already
     * added.
     */
    public InputBuilder addAllTouchEvents(Iterable<? extends ProtoCommands$Input.TouchEvent> values) {
        for (ProtoCommands$Input.TouchEvent value : values) {
            addTouchEvents(value);
        }
        return this;
    }

    /**
     * Plain-list mode drops the list and bit 0x400. Builder mode empties the field builder but
     * keeps it, so touchEvents_ stays null.
     */
    public InputBuilder clearTouchEvents() {
        if (touchEventsBuilder_ == null) {
            touchEvents_ = Collections.emptyList();
            bitField0_ &= ~0x00000400;
            onChanged();
        } else {
            touchEventsBuilder_.clear();
        }
        return this;
    }

    /**
     * In plain-list mode the list is copied before removal, so a built message that shares the old
     * list keeps its events.
     */
    public InputBuilder removeTouchEvents(int index) {
        if (touchEventsBuilder_ == null) {
            ensureTouchEventsIsMutable();
            touchEvents_.remove(index);
            onChanged();
        } else {
            touchEventsBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Switches the list to builder mode if needed and returns the builder of the event at index;
     * edits through it appear in the next buildPartial().
     */
    public TouchEventBuilder getTouchEventsBuilder(int index) {
        return getTouchEventsFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the event as a message, not a live builder.
     */
    public MessageOrBuilder getTouchEventsOrBuilder(int index) {
        return getTouchEvents(index);
    }

    public List<? extends MessageOrBuilder> getTouchEventsOrBuilderList() {
        return getTouchEventsList();
    }

    /**
     * Appends a builder seeded with the default TouchEvent and leaves the list in builder mode.
     */
    public TouchEventBuilder addTouchEventsBuilder() {
        return getTouchEventsFieldBuilder().addBuilder(ProtoCommands$Input.TouchEvent.getDefaultInstance());
    }

    public TouchEventBuilder addTouchEventsBuilder(int index) {
        return getTouchEventsFieldBuilder().addBuilder(index, ProtoCommands$Input.TouchEvent.getDefaultInstance());
    }

    public List<TouchEventBuilder> getTouchEventsBuilderList() {
        return getTouchEventsFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list to the field builder along with bit 0x400, so it knows whether it may
     * change that list or must copy it. getParentForChildren() links element edits back to this
     * builder. touchEvents_ is then set to null, leaving a single holder.
     */
    private RepeatedFieldBuilderV3<ProtoCommands$Input.TouchEvent, TouchEventBuilder, MessageOrBuilder> getTouchEventsFieldBuilder() {
        if (touchEventsBuilder_ == null) {
            touchEventsBuilder_ = new RepeatedFieldBuilderV3<ProtoCommands$Input.TouchEvent, TouchEventBuilder, MessageOrBuilder>(
                    touchEvents_, (bitField0_ & 0x00000400) != 0, getParentForChildren(), isClean());
            touchEvents_ = null;
        }
        return touchEventsBuilder_;
    }

    /**
     * Presence is bit 0x800 in the builder but 0x400 in the built message, because the list's bit
     * sits between them.
     */
    public boolean hasUserDictionaryCommand() {
        return (bitField0_ & 0x00000800) != 0;
    }

    private ProtoUserDictionaryStorage$UserDictionaryCommand userDictionaryCommand_;
    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryCommand, UserDictionaryCommandBuilder, MessageOrBuilder> userDictionaryCommandBuilder_;

    public ProtoUserDictionaryStorage$UserDictionaryCommand getUserDictionaryCommand() {
        if (userDictionaryCommandBuilder_ == null) {
            return userDictionaryCommand_ == null ? ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance() : userDictionaryCommand_;
        }
        return userDictionaryCommandBuilder_.getMessage();
    }

    public InputBuilder setUserDictionaryCommand(ProtoUserDictionaryStorage$UserDictionaryCommand value) {
        if (userDictionaryCommandBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            userDictionaryCommand_ = value;
        } else {
            userDictionaryCommandBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
    }

    public InputBuilder setUserDictionaryCommand(UserDictionaryCommandBuilder builderForValue) {
        return setUserDictionaryCommand(builderForValue.build());
    }

    public InputBuilder mergeUserDictionaryCommand(ProtoUserDictionaryStorage$UserDictionaryCommand value) {
        if (userDictionaryCommandBuilder_ == null) {
            // A set, non-default userDictionaryCommand is merged with value through a new
            // UserDictionaryCommandBuilder without an initialization check; otherwise value
            // replaces it. Bit 0x800 is set in both cases.
            if (((bitField0_ & 0x00000800) != 0) && userDictionaryCommand_ != null && userDictionaryCommand_ != ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance()) {
                userDictionaryCommand_ = new UserDictionaryCommandBuilder(null).mergeFrom(userDictionaryCommand_).mergeFrom(value).buildPartial();
            } else {
                userDictionaryCommand_ = value;
            }
        } else {
            userDictionaryCommandBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000800;
        onChanged();
        return this;
    }

    public InputBuilder clearUserDictionaryCommand() {
        bitField0_ &= ~0x00000800;
        userDictionaryCommand_ = null;
        if (userDictionaryCommandBuilder_ != null) {
            userDictionaryCommandBuilder_.dispose();
            userDictionaryCommandBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Requesting the builder marks the field present, so isInitialized() starts checking it even
     * before any edit.
     */
    public UserDictionaryCommandBuilder getUserDictionaryCommandBuilder() {
        bitField0_ |= 0x00000800;
        onChanged();
        return getUserDictionaryCommandFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getUserDictionaryCommandOrBuilder() {
        return getUserDictionaryCommand();
    }

    /**
     * Switches userDictionaryCommand to builder mode from its current or default value and clears
     * the plain field.
     */
    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryCommand, UserDictionaryCommandBuilder, MessageOrBuilder> getUserDictionaryCommandFieldBuilder() {
        if (userDictionaryCommandBuilder_ == null) {
            userDictionaryCommandBuilder_ = new SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryCommand, UserDictionaryCommandBuilder, MessageOrBuilder>(
                    getUserDictionaryCommand(), getParentForChildren(), isClean());
            userDictionaryCommand_ = null;
        }
        return userDictionaryCommandBuilder_;
    }

    public boolean hasRequestSuggestion() {
        return (bitField0_ & 0x00001000) != 0;
    }

    /**
     * False by default; hasRequestSuggestion() separates an explicit false from an unset flag, and
     * bit 0x1000 becomes 0x800 in the message.
     */
    private boolean requestSuggestion_;

    public boolean getRequestSuggestion() {
        return requestSuggestion_;
    }

    public InputBuilder setRequestSuggestion(boolean value) {
        bitField0_ |= 0x00001000;
        requestSuggestion_ = value;
        onChanged();
        return this;
    }

    public InputBuilder clearRequestSuggestion() {
        bitField0_ &= ~0x00001000;
        requestSuggestion_ = false;
        onChanged();
        return this;
    }

    /**
     * Presence is bit 0x2000 in the builder and 0x1000 in the built message; isInitialized()
     * checks the request only when this returns true.
     */
    public boolean hasEngineReloadRequest() {
        return (bitField0_ & 0x00002000) != 0;
    }

    private ProtoEngineBuilder$EngineReloadRequest engineReloadRequest_;
    private SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadRequest, EngineReloadRequestBuilder, MessageOrBuilder> engineReloadRequestBuilder_;

    public ProtoEngineBuilder$EngineReloadRequest getEngineReloadRequest() {
        if (engineReloadRequestBuilder_ == null) {
            return engineReloadRequest_ == null ? ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance() : engineReloadRequest_;
        }
        return engineReloadRequestBuilder_.getMessage();
    }

    public InputBuilder setEngineReloadRequest(ProtoEngineBuilder$EngineReloadRequest value) {
        if (engineReloadRequestBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            engineReloadRequest_ = value;
        } else {
            engineReloadRequestBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
    }

    public InputBuilder setEngineReloadRequest(EngineReloadRequestBuilder builderForValue) {
        return setEngineReloadRequest(builderForValue.build());
    }

    public InputBuilder mergeEngineReloadRequest(ProtoEngineBuilder$EngineReloadRequest value) {
        if (engineReloadRequestBuilder_ == null) {
            // A set, non-default engineReloadRequest is merged with value through a new
            // EngineReloadRequestBuilder; otherwise value replaces it, and bit 0x2000 is set
            // either way.
            if (((bitField0_ & 0x00002000) != 0) && engineReloadRequest_ != null && engineReloadRequest_ != ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance()) {
                engineReloadRequest_ = new EngineReloadRequestBuilder(null).mergeFrom(engineReloadRequest_).mergeFrom(value).buildPartial();
            } else {
                engineReloadRequest_ = value;
            }
        } else {
            engineReloadRequestBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        onChanged();
        return this;
    }

    /**
     * Returns the field to plain mode by dropping the value and disposing any nested builder.
     */
    public InputBuilder clearEngineReloadRequest() {
        bitField0_ &= ~0x00002000;
        engineReloadRequest_ = null;
        if (engineReloadRequestBuilder_ != null) {
            engineReloadRequestBuilder_.dispose();
            engineReloadRequestBuilder_ = null;
        }
        onChanged();
        return this;
    }

    /**
     * Requesting the builder alone marks the request present, so isInitialized() checks it from
     * then on.
     */
    public EngineReloadRequestBuilder getEngineReloadRequestBuilder() {
        bitField0_ |= 0x00002000;
        onChanged();
        return getEngineReloadRequestFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getEngineReloadRequestOrBuilder() {
        return getEngineReloadRequest();
    }

    /**
     * Switches engineReloadRequest to builder mode from its current or default value and clears
     * the plain field, leaving the builder as the sole holder.
     */
    private SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadRequest, EngineReloadRequestBuilder, MessageOrBuilder> getEngineReloadRequestFieldBuilder() {
        if (engineReloadRequestBuilder_ == null) {
            engineReloadRequestBuilder_ = new SingleFieldBuilderV3<ProtoEngineBuilder$EngineReloadRequest, EngineReloadRequestBuilder, MessageOrBuilder>(
                    getEngineReloadRequest(), getParentForChildren(), isClean());
            engineReloadRequest_ = null;
        }
        return engineReloadRequestBuilder_;
    }

}
