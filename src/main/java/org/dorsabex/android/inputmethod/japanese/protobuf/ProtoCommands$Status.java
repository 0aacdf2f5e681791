/*
 * Holds a protobuf message with two composition-mode enum fields (numbers 1 and 2) and one boolean
 * (number 3), and tracks whether each is present in bitField0_. The stream constructor decodes
 * wire tags into the fields and sets their presence bits. writeTo and getSerializedSize emit only
 * the fields whose bits are set, then any preserved unknown fields. equals and hashCode look at
 * presence first, then values, then unknown fields. Builders are made from the shared default
 * instance through toBuilder, and the static parse methods all go through PARSER.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.ModeStateOrBuilder;
import app.ime.proto.StatusParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;

/**
 * The engine's composition mode, the mode it returns to, and whether it is active.
 */
public final class ProtoCommands$Status extends GeneratedMessageV3 implements ModeStateOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits: 0x1 is mode, 0x2 is comebackMode and 0x4 is activated. writeTo,
     * getSerializedSize, equals and hashCode skip any field whose bit is clear, whatever value it
     * holds.
     */
    int bitField0_;
    /**
     * Raw enum number rather than the enum constant. The parsing constructor stores only numbers
     * that forNumber recognizes.
     */
    int mode_;
    int comebackMode_;
    boolean activated_;
    /**
     * Tri-state cache: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Unknown fields come from the builder through the superclass constructor, and this
     * constructor leaves the field values at their defaults.
     */
    private ProtoCommands$Status(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoCommands$Status(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    /**
     * No presence bit is set, so each has* method returns false. DEFAULT_INSTANCE uses this
     * constructor, and the parsing constructor calls it first.
     */
    private ProtoCommands$Status() {
        mode_ = 0;
        comebackMode_ = 0;
    }

    public ProtoCommands$Status(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoCommands$Status(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, and case 0 uses that to stop the
                // loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                    case 8: {
                        int rawValue = input.readEnum();
                        ProtoCommands$CompositionMode value = ProtoCommands$CompositionMode.forNumber(rawValue);
                        // An unrecognized number such as 99 is kept as varint field 1 in the
                        // unknown-field set and leaves bit 0x1 clear. hasMode then returns false,
                        // but writeTo still re-emits the value.
                        if (value == null) {
                            unknownFields.mergeVarintField(1, rawValue);
                        } else {
                            bitField0_ |= 0x00000001;
                            mode_ = rawValue;
                        }
                        break;
                    }
                    // Tag 16 is field 2 as a varint: (2 << 3) | 0.
                    case 16: {
                        int rawValue = input.readEnum();
                        ProtoCommands$CompositionMode value = ProtoCommands$CompositionMode.forNumber(rawValue);
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            bitField0_ |= 0x00000002;
                            comebackMode_ = rawValue;
                        }
                        break;
                    }
                    // Tag 24 is field 3 as a varint: (3 << 3) | 0. A boolean has no unknown-value
                    // case, so the bit is always set here.
                    case 24: {
                        bitField0_ |= 0x00000004;
                        activated_ = input.readBool();
                        break;
                    }
                    default: {
                        // parseUnknownField returns false for an end-group tag, which ends this
                        // message when it is nested as a group.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partially filled message is attached to the exception so a caller can inspect
            // what was read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Running this in finally makes sure unknownFields is assigned even when parsing
            // throws, so the unfinished message is complete enough to use.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return FileDescriptorHolder.statusDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return FileDescriptorHolder.statusFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoCommands$Status.class, StatusBuilder.class);
    }

    @Override
    public boolean hasMode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Never returns null: an unrecognized stored number falls back to DIRECT. Callers that need to
     * tell an explicit value from the fallback should check hasMode.
     */
    @Override
    public ProtoCommands$CompositionMode getMode() {
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(mode_);
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    @Override
    public boolean hasComebackMode() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public ProtoCommands$CompositionMode getComebackMode() {
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(comebackMode_);
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    @Override
    public boolean hasActivated() {
        return (bitField0_ & 0x00000004) != 0;
    }

    @Override
    public boolean getActivated() {
        return activated_;
    }

    /**
     * Nothing in this class sets the cache to 0, so after the first call this method always
     * returns true.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order 1, 2, 3, followed by unknown fields. An unrecognized
        // enum number therefore comes out after the known fields rather than in its original
        // position.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeEnum(1, mode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeEnum(2, comebackMode_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeBool(3, activated_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means not computed yet. The cached size has to agree with what writeTo emits, so both
        // methods check the same presence bits.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            // The size includes the tag. For example, a mode of 1 takes 2 bytes: one tag byte and
            // one varint byte. A boolean likewise takes 2.
            size += CodedOutputStream.computeEnumSize(1, mode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputStream.computeEnumSize(2, comebackMode_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputStream.computeBoolSize(3, activated_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoCommands$Status)) {
            // An object of another type is handed to the superclass comparison rather than simply
            // rejected.
            return super.equals(obj);
        }
        ProtoCommands$Status other = (ProtoCommands$Status) obj;
        if (hasMode() != other.hasMode()) {
            return false;
        }
        // Values are compared only when the field is present, so whatever an absent field holds
        // does not affect equality.
        if (hasMode() && mode_ != other.mode_) {
            return false;
        }
        if (hasComebackMode() != other.hasComebackMode()) {
            return false;
        }
        if (hasComebackMode() && comebackMode_ != other.comebackMode_) {
            return false;
        }
        if (hasActivated() != other.hasActivated()) {
            return false;
        }
        if (hasActivated() && getActivated() != other.getActivated()) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not computed. A hash that actually comes out as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Each field number is mixed in before its value, so the same value in different fields
        // adds different amounts to the hash.
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasMode()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + mode_;
        }
        if (hasComebackMode()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + comebackMode_;
        }
        if (hasActivated()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashBoolean(getActivated());
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteString and byte-array overloads go straight to PARSER and report malformed data as
     * InvalidProtocolBufferException.
     */
    public static ProtoCommands$Status parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$Status parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$Status parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$Status parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException, so a real I/O failure surfaces as a
     * plain IOException rather than being wrapped.
     */
    public static ProtoCommands$Status parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$Status parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCommands$Status parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$Status parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then parses exactly that many bytes as one message.
     */
    public static ProtoCommands$Status parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCommands$Status parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public StatusBuilder newBuilderForType() {
        return newBuilder();
    }

    public static StatusBuilder newBuilder() {
        // Every new builder starts from the default instance, which has no presence bits set.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static StatusBuilder newBuilder(ProtoCommands$Status prototype) {
        // Merging the prototype into a fresh builder copies only the fields present in it, along
        // with its unknown fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public StatusBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new StatusBuilder(null) : new StatusBuilder(null).mergeFrom(this);
    }

    @Override
    protected StatusBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // The parent is passed to the builder for nested-builder change tracking, and the second
        // argument is null.
        return new StatusBuilder(parent, null);
    }

    /**
     * Shared empty instance. newBuilder, getDefaultInstance and toBuilder's identity check all
     * depend on this single object.
     */
    private static final ProtoCommands$Status DEFAULT_INSTANCE = new ProtoCommands$Status();

    public static ProtoCommands$Status getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single parser instance shared by all the static parse methods, parser() and
     * getParserForType.
     */
    public static final StatusParser PARSER = new StatusParser();

    public static Parser<ProtoCommands$Status> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoCommands$Status> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCommands$Status getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
