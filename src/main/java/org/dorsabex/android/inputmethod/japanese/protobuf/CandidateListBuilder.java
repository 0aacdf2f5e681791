/*
 * Assembles a candidate list message from an optional focused index, a repeated list of candidate
 * words and an optional category enum. The repeated field has two storage modes. At first it is a
 * plain list in candidates_, copied before the first write. Once an element builder is requested
 * it becomes a RepeatedFieldBuilderV3, candidates_ is nulled, and every list accessor reads
 * through the field builder. buildPartial freezes the plain list and hands it to the message.
 * Merging another list appends its candidates instead of replacing them.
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoCandidates$CandidateList}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class CandidateListBuilder extends GeneratedMessageV3.Builder<CandidateListBuilder> {

    /**
     * Bit 0x01 marks focusedIndex present and 0x04 marks category present. Bit 0x02 is not
     * presence: it means candidates_ is a private mutable ArrayList.
     */
    private int bitField0_;

    public CandidateListBuilder(Object unused) {
        super();
    }

    public CandidateListBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$CandidateList.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCandidates$CandidateList.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public CandidateListBuilder clear() {
        // In builder mode the field builder is emptied but kept; candidates_ stays null because
        // reads still go through candidatesBuilder_.
        super.clear();
        bitField0_ = 0;
        focusedIndex_ = 0;
        if (candidatesBuilder_ == null) {
            candidates_ = Collections.emptyList();
        } else {
            candidates_ = null;
            candidatesBuilder_.clear();
        }
        category_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$CandidateList.getDescriptor();
    }

    @Override
    public ProtoCandidates$CandidateList getDefaultInstanceForType() {
        return ProtoCandidates$CandidateList.getDefaultInstance();
    }

    @Override
    public ProtoCandidates$CandidateList build() {
        ProtoCandidates$CandidateList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$CandidateList buildPartial() {
        // Bits are remapped because the list has no presence bit in the message: builder 0x04
        // (category) becomes message 0x02. For example, with focusedIndex and category set, 0x05
        // becomes 0x03.
        ProtoCandidates$CandidateList result = new ProtoCandidates$CandidateList(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.focusedIndex_ = focusedIndex_;
        if (candidatesBuilder_ == null) {
            if ((bitField0_ & 0x00000002) != 0) {
                // The list is wrapped read-only and its mutable bit dropped, so the message and
                // the builder share the wrapped list. The next edit goes through
                // ensureCandidatesIsMutable, which copies it first rather than changing the built
                // message.
                candidates_ = Collections.unmodifiableList(candidates_);
                bitField0_ &= ~0x00000002;
            }
            result.candidates_ = candidates_;
        } else {
            result.candidates_ = candidatesBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.category_ = category_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public CandidateListBuilder mergeFrom(Message other) {
        // Identity with the shared default instance makes the merge a no-op; any other list goes
        // through the setters and adders.
        if (other instanceof ProtoCandidates$CandidateList) {
            return mergeFrom((ProtoCandidates$CandidateList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public CandidateListBuilder mergeFrom(ProtoCandidates$CandidateList other) {
        if (other == ProtoCandidates$CandidateList.getDefaultInstance()) {
            return this;
        }
        if (other.hasFocusedIndex()) {
            setFocusedIndex(other.getFocusedIndex());
        }
        // Candidates are appended after existing ones: merging a list of 2 into a builder holding
        // 3 gives 5.
        for (int i = 0; i < other.getCandidatesCount(); i++) {
            addCandidates(other.getCandidates(i));
        }
        if (other.hasCategory()) {
            setCategory(other.getCategory());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Reports true unconditionally; the contained words are not checked here.
        return true;
    }

    @Override
    public CandidateListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCandidates$CandidateList parsedMessage = null;
        try {
            // As with the other builders, whatever was decoded before a parse error is merged in
            // the finally block before the exception propagates.
            parsedMessage = (ProtoCandidates$CandidateList) ProtoCandidates$CandidateList.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCandidates$CandidateList) e.getUnfinishedMessage();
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

    public CandidateListBuilder setFocusedIndex(int value) {
        bitField0_ |= 0x00000001;
        focusedIndex_ = value;
        onChanged();
        return this;
    }

    public CandidateListBuilder clearFocusedIndex() {
        bitField0_ &= ~0x00000001;
        focusedIndex_ = 0;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list; only ensureCandidatesIsMutable swaps in a private
     * ArrayList.
     */
    private List<ProtoCandidates$CandidateWord> candidates_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoCandidates$CandidateWord, CandidateWordBuilder, MessageOrBuilder> candidatesBuilder_;

    /**
     * Copy-on-write: the first write after construction, clearCandidates or buildPartial copies
     * the current contents into a fresh ArrayList and sets 0x02, so later writes change that copy
     * in place.
     */
    private void ensureCandidatesIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
            candidates_ = new ArrayList<ProtoCandidates$CandidateWord>(candidates_);
            bitField0_ |= 0x00000002;
        }
    }

    public List<ProtoCandidates$CandidateWord> getCandidatesList() {
        if (candidatesBuilder_ == null) {
            // A read-only view of the current list object, not a copy.
            return Collections.unmodifiableList(candidates_);
        }
        return candidatesBuilder_.getMessageList();
    }

    public int getCandidatesCount() {
        if (candidatesBuilder_ == null) {
            return candidates_.size();
        }
        return candidatesBuilder_.getCount();
    }

    public ProtoCandidates$CandidateWord getCandidates(int index) {
        if (candidatesBuilder_ == null) {
            return candidates_.get(index);
        }
        return candidatesBuilder_.getMessage(index);
    }

    /**
     * Replaces the element at index; an index outside the current size throws from List.set.
     */
    public CandidateListBuilder setCandidates(int index, ProtoCandidates$CandidateWord value) {
        if (candidatesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCandidatesIsMutable();
            candidates_.set(index, value);
            onChanged();
        } else {
            candidatesBuilder_.setMessage(index, value);
        }
        return this;
    }

    public CandidateListBuilder setCandidates(int index, CandidateWordBuilder builderForValue) {
        return setCandidates(index, builderForValue.build());
    }

    public CandidateListBuilder addCandidates(ProtoCandidates$CandidateWord value) {
        if (candidatesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCandidatesIsMutable();
            candidates_.add(value);
            onChanged();
        } else {
            candidatesBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Inserting shifts later elements up: adding x at index 1 to [a, b] gives [a, x, b].
     */
    public CandidateListBuilder addCandidates(int index, ProtoCandidates$CandidateWord value) {
        if (candidatesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureCandidatesIsMutable();
            candidates_.add(index, value);
            onChanged();
        } else {
            candidatesBuilder_.addMessage(index, value);
        }
        return this;
    }

    public CandidateListBuilder addCandidates(CandidateWordBuilder builderForValue) {
        return addCandidates(builderForValue.build());
    }

    public CandidateListBuilder addCandidates(int index, CandidateWordBuilder builderForValue) {
        return addCandidates(index, builderForValue.build());
    }

    /**
     * Elements are added one at a time, so a null part-way through throws with the earlier
     * elements already added.
     */
    public CandidateListBuilder addAllCandidates(Iterable<? extends ProtoCandidates$CandidateWord> values) {
        for (ProtoCandidates$CandidateWord value : values) {
            addCandidates(value);
        }
        return this;
    }

    /**
     * Plain mode returns to the shared empty list and drops the mutable bit; builder mode empties
     * the field builder.
     */
    public CandidateListBuilder clearCandidates() {
        if (candidatesBuilder_ == null) {
            candidates_ = Collections.emptyList();
            bitField0_ &= ~0x00000002;
            onChanged();
        } else {
            candidatesBuilder_.clear();
        }
        return this;
    }

    /**
     * Later elements shift down one place, so indexes held by callers past this point become
     * stale.
     */
    public CandidateListBuilder removeCandidates(int index) {
        if (candidatesBuilder_ == null) {
            ensureCandidatesIsMutable();
            candidates_.remove(index);
            onChanged();
        } else {
            candidatesBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Any element-builder accessor switches storage to the field builder for good; clear() empties
     * it but does not switch back.
     */
    public CandidateWordBuilder getCandidatesBuilder(int index) {
        return getCandidatesFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the element message itself, not a builder, in either storage mode.
     */
    public MessageOrBuilder getCandidatesOrBuilder(int index) {
        return getCandidates(index);
    }

    public List<? extends MessageOrBuilder> getCandidatesOrBuilderList() {
        return getCandidatesList();
    }

    public CandidateWordBuilder addCandidatesBuilder() {
        // Appends a new element seeded with the default instance and returns its builder for
        // in-place editing.
        return getCandidatesFieldBuilder().addBuilder(ProtoCandidates$CandidateWord.getDefaultInstance());
    }

    public CandidateWordBuilder addCandidatesBuilder(int index) {
        return getCandidatesFieldBuilder().addBuilder(index, ProtoCandidates$CandidateWord.getDefaultInstance());
    }

    public List<CandidateWordBuilder> getCandidatesBuilderList() {
        return getCandidatesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<ProtoCandidates$CandidateWord, CandidateWordBuilder, MessageOrBuilder> getCandidatesFieldBuilder() {
        if (candidatesBuilder_ == null) {
            // The mutable flag (bit 0x02) tells the field builder whether it may change
            // candidates_ directly or must copy it first. candidates_ is then nulled so the field
            // builder is the only holder.
            candidatesBuilder_ = new RepeatedFieldBuilderV3<ProtoCandidates$CandidateWord, CandidateWordBuilder, MessageOrBuilder>(
                    candidates_, (bitField0_ & 0x00000002) != 0, getParentForChildren(), isClean());
            candidates_ = null;
        }
        return candidatesBuilder_;
    }

    public boolean hasCategory() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private int category_ = 0;

    public ProtoCandidates$Category getCategory() {
        // Numbers that forNumber does not recognise fall back to CONVERSION.
        ProtoCandidates$Category result = ProtoCandidates$Category.forNumber(category_);
        return result == null ? ProtoCandidates$Category.CONVERSION : result;
    }

    public CandidateListBuilder setCategory(ProtoCandidates$Category value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        // Stores the enum's number, not the enum itself, so getCategory converts back on every
        // read.
        category_ = value.getNumber();
        onChanged();
        return this;
    }

    public CandidateListBuilder clearCategory() {
        bitField0_ &= ~0x00000004;
        category_ = 0;
        onChanged();
        return this;
    }

}
