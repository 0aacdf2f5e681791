/*
 * Holds a protocol buffer message with an optional unsigned focused index, a repeated list of
 * candidate word messages and an optional category enum, and converts it to and from the binary
 * wire format. The stream constructor fills the fields and a bit mask recording which optional
 * fields were seen. writeTo and getSerializedSize walk the same fields in the same order, so the
 * two must stay in step. Every static parse method goes through the shared PARSER, and builders
 * start from the shared DEFAULT_INSTANCE. The serialized size and the hash are cached after their
 * first computation, so the fields are treated as fixed once the constructor returns.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CandidateListOrBuilder;
import app.ime.proto.CandidateListParser;
import app.ime.proto.CandidateOrBuilder;
import app.ime.proto.CandidateProto;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A flat list of candidate words with the focused index and category.
 */
public final class ProtoCandidates$CandidateList extends GeneratedMessageV3 implements CandidateListOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits for the optional fields: 0x1 marks focusedIndex_ and 0x2 marks category_. The
     * repeated candidates_ has no bit; an empty list stands for absent.
     */
    int bitField0_;
    int focusedIndex_;
    List<ProtoCandidates$CandidateWord> candidates_;
    /**
     * Holds the raw enum number rather than the enum object; during parsing only numbers that
     * ProtoCandidates$Category.forNumber recognizes are stored here.
     */
    int category_;
    /**
     * Cache for isInitialized, where -1 means not yet checked.
     */
    private byte memoizedIsInitialized = -1;

    private ProtoCandidates$CandidateList(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoCandidates$CandidateList(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    private ProtoCandidates$CandidateList() {
        // Starts as the shared immutable empty list; the stream constructor replaces it with a
        // fresh ArrayList only when the first candidate arrives.
        candidates_ = Collections.emptyList();
        category_ = 0;
    }

    public ProtoCandidates$CandidateList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoCandidates$CandidateList(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Records whether candidates_ was swapped for a mutable list during this parse, so the
        // finally block knows whether to wrap it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A wire tag is the field number shifted left three bits plus the wire type: 8 is
                // field 1 as a varint, 18 is field 2 length-delimited and 24 is field 3 as a
                // varint, while 0 means the input ended.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // If field 1 appears more than once, the later value overwrites the
                        // earlier one and the presence bit simply stays set.
                        bitField0_ |= 0x00000001;
                        focusedIndex_ = input.readUInt32();
                        break;
                    }
                    case 18: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            candidates_ = new ArrayList<ProtoCandidates$CandidateWord>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // Each occurrence appends one nested candidate read with that message's
                        // own parser, so three field-2 entries give a list of three in wire order.
                        candidates_.add((ProtoCandidates$CandidateWord) input.readMessage(ProtoCandidates$CandidateWord.getDefaultInstance().getParserForType(), extensionRegistry));
                        break;
                    }
                    case 24: {
                        int rawValue = input.readEnum();
                        ProtoCandidates$Category value = ProtoCandidates$Category.forNumber(rawValue);
                        // An unrecognized number, say 99 when no category has it, leaves
                        // hasCategory false and is saved as a varint under field 3 in the unknown
                        // fields, so writeTo still emits it after the known fields.
                        if (value == null) {
                            unknownFields.mergeVarintField(3, rawValue);
                        } else {
                            bitField0_ |= 0x00000002;
                            category_ = rawValue;
                        }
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
            // The partly filled message is attached to the exception so callers can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves this constructor as an
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so the unfinished message attached to an exception also has a
            // read-only candidate list and a built unknown-field set.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                candidates_ = Collections.unmodifiableList(candidates_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CandidateProto.candidatesDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CandidateProto.candidatesFieldTable.ensureFieldAccessorsInitialized(ProtoCandidates$CandidateList.class, CandidateListBuilder.class);
    }

    @Override
    public boolean hasFocusedIndex() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public int getFocusedIndex() {
        return focusedIndex_;
    }

    @Override
    public List<ProtoCandidates$CandidateWord> getCandidatesList() {
        return candidates_;
    }

    @Override
    public ProtoCandidates$CandidateWord getCandidates(int index) {
        return candidates_.get(index);
    }

    @Override
    public List<? extends CandidateOrBuilder> getCandidatesOrBuilderList() {
        return candidates_;
    }

    @Override
    public CandidateOrBuilder getCandidatesOrBuilder(int index) {
        return candidates_.get(index);
    }

    @Override
    public int getCandidatesCount() {
        return candidates_.size();
    }

    @Override
    public boolean hasCategory() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public ProtoCandidates$Category getCategory() {
        // When forNumber returns null, CONVERSION is returned instead, so this getter never yields
        // null; use hasCategory to tell whether the field was actually set.
        ProtoCandidates$Category result = ProtoCandidates$Category.forNumber(category_);
        return result == null ? ProtoCandidates$Category.CONVERSION : result;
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
        // No field is required, so the check always succeeds and the first call caches 1.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Only fields whose presence bit is set are written; candidates go out one per element
        // under field 2, and unknown fields come last.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeUInt32(1, focusedIndex_);
        }
        for (int i = 0; i < candidates_.size(); i++) {
            output.writeMessage(2, candidates_.get(i));
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeEnum(3, category_);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // -1 means the size has not been computed yet; the total is then cached in memoizedSize
        // and reused on later calls.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputStream.computeUInt32Size(1, focusedIndex_);
        }
        for (int i = 0; i < candidates_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(2, candidates_.get(i));
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputStream.computeEnumSize(3, category_);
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
        if (!(obj instanceof ProtoCandidates$CandidateList)) {
            // An object of another type is handed to the superclass comparison instead of being
            // declared unequal here.
            return super.equals(obj);
        }
        ProtoCandidates$CandidateList other = (ProtoCandidates$CandidateList) obj;
        if (hasFocusedIndex() != other.hasFocusedIndex()) {
            return false;
        }
        if (hasFocusedIndex() && getFocusedIndex() != other.getFocusedIndex()) {
            return false;
        }
        // The candidate lists are compared element by element even when empty, since a repeated
        // field has no presence bit.
        if (!getCandidatesList().equals(other.getCandidatesList())) {
            return false;
        }
        if (hasCategory() != other.hasCategory()) {
            return false;
        }
        // Raw enum numbers are compared directly.
        if (hasCategory() && category_ != other.category_) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 marks an uncomputed hash, so a message whose hash really works out to 0 recomputes it
        // on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasFocusedIndex()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getFocusedIndex();
        }
        // Each field number is mixed in before its value. An empty candidate list adds nothing,
        // which matches equals, where all empty lists are equal.
        if (getCandidatesCount() > 0) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getCandidatesList().hashCode();
        }
        if (hasCategory()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + category_;
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static ProtoCandidates$CandidateList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCandidates$CandidateList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$CandidateList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCandidates$CandidateList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$CandidateList parseFrom(InputStream input) throws IOException {
        // The stream overloads go through parseWithIOException and declare IOException, because
        // reading the stream itself can fail.
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCandidates$CandidateList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCandidates$CandidateList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCandidates$CandidateList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCandidates$CandidateList parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix and then exactly that many bytes as one message, so several
        // messages can follow one another in one stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCandidates$CandidateList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public CandidateListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static CandidateListBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static CandidateListBuilder newBuilder(ProtoCandidates$CandidateList prototype) {
        // Starts from an empty builder and merges prototype into it, so the fields set in
        // prototype appear in the new builder.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public CandidateListBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new CandidateListBuilder(null) : new CandidateListBuilder(null).mergeFrom(this);
    }

    @Override
    protected CandidateListBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new CandidateListBuilder(parent, null);
    }

    /**
     * Built with the no-argument constructor, so it has no presence bits set and no candidates;
     * toBuilder compares against this single instance.
     */
    private static final ProtoCandidates$CandidateList DEFAULT_INSTANCE = new ProtoCandidates$CandidateList();

    public static ProtoCandidates$CandidateList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared by every parseFrom overload and returned by both parser and getParserForType.
     */
    public static final CandidateListParser PARSER = new CandidateListParser();

    public static Parser<ProtoCandidates$CandidateList> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoCandidates$CandidateList> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCandidates$CandidateList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
