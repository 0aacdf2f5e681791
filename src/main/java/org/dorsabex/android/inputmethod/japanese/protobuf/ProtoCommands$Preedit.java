/*
 * Defines a protocol buffer message with an optional cursor, a repeated list of Segment groups and
 * an optional highlighted position, plus the nested Segment message, which has annotation, value,
 * value length and key fields. Instances come from private stream constructors that read tags in a
 * loop, set a presence bit in bitField0_ for each field read, and keep unrecognized tags as
 * unknown fields. The static parseFrom overloads go through the shared parser objects, and
 * toBuilder or newBuilder produce builders. writeTo emits only present fields in field-number
 * order, then unknown fields. getSerializedSize, hashCode and isInitialized cache their results on
 * the instance.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.PreeditParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Top-level message. Reading goes through the private stream constructor and writing through
 * writeTo. equals, hashCode and getSerializedSize all apply the same presence rules: bitField0_
 * for the two numeric fields, and non-emptiness for the segment list.
 */
public final class ProtoCommands$Preedit extends GeneratedMessageV3 implements PreeditOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message built by the private no-argument constructor, with no presence bits, an
     * empty segment list and zeroed numbers. newBuilder starts from it and
     * getDefaultInstanceForType returns it.
     */
    public static final ProtoCommands$Preedit defaultInstance = new ProtoCommands$Preedit();
    /**
     * Single parser instance used by every static parseFrom overload, by parser() and by
     * getParserForType.
     */
    public static final PreeditParser parser = new PreeditParser();
    /**
     * Cached isInitialized verdict: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Wire field 1, read and written as an unsigned 32-bit varint. It is meaningful only when bit
     * 1 of bitField0_ is set; otherwise it keeps the default 0.
     */
    int cursor_;
    /**
     * Wire field 2, repeated and encoded as groups rather than length-delimited messages. It stays
     * the shared empty list when no segment tag is read.
     */
    List<Segment> segment_;
    /**
     * Wire field 3, an unsigned varint that counts as present only when bit 2 of bitField0_ is
     * set.
     */
    int highlightedPosition_;
    /**
     * Presence bits: 1 marks cursor_ and 2 marks highlightedPosition_. The segment list needs no
     * bit, because an empty list means absent.
     */
    int bitField0_;

    /**
     * Nested message read and written as a group inside the outer message. Annotation, value and
     * value length are required by isInitialized, while key is optional. Both text fields stay as
     * raw bytes until first asked for as a String.
     */
    public static final class Segment extends GeneratedMessageV3 implements SegmentOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty Segment with no presence bits set, annotation 0 and empty strings.
         * newBuilder starts from it.
         */
        public static final Segment defaultInstance = new Segment();
        public static final SegmentParser parser = new SegmentParser();
        /**
         * Cached isInitialized verdict: -1 means unknown, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Wire field 3, holding the enum number. The parser stores a number here only when
         * Annotation recognizes it, so a parsed value is always 0, 1 or 2.
         */
        int annotation_;
        /**
         * Wire field 4. Holds either the ByteString as read or a decoded String, and getValue and
         * getValueBytes swap it lazily. The field is volatile so that a form written by one thread
         * is seen by others.
         */
        volatile Object value_;
        /**
         * Wire field 5, an unsigned 32-bit varint.
         */
        int valueLength_;
        /**
         * Wire field 6, using the same String-or-ByteString scheme as value_.
         */
        volatile Object key_;
        /**
         * Presence bits: 1 for annotation, 2 for value, 4 for valueLength and 8 for key.
         */
        int bitField0_;

        /**
         * Annotation numbers on the wire are 0 for NONE, 1 for UNDERLINE and 2 for HIGHLIGHT. Any
         * other number yields null from forNumber and is treated as unrecognized.
         */
        public enum Annotation implements ProtocolMessageEnum {
            NONE(0),
            UNDERLINE(1),
            HIGHLIGHT(2);

            public static final AnnotationValueMap VALUE_MAP = new AnnotationValueMap();
            /**
             * values() returns a fresh array on every call, so the array is cached once for the
             * index lookup in valueOf(EnumValueDescriptor).
             */
            public static final Annotation[] VALUE_ARRAY = values();
            private final int value;

            Annotation(int value) {
                this.value = value;
            }

            /**
             * Maps a wire number to a constant with explicit checks. Any number other than 0, 1 or
             * 2 returns null; for example, 7 gives null.
             */
            public static Annotation forNumber(int number) {
                if (number == 0) {
                    return NONE;
                }
                if (number == 1) {
                    return UNDERLINE;
                }
                if (number != 2) {
                    return null;
                }
                return HIGHLIGHT;
            }

            public static final EnumDescriptor getDescriptor() {
                // This enum's descriptor is the first enum type declared inside the Segment
                // descriptor.
                return (EnumDescriptor) Segment.getDescriptor().getEnumTypes().get(0);
            }

            public static EnumLiteMap<Annotation> internalGetValueMap() {
                return VALUE_MAP;
            }

            public static Annotation valueOf(EnumValueDescriptor enumValueDescriptor) {
                // The index lookup assumes the declared order NONE, UNDERLINE, HIGHLIGHT matches
                // the descriptor's value order. A descriptor from another enum type is rejected
                // with IllegalArgumentException.
                if (enumValueDescriptor.getType() == getDescriptor()) {
                    return VALUE_ARRAY[enumValueDescriptor.getIndex()];
                }
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }

            public final EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            @Override // com.google.protobuf.Internal.EnumLite
            public final int getNumber() {
                return this.value;
            }

            @Override // com.google.protobuf.ProtocolMessageEnum
            public final EnumValueDescriptor getValueDescriptor() {
                // Uses ordinal() as the index into the descriptor's value list, which relies on
                // the same order correspondence as valueOf.
                return (EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }

            @Deprecated
            public static Annotation valueOf(int number) {
                // Plain alias of forNumber. This is the overload that getAnnotation and the parser
                // call.
                return forNumber(number);
            }
        }

        // The descriptor assigner argument only distinguishes this constructor.
        public Segment(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner descriptorAssigner) {
            this(builder);
        }

        private Segment(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static Segment getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptor getDescriptor() {
            return FileDescriptorHolder.segmentDescriptor;
        }

        public static SegmentBuilder newBuilder() {
            // For the default instance, toBuilder returns a fresh empty builder without a merge
            // step.
            return defaultInstance.toBuilder();
        }

        public static Segment parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes as one Segment, so
            // several segments can follow each other on one stream.
            return (Segment) GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistry);
        }

        public static Segment parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Segment) parser.parseFrom(data, extensionRegistry);
        }

        @Override
        public Annotation getAnnotation() {
            // valueOf(int) returns null for unrecognized numbers, and NONE replaces that null.
            // Because an absent annotation keeps 0, it also reads as NONE.
            Annotation annotation = Annotation.valueOf(this.annotation_);
            return annotation == null ? Annotation.NONE : annotation;
        }

        @Override
        public ByteString getKeyBytes() {
            Object obj = this.key_;
            // If the key is still a String, it is encoded to UTF-8 once and the ByteString
            // replaces it, so later calls and writeTo reuse those bytes.
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.key_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        @Override
        public ByteString getValueBytes() {
            Object obj = this.value_;
            // Same one-time encoding as getKeyBytes, applied to value_.
            if (obj instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) obj);
                this.value_ = bytes;
                return bytes;
            }
            return (ByteString) obj;
        }

        public static Segment parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Segment) GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
        }

        public static Segment parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Segment) parser.parseFrom(data);
        }

        public static Segment parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Segment) GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistry);
        }

        public static SegmentBuilder newBuilder(Segment segment) {
            // Copies every field of the given segment into a fresh builder started from the
            // default instance.
            return defaultInstance.toBuilder().mergeFrom(segment);
        }

        public static Segment parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Segment) GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistry);
        }

        @Override
        public String getKey() {
            Object obj = this.key_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            // The bytes are decoded on every call. The String replaces them only when they are
            // valid UTF-8, so invalid bytes stay in key_ exactly as read and are written back
            // unchanged by writeTo.
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.key_ = text;
            }
            return text;
        }

        @Override
        public String getValue() {
            Object obj = this.value_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString byteString = (ByteString) obj;
            // Same lazy decoding as getKey: the String is cached only when the bytes are valid
            // UTF-8, otherwise the raw bytes are kept for serialization.
            String text = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.value_ = text;
            }
            return text;
        }

        public static Segment parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Segment) parser.parseFrom(byteString);
        }

        public static Segment parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Segment) parser.parseFrom(byteString, extensionRegistry);
        }

        public static Segment parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Segment) GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
        }

        public static Segment parseFrom(InputStream inputStream) throws IOException {
            return (Segment) GeneratedMessageV3.parseWithIOException(parser, inputStream);
        }

        public static Parser<Segment> parser() {
            return parser;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Segment)) {
                // A non-Segment argument falls back to the superclass comparison instead of
                // returning false directly.
                return super.equals(obj);
            }
            Segment segment = (Segment) obj;
            // Each field compares presence first and then the value only when present, so a field
            // absent on both sides matches whatever its stored default is. Each result feeds the
            // next boolean, so one mismatch carries through to the end.
            boolean sameAnnotation = hasAnnotation() == segment.hasAnnotation();
            if (hasAnnotation()) {
                sameAnnotation = sameAnnotation && this.annotation_ == segment.annotation_;
            }
            boolean sameValue = sameAnnotation && hasValue() == segment.hasValue();
            if (hasValue()) {
                // Compares decoded text, so a String form and an unconverted ByteString form of
                // the same valid text are equal.
                sameValue = sameValue && getValue().equals(segment.getValue());
            }
            boolean sameValueLength = sameValue && hasValueLength() == segment.hasValueLength();
            if (hasValueLength()) {
                sameValueLength = sameValueLength && getValueLength() == segment.getValueLength();
            }
            boolean sameKey = sameValueLength && hasKey() == segment.hasKey();
            if (hasKey()) {
                sameKey = sameKey && getKey().equals(segment.getKey());
            }
            // Unknown fields take part in equality, so two segments differing only in unrecognized
            // tags are not equal.
            return sameKey && this.unknownFields.equals(segment.unknownFields);
        }

        @Override
        public int getValueLength() {
            return this.valueLength_;
        }

        public Parser<Segment> getParserForType() {
            return parser;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first computation, and later calls return the stored
            // number.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = 0;
            if ((this.bitField0_ & 1) == 1) {
                // Each present field costs its tag plus its payload. For example, annotation 1
                // costs 1+1 = 2 bytes, value "a" costs tag, length and one byte = 3, and
                // valueLength 1 costs 2, for a total of 7 before unknown fields.
                total = 0 + CodedOutputStream.computeEnumSize(3, this.annotation_);
            }
            if ((this.bitField0_ & 2) == 2) {
                total += GeneratedMessageV3.computeStringSize(4, this.value_);
            }
            if ((this.bitField0_ & 4) == 4) {
                total += CodedOutputStream.computeUInt32Size(5, this.valueLength_);
            }
            if ((this.bitField0_ & 8) == 8) {
                total += GeneratedMessageV3.computeStringSize(6, this.key_);
            }
            int serializedSize = total + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasAnnotation() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public boolean hasKey() {
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public boolean hasValue() {
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public boolean hasValueLength() {
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not computed, so a hash that happens to come out as 0 is
            // recomputed on every call.
            int memoizedHash = this.memoizedHashCode;
            if (memoizedHash != 0) {
                return memoizedHash;
            }
            // The descriptor hash is the seed. Each present field mixes in its field number times
            // 37 and then its value times 53, so both which field is set and its value change the
            // result. Absent fields are skipped, consistent with equals.
            int hashCode = getDescriptorForType().hashCode() + 779;
            if (hasAnnotation()) {
                hashCode = (hashCode * 37 + 3) * 53 + this.annotation_;
            }
            if (hasValue()) {
                hashCode = (hashCode * 37 + 4) * 53 + getValue().hashCode();
            }
            if (hasValueLength()) {
                hashCode = (hashCode * 37 + 5) * 53 + getValueLength();
            }
            if (hasKey()) {
                hashCode = (hashCode * 37 + 6) * 53 + getKey().hashCode();
            }
            int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode2;
            return hashCode2;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = FileDescriptorHolder.segmentFieldAccessorTable;
            // Makes sure the shared accessor table is bound to this class and its builder before
            // reflective field access uses it.
            fieldAccessorTable.ensureFieldAccessorsInitialized(Segment.class, SegmentBuilder.class);
            return fieldAccessorTable;
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            // Annotation, value and value length must all be present, while key may be absent. The
            // verdict is cached whichever way it falls.
            if (!hasAnnotation()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasValue()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else if (!hasValueLength()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            } else {
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }
        }

        @Override
        public SegmentBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder attached to the given parent; the second argument is passed as null.
            return new SegmentBuilder(parent, null);
        }

        public SegmentBuilder toBuilder() {
            // The default instance has nothing to copy, so an empty builder is returned without
            // merging.
            if (this == defaultInstance) {
                return new SegmentBuilder(null);
            }
            return new SegmentBuilder(null).mergeFrom(this);
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Writes present fields in field-number order, then unknown fields. getSerializedSize
            // must count exactly these bytes. The annotation number goes out as a varint.
            if ((this.bitField0_ & 1) == 1) {
                codedOutputStream.writeInt32(3, this.annotation_);
            }
            if ((this.bitField0_ & 2) == 2) {
                // writeString accepts either the String or the ByteString form that value_ may
                // hold.
                GeneratedMessageV3.writeString(codedOutputStream, 4, this.value_);
            }
            if ((this.bitField0_ & 4) == 4) {
                codedOutputStream.writeUInt32(5, this.valueLength_);
            }
            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(codedOutputStream, 6, this.key_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageOrBuilder
        public Segment getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        public SegmentBuilder newBuilderForType() {
            return newBuilder();
        }

        public Segment(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry, CommandDescriptorAssigner descriptorAssigner) throws InvalidProtocolBufferException {
            // Public entry point for the parser. The assigner argument is not used, and the actual
            // reading happens in the private constructor below.
            this(codedInputStream, extensionRegistry);
        }

        private Segment() {
            // Defaults for absent fields: annotation 0 (NONE), empty strings and length 0, with
            // every presence bit left clear.
            this.annotation_ = 0;
            this.value_ = "";
            this.valueLength_ = 0;
            this.key_ = "";
        }

        private Segment(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Collects tags this class does not handle, including out-of-range annotation numbers,
            // so that writeTo can emit them again.
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag 0 means end of input. Each tag is the field number shifted left
                        // three bits plus the wire type: 24 is field 3 varint, 34 is field 4
                        // length-delimited, 40 is field 5 varint and 50 is field 6
                        // length-delimited.
                        int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 24) {
                            int rawAnnotation = codedInputStream.readEnum();
                            // Unknown enum numbers are kept as unknown fields.
                            if (Annotation.valueOf(rawAnnotation) == null) {
                                unknownFieldsBuilder.mergeVarintField(3, rawAnnotation);
                            } else {
                                this.bitField0_ |= 1;
                                this.annotation_ = rawAnnotation;
                            }
                        } else if (tag == 34) {
                            // Stored as raw bytes without UTF-8 checking; getValue decodes them on
                            // demand.
                            ByteString valueBytes = codedInputStream.readBytes();
                            this.bitField0_ |= 2;
                            this.value_ = valueBytes;
                        } else if (tag == 40) {
                            this.bitField0_ |= 4;
                            this.valueLength_ = codedInputStream.readUInt32();
                        } else if (tag == 50) {
                            ByteString keyBytes = codedInputStream.readBytes();
                            this.bitField0_ |= 8;
                            this.key_ = keyBytes;
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partially filled message to the exception, so a caller can
                        // inspect what was read before the failure.
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException ioException) {
                        // Other I/O failures are wrapped in InvalidProtocolBufferException, with
                        // the partial message attached in the same way.
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                        invalidProtocolBufferException.setUnfinishedMessage(this);
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable t) {
                    // Even on failure, the unknown fields are built and extensions frozen, so the
                    // partial message carried by the exception is in a finished state.
                    this.unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw t;
                }
            }
            // Finishing step after a normal end of input or an end-group tag.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    // The descriptor assigner argument only distinguishes this constructor.
    public ProtoCommands$Preedit(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner descriptorAssigner) {
        // Builder-based constructor kept apart from the private one by the extra parameter, which
        // is not read.
        this(builder);
    }

    private ProtoCommands$Preedit(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public static ProtoCommands$Preedit getDefaultInstance() {
        return defaultInstance;
    }

    public static final Descriptor getDescriptor() {
        return FileDescriptorHolder.preeditDescriptor;
    }

    public static PreeditBuilder newBuilder() {
        // Starts from the default instance, whose toBuilder returns an empty builder directly.
        return defaultInstance.toBuilder();
    }

    public static ProtoCommands$Preedit parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Reads a varint length prefix and then that many bytes as one message, so a stream can
        // carry several messages in sequence.
        return (ProtoCommands$Preedit) GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream, extensionRegistry);
    }

    public static ProtoCommands$Preedit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoCommands$Preedit) parser.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$Preedit parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ProtoCommands$Preedit) GeneratedMessageV3.parseDelimitedWithIOException(parser, inputStream);
    }

    public static ProtoCommands$Preedit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ProtoCommands$Preedit) parser.parseFrom(data);
    }

    public static ProtoCommands$Preedit parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoCommands$Preedit) GeneratedMessageV3.parseWithIOException(parser, codedInputStream, extensionRegistry);
    }

    public static PreeditBuilder newBuilder(ProtoCommands$Preedit preedit) {
        // Fresh builder with every field of the given message merged in.
        return defaultInstance.toBuilder().mergeFrom(preedit);
    }

    public static ProtoCommands$Preedit parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ProtoCommands$Preedit) GeneratedMessageV3.parseWithIOException(parser, inputStream, extensionRegistry);
    }

    @Override
    public int getCursor() {
        // Returns 0 when the cursor is absent; hasCursor distinguishes an absent cursor from an
        // explicit 0.
        return this.cursor_;
    }

    public static ProtoCommands$Preedit parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (ProtoCommands$Preedit) parser.parseFrom(byteString);
    }

    public static ProtoCommands$Preedit parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoCommands$Preedit) parser.parseFrom(byteString, extensionRegistry);
    }

    public static ProtoCommands$Preedit parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (ProtoCommands$Preedit) GeneratedMessageV3.parseWithIOException(parser, codedInputStream);
    }

    public static ProtoCommands$Preedit parseFrom(InputStream inputStream) throws IOException {
        return (ProtoCommands$Preedit) GeneratedMessageV3.parseWithIOException(parser, inputStream);
    }

    public static Parser<ProtoCommands$Preedit> parser() {
        return parser;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoCommands$Preedit)) {
            // Non-matching types fall back to the superclass comparison.
            return super.equals(obj);
        }
        ProtoCommands$Preedit preedit = (ProtoCommands$Preedit) obj;
        // Presence is compared before value, so absent cursors match regardless of the stored
        // number.
        boolean sameCursor = hasCursor() == preedit.hasCursor();
        if (hasCursor()) {
            sameCursor = sameCursor && getCursor() == preedit.getCursor();
        }
        // List.equals compares element by element through Segment.equals, so segment order matters
        // and an empty list matches only an empty list.
        boolean sameSegments = sameCursor && getSegmentList().equals(preedit.getSegmentList());
        boolean sameHighlighted = sameSegments && hasHighlightedPosition() == preedit.hasHighlightedPosition();
        if (hasHighlightedPosition()) {
            sameHighlighted = sameHighlighted && getHighlightedPosition() == preedit.getHighlightedPosition();
        }
        return sameHighlighted && this.unknownFields.equals(preedit.unknownFields);
    }

    @Override
    public int getHighlightedPosition() {
        // Returns 0 when absent; check hasHighlightedPosition first.
        return this.highlightedPosition_;
    }

    public Parser<ProtoCommands$Preedit> getParserForType() {
        return parser;
    }

    @Override
    public Segment getSegment(int index) {
        // Delegates to List.get, so an index outside 0 to getSegmentCount() minus 1 throws
        // IndexOutOfBoundsException.
        return this.segment_.get(index);
    }

    @Override
    public int getSegmentCount() {
        return this.segment_.size();
    }

    @Override
    public List<Segment> getSegmentList() {
        // Returns the stored list itself. After parsing, that list is either unmodifiable or the
        // shared empty list.
        return this.segment_;
    }

    @Override
    public SegmentOrBuilder getSegmentOrBuilder(int index) {
        return this.segment_.get(index);
    }

    @Override
    public List<? extends SegmentOrBuilder> getSegmentOrBuilderList() {
        // Same list, typed through the SegmentOrBuilder interface.
        return this.segment_;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        if ((this.bitField0_ & 1) == 1) {
            // Example: cursor 5 costs 2 bytes. One 7-byte segment adds 1+1+7 = 9, because the
            // group tags for field 2 fit in one byte each. The total is 11 bytes plus unknown
            // fields.
            total = 0 + CodedOutputStream.computeUInt32Size(1, this.cursor_);
        }
        for (int index = 0; index < this.segment_.size(); index++) {
            // Each segment is a group: start tag and end tag.
            total += CodedOutputStream.computeTagSize(2) * 2 + this.segment_.get(index).getSerializedSize();
        }
        if ((this.bitField0_ & 2) == 2) {
            total += CodedOutputStream.computeUInt32Size(3, this.highlightedPosition_);
        }
        int serializedSize = total + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasCursor() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    public boolean hasHighlightedPosition() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public int hashCode() {
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        }
        // Same mixing scheme as Segment.hashCode. The segment list is mixed in only when it is
        // non-empty, matching equals, which treats empty lists alike.
        int hashCode = getDescriptorForType().hashCode() + 779;
        if (hasCursor()) {
            hashCode = (hashCode * 37 + 1) * 53 + getCursor();
        }
        if (getSegmentCount() > 0) {
            hashCode = (hashCode * 37 + 2) * 53 + getSegmentList().hashCode();
        }
        if (hasHighlightedPosition()) {
            hashCode = (hashCode * 37 + 3) * 53 + getHighlightedPosition();
        }
        int hashCode2 = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = FileDescriptorHolder.preeditFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(ProtoCommands$Preedit.class, PreeditBuilder.class);
        // Binds the shared accessor table to this class and its builder before reflective use.
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // Cursor is the only required field here, and the highlighted position is optional. Every
        // segment must itself be initialized, while an empty segment list passes.
        if (!hasCursor()) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < getSegmentCount(); i++) {
            if (!getSegment(i).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public PreeditBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builder attached to a parent, with null as its second argument.
        return new PreeditBuilder(parent, null);
    }

    public PreeditBuilder toBuilder() {
        // The default instance has nothing to merge, so an empty builder is returned directly.
        if (this == defaultInstance) {
            return new PreeditBuilder(null);
        }
        return new PreeditBuilder(null).mergeFrom(this);
    }

    @Override
    public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Output order is the cursor, each segment as a group, the highlighted position, then
        // unknown fields. This must match getSerializedSize byte for byte.
        if ((this.bitField0_ & 1) == 1) {
            codedOutputStream.writeUInt32(1, this.cursor_);
        }
        for (int i = 0; i < this.segment_.size(); i++) {
            // Segments are written as groups between start and end group tags.
            codedOutputStream.writeTag(2, 3);
            this.segment_.get(i).writeTo(codedOutputStream);
            codedOutputStream.writeTag(2, 4);
        }
        if ((this.bitField0_ & 2) == 2) {
            codedOutputStream.writeUInt32(3, this.highlightedPosition_);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.MessageOrBuilder
    public ProtoCommands$Preedit getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public PreeditBuilder newBuilderForType() {
        return newBuilder();
    }

    private ProtoCommands$Preedit() {
        // segment_ starts as the shared immutable empty list. The parser replaces it with a new
        // list before the first add, because adding to the shared list would fail.
        this.cursor_ = 0;
        this.segment_ = Collections.emptyList();
        this.highlightedPosition_ = 0;
    }

    public ProtoCommands$Preedit(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry, CommandDescriptorAssigner descriptorAssigner) throws InvalidProtocolBufferException {
        // Public entry point for the parser. The assigner argument is ignored and the reading is
        // done by the private constructor.
        this(codedInputStream, extensionRegistry);
    }

    private ProtoCommands$Preedit(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Local flag whose bit 2 records that segment_ has been replaced by a private ArrayList
        // during this parse. This ensures the list is created once and wrapped once.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // Tag 8 is field 1 varint, 19 is field 2 start-group (wire type 3), and 24 is
                    // field 3 varint.
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        this.bitField0_ |= 1;
                        this.cursor_ = codedInputStream.readUInt32();
                    } else if (tag == 19) {
                        if ((mutableBits & 2) != 2) {
                            this.segment_ = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        // readGroup parses a Segment until its end-group tag and checks that the
                        // closing tag belongs to field 2.
                        this.segment_.add((Segment) codedInputStream.readGroup(2, Segment.parser, extensionRegistry));
                    } else if (tag == 24) {
                        this.bitField0_ |= 2;
                        this.highlightedPosition_ = codedInputStream.readUInt32();
                    } else if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message travels with the exception, so callers can see the
                    // fields read so far.
                    e.setUnfinishedMessage(this);
                    throw e;
                } catch (IOException ioException) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException);
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable t) {
                // Wrapping the list on failure as well keeps the partial message attached to the
                // exception from being appended to.
                if ((mutableBits & 2) == 2) {
                    this.segment_ = Collections.unmodifiableList(this.segment_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        // Wrapping the ArrayList as unmodifiable means getSegmentList cannot be used to change a
        // built message.
        if ((mutableBits & 2) == 2) {
            this.segment_ = Collections.unmodifiableList(this.segment_);
        }
        // Unknown tags collected during the loop become this message's unknown fields, so writeTo
        // emits them after the known fields.
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }
}
