/*
 * Holds an immutable protobuf message with an optional int32 id, optional title and description
 * strings, and a repeated int32 list of candidate ids. The parsing constructor reads wire tags
 * into the fields and sets a presence bit for each scalar and string field. The getters, writeTo,
 * getSerializedSize, equals and hashCode test those bits, so an unset field is never written or
 * compared, while the id list counts as absent when empty. The two string fields hold either a
 * String or a ByteString and switch form lazily on access. All static parse methods go through
 * PARSER, and builders start from DEFAULT_INSTANCE.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CandidateInfoOrBuilder2;
import app.ime.proto.CandidateProto;
import app.ime.proto.InformationParser;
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
 * Usage information for candidates: a title and description, and the ids of the
 * candidates it describes.
 */
public final class ProtoCandidates$Information extends GeneratedMessageV3 implements CandidateInfoOrBuilder2 {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits: 0x1 is id, 0x2 is title and 0x4 is description; candidateId_ has no bit and
     * its emptiness stands for absence.
     */
    int bitField0_;
    int id_;
    /**
     * Holds either a String or the ByteString read from the wire; getTitle and getTitleBytes
     * replace it with whichever form they produce.
     */
    Object title_;
    Object description_;
    /**
     * Starts as the shared empty list; the parser swaps in its own ArrayList on the first id and
     * wraps it unmodifiable when parsing ends.
     */
    List<Integer> candidateId_;
    /**
     * Memo for isInitialized: -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    private ProtoCandidates$Information(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoCandidates$Information(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    /**
     * Private, so it serves only DEFAULT_INSTANCE and the first step of the parsing constructor;
     * every field starts at its empty value with no presence bit set.
     */
    private ProtoCandidates$Information() {
        title_ = "";
        description_ = "";
        candidateId_ = Collections.emptyList();
    }

