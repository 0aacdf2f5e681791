/*
 * Holds a protocol buffer message with four optional fields (a label string, flags for index and
 * logo visibility, and a sub-label string) and converts it to and from the binary wire format. The
 * stream constructor records each field it reads in a presence bit mask. writeTo,
 * getSerializedSize, equals and hashCode all consult the same bits, so a field is written,
 * counted, compared or hashed only when its bit is set. Each string field holds either a String or
 * a ByteString and switches form lazily when accessed. Static parsing goes through the shared
 * PARSER, and builders start from the shared DEFAULT_INSTANCE.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CandidateProto;
import app.ime.proto.FooterParser;
import app.ime.proto.LabelOrBuilder;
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
 * The footer line of the candidate window.
 */
public final class ProtoCandidates$Footer extends GeneratedMessageV3 implements LabelOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits: 0x1 for label_, 0x2 for indexVisible_, 0x4 for logoVisible_ and 0x8 for
     * subLabel_. When a bit is clear, the getter returns the field's default and the field is left
     * out of the output.
     */
    int bitField0_;
    /**
     * Holds either a String or the raw ByteString read from the wire; getLabel and getLabelBytes
     * convert between the two forms and store whichever they produce.
     */
    Object label_;
    boolean indexVisible_;
    boolean logoVisible_;
    /**
     * Uses the same String-or-ByteString scheme as label_, under its own presence bit 0x8.
     */
    Object subLabel_;
    private byte memoizedIsInitialized = -1;

    private ProtoCandidates$Footer(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoCandidates$Footer(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    private ProtoCandidates$Footer() {
        // Both string fields start in String form, so the getters return a value even when the
        // field was never set.
        label_ = "";
        subLabel_ = "";
    }

    public ProtoCandidates$Footer(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoCandidates$Footer(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry must be non-null; this is checked before the first tag is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Tag 10 is field 1 and tag 34 is field 4, both length-delimited; 16 and 24 are
                // fields 2 and 3 as varints; 0 means the input ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        // The string bytes are kept undecoded, so malformed UTF-8 does not fail
                        // the parse; decoding waits until getLabel is called.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000001;
                        label_ = bs;
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        // A repeated field 2 entry overwrites the earlier value. The presence bit
                        // is set before the read, so it stays set on the unfinished message if
                        // readBool throws.
                        indexVisible_ = input.readBool();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        logoVisible_ = input.readBool();
                        break;
                    }
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        subLabel_ = bs;
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message travels with the exception so callers can see what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message attached to an exception
            // still has a built unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CandidateProto.labelDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CandidateProto.labelFieldTable.ensureFieldAccessorsInitialized(ProtoCandidates$Footer.class, FooterBuilder.class);
    }

    @Override
    public boolean hasLabel() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public String getLabel() {
        Object ref = label_;
        if (ref instanceof String) {
            return (String) ref;
        }
        // Bytes that form valid UTF-8 are decoded once, and the String replaces the ByteString, so
        // later calls return it directly. Invalid bytes are decoded again on every call and the
        // ByteString is kept, so getLabelBytes still returns the original bytes.
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            label_ = s;
        }
        return s;
    }

    @Override
    public ByteString getLabelBytes() {
        Object ref = label_;
        if (ref instanceof String) {
            // Encodes once and stores the resulting ByteString, so repeated calls return the same
            // bytes; a later getLabel decodes them again and switches the field back to a String.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            label_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasIndexVisible() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public boolean getIndexVisible() {
        return indexVisible_;
    }

    @Override
    public boolean hasLogoVisible() {
        return (bitField0_ & 0x00000004) != 0;
    }

    @Override
    public boolean getLogoVisible() {
        return logoVisible_;
    }

    @Override
    public boolean hasSubLabel() {
        return (bitField0_ & 0x00000008) != 0;
    }

    @Override
    public String getSubLabel() {
        Object ref = subLabel_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        // Uses the same caching as getLabel: only a valid UTF-8 sub-label is swapped in as a
        // String, so the original bytes survive when decoding would have replaced invalid
        // sequences.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            subLabel_ = s;
        }
        return s;
    }

    @Override
    public ByteString getSubLabelBytes() {
        Object ref = subLabel_;
        if (ref instanceof String) {
            // As in getLabelBytes, the encoded bytes replace the String held in subLabel_.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            subLabel_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        // No field is required, so the first call caches 1 and every call returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            // writeString handles label_ whether it currently holds a String or a ByteString,
            // writing it as length-delimited field 1.
            GeneratedMessageV3.writeString(output, 1, label_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeBool(2, indexVisible_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            output.writeBool(3, logoVisible_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            GeneratedMessageV3.writeString(output, 4, subLabel_);
        }
        // Unknown fields, including any kept from parsing, are appended after the four known
        // fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed. Each branch below has to match a write in writeTo so
        // that the cached size equals the number of bytes actually written.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            // computeStringSize also accepts either form held in label_, so measuring the field
            // needs no conversion first.
            size += GeneratedMessageV3.computeStringSize(1, label_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputStream.computeBoolSize(2, indexVisible_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += CodedOutputStream.computeBoolSize(3, logoVisible_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += GeneratedMessageV3.computeStringSize(4, subLabel_);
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
        if (!(obj instanceof ProtoCandidates$Footer)) {
            // An object of another type goes to the superclass comparison rather than returning
            // false here.
            return super.equals(obj);
        }
        ProtoCandidates$Footer other = (ProtoCandidates$Footer) obj;
        if (hasLabel() != other.hasLabel()) {
            return false;
        }
        // Labels are compared as decoded Strings, so calling equals may switch label_ from
        // ByteString to String through getLabel.
        if (hasLabel() && !getLabel().equals(other.getLabel())) {
            return false;
        }
        if (hasIndexVisible() != other.hasIndexVisible()) {
            return false;
        }
        // A flag that is unset and one set to false are unequal, because the presence check above
        // already differs; values are compared only when both are set.
        if (hasIndexVisible() && getIndexVisible() != other.getIndexVisible()) {
            return false;
        }
        if (hasLogoVisible() != other.hasLogoVisible()) {
            return false;
        }
        if (hasLogoVisible() && getLogoVisible() != other.getLogoVisible()) {
            return false;
        }
        if (hasSubLabel() != other.hasSubLabel()) {
            return false;
        }
        if (hasSubLabel() && !getSubLabel().equals(other.getSubLabel())) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            // 0 is the uncomputed marker, so a hash that works out to 0 is recomputed on each
            // call.
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasLabel()) {
            hash = (37 * hash) + 1;
            // Each set field mixes in its field number and then its value, and booleans go through
            // Internal.hashBoolean to become ints. Unset fields add nothing, which matches equals,
            // since equals ignores values whose presence bits are clear.
            hash = (53 * hash) + getLabel().hashCode();
        }
        if (hasIndexVisible()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + Internal.hashBoolean(getIndexVisible());
        }
        if (hasLogoVisible()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + Internal.hashBoolean(getLogoVisible());
        }
        if (hasSubLabel()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getSubLabel().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ProtoCandidates$Footer parseFrom(ByteString data) throws InvalidProtocolBufferException {
        // The byte-based overloads call PARSER directly and throw InvalidProtocolBufferException
        // for malformed input.
        return PARSER.parseFrom(data);
    }

    public static ProtoCandidates$Footer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$Footer parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCandidates$Footer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$Footer parseFrom(InputStream input) throws IOException {
        // The stream overloads go through parseWithIOException and declare IOException, because
        // reading the stream itself can fail.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCandidates$Footer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCandidates$Footer parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCandidates$Footer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCandidates$Footer parseDelimitedFrom(InputStream input) throws IOException {
        // Expects a varint length before the message, so several footers can be read one after
        // another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCandidates$Footer parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public FooterBuilder newBuilderForType() {
        return newBuilder();
    }

    public static FooterBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static FooterBuilder newBuilder(ProtoCandidates$Footer prototype) {
        // Merges prototype into a fresh builder, so the fields set in prototype appear in the new
        // builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public FooterBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new FooterBuilder(null) : new FooterBuilder(null).mergeFrom(this);
    }

    @Override
    protected FooterBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new FooterBuilder(parent, null);
    }

    /**
     * The empty instance that toBuilder compares against and newBuilder starts from: no presence
     * bits are set and both strings are in String form.
     */
    private static final ProtoCandidates$Footer DEFAULT_INSTANCE = new ProtoCandidates$Footer();

    public static ProtoCandidates$Footer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A single parser shared by all parseFrom overloads and returned by parser and
     * getParserForType.
     */
    public static final FooterParser PARSER = new FooterParser();

    public static Parser<ProtoCandidates$Footer> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoCandidates$Footer> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCandidates$Footer getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
