/*
 * Gathers the values of one Information message (an int id, two strings and a repeated int list)
 * in mutable fields and turns them into an immutable message in buildPartial(). Every setter
 * raises a bit in bitField0_ and calls onChanged(). The bits of the three scalar fields become the
 * message's presence bits, while the list's bit only marks that candidateId_ is this builder's own
 * ArrayList. Values arrive through setters, through mergeFrom of another message, or through
 * mergeFrom of a stream, which parses a whole message and then merges it.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoCandidates$Information}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class InformationBuilder extends GeneratedMessageV3.Builder<InformationBuilder> {

    /**
     * Bits 0x1, 0x2 and 0x4 mark id, title and description as set. Bit 0x8 says candidateId_ is a
     * private ArrayList, not the shared empty list and not a list already handed to a built
     * message.
     */
    private int bitField0_;

    public InformationBuilder(Object unused) {
        super();
    }

    /**
     * Attaches a parent, so that changes reported through onChanged() reach it; the second
     * argument is ignored.
     */
    public InformationBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$Information.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCandidates$Information.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public InformationBuilder clear() {
        super.clear();
        // Zeroing bitField0_ also drops the mutable-list bit, so the next candidate id added
        // copies the empty list into a fresh ArrayList instead of writing into a list that a built
        // message may share.
        bitField0_ = 0;
        id_ = 0;
        title_ = "";
        description_ = "";
        candidateId_ = Collections.emptyList();
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$Information.getDescriptor();
    }

    @Override
    public ProtoCandidates$Information getDefaultInstanceForType() {
        return ProtoCandidates$Information.getDefaultInstance();
    }

    @Override
    public ProtoCandidates$Information build() {
        // buildPartial() does no initialization check; build() adds one and throws when the new
        // message reports itself uninitialized.
        ProtoCandidates$Information result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$Information buildPartial() {
        ProtoCandidates$Information result = new ProtoCandidates$Information(this, null);
        int from_bitField0_ = bitField0_;
        // to_bitField0_ collects the message's presence bits from the snapshot of the builder's
        // bits. The scalar bits keep their positions, so builder bits 0x5 (id and description set)
        // become message bits 0x5.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // Each value is copied whether or not its bit is set, so an unset field carries its
        // default of 0 or an empty string into the message.
        result.id_ = id_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.title_ = title_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.description_ = description_;
        // The list is frozen, handed over and bit 0x8 is cleared, so builder and message share one
        // unmodifiable list without a copy. The next change on this builder copies the list first
        // through ensureCandidateIdIsMutable(), so the built message never sees it. Bit 0x8 is not
        // copied into the message's bits.
        if ((bitField0_ & 0x00000008) != 0) {
            candidateId_ = Collections.unmodifiableList(candidateId_);
            bitField0_ &= ~0x00000008;
        }
        result.candidateId_ = candidateId_;
        result.bitField0_ = to_bitField0_;
        // Marks the builder clean again, so its next change is reported to a parent.
        onBuilt();
        return result;
    }

    @Override
    public InformationBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCandidates$Information) {
            return mergeFrom((ProtoCandidates$Information) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public InformationBuilder mergeFrom(ProtoCandidates$Information other) {
        // The default instance has no field set, so the identity check skips a merge that would
        // change nothing, along with the onChanged() call.
        if (other == ProtoCandidates$Information.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        if (other.hasDescription()) {
            setDescription(other.getDescription());
        }
        // Ids are appended, not replaced: merging [3] into a builder holding [1, 2] gives [1, 2,
        // 3].
        for (int i = 0; i < other.getCandidateIdCount(); i++) {
            addCandidateId(other.getCandidateId(i));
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
    public InformationBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCandidates$Information parsedMessage = null;
        try {
            parsedMessage = (ProtoCandidates$Information) ProtoCandidates$Information.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields read before a parse error are still merged in the finally block. The
            // error is then rethrown, unwrapped to its underlying IOException when the stream
            // itself failed.
            parsedMessage = (ProtoCandidates$Information) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int id_;

    public int getId() {
        return id_;
    }

    public InformationBuilder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
    }

    public InformationBuilder clearId() {
        bitField0_ &= ~0x00000001;
        id_ = 0;
        onChanged();
        return this;
    }

    public boolean hasTitle() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Holds a String from setTitle() or a ByteString from setTitleBytes(). Each getter below
     * converts on demand and stores the converted form in its place.
     */
    private Object title_ = "";

    public String getTitle() {
        Object ref = title_;
        // The decoded text replaces the stored bytes only when they are valid UTF-8. Invalid bytes
        // stay stored, keep their exact form for getTitleBytes(), and are decoded again on every
        // call.
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                title_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            title_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public InformationBuilder setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        title_ = value;
        onChanged();
        return this;
    }

    /**
     * The bytes are stored without a UTF-8 check; invalid sequences only matter once getTitle()
     * decodes them.
     */
    public InformationBuilder setTitleBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        title_ = value;
        onChanged();
        return this;
    }

    public InformationBuilder clearTitle() {
        bitField0_ &= ~0x00000002;
        title_ = "";
        onChanged();
        return this;
    }

    public boolean hasDescription() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private Object description_ = "";

    public String getDescription() {
        Object ref = description_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                description_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            description_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public InformationBuilder setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    public InformationBuilder setDescriptionBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        description_ = value;
        onChanged();
        return this;
    }

    public InformationBuilder clearDescription() {
        bitField0_ &= ~0x00000004;
        description_ = "";
        onChanged();
        return this;
    }

    private List<Integer> candidateId_ = Collections.emptyList();

    /**
     * Copies the list into a new ArrayList on the first change after construction, clear(),
     * clearCandidateId() or buildPartial(). While bit 0x8 is set, the list is changed in place.
     */
    private void ensureCandidateIdIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
            candidateId_ = new ArrayList<Integer>(candidateId_);
            bitField0_ |= 0x00000008;
        }
    }

    public List<Integer> getCandidateIdList() {
        return Collections.unmodifiableList(candidateId_);
    }

    public int getCandidateId(int index) {
        return candidateId_.get(index);
    }

    public int getCandidateIdCount() {
        return candidateId_.size();
    }

    /**
     * The list is copied before the index is checked, so an out-of-range index throws
     * IndexOutOfBoundsException after that copy has been made.
     */
    public InformationBuilder setCandidateId(int index, int value) {
        ensureCandidateIdIsMutable();
        candidateId_.set(index, value);
        onChanged();
        return this;
    }

    public InformationBuilder addCandidateId(int value) {
        ensureCandidateIdIsMutable();
        candidateId_.add(value);
        onChanged();
        return this;
    }

    /**
     * Values are added one at a time, so a null element throws NullPointerException on unboxing,
     * and the elements before it stay added.
     */
    public InformationBuilder addAllCandidateId(Iterable<? extends Integer> values) {
        for (Integer value : values) {
            addCandidateId(value);
        }
        return this;
    }

    /**
     * A message built earlier keeps the old list; only this builder's reference and bit 0x8 are
     * reset.
     */
    public InformationBuilder clearCandidateId() {
        candidateId_ = Collections.emptyList();
        bitField0_ &= ~0x00000008;
        onChanged();
        return this;
    }

}