    public ProtoCandidates$Information(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoCandidates$Information(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that candidateId_ now points at a fresh ArrayList, so the shared empty
        // list is never appended to and only a list created here is frozen in finally.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, OR-ed with the wire type: 8
                // is field 1 varint, 18 and 26 are fields 2 and 3 length-delimited, 32 is field 4
                // as a single varint and 34 is field 4 packed.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0_ |= 0x00000001;
                        id_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000002;
                        // The bytes are kept undecoded, so invalid UTF-8 does not fail the parse;
                        // decoding waits for getTitle.
                        title_ = bs;
                        break;
                    }
                    case 26: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        description_ = bs;
                        break;
                    }
                    case 32: {
                        int v = input.readInt32();
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            candidateId_ = new ArrayList<Integer>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        candidateId_.add(v);
                        break;
                    }
                    case 34: {
                        // Packed form is a varint byte length followed by back-to-back varints;
                        // e.g. length 4 holding 1, 2 and 300 reads one, one and two bytes.
                        // pushLimit stops the inner loop at that length, and both forms append to
                        // the same list in arrival order.
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            int v = input.readInt32();
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                candidateId_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            candidateId_.add(v);
                        }
                        // Restores the enclosing limit so the following tags are read from the
                        // rest of the message.
                        input.popLimit(oldLimit);
                        break;
                    }
                    default: {
                        // A false return means an end-group tag was met, which ends this message.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception, and finally still runs, so that
            // message has its unknown fields and a frozen list.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                candidateId_ = Collections.unmodifiableList(candidateId_);
            }
            // Runs in finally so even a failed parse leaves unknownFields set on the unfinished
            // message.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return CandidateProto.candidateDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CandidateProto.candidateFieldTable.ensureFieldAccessorsInitialized(ProtoCandidates$Information.class, InformationBuilder.class);
    }

    @Override
    public boolean hasId() {
        // True whenever the field was set, even to 0, so hasId separates an explicit 0 from an
        // absent id.
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public int getId() {
        return id_;
    }

    @Override
    public boolean hasTitle() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public String getTitle() {
        // Decodes once and caches the String only when the bytes are valid UTF-8; invalid bytes
        // decode with replacement characters on every call and stay stored as bytes, so writeTo
        // still emits the original bytes.
        Object ref = title_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            title_ = s;
        }
        return s;
    }

    @Override
    public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            // Caches the encoded bytes so later byte access and serialization do not encode again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasDescription() {
        return (bitField0_ & 0x00000004) != 0;
    }

    @Override
    public String getDescription() {
        Object ref = description_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            description_ = s;
        }
        return s;
    }

    @Override
    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public List<Integer> getCandidateIdList() {
        // Returns the internal list itself, with no copy.
        return candidateId_;
    }

    @Override
    public int getCandidateId(int index) {
        // Unboxes the stored Integer; an index outside 0 to count-1 throws
        // IndexOutOfBoundsException from List.get.
        return candidateId_.get(index);
    }

    @Override
    public int getCandidateIdCount() {
        return candidateId_.size();
    }

    @Override
    public final boolean isInitialized() {
        // Nothing here can fail the check, so the first call stores 1 and every call returns true.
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
        // Fields go out in field-number order, each only if its presence bit is set; unknown
        // fields come last so data this build does not know survives a round trip.
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeInt32(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            GeneratedMessageV3.writeString(output, 2, title_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            GeneratedMessageV3.writeString(output, 3, description_);
        }
        // Each id is written unpacked with its own tag 4, even if it arrived packed.
        for (int i = 0; i < candidateId_.size(); i++) {
            output.writeInt32(4, candidateId_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Any value other than -1 is a size cached by an earlier call.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputStream.computeInt32Size(1, id_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += GeneratedMessageV3.computeStringSize(2, title_);
        }
        if ((bitField0_ & 0x00000004) != 0) {
            size += GeneratedMessageV3.computeStringSize(3, description_);
        }
        {
            // Mirrors the unpacked form in writeTo: each value's varint length plus one tag per
            // element; e.g. ids 5 and 300 give 1 + 2 data bytes plus 2 × 1 tag bytes, 5 in all. A
            // negative id takes 10 data bytes.
            int dataSize = 0;
            for (int i = 0; i < candidateId_.size(); i++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(candidateId_.get(i));
            }
            size += dataSize;
            size += CodedOutputStream.computeTagSize(4) * candidateId_.size();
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
        // Any other type is left to the base class comparison rather than answered false here.
        if (!(obj instanceof ProtoCandidates$Information)) {
            return super.equals(obj);
        }
        ProtoCandidates$Information other = (ProtoCandidates$Information) obj;
        // Presence is compared before value, so an absent id differs from an id set to 0.
        if (hasId() != other.hasId()) {
            return false;
        }
        if (hasId() && getId() != other.getId()) {
            return false;
        }
        if (hasTitle() != other.hasTitle()) {
            return false;
        }
        // Compares decoded text, so a message holding a String and one holding the same text as a
        // ByteString are equal.
        if (hasTitle() && !getTitle().equals(other.getTitle())) {
            return false;
        }
        if (hasDescription() != other.hasDescription()) {
            return false;
        }
        if (hasDescription() && !getDescription().equals(other.getDescription())) {
            return false;
        }
        // Order matters: ids [1, 2] and [2, 1] are not equal.
        if (!getCandidateIdList().equals(other.getCandidateIdList())) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    @Override
    public int hashCode() {
        // 0 means not yet computed; a hash that really comes out 0 is just recomputed on each
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number (times 37) and then its value (times 53),
        // so messages that equals finds equal hash alike.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasId()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getId();
        }
        if (hasTitle()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getTitle().hashCode();
        }
        if (hasDescription()) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getDescription().hashCode();
        }
        // An empty list adds nothing, matching equals, where two empty lists compare equal.
        if (getCandidateIdCount() > 0) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getCandidateIdList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Byte and ByteString inputs report bad data as InvalidProtocolBufferException; the stream
     * overloads below go through parseWithIOException so stream errors come out as IOException.
     */
    public static ProtoCandidates$Information parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCandidates$Information parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$Information parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCandidates$Information parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$Information parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCandidates$Information parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCandidates$Information parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCandidates$Information parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static ProtoCandidates$Information parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCandidates$Information parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public InformationBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Going through the default instance's toBuilder yields a fresh builder with nothing merged.
     */
    public static InformationBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static InformationBuilder newBuilder(ProtoCandidates$Information prototype) {
        // Starts from an empty builder, then merges in the prototype's set fields.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public InformationBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new InformationBuilder(null) : new InformationBuilder(null).mergeFrom(this);
    }

    @Override
    protected InformationBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builds a builder tied to a parent, for when this message is edited inside an enclosing
        // builder.
        return new InformationBuilder(parent, null);
    }

    /**
     * Shared empty instance: no presence bit set and an empty id list; getDefaultInstance and
     * newBuilder start from it.
     */
    private static final ProtoCandidates$Information DEFAULT_INSTANCE = new ProtoCandidates$Information();

    public static ProtoCandidates$Information getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser behind every static parseFrom and parseDelimitedFrom here.
     */
    public static final InformationParser PARSER = new InformationParser();

    public static Parser<ProtoCandidates$Information> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoCandidates$Information> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCandidates$Information getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
