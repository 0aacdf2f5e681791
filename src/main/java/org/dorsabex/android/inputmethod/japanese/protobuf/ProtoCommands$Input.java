/*
 * Holds one command message for an input-method engine in protocol buffer wire form, together with
 * the nested touch types and the two enums it uses. Bytes enter through the static parseFrom
 * family or PARSER, and the private stream constructor decodes them tag by tag. Each optional
 * field it reads sets one bit in bitField0_, and data it does not recognize goes into
 * unknownFields, so writeTo can emit that data again. Changes go through builders obtained from
 * toBuilder or newBuilder, which copy the set fields across. getSerializedSize, hashCode and
 * isInitialized cache their first result in instance fields and return it on later calls.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.InputParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each optional field is tracked by one bit of bitField0_, so every hasX method answers from that
 * bit rather than from the value; touchEvents_ is the only repeated field and has no bit, so its
 * list size alone shows whether it is present.
 */
public final class ProtoCommands$Input extends GeneratedMessageV3 implements InputOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message built with the no-argument constructor, so type_ is 0 and
     * requestSuggestion_ is true but no presence bit is set; toBuilder checks for this exact
     * instance to skip copying.
     */
    public static final ProtoCommands$Input DEFAULT_INSTANCE = new ProtoCommands$Input();
    /**
     * Single parser instance shared by every static parseFrom overload and by getParserForType.
     */
    public static final InputParser PARSER = new InputParser();
    /**
     * Cache for isInitialized: -1 means not yet checked, 0 means incomplete, 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Raw command number, kept as an int so getType can map a number with no constant to NONE
     * instead of failing.
     */
    int type_;
    long id_;
    /**
     * Repeated field with no presence bit: it starts as the shared empty list and, after a parse
     * that saw field 12, holds an unmodifiable list.
     */
    List<TouchEvent> touchEvents_;
    /**
     * Set to true by the no-argument constructor, so getRequestSuggestion returns true when field
     * 14 never arrived.
     */
    boolean requestSuggestion_;
    ProtoEngineBuilder$EngineReloadRequest engineReloadRequest_;
    /**
     * Presence bits: 1 type, 2 id, 4 key, 8 command, 16 config, 32 context, 64 capability, 128
     * applicationInfo, 256 request, 512 storageEntry, 1024 userDictionaryCommand, 2048
     * requestSuggestion, 4096 engineReloadRequest; writeTo, getSerializedSize, equals and hashCode
     * all decide from these bits.
     */
    int bitField0_;
    /**
     * The message fields stay null until parsed; their getters substitute the matching type's
     * default instance, so callers of getX never receive null.
     */
    ProtoUserDictionaryStorage$UserDictionaryCommand userDictionaryCommand_;
    ProtoCommands$GenericStorageEntry storageEntry_;
    ProtoCommands$Request request_;
    ProtoCommands$ApplicationInfo applicationInfo_;
    ProtoCommands$Capability capability_;
    ProtoCommands$Context context_;
    ProtoConfig$Config config_;
    ProtoCommands$SessionCommand command_;
    ProtoCommands$KeyEvent key_;

    /**
     * Public entry that delegates to the private stream constructor, which does all the decoding.
     */
    public ProtoCommands$Input(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry,
            CommandDescriptorAssigner descriptorAssigner) throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    // Gives the builder access to the field-builder flag.
    public static boolean access$15100() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$16800() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static ProtoCommands$Input getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The descriptor comes from the shared FileDescriptorHolder; both nested enums find their own
     * descriptors by index into this descriptor's enum list.
     */
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
        return FileDescriptorHolder.inputDescriptor;
    }

    public static com.google.protobuf.Parser parser() {
        return PARSER;
    }

    public com.google.protobuf.Parser getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCommands$Input getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    // Reads fields from the wire until the end of input or an unhandled end tag.
    private ProtoCommands$Input(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first, so fields absent from the input keep their
        // defaults, such as requestSuggestion_ being true.
        this();
        // Collects fields this loop has no case for, plus enum numbers with no constant, so
        // writeTo can emit them again unchanged.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        // Local bits for repeated fields, separate from bitField0_: bit 1024 here means
        // touchEvents_ has been replaced by a fresh ArrayList during this parse, not that
        // userDictionaryCommand is present.
        int mutable_bitField0_ = 0;
        boolean done = false;
        try {
            while (!done) {
                // Each tag packs a field number and a wire type as number*8 plus type; for example
                // 26 = 3*8+2 is field 3, length-delimited, and 112 = 14*8+0 is field 14 as a
                // varint.
                int tag = input.readTag();
                // The builders are reset to null on every pass, so a merge happens only when the
                // same message field has already been read earlier in this parse.
                KeyEventBuilder subBuilder = null;
                SessionCommandBuilder commandSubBuilder = null;
                ConfigBuilder subBuilder2 = null;
                ContextBuilder subBuilder3 = null;
                CapabilityBuilder subBuilder4 = null;
                ApplicationInfoBuilder subBuilder5 = null;
                RequestBuilder subBuilder6 = null;
                GenericStorageEntryBuilder subBuilder7 = null;
                UserDictionaryCommandBuilder subBuilder8 = null;
                EngineReloadRequestBuilder subBuilder9 = null;
                switch (tag) {
                    // readTag returns 0 at the end of input, which finishes the loop normally.
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // A number with no CommandType constant, for example 15 or 19, sets no
                        // presence bit; it is stored as unknown field 1, so it survives
                        // re-serialization while hasType stays false.
                        int rawValue = input.readEnum();
                        if (CommandType.valueOf(rawValue) != null) {
                            this.bitField0_ |= 1;
                            this.type_ = rawValue;
                            break;
                        } else {
                            unknownFields.mergeVarintField(1, rawValue);
                            break;
                        }
                    case 16:
                        this.bitField0_ |= 2;
                        // Unsigned 64-bit varint; a second occurrence of field 2 overwrites the
                        // earlier value.
                        this.id_ = input.readUInt64();
                        break;
                    case 26:
                        // If field 3 was already seen, the new occurrence is merged into the old
                        // value through a builder, so set scalar subfields of the later message
                        // override the earlier ones and repeated subfields are joined, as protobuf
                        // merging defines.
                        if ((this.bitField0_ & 4) == 4) {
                            subBuilder = this.key_.toBuilder();
                        }
                        this.key_ = (ProtoCommands$KeyEvent) input.readMessage(ProtoCommands$KeyEvent.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.key_);
                            this.key_ = subBuilder.buildPartial();
                        }
                        // The bit is set only after readMessage returns, so if reading throws, the
                        // partial message does not mark key from this occurrence as present.
                        this.bitField0_ |= 4;
                        break;
                    case 34:
                        // Field 4 follows the same merge-on-repeat pattern with bit 8, as does
                        // every other message field in this switch, each with its own bit.
                        if ((this.bitField0_ & 8) == 8) {
                            commandSubBuilder = this.command_.toBuilder();
                        }
                        this.command_ = (ProtoCommands$SessionCommand) input.readMessage(ProtoCommands$SessionCommand.PARSER, extensionRegistry);
                        if (commandSubBuilder != null) {
                            commandSubBuilder.mergeFrom(this.command_);
                            this.command_ = commandSubBuilder.buildPartial();
                        }
                        this.bitField0_ |= 8;
                        break;
                    case 42:
                        if ((this.bitField0_ & 16) == 16) {
                            subBuilder2 = this.config_.toBuilder();
                        }
                        this.config_ = (ProtoConfig$Config) input.readMessage(ProtoConfig$Config.PARSER, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.config_);
                            this.config_ = subBuilder2.buildPartial();
                        }
                        this.bitField0_ |= 16;
                        break;
                    case 50:
                        if ((this.bitField0_ & 32) == 32) {
                            subBuilder3 = this.context_.toBuilder();
                        }
                        this.context_ = (ProtoCommands$Context) input.readMessage(ProtoCommands$Context.PARSER, extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(this.context_);
                            this.context_ = subBuilder3.buildPartial();
                        }
                        this.bitField0_ |= 32;
                        break;
                    case 58:
                        if ((this.bitField0_ & 64) == 64) {
                            subBuilder4 = this.capability_.toBuilder();
                        }
                        this.capability_ = (ProtoCommands$Capability) input.readMessage(ProtoCommands$Capability.PARSER, extensionRegistry);
                        if (subBuilder4 != null) {
                            subBuilder4.mergeFrom(this.capability_);
                            this.capability_ = subBuilder4.buildPartial();
                        }
                        this.bitField0_ |= 64;
                        break;
                    case 66:
                        if ((this.bitField0_ & 128) == 128) {
                            subBuilder5 = this.applicationInfo_.toBuilder();
                        }
                        this.applicationInfo_ = (ProtoCommands$ApplicationInfo) input.readMessage(ProtoCommands$ApplicationInfo.PARSER, extensionRegistry);
                        if (subBuilder5 != null) {
                            subBuilder5.mergeFrom(this.applicationInfo_);
                            this.applicationInfo_ = subBuilder5.buildPartial();
                        }
                        this.bitField0_ |= 128;
                        break;
                    case 74:
                        if ((this.bitField0_ & 256) == 256) {
                            subBuilder6 = this.request_.toBuilder();
                        }
                        this.request_ = (ProtoCommands$Request) input.readMessage(ProtoCommands$Request.PARSER, extensionRegistry);
                        if (subBuilder6 != null) {
                            subBuilder6.mergeFrom(this.request_);
                            this.request_ = subBuilder6.buildPartial();
                        }
                        this.bitField0_ |= 256;
                        break;
                    case 82:
                        if ((this.bitField0_ & 512) == 512) {
                            subBuilder7 = this.storageEntry_.toBuilder();
                        }
                        this.storageEntry_ = (ProtoCommands$GenericStorageEntry) input.readMessage(ProtoCommands$GenericStorageEntry.PARSER, extensionRegistry);
                        if (subBuilder7 != null) {
                            subBuilder7.mergeFrom(this.storageEntry_);
                            this.storageEntry_ = subBuilder7.buildPartial();
                        }
                        this.bitField0_ |= 512;
                        break;
                    // Field 12 is repeated: every occurrence appends one TouchEvent in wire order.
                    // The list is swapped for a mutable ArrayList only on the first occurrence,
                    // because the default is the shared immutable empty list.
                    case 98:
                        if ((mutable_bitField0_ & 1024) != 1024) {
                            this.touchEvents_ = new ArrayList<>();
                            mutable_bitField0_ |= 1024;
                        }
                        this.touchEvents_.add((TouchEvent) input.readMessage(TouchEvent.PARSER, extensionRegistry));
                        break;
                    // Field 13 uses bit 1024 of bitField0_. No case handles field 11, so its bytes
                    // reach the default branch and are kept as an unknown field.
                    case 106:
                        if ((this.bitField0_ & 1024) == 1024) {
                            subBuilder8 = this.userDictionaryCommand_.toBuilder();
                        }
                        this.userDictionaryCommand_ = (ProtoUserDictionaryStorage$UserDictionaryCommand) input.readMessage(ProtoUserDictionaryStorage$UserDictionaryCommand.PARSER, extensionRegistry);
                        if (subBuilder8 != null) {
                            subBuilder8.mergeFrom(this.userDictionaryCommand_);
                            this.userDictionaryCommand_ = subBuilder8.buildPartial();
                        }
                        this.bitField0_ |= 1024;
                        break;
                    case 112:
                        this.bitField0_ |= 2048;
                        // Varint bool; reading false still sets the presence bit, so
                        // hasRequestSuggestion is true even when the value differs from the
                        // default.
                        this.requestSuggestion_ = input.readBool();
                        break;
                    case 122:
                        if ((this.bitField0_ & 4096) == 4096) {
                            subBuilder9 = this.engineReloadRequest_.toBuilder();
                        }
                        this.engineReloadRequest_ = (ProtoEngineBuilder$EngineReloadRequest) input.readMessage(ProtoEngineBuilder$EngineReloadRequest.PARSER, extensionRegistry);
                        if (subBuilder9 != null) {
                            subBuilder9.mergeFrom(this.engineReloadRequest_);
                            this.engineReloadRequest_ = subBuilder9.buildPartial();
                        }
                        this.bitField0_ |= 4096;
                        break;
                    default:
                        // Any tag not listed above, including field numbers this message does not
                        // know, is kept in unknownFields; a false return ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                            break;
                        } else {
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches what was decoded so far, so callers can inspect the partial message from
            // the exception.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // A plain I/O error is wrapped so callers handle one exception type, and the wrapper
            // still carries the partial message.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike. It freezes the touch list only if this parse
            // replaced it, leaving the shared empty list untouched otherwise, and it builds
            // unknownFields so a partial message attached to an exception is complete too.
            if ((mutable_bitField0_ & 1024) == 1024) {
                this.touchEvents_ = Collections.unmodifiableList(this.touchEvents_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public boolean hasType() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public CommandType getType() {
        // Maps the stored number back to a constant; an unset type reads as NONE because type_
        // defaults to 0, and NONE also covers any number with no constant.
        CommandType result = CommandType.valueOf(this.type_);
        return result == null ? CommandType.NONE : result;
    }

    @Override
    public boolean hasId() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public long getId() {
        // Returns 0 when field 2 is absent; only hasId tells that apart from a sent 0.
        return this.id_;
    }

    @Override
    public boolean hasKey() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override
    public ProtoCommands$KeyEvent getKey() {
        // Never returns null: an unset key yields the empty KeyEvent default instance, so hasKey
        // is the only way to tell absence from an empty message.
        return this.key_ == null ? ProtoCommands$KeyEvent.getDefaultInstance() : this.key_;
    }

    @Override
    public KeyEventOrBuilder getKeyOrBuilder() {
        // Returns the same object as getKey, since a built message also serves as its own
        // read-only view.
        return this.key_ == null ? ProtoCommands$KeyEvent.getDefaultInstance() : this.key_;
    }

    @Override
    public boolean hasCommand() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override
    public ProtoCommands$SessionCommand getCommand() {
        return this.command_ == null ? ProtoCommands$SessionCommand.getDefaultInstance() : this.command_;
    }

    @Override
    public SessionCommandOrBuilder getCommandOrBuilder() {
        return this.command_ == null ? ProtoCommands$SessionCommand.getDefaultInstance() : this.command_;
    }

    @Override
    public boolean hasConfig() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override
    public ProtoConfig$Config getConfig() {
        return this.config_ == null ? ProtoConfig$Config.getDefaultInstance() : this.config_;
    }

    @Override
    public ConfigOrBuilder getConfigOrBuilder() {
        return this.config_ == null ? ProtoConfig$Config.getDefaultInstance() : this.config_;
    }

    @Override
    public boolean hasContext() {
        return (this.bitField0_ & 32) == 32;
    }

    @Override
    public ProtoCommands$Context getContext() {
        return this.context_ == null ? ProtoCommands$Context.getDefaultInstance() : this.context_;
    }

    @Override
    public ContextOrBuilder getContextOrBuilder() {
        return this.context_ == null ? ProtoCommands$Context.getDefaultInstance() : this.context_;
    }

    @Override
    public boolean hasCapability() {
        return (this.bitField0_ & 64) == 64;
    }

    @Override
    public ProtoCommands$Capability getCapability() {
        return this.capability_ == null ? ProtoCommands$Capability.getDefaultInstance() : this.capability_;
    }

    @Override
    public CapabilityOrBuilder getCapabilityOrBuilder() {
        return this.capability_ == null ? ProtoCommands$Capability.getDefaultInstance() : this.capability_;
    }

    @Override
    public boolean hasApplicationInfo() {
        return (this.bitField0_ & 128) == 128;
    }

    @Override
    public ProtoCommands$ApplicationInfo getApplicationInfo() {
        return this.applicationInfo_ == null ? ProtoCommands$ApplicationInfo.getDefaultInstance() : this.applicationInfo_;
    }

    @Override
    public ApplicationInfoOrBuilder getApplicationInfoOrBuilder() {
        return this.applicationInfo_ == null ? ProtoCommands$ApplicationInfo.getDefaultInstance() : this.applicationInfo_;
    }

    @Override
    public boolean hasRequest() {
        return (this.bitField0_ & 256) == 256;
    }

    @Override
    public ProtoCommands$Request getRequest() {
        return this.request_ == null ? ProtoCommands$Request.getDefaultInstance() : this.request_;
    }

    @Override
    public RequestOrBuilder getRequestOrBuilder() {
        return this.request_ == null ? ProtoCommands$Request.getDefaultInstance() : this.request_;
    }

    @Override
    public boolean hasStorageEntry() {
        return (this.bitField0_ & 512) == 512;
    }

    @Override
    public ProtoCommands$GenericStorageEntry getStorageEntry() {
        return this.storageEntry_ == null ? ProtoCommands$GenericStorageEntry.getDefaultInstance() : this.storageEntry_;
    }

    @Override
    public GenericStorageEntryOrBuilder getStorageEntryOrBuilder() {
        return this.storageEntry_ == null ? ProtoCommands$GenericStorageEntry.getDefaultInstance() : this.storageEntry_;
    }

    @Override
    public List<TouchEvent> getTouchEventsList() {
        // After parsing this is an unmodifiable list or the shared empty list, so callers must not
        // try to add to it.
        return this.touchEvents_;
    }

    @Override
    public List<? extends TouchEventOrBuilder> getTouchEventsOrBuilderList() {
        // Same list as getTouchEventsList, typed as read-only views.
        return this.touchEvents_;
    }

    @Override
    public int getTouchEventsCount() {
        // 0 when field 12 never appeared; hashCode uses this count to leave the field out
        // entirely.
        return this.touchEvents_.size();
    }

    @Override
    public TouchEvent getTouchEvents(int index) {
        // An index outside 0 to count minus 1 throws IndexOutOfBoundsException, as List.get does.
        return this.touchEvents_.get(index);
    }

    @Override
    public TouchEventOrBuilder getTouchEventsOrBuilder(int index) {
        return this.touchEvents_.get(index);
    }

    @Override
    public boolean hasUserDictionaryCommand() {
        return (this.bitField0_ & 1024) == 1024;
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommand getUserDictionaryCommand() {
        return this.userDictionaryCommand_ == null ? ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance() : this.userDictionaryCommand_;
    }

    @Override
    public UserDictionaryCommandOrBuilder getUserDictionaryCommandOrBuilder() {
        return this.userDictionaryCommand_ == null ? ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance() : this.userDictionaryCommand_;
    }

    @Override
    public boolean hasRequestSuggestion() {
        return (this.bitField0_ & 2048) == 2048;
    }

    @Override
    public boolean getRequestSuggestion() {
        // Returns true, the constructor default, when field 14 is absent.
        return this.requestSuggestion_;
    }

    @Override
    public boolean hasEngineReloadRequest() {
        return (this.bitField0_ & 4096) == 4096;
    }

    @Override
    public ProtoEngineBuilder$EngineReloadRequest getEngineReloadRequest() {
        return this.engineReloadRequest_ == null ? ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance() : this.engineReloadRequest_;
    }

    @Override
    public EngineReloadRequestOrBuilder getEngineReloadRequestOrBuilder() {
        return this.engineReloadRequest_ == null ? ProtoEngineBuilder$EngineReloadRequest.getDefaultInstance() : this.engineReloadRequest_;
    }

    @Override
    public final boolean isInitialized() {
        // A cached answer from an earlier call skips re-checking the nested messages.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // type is the one field this message itself requires; without it the message is incomplete
        // whatever else is set.
        if (!hasType()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasCommand() && !getCommand().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasUserDictionaryCommand() && !getUserDictionaryCommand().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasEngineReloadRequest() || getEngineReloadRequest().isInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        } else {
            this.memoizedIsInitialized = 0;
            return false;
        }
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
        // Fields are written in ascending field number, each only when its presence bit is set, so
        // an unset field costs no bytes.
        if ((this.bitField0_ & 1) == 1) {
            // writeInt32 here and computeEnumSize in getSerializedSize both use the int32 varint
            // form, so the byte counts agree.
            output.writeInt32(1, this.type_);
        }
        if ((this.bitField0_ & 2) == 2) {
            output.writeUInt64(2, this.id_);
        }
        if ((this.bitField0_ & 4) == 4) {
            output.writeMessage(3, getKey());
        }
        if ((this.bitField0_ & 8) == 8) {
            output.writeMessage(4, getCommand());
        }
        if ((this.bitField0_ & 16) == 16) {
            output.writeMessage(5, getConfig());
        }
        if ((this.bitField0_ & 32) == 32) {
            output.writeMessage(6, getContext());
        }
        if ((this.bitField0_ & 64) == 64) {
            output.writeMessage(7, getCapability());
        }
        if ((this.bitField0_ & 128) == 128) {
            output.writeMessage(8, getApplicationInfo());
        }
        if ((this.bitField0_ & 256) == 256) {
            output.writeMessage(9, getRequest());
        }
        if ((this.bitField0_ & 512) == 512) {
            output.writeMessage(10, getStorageEntry());
        }
        // Repeated field 12 is written once per element with no presence check, and an empty list
        // writes nothing; it sits between fields 10 and 13 to keep numeric order.
        for (int i = 0; i < this.touchEvents_.size(); i++) {
            output.writeMessage(12, this.touchEvents_.get(i));
        }
        if ((this.bitField0_ & 1024) == 1024) {
            output.writeMessage(13, getUserDictionaryCommand());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            output.writeBool(14, this.requestSuggestion_);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            output.writeMessage(15, getEngineReloadRequest());
        }
        // Unknown fields, including enum numbers with no constant, go last, so a parse-then-write
        // round trip keeps data this class does not understand.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size;
        // memoizedSize is -1 until the first call; afterwards the stored total is returned without
        // walking the fields.
        int size2 = this.memoizedSize;
        if (size2 != -1) {
            return size2;
        }
        int size3 = 0;
        if ((this.bitField0_ & 1) == 1) {
            size3 = 0 + CodedOutputStream.computeEnumSize(1, this.type_);
        }
        // Each term counts tag plus payload; for example an id of 300 at field 2 costs one tag
        // byte plus a two-byte varint, 3 bytes in total.
        if ((this.bitField0_ & 2) == 2) {
            size3 += CodedOutputStream.computeUInt64Size(2, this.id_);
        }
        if ((this.bitField0_ & 4) == 4) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // encoded size.
            size3 += CodedOutputStream.computeMessageSize(3, getKey());
        }
        if ((this.bitField0_ & 8) == 8) {
            size3 += CodedOutputStream.computeMessageSize(4, getCommand());
        }
        if ((this.bitField0_ & 16) == 16) {
            size3 += CodedOutputStream.computeMessageSize(5, getConfig());
        }
        if ((this.bitField0_ & 32) == 32) {
            size3 += CodedOutputStream.computeMessageSize(6, getContext());
        }
        if ((this.bitField0_ & 64) == 64) {
            size3 += CodedOutputStream.computeMessageSize(7, getCapability());
        }
        if ((this.bitField0_ & 128) == 128) {
            size3 += CodedOutputStream.computeMessageSize(8, getApplicationInfo());
        }
        if ((this.bitField0_ & 256) == 256) {
            size3 += CodedOutputStream.computeMessageSize(9, getRequest());
        }
        if ((this.bitField0_ & 512) == 512) {
            size3 += CodedOutputStream.computeMessageSize(10, getStorageEntry());
        }
        for (int i = 0; i < this.touchEvents_.size(); i++) {
            size3 += CodedOutputStream.computeMessageSize(12, this.touchEvents_.get(i));
        }
        if ((this.bitField0_ & 1024) == 1024) {
            size3 += CodedOutputStream.computeMessageSize(13, getUserDictionaryCommand());
        }
        if ((this.bitField0_ & 2048) == 2048) {
            // A bool always encodes in one byte, so passing true gives the right size whatever
            // requestSuggestion_ holds: one tag byte plus one value byte, 2 bytes for field 14.
            size3 += CodedOutputStream.computeBoolSize(14, true);
        }
        if ((this.bitField0_ & 4096) == 4096) {
            size = size3 + CodedOutputStream.computeMessageSize(15, getEngineReloadRequest());
        } else {
            size = size3;
        }
        // Unknown fields are added last, matching what writeTo emits after the known ones.
        int size4 = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = size4;
        return size4;
    }

    @Override
    public boolean equals(Object obj) {
        // The same object is equal at once; an argument of another type falls back to the
        // superclass comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoCommands$Input)) {
            return super.equals(obj);
        }
        ProtoCommands$Input other = (ProtoCommands$Input) obj;
        // Each field matches only when both sides agree on presence and, when it is present, on
        // value; for example an id sent as 0 differs from an absent id, though getId returns 0 for
        // both.
        boolean result = hasType() == other.hasType();
        if (hasType()) {
            // Compares the raw number stored in type_, not the mapped CommandType.
            result = result && this.type_ == other.type_;
        }
        boolean result2 = result && hasId() == other.hasId();
        if (hasId()) {
            result2 = result2 && getId() == other.getId();
        }
        boolean result3 = result2 && hasKey() == other.hasKey();
        if (hasKey()) {
            result3 = result3 && getKey().equals(other.getKey());
        }
        boolean result4 = result3 && hasCommand() == other.hasCommand();
        if (hasCommand()) {
            result4 = result4 && getCommand().equals(other.getCommand());
        }
        boolean result5 = result4 && hasConfig() == other.hasConfig();
        if (hasConfig()) {
            result5 = result5 && getConfig().equals(other.getConfig());
        }
        boolean result6 = result5 && hasContext() == other.hasContext();
        if (hasContext()) {
            result6 = result6 && getContext().equals(other.getContext());
        }
        boolean result7 = result6 && hasCapability() == other.hasCapability();
        if (hasCapability()) {
            result7 = result7 && getCapability().equals(other.getCapability());
        }
        boolean result8 = result7 && hasApplicationInfo() == other.hasApplicationInfo();
        if (hasApplicationInfo()) {
            result8 = result8 && getApplicationInfo().equals(other.getApplicationInfo());
        }
        boolean result9 = result8 && hasRequest() == other.hasRequest();
        if (hasRequest()) {
            result9 = result9 && getRequest().equals(other.getRequest());
        }
        boolean result10 = result9 && hasStorageEntry() == other.hasStorageEntry();
        if (hasStorageEntry()) {
            result10 = result10 && getStorageEntry().equals(other.getStorageEntry());
        }
        // Touch event lists are compared element by element through List.equals, so order matters
        // and any empty list equals the shared empty list.
        boolean result11 = (result10 && getTouchEventsList().equals(other.getTouchEventsList())) && hasUserDictionaryCommand() == other.hasUserDictionaryCommand();
        if (hasUserDictionaryCommand()) {
            result11 = result11 && getUserDictionaryCommand().equals(other.getUserDictionaryCommand());
        }
        boolean result12 = result11 && hasRequestSuggestion() == other.hasRequestSuggestion();
        if (hasRequestSuggestion()) {
            result12 = result12 && getRequestSuggestion() == other.getRequestSuggestion();
        }
        boolean result13 = result12 && hasEngineReloadRequest() == other.hasEngineReloadRequest();
        if (hasEngineReloadRequest()) {
            result13 = result13 && getEngineReloadRequest().equals(other.getEngineReloadRequest());
        }
        // Unknown fields count too, so two messages that differ only in unrecognized data are
        // unequal.
        return result13 && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        int hash;
        // 0 marks the hash as not yet computed; a hash that happens to be 0 is simply recomputed
        // on every call.
        int hash2 = this.memoizedHashCode;
        if (hash2 != 0) {
            return hash2;
        }
        // Seeded with the descriptor's hash; each present field then mixes in its field number
        // through *37 and its value through *53, so absent fields add nothing.
        int hash3 = 779 + getDescriptorForType().hashCode();
        if (hasType()) {
            // Uses the raw enum number, the same value that equals compares.
            hash = (hash3 * 37 + 1) * 53 + this.type_;
        } else {
            hash = hash3;
        }
        if (hasId()) {
            // Internal.hashLong folds the 64-bit id into an int.
            hash = (hash * 37 + 2) * 53 + Internal.hashLong(getId());
        }
        if (hasKey()) {
            hash = (hash * 37 + 3) * 53 + getKey().hashCode();
        }
        if (hasCommand()) {
            hash = (hash * 37 + 4) * 53 + getCommand().hashCode();
        }
        if (hasConfig()) {
            hash = (hash * 37 + 5) * 53 + getConfig().hashCode();
        }
        if (hasContext()) {
            hash = (hash * 37 + 6) * 53 + getContext().hashCode();
        }
        if (hasCapability()) {
            hash = (hash * 37 + 7) * 53 + getCapability().hashCode();
        }
        if (hasApplicationInfo()) {
            hash = (hash * 37 + 8) * 53 + getApplicationInfo().hashCode();
        }
        if (hasRequest()) {
            hash = (hash * 37 + 9) * 53 + getRequest().hashCode();
        }
        if (hasStorageEntry()) {
            hash = (hash * 37 + 10) * 53 + getStorageEntry().hashCode();
        }
        // The touch list joins the hash only when non-empty, which fits equals treating all empty
        // lists as equal.
        if (getTouchEventsCount() > 0) {
            hash = (hash * 37 + 12) * 53 + getTouchEventsList().hashCode();
        }
        if (hasUserDictionaryCommand()) {
            hash = (hash * 37 + 13) * 53 + getUserDictionaryCommand().hashCode();
        }
        if (hasRequestSuggestion()) {
            hash = (hash * 37 + 14) * 53 + Internal.hashBoolean(getRequestSuggestion());
        }
        if (hasEngineReloadRequest()) {
            hash = (hash * 37 + 15) * 53 + getEngineReloadRequest().hashCode();
        }
        // Unknown fields are mixed in last, consistent with equals comparing them.
        int hash4 = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash4;
        return hash4;
    }

    @Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is shared through FileDescriptorHolder;
        // ensureFieldAccessorsInitialized binds it to this class and InputBuilder on first use,
        // and later calls reuse that binding.
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = FileDescriptorHolder.inputFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(ProtoCommands$Input.class, InputBuilder.class);
        return table;
    }

    /**
     * The byte-based overloads report malformed data as InvalidProtocolBufferException; the
     * stream-based ones below may also throw a plain IOException.
     */
    public static ProtoCommands$Input parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ProtoCommands$Input) PARSER.parseFrom(data);
    }

    public static ProtoCommands$Input parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoCommands$Input) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$Input parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProtoCommands$Input) PARSER.parseFrom(data);
    }

    public static ProtoCommands$Input parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoCommands$Input) PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$Input parseFrom(InputStream input) throws IOException {
        return (ProtoCommands$Input) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$Input parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoCommands$Input) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static ProtoCommands$Input parseDelimitedFrom(InputStream input) throws IOException {
        return (ProtoCommands$Input) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCommands$Input parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoCommands$Input) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCommands$Input parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return (ProtoCommands$Input) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$Input parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoCommands$Input) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public InputBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Builders start from the default instance, which toBuilder turns into an empty InputBuilder
     * without copying.
     */
    public static InputBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static InputBuilder newBuilder(ProtoCommands$Input prototype) {
        // The default instance contributes no set fields, so the resulting builder holds exactly
        // the fields set in prototype.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public InputBuilder toBuilder() {
        // The default instance has nothing to copy, so its builder starts empty without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new InputBuilder(null);
        }
        return new InputBuilder(null).mergeFrom(this);
    }

    /**
     * Delegates to the private constructor that takes a builder.
     */
    public ProtoCommands$Input(com.google.protobuf.GeneratedMessageV3.Builder<?> parent, CommandDescriptorAssigner descriptorAssigner) {
        this(parent);
    }

    private ProtoCommands$Input(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Passes the builder to the superclass; no field of this class is assigned here.
        super(builder);
    }

    @Override
    public InputBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        // The builder receives a parent, so changes made through a nested builder can be reported
        // to the enclosing one.
        return new InputBuilder(parent, null);
    }

    /**
     * Defaults: type 0 (NONE), id 0, the shared empty touch list and requestSuggestion true; no
     * presence bit is set, so every hasX returns false.
     */
    private ProtoCommands$Input() {
        this.type_ = 0;
        this.id_ = 0L;
        this.touchEvents_ = Collections.emptyList();
        this.requestSuggestion_ = true;
    }

    /**
     * One sampled point of a touch: an action, x and y as floats and a timestamp, each optional
     * with its own presence bit (1 action, 2 x, 4 y, 8 timestamp).
     */
    public static final class TouchPosition extends GeneratedMessageV3 implements TouchPositionOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Built by the no-argument constructor, so its action_ holds 1, the number of TOUCH_DOWN,
         * while hasAction stays false.
         */
        public static final TouchPosition DEFAULT_INSTANCE = new TouchPosition();
        public static final TouchPositionParser PARSER = new TouchPositionParser();
        private byte memoizedIsInitialized = -1;
        int action_;
        float x_;
        float y_;
        long timestamp_;
        int bitField0_;

        private TouchPosition(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) { super(builder); }

        public TouchPositionBuilder toBuilder() {
            // The default instance yields an empty builder directly; any other instance is copied
            // in by mergeFrom.
            return (this == DEFAULT_INSTANCE) ? new TouchPositionBuilder(null) : new TouchPositionBuilder(null).mergeFrom(this);
        }

        public TouchPosition(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, CommandDescriptorAssigner descriptorAssigner) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        public static boolean access$12800() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static TouchPosition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Uses the same FileDescriptorHolder as the outer message.
            return FileDescriptorHolder.touchPositionDescriptor;
        }

        public static com.google.protobuf.Parser parser() {
            return PARSER;
        }

        public com.google.protobuf.Parser getParserForType() {
            return PARSER;
        }

        @Override
        public TouchPosition getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Decodes fields tag by tag like the outer message, but this message holds no nested
         * messages, so no builder merging is needed.
         */
        private TouchPosition(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            int rawValue = input.readEnum();
                            // Numbers other than 1, 2 or 3 are kept as unknown field 1 and leave
                            // hasAction false.
                            if (TouchAction.valueOf(rawValue) != null) {
                                this.bitField0_ |= 1;
                                this.action_ = rawValue;
                                break;
                            } else {
                                unknownFields.mergeVarintField(1, rawValue);
                                break;
                            }
                        // Tag 21 = 2*8+5 is field 2 as a 4-byte fixed float; tag 29 below is field
                        // 3 in the same form.
                        case 21:
                            this.bitField0_ |= 2;
                            this.x_ = input.readFloat();
                            break;
                        case 29:
                            this.bitField0_ |= 4;
                            this.y_ = input.readFloat();
                            break;
                        // Tag 32 = 4*8+0 is field 4 as a 64-bit varint.
                        case 32:
                            this.bitField0_ |= 8;
                            this.timestamp_ = input.readInt64();
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            } else {
                                break;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.setUnfinishedMessage(this);
                throw wrapped;
            } finally {
                // Built in finally, so even a failed parse leaves unknownFields set on the partial
                // message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasAction() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public TouchAction getAction() {
            TouchAction result = TouchAction.valueOf(this.action_);
            // Falls back to TOUCH_DOWN, which also matches the constructor's default of 1.
            return result == null ? TouchAction.TOUCH_DOWN : result;
        }

        @Override
        public boolean hasX() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public float getX() {
            // Returns 0.0 when absent; only hasX tells that apart from a sent 0.0.
            return this.x_;
        }

        @Override
        public boolean hasY() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public float getY() {
            return this.y_;
        }

        @Override
        public boolean hasTimestamp() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            // No field is required here, so the first call caches 1 and every call returns true.
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeInt32(1, this.action_);
            }
            if ((this.bitField0_ & 2) == 2) {
                float f = this.x_;
                // floatToRawIntBits keeps the exact bit pattern, NaN payload included, for the
                // 4-byte fixed field.
                output.writeFixed32(2, Float.floatToRawIntBits(f));
            }
            if ((this.bitField0_ & 4) == 4) {
                float f2 = this.y_;
                output.writeFixed32(3, Float.floatToRawIntBits(f2));
            }
            if ((this.bitField0_ & 8) == 8) {
                output.writeUInt64(4, this.timestamp_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeEnumSize(1, this.action_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // A fixed float always takes 4 bytes after its tag, so the value is not needed:
                // one tag byte for field 2 plus 4 gives 5.
                size2 += CodedOutputStream.computeTagSize(2) + 4;
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += CodedOutputStream.computeTagSize(3) + 4;
            }
            if ((this.bitField0_ & 8) == 8) {
                // The timestamp is a varint, so its size depends on the value; for example 1000
                // needs 2 bytes, 3 with the tag.
                size2 += CodedOutputStream.computeTagSize(4) + CodedOutputStream.computeUInt64SizeNoTag(this.timestamp_);
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TouchPosition)) {
                return super.equals(obj);
            }
            TouchPosition other = (TouchPosition) obj;
            boolean result = hasAction() == other.hasAction();
            if (hasAction()) {
                result = result && this.action_ == other.action_;
            }
            boolean result2 = result && hasX() == other.hasX();
            if (hasX()) {
                // floatToIntBits makes NaN equal NaN and tells 0.0 from -0.0, unlike the ==
                // operator.
                result2 = result2 && Float.floatToIntBits(getX()) == Float.floatToIntBits(other.getX());
            }
            boolean result3 = result2 && hasY() == other.hasY();
            if (hasY()) {
                result3 = result3 && Float.floatToIntBits(getY()) == Float.floatToIntBits(other.getY());
            }
            boolean result4 = result3 && hasTimestamp() == other.hasTimestamp();
            if (hasTimestamp()) {
                result4 = result4 && getTimestamp() == other.getTimestamp();
            }
            return result4 && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hashCode;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Seeded from the descriptor like the outer message; action mixes in its raw number.
            int hash = 779 + getDescriptorForType().hashCode();
            if (hasAction()) {
                hash = (hash * 37 + 1) * 53 + this.action_;
            }
            if (hasX()) {
                // Uses the same floatToIntBits form as equals, so equal messages hash alike.
                hash = (hash * 37 + 2) * 53 + Float.floatToIntBits(getX());
            }
            if (hasY()) {
                hash = (hash * 37 + 3) * 53 + Float.floatToIntBits(getY());
            }
            if (hasTimestamp()) {
                hashCode = (hash * 37 + 4) * 53 + Internal.hashLong(getTimestamp());
            } else {
                hashCode = hash;
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = FileDescriptorHolder.touchPositionFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(TouchPosition.class, TouchPositionBuilder.class);
            return table;
        }

        /**
         * Static parse helpers mirror the outer message's: byte forms report malformed data as
         * InvalidProtocolBufferException, stream forms may throw a plain IOException.
         */
        public static TouchPosition parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (TouchPosition) PARSER.parseFrom(data);
        }

        public static TouchPosition parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TouchPosition) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TouchPosition parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (TouchPosition) PARSER.parseFrom(data);
        }

        public static TouchPosition parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TouchPosition) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TouchPosition parseFrom(InputStream input) throws IOException {
            return (TouchPosition) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TouchPosition parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TouchPosition) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TouchPosition parseDelimitedFrom(InputStream input) throws IOException {
            return (TouchPosition) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TouchPosition parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TouchPosition) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TouchPosition parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (TouchPosition) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TouchPosition parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TouchPosition) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public TouchPositionBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TouchPositionBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TouchPositionBuilder newBuilder(TouchPosition prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public TouchPosition(com.google.protobuf.GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner descriptorAssigner) {
            this(builder);
        }

        @Override
        public TouchPositionBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
            return new TouchPositionBuilder(builderParent, null);
        }

        /**
         * Defaults: action 1 (TOUCH_DOWN), zero coordinates and timestamp, with no presence bit
         * set.
         */
        private TouchPosition() {
            this.action_ = 1;
            this.x_ = 0.0f;
            this.y_ = 0.0f;
            this.timestamp_ = 0L;
        }
    }

    /**
     * A stroke of touch positions tagged with an optional source id; sourceId_ uses presence bit 1
     * and stroke_ is repeated with no bit.
     */
    public static final class TouchEvent extends GeneratedMessageV3 implements TouchEventOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final TouchEvent DEFAULT_INSTANCE = new TouchEvent();
        public static final TouchEventParser PARSER = new TouchEventParser();
        private byte memoizedIsInitialized = -1;
        int sourceId_;
        List<TouchPosition> stroke_;
        int bitField0_;

        private TouchEvent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) { super(builder); }

        public TouchEventBuilder toBuilder() {
            // The default instance yields an empty builder directly; any other instance is copied
            // in by mergeFrom.
            return (this == DEFAULT_INSTANCE) ? new TouchEventBuilder(null) : new TouchEventBuilder(null).mergeFrom(this);
        }

        public TouchEvent(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry, CommandDescriptorAssigner descriptorAssigner) throws InvalidProtocolBufferException {
            this(input, extensionRegistry);
        }

        /**
         * Both accessors return the same shared field-builder flag.
         */
        public static boolean access$14100() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static boolean access$14600() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        public static TouchEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return FileDescriptorHolder.touchEventDescriptor;
        }

        public static com.google.protobuf.Parser parser() {
            return PARSER;
        }

        public com.google.protobuf.Parser getParserForType() {
            return PARSER;
        }

        @Override
        public TouchEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TouchEvent(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Local bit 2 marks that stroke_ has been replaced by a fresh ArrayList during this
            // parse.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // The nested ifs dispatch as a switch would: 0 ends the input, 8 is field 1 as
                    // a varint, 18 is field 2 length-delimited, and anything else goes to
                    // unknownFields.
                    if (tag != 0) {
                        if (tag != 8) {
                            if (tag == 18) {
                                if ((mutable_bitField0_ & 2) != 2) {
                                    this.stroke_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }
                                // Each occurrence of field 2 appends one TouchPosition, keeping
                                // wire order.
                                this.stroke_.add((TouchPosition) input.readMessage(TouchPosition.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.bitField0_ = 1 | this.bitField0_;
                            // Read as an unsigned 32-bit varint into an int, so values above
                            // Integer.MAX_VALUE appear negative in Java.
                            this.sourceId_ = input.readUInt32();
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.setUnfinishedMessage(this);
                throw wrapped;
            } finally {
                // Freezes the stroke list only if this parse created it, on success or failure
                // alike.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.stroke_ = Collections.unmodifiableList(this.stroke_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public boolean hasSourceId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getSourceId() {
            return this.sourceId_;
        }

        @Override
        public List<TouchPosition> getStrokeList() {
            return this.stroke_;
        }

        @Override
        public List<? extends TouchPositionOrBuilder> getStrokeOrBuilderList() {
            return this.stroke_;
        }

        @Override
        public int getStrokeCount() {
            // 0 when field 2 never appeared.
            return this.stroke_.size();
        }

        @Override
        public TouchPosition getStroke(int index) {
            return this.stroke_.get(index);
        }

        @Override
        public TouchPositionOrBuilder getStrokeOrBuilder(int index) {
            return this.stroke_.get(index);
        }

        @Override
        public final boolean isInitialized() {
            // No required fields here either, so after the first call the answer is cached as 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeUInt32(1, this.sourceId_);
            }
            // One field-2 entry per stroke point, in list order, with nothing written for an empty
            // list.
            for (int i = 0; i < this.stroke_.size(); i++) {
                output.writeMessage(2, this.stroke_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeUInt32Size(1, this.sourceId_);
            }
            // Each stroke point adds its tag, length prefix and encoded size.
            for (int i = 0; i < this.stroke_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(2, this.stroke_.get(i));
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TouchEvent)) {
                return super.equals(obj);
            }
            TouchEvent other = (TouchEvent) obj;
            boolean result = hasSourceId() == other.hasSourceId();
            if (hasSourceId()) {
                result = result && getSourceId() == other.getSourceId();
            }
            // Strokes compare in order via List.equals, then unknown fields must match too.
            return (result && getStrokeList().equals(other.getStrokeList())) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            int hash2 = 779 + getDescriptorForType().hashCode();
            if (hasSourceId()) {
                hash2 = (hash2 * 37 + 1) * 53 + getSourceId();
            }
            // Empty strokes are left out of the hash, so all messages with empty lists hash alike,
            // as equals treats them as equal.
            if (getStrokeCount() > 0) {
                hash2 = (hash2 * 37 + 2) * 53 + getStrokeList().hashCode();
            }
            int hash3 = (hash2 * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        @Override
        public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = FileDescriptorHolder.touchEventFieldAccessorTable;
            table.ensureFieldAccessorsInitialized(TouchEvent.class, TouchEventBuilder.class);
            return table;
        }

        public static TouchEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (TouchEvent) PARSER.parseFrom(data);
        }

        public static TouchEvent parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TouchEvent) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TouchEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (TouchEvent) PARSER.parseFrom(data);
        }

        public static TouchEvent parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TouchEvent) PARSER.parseFrom(data, extensionRegistry);
        }

        public static TouchEvent parseFrom(InputStream input) throws IOException {
            return (TouchEvent) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TouchEvent parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TouchEvent) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static TouchEvent parseDelimitedFrom(InputStream input) throws IOException {
            return (TouchEvent) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TouchEvent parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TouchEvent) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TouchEvent parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (TouchEvent) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TouchEvent parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TouchEvent) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public TouchEventBuilder newBuilderForType() {
            return newBuilder();
        }

        public static TouchEventBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static TouchEventBuilder newBuilder(TouchEvent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public TouchEvent(com.google.protobuf.GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner descriptorAssigner) {
            this(builder);
        }

        @Override
        public TouchEventBuilder newBuilderForType(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
            return new TouchEventBuilder(builderParent, null);
        }

        /**
         * Source id 0 and the shared empty stroke list, with no presence bit set.
         */
        private TouchEvent() {
            this.sourceId_ = 0;
            this.stroke_ = Collections.emptyList();
        }
    }

    /**
     * Touch action numbers 1 to 3; there is no 0, so the message defaults store 1 for TOUCH_DOWN.
     */
    public static enum TouchAction implements com.google.protobuf.ProtocolMessageEnum {
        TOUCH_DOWN(1),
        TOUCH_MOVE(2),
        TOUCH_UP(3);
        
        /**
         * VALUE_ARRAY follows declaration order and is indexed by descriptor position in
         * valueOf(EnumValueDescriptor).
         */
        public static final TouchActionMap VALUE_MAP = new TouchActionMap();
        public static final TouchAction[] VALUE_ARRAY = values();
        private final int value;

        private TouchAction(int value2) {
            this.value = value2;
        }

        /**
         * Same as forNumber, returning null for unknown numbers.
         */
        @Deprecated
        public static TouchAction valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * Returns null, not an exception, for numbers outside 1 to 3; the TouchPosition parser
         * relies on that null to route such numbers to unknown fields.
         */
        public static TouchAction forNumber(int value2) {
            switch (value2) {
                case 1:
                    return TOUCH_DOWN;
                case 2:
                    return TOUCH_MOVE;
                case 3:
                    return TOUCH_UP;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Looks up by ordinal, so it holds only while the descriptor lists values in the same
            // order as the constants here.
            return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // Second enum type of the Input descriptor; CommandType takes index 0, so both lookups
            // depend on that order in the descriptor.
            return (com.google.protobuf.Descriptors.EnumDescriptor) ProtoCommands$Input.getDescriptor().getEnumTypes().get(1);
        }

        public static TouchAction valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects a descriptor from another enum type, then indexes VALUE_ARRAY by the value's
            // position.
            if (desc.getType() == getDescriptor()) {
                return VALUE_ARRAY[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public static com.google.protobuf.Internal.EnumLiteMap internalGetValueMap() {
            return VALUE_MAP;
        }
    }

    /**
     * Command kinds carried in field 1 of the outer message; declaration order differs from
     * numeric order, for example SET_IMPOSED_CONFIG (22) is declared right after SET_CONFIG (7).
     */
    public static enum CommandType implements com.google.protobuf.ProtocolMessageEnum {
        NONE(0),
        CREATE_SESSION(1),
        DELETE_SESSION(2),
        SEND_KEY(3),
        TEST_SEND_KEY(4),
        SEND_COMMAND(5),
        GET_CONFIG(6),
        SET_CONFIG(7),
        SET_IMPOSED_CONFIG(22),
        SET_REQUEST(17),
        SYNC_DATA(8),
        SHUTDOWN(9),
        RELOAD(10),
        CLEAR_USER_HISTORY(11),
        CLEAR_USER_PREDICTION(12),
        CLEAR_UNUSED_USER_PREDICTION(16),
        CLEANUP(13),
        NO_OPERATION(14),
        OBSOLETE_START_CLOUD_SYNC(18),
        OBSOLETE_GET_CLOUD_SYNC_STATUS(23),
        OBSOLETE_ADD_AUTH_CODE(24),
        INSERT_TO_STORAGE(20),
        READ_ALL_FROM_STORAGE(21),
        CLEAR_STORAGE(25),
        SEND_USER_DICTIONARY_COMMAND(26),
        SEND_ENGINE_RELOAD_REQUEST(27),
        NUM_OF_COMMANDS(28);
        
        public static final CommandTypeValueMap VALUE_MAP = new CommandTypeValueMap();
        /**
         * values() follows declaration order, so VALUE_ARRAY[8] is SET_IMPOSED_CONFIG, not
         * SYNC_DATA, the constant numbered 8.
         */
        public static final CommandType[] VALUE_ARRAY = values();
        private final int value;

        private CommandType(int value2) {
            this.value = value2;
        }

        @Deprecated
        public static CommandType valueOf(int value2) {
            return forNumber(value2);
        }

        /**
         * The switch runs in numeric order; the gaps at 15 and 19, and any number below 0 or above
         * 28, return null, which the outer parser turns into an unknown field.
         */
        public static CommandType forNumber(int value2) {
            switch (value2) {
                case 0:
                    return NONE;
                case 1:
                    return CREATE_SESSION;
                case 2:
                    return DELETE_SESSION;
                case 3:
                    return SEND_KEY;
                case 4:
                    return TEST_SEND_KEY;
                case 5:
                    return SEND_COMMAND;
                case 6:
                    return GET_CONFIG;
                case 7:
                    return SET_CONFIG;
                case 8:
                    return SYNC_DATA;
                case 9:
                    return SHUTDOWN;
                case 10:
                    return RELOAD;
                case 11:
                    return CLEAR_USER_HISTORY;
                case 12:
                    return CLEAR_USER_PREDICTION;
                case 13:
                    return CLEANUP;
                case 14:
                    return NO_OPERATION;
                case 16:
                    return CLEAR_UNUSED_USER_PREDICTION;
                case 17:
                    return SET_REQUEST;
                case 18:
                    return OBSOLETE_START_CLOUD_SYNC;
                case 20:
                    return INSERT_TO_STORAGE;
                case 21:
                    return READ_ALL_FROM_STORAGE;
                case 22:
                    return SET_IMPOSED_CONFIG;
                case 23:
                    return OBSOLETE_GET_CLOUD_SYNC_STATUS;
                case 24:
                    return OBSOLETE_ADD_AUTH_CODE;
                case 25:
                    return CLEAR_STORAGE;
                case 26:
                    return SEND_USER_DICTIONARY_COMMAND;
                case 27:
                    return SEND_ENGINE_RELOAD_REQUEST;
                case 28:
                    return NUM_OF_COMMANDS;
                default:
                    return null;
            }
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            // ordinal() follows declaration order, so this requires the descriptor to list values
            // in that same order, for example position 8 for SET_IMPOSED_CONFIG.
            return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            // First enum type in the Input descriptor.
            return (com.google.protobuf.Descriptors.EnumDescriptor) ProtoCommands$Input.getDescriptor().getEnumTypes().get(0);
        }

        public static CommandType valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // The index comes from the descriptor value's position, which lines up with
            // VALUE_ARRAY only if both use declaration order.
            if (desc.getType() == getDescriptor()) {
                return VALUE_ARRAY[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        public static com.google.protobuf.Internal.EnumLiteMap internalGetValueMap() {
            return VALUE_MAP;
        }
    }
}
