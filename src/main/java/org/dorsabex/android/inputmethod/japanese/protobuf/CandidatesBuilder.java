/*
 * Gathers the fields of a Candidates protobuf message and turns them into an immutable message
 * through buildPartial() or the checked build(). The fields are plain ints, enums stored as
 * numbers, a repeated candidate list and three nested messages. Each setter records presence in
 * bitField0_ and calls onChanged(), and getters fall back to zero, a default instance or a fixed
 * enum constant when nothing was set. The repeated field and each nested field live either in a
 * plain field or in a lazily created field builder, and every accessor branches on which one is
 * active. Merging from a typed message, from any Message or from a coded input stream all reaches
 * the typed mergeFrom, which overwrites scalars, appends candidates and merges nested messages.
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
 * Builder for {@link ProtoCandidates$Candidates}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CandidatesBuilder extends GeneratedMessageV3.Builder<CandidatesBuilder> {

    /**
     * Builder-side bits: 0x1 focusedIndex, 0x2 size, 0x8 position, 0x10 subcandidates, 0x20
     * usages, 0x40 category, 0x80 displayType, 0x100 footer, 0x200 direction, 0x400 pageSize. Bit
     * 0x4 is not a presence bit; it means candidate_ is an ArrayList this builder may mutate.
     */
    private int bitField0_;

    /**
     * The argument is ignored; the merge helpers below pass null to get a standalone builder with
     * no parent to notify.
     */
    public CandidatesBuilder(Object unused) {
        super();
    }

    public CandidatesBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$Candidates.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reuses the message class's accessor table, so reflective access on this builder and on
        // built messages resolves fields the same way.
        return ProtoCandidates$Candidates.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CandidatesBuilder clear() {
        super.clear();
        // Zeroing the whole word drops every presence flag and also the owned-list bit 0x4, so the
        // empty list set below is treated as shared and will be copied before any later add.
        bitField0_ = 0;
        focusedIndex_ = 0;
        size_ = 0;
        // An existing repeated field builder is emptied and kept rather than dropped, so
        // candidate_ stays null and later candidate calls keep going through candidateBuilder_.
        if (candidateBuilder_ == null) {
            candidate_ = Collections.emptyList();
        } else {
            candidate_ = null;
            candidateBuilder_.clear();
        }
        position_ = 0;
        subcandidates_ = null;
        // Nested field builders are disposed and released, so the next access starts again from
        // the null plain field and the getters return the default instance.
        if (subcandidatesBuilder_ != null) {
            subcandidatesBuilder_.dispose();
            subcandidatesBuilder_ = null;
        }
        usages_ = null;
        if (usagesBuilder_ != null) {
            usagesBuilder_.dispose();
            usagesBuilder_ = null;
        }
        category_ = 0;
        displayType_ = 0;
        footer_ = null;
        if (footerBuilder_ != null) {
            footerBuilder_.dispose();
            footerBuilder_ = null;
        }
        direction_ = 0;
        pageSize_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$Candidates.getDescriptor();
    }

    @Override
    public ProtoCandidates$Candidates getDefaultInstanceForType() {
        return ProtoCandidates$Candidates.getDefaultInstance();
    }

    @Override
    public ProtoCandidates$Candidates build() {
        ProtoCandidates$Candidates result = buildPartial();
        // Fails when size or position is unset, or when any candidate or a present subcandidates
        // message reports itself uninitialized, as checked in isInitialized().
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$Candidates buildPartial() {
        ProtoCandidates$Candidates result = new ProtoCandidates$Candidates(this, null);
        // Message bits are packed: the builder's list bit 0x4 has no counterpart there, so every
        // later bit moves down one place. For example, builder bits 0x0A (size and position)
        // become message bits 0x06.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // Scalar values are copied whether or not their bit is set; an unset field carries its
        // zero value and the cleared message bit marks it absent.
        result.focusedIndex_ = focusedIndex_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.size_ = size_;
        if (candidateBuilder_ == null) {
            // Freezing the list and dropping the owned bit lets the message share this list
            // object; the next edit in this builder then copies it in ensureCandidateIsMutable
            // instead of changing the built message.
            if ((bitField0_ & 0x00000004) != 0) {
                candidate_ = Collections.unmodifiableList(candidate_);
                bitField0_ &= ~0x00000004;
            }
            result.candidate_ = candidate_;
        } else {
            // In builder mode the list is produced from the nested builders' current state.
            result.candidate_ = candidateBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.position_ = position_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        // Without a nested builder the stored message, which may be null, is passed on as is;
        // otherwise the nested builder's current state is built.
        result.subcandidates_ = subcandidatesBuilder_ == null ? subcandidates_ : subcandidatesBuilder_.build();
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.usages_ = usagesBuilder_ == null ? usages_ : usagesBuilder_.build();
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.category_ = category_;
        if ((from_bitField0_ & 0x00000080) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.displayType_ = displayType_;
        if ((from_bitField0_ & 0x00000100) != 0) {
            to_bitField0_ |= 0x00000080;
        }
        result.footer_ = footerBuilder_ == null ? footer_ : footerBuilder_.build();
        if ((from_bitField0_ & 0x00000200) != 0) {
            to_bitField0_ |= 0x00000100;
        }
        result.direction_ = direction_;
        if ((from_bitField0_ & 0x00000400) != 0) {
            to_bitField0_ |= 0x00000200;
        }
        result.pageSize_ = pageSize_;
        result.bitField0_ = to_bitField0_;
        // Lets the base builder record that its state has been built, so a later change notifies
        // the parent again.
        onBuilt();
        return result;
    }

    @Override
    public CandidatesBuilder mergeFrom(Message other) {
        // Same-type messages take the typed path below; any other Message goes through the base
        // class's reflective merge.
        if (other instanceof ProtoCandidates$Candidates) {
            return mergeFrom((ProtoCandidates$Candidates) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CandidatesBuilder mergeFrom(ProtoCandidates$Candidates other) {
        // Identity check only: merging the shared default instance would change nothing, so it
        // returns before onChanged().
        if (other == ProtoCandidates$Candidates.getDefaultInstance()) {
            return this;
        }
        // Scalar and enum fields present in other overwrite this builder's values; fields absent
        // in other leave them untouched.
        if (other.hasFocusedIndex()) {
            setFocusedIndex(other.getFocusedIndex());
        }
        if (other.hasSize()) {
            setSize(other.getSize());
        }
        // Candidates are appended, not replaced: merging a message with two candidates into a
        // builder holding three leaves five.
        for (int i = 0; i < other.getCandidateCount(); i++) {
            addCandidate(other.getCandidate(i));
        }
        if (other.hasPosition()) {
            setPosition(other.getPosition());
        }
        // Nested messages are merged field by field through the merge methods below, not replaced.
        if (other.hasSubcandidates()) {
            mergeSubcandidates(other.getSubcandidates());
        }
        if (other.hasUsages()) {
            mergeUsages(other.getUsages());
        }
        if (other.hasCategory()) {
            setCategory(other.getCategory());
        }
        if (other.hasDisplayType()) {
            setDisplayType(other.getDisplayType());
        }
        if (other.hasFooter()) {
            mergeFooter(other.getFooter());
        }
        if (other.hasDirection()) {
            setDirection(other.getDirection());
        }
        if (other.hasPageSize()) {
            setPageSize(other.getPageSize());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only size and position are required here, and nested checks recurse into each candidate
        // and into subcandidates when present; usages and footer are not checked.
        if (!hasSize()) {
            return false;
        }
        if (!hasPosition()) {
            return false;
        }
        for (int i = 0; i < getCandidateCount(); i++) {
            if (!getCandidate(i).isInitialized()) {
                return false;
            }
        }
        if (hasSubcandidates() && !getSubcandidates().isInitialized()) {
            return false;
        }
        return true;
    }

    @Override
    public CandidatesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCandidates$Candidates parsedMessage = null;
        try {
            // parsePartialFrom skips the required-field check, so input lacking size or position
            // still merges, and only build() rejects it.
            parsedMessage = (ProtoCandidates$Candidates) ProtoCandidates$Candidates.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the fields read so far are kept: the finally block merges the
            // unfinished message before the exception leaves, and unwrapIOException rethrows an
            // underlying IOException when there is one.
            parsedMessage = (ProtoCandidates$Candidates) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasFocusedIndex() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int focusedIndex_;

    public int getFocusedIndex() {
        return focusedIndex_;
    }

    public CandidatesBuilder setFocusedIndex(int value) {
        // The bit is set even for 0, so hasFocusedIndex() turns true; only clearFocusedIndex()
        // makes the field absent again.
        bitField0_ |= 0x00000001;
        focusedIndex_ = value;
        onChanged();
        return this;
    }

    public CandidatesBuilder clearFocusedIndex() {
        bitField0_ &= ~0x00000001;
        focusedIndex_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSize() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int size_;

    public int getSize() {
        return size_;
    }

    /**
     * Any int is accepted. Setting 0 still sets the bit, so hasSize() becomes true and build()
     * stops failing on a missing size.
     */
    public CandidatesBuilder setSize(int value) {
        bitField0_ |= 0x00000002;
        size_ = value;
        onChanged();
        return this;
    }

    /**
     * Dropping the bit makes size missing again, so build() throws until it is set.
     */
    public CandidatesBuilder clearSize() {
        bitField0_ &= ~0x00000002;
        size_ = 0;
        onChanged();
        return this;
    }

    /**
     * Plain storage used until a field builder is requested; it starts as the shared immutable
     * empty list, which is why bit 0x4 starts off.
     */
    private List<ProtoCandidates$Candidates.Candidate> candidate_ = Collections.emptyList();
    /**
     * Once non-null this owns the candidates and candidate_ is null; every candidate method checks
     * it first.
     */
    private RepeatedFieldBuilderV3<ProtoCandidates$Candidates.Candidate, CandidateBuilder, MessageOrBuilder> candidateBuilder_;

    /**
     * Copy on write: the first mutation after construction, clear(), clearCandidate() or
     * buildPartial() copies the current list into a fresh ArrayList and sets bit 0x4; later
     * mutations reuse that copy.
     */
    private void ensureCandidateIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
            candidate_ = new ArrayList<ProtoCandidates$Candidates.Candidate>(candidate_);
            bitField0_ |= 0x00000004;
        }
    }

    public List<ProtoCandidates$Candidates.Candidate> getCandidateList() {
        if (candidateBuilder_ == null) {
            // Wrapped read-only so callers cannot change the builder's list through the getter.
            return Collections.unmodifiableList(candidate_);
        }
        return candidateBuilder_.getMessageList();
    }

    public int getCandidateCount() {
        if (candidateBuilder_ == null) {
            return candidate_.size();
        }
        return candidateBuilder_.getCount();
    }

    public ProtoCandidates$Candidates.Candidate getCandidate(int index) {
        if (candidateBuilder_ == null) {
            // An index outside 0 to count minus one throws IndexOutOfBoundsException from
            // List.get.
            return candidate_.get(index);
        }
        return candidateBuilder_.getMessage(index);
    }

    public CandidatesBuilder setCandidate(int index, ProtoCandidates$Candidates.Candidate value) {
        if (candidateBuilder_ == null) {
            // Null is rejected before the copy, so a failed call leaves the list and its owned bit
            // unchanged.
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCandidateIsMutable();
            candidate_.set(index, value);
            onChanged();
        } else {
            candidateBuilder_.setMessage(index, value);
        }
        return this;
    }

    public CandidatesBuilder setCandidate(int index, CandidateBuilder builderForValue) {
        // The given builder is built at call time, so later edits to it do not reach this list,
        // and build() throws if it is uninitialized.
        return setCandidate(index, builderForValue.build());
    }

    public CandidatesBuilder addCandidate(ProtoCandidates$Candidates.Candidate value) {
        if (candidateBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCandidateIsMutable();
            candidate_.add(value);
            onChanged();
        } else {
            candidateBuilder_.addMessage(value);
        }
        return this;
    }

    public CandidatesBuilder addCandidate(int index, ProtoCandidates$Candidates.Candidate value) {
        if (candidateBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCandidateIsMutable();
            // Inserts before the given index; an index equal to the count appends, a larger one
            // throws from ArrayList.add.
            candidate_.add(index, value);
            onChanged();
        } else {
            candidateBuilder_.addMessage(index, value);
        }
        return this;
    }

    public CandidatesBuilder addCandidate(CandidateBuilder builderForValue) {
        return addCandidate(builderForValue.build());
    }

    public CandidatesBuilder addCandidate(int index, CandidateBuilder builderForValue) {
        return addCandidate(index, builderForValue.build());
    }

    public CandidatesBuilder addAllCandidate(Iterable<? extends ProtoCandidates$Candidates.Candidate> values) {
        // Values are added one at a time, so a null element throws after the earlier elements have
        // already been appended.
        for (ProtoCandidates$Candidates.Candidate value : values) {
            addCandidate(value);
        }
        return this;
    }

    public CandidatesBuilder clearCandidate() {
        if (candidateBuilder_ == null) {
            // Going back to the shared empty list and dropping bit 0x4 means the next add copies
            // into a new ArrayList rather than touching a list a built message may share.
            candidate_ = Collections.emptyList();
            bitField0_ &= ~0x00000004;
            onChanged();
        } else {
            candidateBuilder_.clear();
        }
        return this;
    }

    public CandidatesBuilder removeCandidate(int index) {
        if (candidateBuilder_ == null) {
            // Even a removal copies first, since the current list may be shared with a message
            // built earlier.
            ensureCandidateIsMutable();
            candidate_.remove(index);
            onChanged();
        } else {
            candidateBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Switches the field to builder mode for good; the returned nested builder stays live, so
     * edits to it show up in later getCandidate and build calls.
     */
    public CandidateBuilder getCandidateBuilder(int index) {
        return getCandidateFieldBuilder().getBuilder(index);
    }

    public MessageOrBuilder getCandidateOrBuilder(int index) {
        // Returns the stored message, not a live builder, so it reflects builder edits only as of
        // this call.
        return getCandidate(index);
    }

    public List<? extends MessageOrBuilder> getCandidateOrBuilderList() {
        return getCandidateList();
    }

    public CandidateBuilder addCandidateBuilder() {
        // Appends a default candidate and returns its builder; build() fails until that candidate
        // is itself initialized.
        return getCandidateFieldBuilder().addBuilder(ProtoCandidates$Candidates.Candidate.getDefaultInstance());
    }

    public CandidateBuilder addCandidateBuilder(int index) {
        return getCandidateFieldBuilder().addBuilder(index, ProtoCandidates$Candidates.Candidate.getDefaultInstance());
    }

    public List<CandidateBuilder> getCandidateBuilderList() {
        return getCandidateFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<ProtoCandidates$Candidates.Candidate, CandidateBuilder, MessageOrBuilder> getCandidateFieldBuilder() {
        if (candidateBuilder_ == null) {
            // Hands the current list and whether this builder owns it to the field builder, which
            // takes over storage; nulling candidate_ leaves one authoritative copy.
            candidateBuilder_ = new RepeatedFieldBuilderV3<ProtoCandidates$Candidates.Candidate, CandidateBuilder, MessageOrBuilder>(
                    candidate_, (bitField0_ & 0x00000004) != 0, getParentForChildren(), isClean());
            candidate_ = null;
        }
        return candidateBuilder_;
    }

    public boolean hasPosition() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private int position_;

    public int getPosition() {
        return position_;
    }

    public CandidatesBuilder setPosition(int value) {
        bitField0_ |= 0x00000008;
        position_ = value;
        onChanged();
        return this;
    }

    public CandidatesBuilder clearPosition() {
        bitField0_ &= ~0x00000008;
        position_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSubcandidates() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private ProtoCandidates$Candidates subcandidates_;
    private SingleFieldBuilderV3<ProtoCandidates$Candidates, CandidatesBuilder, MessageOrBuilder> subcandidatesBuilder_;

    public ProtoCandidates$Candidates getSubcandidates() {
        if (subcandidatesBuilder_ == null) {
            // An unset or cleared field reads as the default instance, never null;
            // hasSubcandidates() is what tells absent from empty.
            return subcandidates_ == null ? ProtoCandidates$Candidates.getDefaultInstance() : subcandidates_;
        }
        return subcandidatesBuilder_.getMessage();
    }

    public CandidatesBuilder setSubcandidates(ProtoCandidates$Candidates value) {
        if (subcandidatesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            subcandidates_ = value;
        } else {
            subcandidatesBuilder_.setMessage(value);
        }
        // The presence bit is set in both modes, after the value has been stored.
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    public CandidatesBuilder setSubcandidates(CandidatesBuilder builderForValue) {
        // Builds the given builder now; later edits to it are not seen here.
        return setSubcandidates(builderForValue.build());
    }

    public CandidatesBuilder mergeSubcandidates(ProtoCandidates$Candidates value) {
        if (subcandidatesBuilder_ == null) {
            // Merges only into an existing non-default value; otherwise value simply replaces the
            // field. buildPartial() is used, so a merged result lacking required fields is not
            // rejected here but by isInitialized().
            if (((bitField0_ & 0x00000010) != 0) && subcandidates_ != null && subcandidates_ != ProtoCandidates$Candidates.getDefaultInstance()) {
                // For example, a stored value with size 3 merged with a value holding only
                // position 1 yields a message with size 3 and position 1.
                subcandidates_ = new CandidatesBuilder(null).mergeFrom(subcandidates_).mergeFrom(value).buildPartial();
            } else {
                subcandidates_ = value;
            }
        } else {
            subcandidatesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        onChanged();
        return this;
    }

    public CandidatesBuilder clearSubcandidates() {
        bitField0_ &= ~0x00000010;
        subcandidates_ = null;
        if (subcandidatesBuilder_ != null) {
            subcandidatesBuilder_.dispose();
            subcandidatesBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public CandidatesBuilder getSubcandidatesBuilder() {
        // Asking for the builder marks the field present even if nothing is then set on it.
        bitField0_ |= 0x00000010;
        onChanged();
        return getSubcandidatesFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getSubcandidatesOrBuilder() {
        return getSubcandidates();
    }

    private SingleFieldBuilderV3<ProtoCandidates$Candidates, CandidatesBuilder, MessageOrBuilder> getSubcandidatesFieldBuilder() {
        if (subcandidatesBuilder_ == null) {
            // Seeds the nested builder with the current value, or the default instance when unset,
            // then hands storage over by nulling subcandidates_.
            subcandidatesBuilder_ = new SingleFieldBuilderV3<ProtoCandidates$Candidates, CandidatesBuilder, MessageOrBuilder>(
                    getSubcandidates(), getParentForChildren(), isClean());
            subcandidates_ = null;
        }
        return subcandidatesBuilder_;
    }

    public boolean hasUsages() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private ProtoCandidates$InformationList usages_;
    private SingleFieldBuilderV3<ProtoCandidates$InformationList, InformationListBuilder, MessageOrBuilder> usagesBuilder_;

    public ProtoCandidates$InformationList getUsages() {
        if (usagesBuilder_ == null) {
            // Like subcandidates, an unset usages field reads as the default instance rather than
            // null.
            return usages_ == null ? ProtoCandidates$InformationList.getDefaultInstance() : usages_;
        }
        return usagesBuilder_.getMessage();
    }

    public CandidatesBuilder setUsages(ProtoCandidates$InformationList value) {
        if (usagesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            usages_ = value;
        } else {
            usagesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public CandidatesBuilder setUsages(InformationListBuilder builderForValue) {
        return setUsages(builderForValue.build());
    }

    public CandidatesBuilder mergeUsages(ProtoCandidates$InformationList value) {
        if (usagesBuilder_ == null) {
            // Same rule as mergeSubcandidates: a present non-default value is combined with value
            // through a throwaway builder, otherwise value replaces it.
            if (((bitField0_ & 0x00000020) != 0) && usages_ != null && usages_ != ProtoCandidates$InformationList.getDefaultInstance()) {
                usages_ = new InformationListBuilder(null).mergeFrom(usages_).mergeFrom(value).buildPartial();
            } else {
                usages_ = value;
            }
        } else {
            usagesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public CandidatesBuilder clearUsages() {
        bitField0_ &= ~0x00000020;
        usages_ = null;
        if (usagesBuilder_ != null) {
            usagesBuilder_.dispose();
            usagesBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public InformationListBuilder getUsagesBuilder() {
        // The presence bit is set before the builder is returned, so merely calling this makes
        // hasUsages() true.
        bitField0_ |= 0x00000020;
        onChanged();
        return getUsagesFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getUsagesOrBuilder() {
        return getUsages();
    }

    private SingleFieldBuilderV3<ProtoCandidates$InformationList, InformationListBuilder, MessageOrBuilder> getUsagesFieldBuilder() {
        if (usagesBuilder_ == null) {
            // Storage moves to the nested builder here, which is why usages_ is nulled right
            // after.
            usagesBuilder_ = new SingleFieldBuilderV3<ProtoCandidates$InformationList, InformationListBuilder, MessageOrBuilder>(
                    getUsages(), getParentForChildren(), isClean());
            usages_ = null;
        }
        return usagesBuilder_;
    }

    public boolean hasCategory() {
        return (bitField0_ & 0x00000040) != 0;
    }

    private int category_ = 0;

    public ProtoCandidates$Category getCategory() {
        ProtoCandidates$Category result = ProtoCandidates$Category.forNumber(category_);
        // Stored as a number; a number with no Category constant reads as CONVERSION rather than
        // null.
        return result == null ? ProtoCandidates$Category.CONVERSION : result;
    }

    public CandidatesBuilder setCategory(ProtoCandidates$Category value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        // Only the number is kept, so getCategory() maps it back to a constant on every call.
        category_ = value.getNumber();
        onChanged();
        return this;
    }

    public CandidatesBuilder clearCategory() {
        bitField0_ &= ~0x00000040;
        category_ = 0;
        onChanged();
        return this;
    }

    public boolean hasDisplayType() {
        return (bitField0_ & 0x00000080) != 0;
    }

    private int displayType_ = 0;

    public ProtoCandidates$DisplayType getDisplayType() {
        ProtoCandidates$DisplayType result = ProtoCandidates$DisplayType.forNumber(displayType_);
        // A number with no DisplayType constant reads as MAIN.
        return result == null ? ProtoCandidates$DisplayType.MAIN : result;
    }

    public CandidatesBuilder setDisplayType(ProtoCandidates$DisplayType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        displayType_ = value.getNumber();
        onChanged();
        return this;
    }

    public CandidatesBuilder clearDisplayType() {
        bitField0_ &= ~0x00000080;
        displayType_ = 0;
        onChanged();
        return this;
    }

    public boolean hasFooter() {
        return (bitField0_ & 0x00000100) != 0;
    }

    private ProtoCandidates$Footer footer_;
    private SingleFieldBuilderV3<ProtoCandidates$Footer, FooterBuilder, MessageOrBuilder> footerBuilder_;

    public ProtoCandidates$Footer getFooter() {
        if (footerBuilder_ == null) {
            // An unset footer reads as the default instance; hasFooter() tells the cases apart.
            return footer_ == null ? ProtoCandidates$Footer.getDefaultInstance() : footer_;
        }
        return footerBuilder_.getMessage();
    }

    public CandidatesBuilder setFooter(ProtoCandidates$Footer value) {
        if (footerBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            footer_ = value;
        } else {
            footerBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
    }

    public CandidatesBuilder setFooter(FooterBuilder builderForValue) {
        return setFooter(builderForValue.build());
    }

    public CandidatesBuilder mergeFooter(ProtoCandidates$Footer value) {
        if (footerBuilder_ == null) {
            // Same rule as the other merges: combine with a present non-default footer, otherwise
            // replace it with value.
            if (((bitField0_ & 0x00000100) != 0) && footer_ != null && footer_ != ProtoCandidates$Footer.getDefaultInstance()) {
                footer_ = new FooterBuilder(null).mergeFrom(footer_).mergeFrom(value).buildPartial();
            } else {
                footer_ = value;
            }
        } else {
            footerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
    }

    public CandidatesBuilder clearFooter() {
        bitField0_ &= ~0x00000100;
        footer_ = null;
        if (footerBuilder_ != null) {
            footerBuilder_.dispose();
            footerBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public FooterBuilder getFooterBuilder() {
        // Marks the footer present before handing out the builder, even if the caller sets nothing
        // on it.
        bitField0_ |= 0x00000100;
        onChanged();
        return getFooterFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getFooterOrBuilder() {
        return getFooter();
    }

    private SingleFieldBuilderV3<ProtoCandidates$Footer, FooterBuilder, MessageOrBuilder> getFooterFieldBuilder() {
        if (footerBuilder_ == null) {
            // Seeds the nested builder from getFooter(), so an unset footer starts as the default
            // instance; footer_ is then nulled.
            footerBuilder_ = new SingleFieldBuilderV3<ProtoCandidates$Footer, FooterBuilder, MessageOrBuilder>(
                    getFooter(), getParentForChildren(), isClean());
            footer_ = null;
        }
        return footerBuilder_;
    }

    public boolean hasDirection() {
        return (bitField0_ & 0x00000200) != 0;
    }

    private int direction_ = 0;

    public ProtoCandidates$Candidates.Direction getDirection() {
        ProtoCandidates$Candidates.Direction result = ProtoCandidates$Candidates.Direction.forNumber(direction_);
        // A number with no Direction constant reads as VERTICAL.
        return result == null ? ProtoCandidates$Candidates.Direction.VERTICAL : result;
    }

    public CandidatesBuilder setDirection(ProtoCandidates$Candidates.Direction value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        // Only the number is kept; the bit records that a direction was chosen even when that
        // number is 0.
        direction_ = value.getNumber();
        onChanged();
        return this;
    }

    public CandidatesBuilder clearDirection() {
        bitField0_ &= ~0x00000200;
        direction_ = 0;
        onChanged();
        return this;
    }

    public boolean hasPageSize() {
        return (bitField0_ & 0x00000400) != 0;
    }

    private int pageSize_;

    public int getPageSize() {
        return pageSize_;
    }

    /**
     * Any int is accepted, including 0 or negatives, and the bit is set either way.
     */
    public CandidatesBuilder setPageSize(int value) {
        bitField0_ |= 0x00000400;
        pageSize_ = value;
        onChanged();
        return this;
    }

    public CandidatesBuilder clearPageSize() {
        // Clearing resets the stored value to 0 and drops the bit, so buildPartial() writes 0 with
        // the field absent.
        bitField0_ &= ~0x00000400;
        pageSize_ = 0;
        onChanged();
        return this;
    }

}
