/*
 * Represents an immutable protobuf message with fourteen optional boolean, integer, string and
 * enum settings, built on the protobuf library's GeneratedMessageV3. Bytes enter through the
 * static parseFrom and parseDelimitedFrom methods, which hand them to PARSER, while the private
 * stream constructor decodes tags one at a time into the fields and records each field it sees in
 * the bitField0_ presence bits. Those same bits decide what writeTo emits, what getSerializedSize
 * counts and what equals and hashCode compare, so a field left at its default is distinct from one
 * explicitly set to that same value. Six nested enums translate wire numbers to constants and find
 * their descriptors by fixed position in the message descriptor.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ProtocolMessageEnum;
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

import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.RequestParser;

public final class ProtoCommands$Request extends GeneratedMessageV3 implements RequestOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Built with the no-argument constructor, so every presence bit is clear and each getter
     * returns its default; toBuilder compares against this exact instance to skip merging.
     */
    public static final ProtoCommands$Request defaultInstance = new ProtoCommands$Request();

    /**
     * Shared by every static parse method and by parser() and getParserForType(); each parse
     * result is cast to this class.
     */
    public static final RequestParser PARSER =
            new RequestParser();

    public static ProtoCommands$Request getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor
            getDescriptor() {
        return FileDescriptorHolder.requestDescriptor;
    }

    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means known to be true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Whether a value came from input or is only the default is told by the matching bit in
     * bitField0_, not by the value itself.
     */
    boolean zeroQuerySuggestion_;

    boolean mixedConversion_;

    /**
     * Enum-valued fields are kept as raw wire numbers; the getters turn them into constants, while
     * equals and hashCode use the raw ints directly.
     */
    int specialRomanjiTable_;

    int spaceOnAlphanumeric_;

    /**
     * Holds either a String or a ByteString; parsing stores the undecoded ByteString and the two
     * getters swap the representation lazily, volatile so a reference swapped by one thread is
     * seen by others.
     */
    volatile java.lang.Object keyboardName_;

    boolean updateInputModeFromSurroundingText_;

    boolean kanaModifierInsensitiveConversion_;

    boolean autoPartialSuggestion_;

    /**
     * Read from input with readInt32 rather than readEnum, so any int32 is kept without being
     * checked against a list of constants; the default is 1.
     */
    int availableEmojiCarrier_;

    /**
     * Handled like availableEmojiCarrier_: plain int, default 1, unchecked on input.
     */
    int emojiRewriterCapability_;

    int crossingEdgeBehavior_;

    int languageAwareInput_;

    /**
     * Default 9 from the no-argument constructor, which getCandidatePageSize returns when input
     * left the field out.
     */
    int candidatePageSize_;

    int candidatesSizeLimit_;

    /**
     * Presence bits, one per field in declaration order: 0x1 for zeroQuerySuggestion_ up to 0x2000
     * for candidatesSizeLimit_, fourteen in all. For example, input holding only field 15 sets
     * just 0x1000, so hasCandidatePageSize is true and every other has-method returns false.
     */
    int bitField0_;

    // Accessor constructor for code outside this class; the marker argument is unused.
    public ProtoCommands$Request(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry,
            CommandDescriptorAssigner marker)
            throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
    }

    // Accessor constructor for code outside this class; the marker argument is unused.
    public ProtoCommands$Request(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner marker) {
        this(builder);
    }

    /**
     * Passes the library's global flag through unchanged.
     */
    public static boolean alwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Decodes a complete byte array through PARSER; malformed bytes raise
     * InvalidProtocolBufferException.
     */
    public static ProtoCommands$Request parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return (ProtoCommands$Request) PARSER.parseFrom(data);
    }
    public static ProtoCommands$Request parseFrom(byte[] data,
                                    ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoCommands$Request) PARSER.parseFrom(data, extensionRegistry);
    }
    public static ProtoCommands$Request parseFrom(InputStream input)
            throws IOException {
        return (ProtoCommands$Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProtoCommands$Request parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ProtoCommands$Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Unlike parseFrom, this reads a varint length prefix first and consumes only that many bytes,
     * so several messages can be read one after another from a single stream.
     */
    public static ProtoCommands$Request parseDelimitedFrom(InputStream input)
            throws IOException {
        return (ProtoCommands$Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static ProtoCommands$Request parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ProtoCommands$Request) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static ProtoCommands$Request parseFrom(CodedInputStream input)
            throws IOException {
        return (ProtoCommands$Request) GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static ProtoCommands$Request parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return (ProtoCommands$Request) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Hands the builder to the base class; memoizedIsInitialized still starts at -1 through its
     * field initializer.
     */
    private ProtoCommands$Request(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets each field to its default; the non-zero ones are updateInputModeFromSurroundingText_
     * true, availableEmojiCarrier_ and emojiRewriterCapability_ 1, candidatePageSize_ 9, and
     * keyboardName_ the empty String. Presence bits stay clear.
     */
    private ProtoCommands$Request() {
        zeroQuerySuggestion_ = false;
        mixedConversion_ = false;
        specialRomanjiTable_ = 0;
        spaceOnAlphanumeric_ = 0;
        keyboardName_ = "";
        updateInputModeFromSurroundingText_ = true;
        kanaModifierInsensitiveConversion_ = false;
        autoPartialSuggestion_ = false;
        availableEmojiCarrier_ = 1;
        emojiRewriterCapability_ = 1;
        crossingEdgeBehavior_ = 0;
        languageAwareInput_ = 0;
        candidatePageSize_ = 9;
        candidatesSizeLimit_ = 0;
    }

    /**
     * Routes through toBuilder on the default instance, which yields a fresh builder without
     * merging anything.
     */
    public static RequestBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }
    /**
     * Starts from the fresh builder that defaultInstance.toBuilder returns and merges prototype
     * into it.
     */
    public static RequestBuilder newBuilder(ProtoCommands$Request prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    @Override
    public RequestBuilder toBuilder() {
        // Merging the default instance would add nothing, so that case returns an empty builder
        // directly; any other instance is merged into a new one.
        return this == defaultInstance
                ? new RequestBuilder(null) : new RequestBuilder(null).mergeFrom(this);
    }

    @Override
    public RequestBuilder newBuilderForType() {
        return newBuilder();
    }

    @java.lang.Override
    public RequestBuilder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The new builder is tied to parent and starts empty; unlike newBuilderForType() it does
        // not go through toBuilder.
        RequestBuilder builder = new RequestBuilder(parent, null);
        return builder;
    }

    public static ProtoCommands$Request parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return (ProtoCommands$Request) PARSER.parseFrom(data);
    }

    public static ProtoCommands$Request parseFrom(ByteString data,
                                    ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return (ProtoCommands$Request) PARSER.parseFrom(data, extensionRegistry);
    }

    public static Parser parser() {
        return PARSER;
    }

    @java.lang.Override
    public Parser
    getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        // Returns the set built at the end of parsing, which includes enum numbers the parser did
        // not recognize.
        return unknownFields;
    }

    private ProtoCommands$Request(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so every field absent from the input keeps its
        // default.
        this();
        // Collects fields this class does not know, plus out-of-range enum numbers; the finally
        // block builds it into this.unknownFields whatever happens.
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, ORed with the wire type:
                // field 1 as a varint gives 8, and field 7 length-delimited gives 56 | 2 = 58.
                // readTag returns 0 once the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField stores unrecognized fields in unknownFields and
                        // returns false on an end-group tag, which also ends the loop.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A field seen more than once is simply overwritten, so the last occurrence in
                    // the input wins while its presence bit stays set.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        zeroQuerySuggestion_ = input.readBool();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        mixedConversion_ = input.readBool();
                        break;
                    }
                    // Tag 32 is field 4 as a varint. Only numbers that SpecialRomanjiTable.valueOf
                    // recognizes are stored; 5 matches no constant, so it goes to unknown fields
                    // under field 4, the presence bit stays clear and getSpecialRomanjiTable keeps
                    // returning DEFAULT_TABLE.
                    case 32: {
                        int value = input.readEnum();
                        if (SpecialRomanjiTable.valueOf(value) != null) {
                            bitField0_ |= 0x00000004;
                            specialRomanjiTable_ = value;
                        } else {
                            unknownFields.mergeVarintField(4, value);
                        }
                        break;
                    }
                    // Tag 48 is field 6 as a varint; rejected numbers are kept under field 6, just
                    // as for field 4.
                    case 48: {
                        int value = input.readEnum();
                        if (SpaceOnAlphanumeric.valueOf(value) != null) {
                            bitField0_ |= 0x00000008;
                            spaceOnAlphanumeric_ = value;
                        } else {
                            unknownFields.mergeVarintField(6, value);
                        }
                        break;
                    }
                    // Tag 58 is field 7, length-delimited. The bytes are stored without decoding
                    // or UTF-8 checking, and decoding is left to getKeyboardName.
                    case 58: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000010;
                        keyboardName_ = bs;
                        break;
                    }
                    case 64: {
                        bitField0_ |= 0x00000020;
                        updateInputModeFromSurroundingText_ = input.readBool();
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000040;
                        kanaModifierInsensitiveConversion_ = input.readBool();
                        break;
                    }
                    case 80: {
                        bitField0_ |= 0x00000080;
                        autoPartialSuggestion_ = input.readBool();
                        break;
                    }
                    // Unlike the enum cases, fields 11 and 12 accept any int32, including values
                    // such as 3 that match no single EmojiCarrierType or RewriterCapability
                    // constant.
                    case 88: {
                        bitField0_ |= 0x00000100;
                        availableEmojiCarrier_ = input.readInt32();
                        break;
                    }
                    case 96: {
                        bitField0_ |= 0x00000200;
                        emojiRewriterCapability_ = input.readInt32();
                        break;
                    }
                    case 104: {
                        int value = input.readEnum();
                        if (CrossingEdgeBehavior.valueOf(value) != null) {
                            bitField0_ |= 0x00000400;
                            crossingEdgeBehavior_ = value;
                        } else {
                            unknownFields.mergeVarintField(13, value);
                        }
                        break;
                    }
                    case 112: {
                        int value = input.readEnum();
                        if (LanguageAwareInputBehavior.valueOf(value) != null) {
                            bitField0_ |= 0x00000800;
                            languageAwareInput_ = value;
                        } else {
                            unknownFields.mergeVarintField(14, value);
                        }
                        break;
                    }
                    // Tag 120 is field 15; the bytes 0x78 0x05 set candidatePageSize_ to 5 and bit
                    // 0x1000.
                    case 120: {
                        bitField0_ |= 0x00001000;
                        candidatePageSize_ = input.readInt32();
                        break;
                    }
                    // Tag 128 is field 16, whose tag needs two varint bytes (0x80 0x01) because
                    // 128 does not fit in seven bits.
                    case 128: {
                        bitField0_ |= 0x00002000;
                        candidatesSizeLimit_ = input.readInt32();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers can inspect what was decoded before
            // the error; the finally block still installs its unknown fields.
            e.setUnfinishedMessage(this);
            throw e;
        } catch (IOException e) {
            // Other I/O failures are wrapped, so this constructor throws only
            // InvalidProtocolBufferException.
            InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
            wrapped.setUnfinishedMessage(this);
            throw wrapped;
        } finally {
            // Runs on success and on failure alike, so a message built by this constructor has its
            // unknown fields set either way.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The constants are distinct bits, CONVERSION 1, PREDICTION 2 and SUGGESTION 4, with ALL equal
     * to 1|2|4 = 7. forNumber recognizes only these five exact numbers, so a combination such as 3
     * yields null.
     */
    public enum RewriterCapability implements com.google.protobuf.ProtocolMessageEnum {
        NOT_AVAILABLE(0),
        CONVERSION(1),
        PREDICTION(2),
        SUGGESTION(4),
        ALL(7),;

        /**
         * A copy of values() in declaration order; valueOf(EnumValueDescriptor) indexes it by
         * descriptor position.
         */
        public static final RewriterCapability[] VALUES = values();
        public static final RewriterCapabilityMap valueMap;
        private final int value;

        private RewriterCapability(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static RewriterCapability valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside the list; the stream constructor reaches this
         * through valueOf(int) and treats null as an unrecognized value.
         */
        public static RewriterCapability forNumber(int value) {
            switch (value) {
                case 0: return NOT_AVAILABLE;
                case 1: return CONVERSION;
                case 2: return PREDICTION;
                case 4: return SUGGESTION;
                case 7: return ALL;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return valueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            // Uses ordinal() as the index into the descriptor's values, which relies on the
            // constants being declared in the same order as the descriptor lists them.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 3 among the message's nested enum types; each enum here reads its own fixed
            // position from 0 to 5.
            return (Descriptors.EnumDescriptor)
                    ProtoCommands$Request.getDescriptor().getEnumTypes().get(3);
        }

        public static RewriterCapability valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // desc.getIndex() is used as a position in VALUES, which follows declaration order, so the
            // constants must not be reordered.
            return VALUES[desc.getIndex()];
        }

        static {
            valueMap = new RewriterCapabilityMap();
        }
    }

    /**
     * Four single-bit constants 1, 2, 4 and 8; no constant is numbered 0, so forNumber(0) returns
     * null.
     */
    public enum EmojiCarrierType implements com.google.protobuf.ProtocolMessageEnum {
        UNICODE_EMOJI(1),
        DOCOMO_EMOJI(2),
        SOFTBANK_EMOJI(4),
        KDDI_EMOJI(8),;

        public static final EmojiCarrierType[] VALUES = values();
        public static final EmojiCarrierTypeMap valueMap;
        private final int value;

        private EmojiCarrierType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static EmojiCarrierType valueOf(int value) {
            return forNumber(value);
        }

        public static EmojiCarrierType forNumber(int value) {
            switch (value) {
                case 1: return UNICODE_EMOJI;
                case 2: return DOCOMO_EMOJI;
                case 4: return SOFTBANK_EMOJI;
                case 8: return KDDI_EMOJI;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return valueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 2 among the message's nested enum types.
            return (Descriptors.EnumDescriptor)
                    ProtoCommands$Request.getDescriptor().getEnumTypes().get(2);
        }

        public static EmojiCarrierType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        static {
            valueMap = new EmojiCarrierTypeMap();
        }
    }

    /**
     * Two constants numbered 0 and 1; getCrossingEdgeBehavior falls back to DO_NOTHING for any
     * other stored number.
     */
    public enum CrossingEdgeBehavior implements com.google.protobuf.ProtocolMessageEnum {
        DO_NOTHING(0),
        COMMIT_WITHOUT_CONSUMING(1),;

        public static final CrossingEdgeBehavior[] VALUES = values();
        public static final CrossingEdgeBehaviorMap valueMap;
        private final int value;

        private CrossingEdgeBehavior(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static CrossingEdgeBehavior valueOf(int value) {
            return forNumber(value);
        }

        public static CrossingEdgeBehavior forNumber(int value) {
            switch (value) {
                case 0: return DO_NOTHING;
                case 1: return COMMIT_WITHOUT_CONSUMING;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return valueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 4 among the message's nested enum types.
            return (Descriptors.EnumDescriptor)
                    ProtoCommands$Request.getDescriptor().getEnumTypes().get(4);
        }

        public static CrossingEdgeBehavior valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        static {
            valueMap = new CrossingEdgeBehaviorMap();
        }
    }

    @Override
    public boolean getZeroQuerySuggestion() {
        return zeroQuerySuggestion_;
    }

    /**
     * Declaration order differs from numeric order: the OBSOLETE constants come last even though
     * their numbers (12, 15, 18, 21, 32) fall between the others. VALUES, ordinal() and descriptor
     * indexes all follow declaration order, so moving or inserting a constant changes what
     * getValueDescriptor and valueOf(EnumValueDescriptor) return.
     */
    public enum SpecialRomanjiTable implements com.google.protobuf.ProtocolMessageEnum {
        DEFAULT_TABLE(0),
        TWELVE_KEYS_TO_HIRAGANA(10),
        TWELVE_KEYS_TO_HALFWIDTHASCII(11),
        FLICK_TO_HIRAGANA(13),
        FLICK_TO_HALFWIDTHASCII(14),
        TOGGLE_FLICK_TO_HIRAGANA(16),
        TOGGLE_FLICK_TO_HALFWIDTHASCII(17),
        QWERTY_MOBILE_TO_HIRAGANA(20),
        QWERTY_MOBILE_TO_HALFWIDTHASCII(22),
        GODAN_TO_HIRAGANA(30),
        GODAN_TO_HALFWIDTHASCII(31),
        NOTOUCH_TO_HIRAGANA(40),
        NOTOUCH_TO_HALFWIDTHASCII(41),
        IOS_TO_NUMBER(50),
        TOGGLE_IOS_TO_HALFWIDTHASCII(60),
        FLICK_IOS_TO_HALFWIDTHASCII(70),
        OBSOLETE_TWELVE_KEYS_TO_NUMBER(12),
        OBSOLETE_FLICK_TO_NUMBER(15),
        OBSOLETE_GODAN_TO_NUMBER(32),
        OBSOLETE_QWERTY_MOBILE_TO_HIRAGANA_NUMBER(21),
        OBSOLETE_TOGGLE_FLICK_TO_NUMBER(18),;

        public static final SpecialRomanjiTable[] VALUES = values();
        public static final SpecialRomanjiTableValueMap valueMap;
        private final int value;

        private SpecialRomanjiTable(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static SpecialRomanjiTable valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Lookup goes by number and does not depend on declaration order; 12 returns
         * OBSOLETE_TWELVE_KEYS_TO_NUMBER and 19 returns null.
         */
        public static SpecialRomanjiTable forNumber(int value) {
            switch (value) {
                case 0: return DEFAULT_TABLE;
                case 10: return TWELVE_KEYS_TO_HIRAGANA;
                case 11: return TWELVE_KEYS_TO_HALFWIDTHASCII;
                case 13: return FLICK_TO_HIRAGANA;
                case 14: return FLICK_TO_HALFWIDTHASCII;
                case 15: return OBSOLETE_FLICK_TO_NUMBER;
                case 16: return TOGGLE_FLICK_TO_HIRAGANA;
                case 17: return TOGGLE_FLICK_TO_HALFWIDTHASCII;
                case 18: return OBSOLETE_TOGGLE_FLICK_TO_NUMBER;
                case 20: return QWERTY_MOBILE_TO_HIRAGANA;
                case 21: return OBSOLETE_QWERTY_MOBILE_TO_HIRAGANA_NUMBER;
                case 22: return QWERTY_MOBILE_TO_HALFWIDTHASCII;
                case 30: return GODAN_TO_HIRAGANA;
                case 31: return GODAN_TO_HALFWIDTHASCII;
                case 32: return OBSOLETE_GODAN_TO_NUMBER;
                case 40: return NOTOUCH_TO_HIRAGANA;
                case 41: return NOTOUCH_TO_HALFWIDTHASCII;
                case 12: return OBSOLETE_TWELVE_KEYS_TO_NUMBER;
                case 50: return IOS_TO_NUMBER;
                case 60: return TOGGLE_IOS_TO_HALFWIDTHASCII;
                case 70: return FLICK_IOS_TO_HALFWIDTHASCII;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return valueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 0 among the message's nested enum types.
            return (Descriptors.EnumDescriptor)
                    ProtoCommands$Request.getDescriptor().getEnumTypes().get(0);
        }

        public static SpecialRomanjiTable valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        static {
            valueMap = new SpecialRomanjiTableValueMap();
        }
    }

    /**
     * Three constants numbered 0 to 2; getSpaceOnAlphanumeric falls back to the 0 constant for
     * unrecognized stored numbers.
     */
    public enum SpaceOnAlphanumeric implements com.google.protobuf.ProtocolMessageEnum {
        SPACE_OR_CONVERT_KEEPING_COMPOSITION(0),
        SPACE_OR_CONVERT_COMMITING_COMPOSITION(1),
        COMMIT(2),;

        public static final SpaceOnAlphanumeric[] VALUES = values();
        public static final SpaceOnAlphanumericValueMap valueMap;
        private final int value;

        private SpaceOnAlphanumeric(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static SpaceOnAlphanumeric valueOf(int value) {
            return forNumber(value);
        }

        public static SpaceOnAlphanumeric forNumber(int value) {
            switch (value) {
                case 0: return SPACE_OR_CONVERT_KEEPING_COMPOSITION;
                case 1: return SPACE_OR_CONVERT_COMMITING_COMPOSITION;
                case 2: return COMMIT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return valueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 1 among the message's nested enum types.
            return (Descriptors.EnumDescriptor)
                    ProtoCommands$Request.getDescriptor().getEnumTypes().get(1);
        }

        public static SpaceOnAlphanumeric valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        static {
            valueMap = new SpaceOnAlphanumericValueMap();
        }
    }

    @Override
    public boolean getMixedConversion() {
        return mixedConversion_;
    }

    @java.lang.Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and every call returns true; the cache
        // only skips the assignment on later calls.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * The 0 constant is the one getLanguageAwareInput returns when the stored number is not
     * recognized.
     */
    public enum LanguageAwareInputBehavior implements com.google.protobuf.ProtocolMessageEnum {
        DEFAULT_LANGUAGE_AWARE_BEHAVIOR(0),
        NO_LANGUAGE_AWARE_INPUT(1),
        LANGUAGE_AWARE_SUGGESTION(2),;

        public static final LanguageAwareInputBehavior[] VALUES = values();
        public static final LanguageAwareInputBehaviorMap valueMap;
        private final int value;

        private LanguageAwareInputBehavior(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** @deprecated Use {@link #forNumber(int)} instead. */
        @Deprecated
        public static LanguageAwareInputBehavior valueOf(int value) {
            return forNumber(value);
        }

        public static LanguageAwareInputBehavior forNumber(int value) {
            switch (value) {
                case 0: return DEFAULT_LANGUAGE_AWARE_BEHAVIOR;
                case 1: return NO_LANGUAGE_AWARE_INPUT;
                case 2: return LANGUAGE_AWARE_SUGGESTION;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap
        internalGetValueMap() {
            return valueMap;
        }

        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // Position 5 among the message's nested enum types.
            return (Descriptors.EnumDescriptor)
                    ProtoCommands$Request.getDescriptor().getEnumTypes().get(5);
        }

        public static LanguageAwareInputBehavior valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        static {
            valueMap = new LanguageAwareInputBehaviorMap();
        }
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // A shared table that links descriptor fields to the accessors of this class and
        // RequestBuilder for reflection; ensureFieldAccessorsInitialized is called on every use so
        // the table is ready before it is returned.
        GeneratedMessageV3.FieldAccessorTable table =
                FileDescriptorHolder.requestFieldAccessorTable;
        table.ensureFieldAccessorsInitialized(
                ProtoCommands$Request.class, RequestBuilder.class);
        return table;
    }

    @Override
    public boolean getUpdateInputModeFromSurroundingText() {
        return updateInputModeFromSurroundingText_;
    }

    @Override
    public ProtoCommands$Request getDefaultInstanceForType() {
        return defaultInstance;
    }

    @java.lang.Override
    public boolean getKanaModifierInsensitiveConversion() {
        return kanaModifierInsensitiveConversion_;
    }

    @Override
    public boolean hasZeroQuerySuggestion() {
        // has-methods report whether the field was present; get-methods return a value either way,
        // so getZeroQuerySuggestion is false both when the field is absent and when it is
        // explicitly false.
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }

    @Override
    public int getAvailableEmojiCarrier() {
        // Returns the raw int, which may be any int32 read from input; no conversion to
        // EmojiCarrierType happens here.
        return availableEmojiCarrier_;
    }

    @Override
    public int getEmojiRewriterCapability() {
        return emojiRewriterCapability_;
    }

    @Override
    public boolean getAutoPartialSuggestion() {
        return autoPartialSuggestion_;
    }

    @Override
    public int getCandidatePageSize() {
        return candidatePageSize_;
    }

    @Override
    public int getCandidatesSizeLimit() {
        return candidatesSizeLimit_;
    }

    @Override
    public CrossingEdgeBehavior getCrossingEdgeBehavior() {
        // valueOf returns null for numbers without a constant, and the getter then reports the 0
        // constant instead of null, so callers must use hasCrossingEdgeBehavior to tell absence
        // apart.
        CrossingEdgeBehavior result = CrossingEdgeBehavior.valueOf(crossingEdgeBehavior_);
        return result == null ? CrossingEdgeBehavior.DO_NOTHING : result;
    }

    @Override
    public LanguageAwareInputBehavior getLanguageAwareInput() {
        LanguageAwareInputBehavior result = LanguageAwareInputBehavior.valueOf(languageAwareInput_);
        return result == null ? LanguageAwareInputBehavior.DEFAULT_LANGUAGE_AWARE_BEHAVIOR : result;
    }

    @Override
    public SpaceOnAlphanumeric getSpaceOnAlphanumeric() {
        SpaceOnAlphanumeric result = SpaceOnAlphanumeric.valueOf(spaceOnAlphanumeric_);
        return result == null ? SpaceOnAlphanumeric.SPACE_OR_CONVERT_KEEPING_COMPOSITION : result;
    }

    @Override
    public SpecialRomanjiTable getSpecialRomanjiTable() {
        // Same fallback pattern: an unrecognized number yields DEFAULT_TABLE.
        SpecialRomanjiTable result = SpecialRomanjiTable.valueOf(specialRomanjiTable_);
        return result == null ? SpecialRomanjiTable.DEFAULT_TABLE : result;
    }

    @Override
    public java.lang.String getKeyboardName() {
        java.lang.Object ref = keyboardName_;
        if (ref instanceof java.lang.String) {
            return (java.lang.String) ref;
        }
        // The bytes are decoded on every call, and the String is cached back only when bs.isValidUtf8()
        // returns true; otherwise the ByteString stays in place.
        ByteString bs = (ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            keyboardName_ = s;
        }
        return s;
    }

    @Override
    public ByteString
    getKeyboardNameBytes() {
        // Encodes a cached String to UTF-8 and stores the ByteString in its place, so a later
        // getKeyboardName decodes it again; a ByteString already present is returned as it is.
        java.lang.Object ref = keyboardName_;
        if (ref instanceof java.lang.String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (java.lang.String) ref);
            keyboardName_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    @Override
    public boolean hasMixedConversion() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }

    @Override
    public boolean hasSpecialRomanjiTable() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }

    @Override
    public boolean hasSpaceOnAlphanumeric() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }

    @Override
    public boolean hasKeyboardName() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }

    @Override
    public boolean hasUpdateInputModeFromSurroundingText() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }

    @Override
    public boolean hasKanaModifierInsensitiveConversion() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }

    @Override
    public boolean hasAutoPartialSuggestion() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }

    @Override
    public boolean hasAvailableEmojiCarrier() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }

    @Override
    public boolean hasEmojiRewriterCapability() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }

    @Override
    public boolean hasCrossingEdgeBehavior() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }

    @Override
    public boolean hasLanguageAwareInput() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }

    @Override
    public boolean hasCandidatePageSize() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }

    @Override
    public boolean hasCandidatesSizeLimit() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Emits only fields whose presence bit is set, in ascending field-number order; a message
        // with no bits set and no unknown fields writes nothing.
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            output.writeBool(1, zeroQuerySuggestion_);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            output.writeBool(2, mixedConversion_);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            // Enum fields are written as int32 varints of their raw numbers; computeEnumSize in
            // the size pass counts the same varint length, so the two passes agree.
            output.writeInt32(4, specialRomanjiTable_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            output.writeInt32(6, spaceOnAlphanumeric_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            // Accepts keyboardName_ in either form, writing a String as UTF-8 and a ByteString as
            // its raw bytes.
            GeneratedMessageV3.writeString(output, 7, keyboardName_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            output.writeBool(8, updateInputModeFromSurroundingText_);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            output.writeBool(9, kanaModifierInsensitiveConversion_);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            output.writeBool(10, autoPartialSuggestion_);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            output.writeInt32(11, availableEmojiCarrier_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            output.writeInt32(12, emojiRewriterCapability_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            output.writeInt32(13, crossingEdgeBehavior_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            output.writeInt32(14, languageAwareInput_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            output.writeInt32(15, candidatePageSize_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            output.writeInt32(16, candidatesSizeLimit_);
        }
        // Unknown fields, including rejected enum numbers, are appended after all known fields, so
        // they survive a parse-and-write round trip, though not necessarily in their original
        // position.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call; after that the stored total is returned without
        // recounting.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) == 0x00000001) {
            // A bool always encodes as one byte, so passing true instead of the value gives the
            // same size: one tag byte plus one value byte makes 2 for field 1.
            size += CodedOutputStream.computeBoolSize(1, true);
        }
        if ((bitField0_ & 0x00000002) == 0x00000002) {
            size += CodedOutputStream.computeBoolSize(2, true);
        }
        if ((bitField0_ & 0x00000004) == 0x00000004) {
            // For example, field 4 holding 20 costs one tag byte plus one value byte.
            size += CodedOutputStream.computeEnumSize(4, specialRomanjiTable_);
        }
        if ((bitField0_ & 0x00000008) == 0x00000008) {
            size += CodedOutputStream.computeEnumSize(6, spaceOnAlphanumeric_);
        }
        if ((bitField0_ & 0x00000010) == 0x00000010) {
            size += GeneratedMessageV3.computeStringSize(7, keyboardName_);
        }
        if ((bitField0_ & 0x00000020) == 0x00000020) {
            size += CodedOutputStream.computeBoolSize(8, true);
        }
        if ((bitField0_ & 0x00000040) == 0x00000040) {
            size += CodedOutputStream.computeBoolSize(9, true);
        }
        if ((bitField0_ & 0x00000080) == 0x00000080) {
            size += CodedOutputStream.computeBoolSize(10, true);
        }
        if ((bitField0_ & 0x00000100) == 0x00000100) {
            // A negative int32 is sign-extended to ten varint bytes, so computeInt32Size(11, -1)
            // is 11 while computeInt32Size(11, 1) is 2.
            size += CodedOutputStream.computeInt32Size(11, availableEmojiCarrier_);
        }
        if ((bitField0_ & 0x00000200) == 0x00000200) {
            size += CodedOutputStream.computeInt32Size(12, emojiRewriterCapability_);
        }
        if ((bitField0_ & 0x00000400) == 0x00000400) {
            size += CodedOutputStream.computeEnumSize(13, crossingEdgeBehavior_);
        }
        if ((bitField0_ & 0x00000800) == 0x00000800) {
            size += CodedOutputStream.computeEnumSize(14, languageAwareInput_);
        }
        if ((bitField0_ & 0x00001000) == 0x00001000) {
            size += CodedOutputStream.computeInt32Size(15, candidatePageSize_);
        }
        if ((bitField0_ & 0x00002000) == 0x00002000) {
            // Field 16's tag takes two bytes, so a value of 5 costs 2 + 1 = 3 bytes, against 2
            // bytes for field 15 holding 9.
            size += CodedOutputStream.computeInt32Size(16, candidatesSizeLimit_);
        }
        // Adds the bytes that writeTo appends for unknown fields.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of other types get the base-class comparison instead of a plain false.
        if (!(obj instanceof ProtoCommands$Request)) {
            return super.equals(obj);
        }
        ProtoCommands$Request other = (ProtoCommands$Request) obj;

        boolean result = true;
        // Presence must match before values are compared, so a message that sets candidatePageSize
        // to 9 explicitly differs from one that left it out, even though both getters return 9.
        result = result && (hasZeroQuerySuggestion() == other.hasZeroQuerySuggestion());
        if (hasZeroQuerySuggestion()) {
            result = result && (getZeroQuerySuggestion() == other.getZeroQuerySuggestion());
        }
        result = result && (hasMixedConversion() == other.hasMixedConversion());
        if (hasMixedConversion()) {
            result = result && (getMixedConversion() == other.getMixedConversion());
        }
        result = result && (hasSpecialRomanjiTable() == other.hasSpecialRomanjiTable());
        if (hasSpecialRomanjiTable()) {
            // Enum fields compare their raw stored numbers, not the constants.
            result = result && (specialRomanjiTable_ == other.specialRomanjiTable_);
        }
        result = result && (hasSpaceOnAlphanumeric() == other.hasSpaceOnAlphanumeric());
        if (hasSpaceOnAlphanumeric()) {
            result = result && (spaceOnAlphanumeric_ == other.spaceOnAlphanumeric_);
        }
        result = result && (hasKeyboardName() == other.hasKeyboardName());
        if (hasKeyboardName()) {
            // Compares decoded text, so a String on one side and a matching ByteString on the
            // other still count as equal; as a side effect, this call may cache the decoded
            // String.
            result = result && getKeyboardName().equals(other.getKeyboardName());
        }
        result = result && (hasUpdateInputModeFromSurroundingText()
                == other.hasUpdateInputModeFromSurroundingText());
        if (hasUpdateInputModeFromSurroundingText()) {
            result = result && (getUpdateInputModeFromSurroundingText()
                    == other.getUpdateInputModeFromSurroundingText());
        }
        result = result && (hasKanaModifierInsensitiveConversion()
                == other.hasKanaModifierInsensitiveConversion());
        if (hasKanaModifierInsensitiveConversion()) {
            result = result && (getKanaModifierInsensitiveConversion()
                    == other.getKanaModifierInsensitiveConversion());
        }
        result = result && (hasAutoPartialSuggestion() == other.hasAutoPartialSuggestion());
        if (hasAutoPartialSuggestion()) {
            result = result && (getAutoPartialSuggestion() == other.getAutoPartialSuggestion());
        }
        result = result && (hasAvailableEmojiCarrier() == other.hasAvailableEmojiCarrier());
        if (hasAvailableEmojiCarrier()) {
            result = result && (getAvailableEmojiCarrier() == other.getAvailableEmojiCarrier());
        }
        result = result && (hasEmojiRewriterCapability() == other.hasEmojiRewriterCapability());
        if (hasEmojiRewriterCapability()) {
            result = result && (getEmojiRewriterCapability() == other.getEmojiRewriterCapability());
        }
        result = result && (hasCrossingEdgeBehavior() == other.hasCrossingEdgeBehavior());
        if (hasCrossingEdgeBehavior()) {
            result = result && (crossingEdgeBehavior_ == other.crossingEdgeBehavior_);
        }
        result = result && (hasLanguageAwareInput() == other.hasLanguageAwareInput());
        if (hasLanguageAwareInput()) {
            result = result && (languageAwareInput_ == other.languageAwareInput_);
        }
        result = result && (hasCandidatePageSize() == other.hasCandidatePageSize());
        if (hasCandidatePageSize()) {
            result = result && (getCandidatePageSize() == other.getCandidatePageSize());
        }
        result = result && (hasCandidatesSizeLimit() == other.hasCandidatesSizeLimit());
        if (hasCandidatesSizeLimit()) {
            result = result && (getCandidatesSizeLimit() == other.getCandidatesSizeLimit());
        }
        // Unknown fields take part, so two messages that differ only in a rejected enum number are
        // unequal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode uses 0 to mark a hash that has not been computed.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // The descriptor's hash seeds the value, so messages of different types with matching
        // field contents tend to hash differently.
        hash = 779 + getDescriptorForType().hashCode();
        // Each present field mixes its field number and value into the hash.
        if (hasZeroQuerySuggestion()) {
            hash = (hash * 37 + 1) * 53 + Internal.hashBoolean(getZeroQuerySuggestion());
        }
        if (hasMixedConversion()) {
            hash = (hash * 37 + 2) * 53 + Internal.hashBoolean(getMixedConversion());
        }
        if (hasSpecialRomanjiTable()) {
            // Enum fields contribute their raw numbers, and only present fields take part, which
            // keeps hashCode consistent with equals.
            hash = (hash * 37 + 4) * 53 + specialRomanjiTable_;
        }
        if (hasSpaceOnAlphanumeric()) {
            hash = (hash * 37 + 6) * 53 + spaceOnAlphanumeric_;
        }
        if (hasKeyboardName()) {
            // getKeyboardName may decode the stored bytes here, so the String hash is the same
            // whichever form is stored.
            hash = (hash * 37 + 7) * 53 + getKeyboardName().hashCode();
        }
        if (hasUpdateInputModeFromSurroundingText()) {
            hash = (hash * 37 + 8) * 53
                    + Internal.hashBoolean(getUpdateInputModeFromSurroundingText());
        }
        if (hasKanaModifierInsensitiveConversion()) {
            hash = (hash * 37 + 9) * 53
                    + Internal.hashBoolean(getKanaModifierInsensitiveConversion());
        }
        if (hasAutoPartialSuggestion()) {
            hash = (hash * 37 + 10) * 53 + Internal.hashBoolean(getAutoPartialSuggestion());
        }
        if (hasAvailableEmojiCarrier()) {
            hash = (hash * 37 + 11) * 53 + getAvailableEmojiCarrier();
        }
        if (hasEmojiRewriterCapability()) {
            hash = (hash * 37 + 12) * 53 + getEmojiRewriterCapability();
        }
        if (hasCrossingEdgeBehavior()) {
            hash = (hash * 37 + 13) * 53 + crossingEdgeBehavior_;
        }
        if (hasLanguageAwareInput()) {
            hash = (hash * 37 + 14) * 53 + languageAwareInput_;
        }
        if (hasCandidatePageSize()) {
            hash = (hash * 37 + 15) * 53 + getCandidatePageSize();
        }
        if (hasCandidatesSizeLimit()) {
            hash = (hash * 37 + 16) * 53 + getCandidatesSizeLimit();
        }
        // Unknown fields are mixed in last, matching their role in equals; all the int arithmetic
        // wraps on overflow.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }
}
