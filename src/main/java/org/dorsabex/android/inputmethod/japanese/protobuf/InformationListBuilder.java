/*
 * Gathers the fields of one InformationList message (a focused index, a list of Information
 * messages, a category, a display type and a delay) and builds the message from them. The
 * Information list lives in one of two places. It is a plain list in information_ until an element
 * builder is first requested. After that, a RepeatedFieldBuilderV3 in informationBuilder_ owns the
 * list and information_ stays null, and every list method checks which holder is active. Enum
 * fields are stored as their int numbers. bitField0_ mixes presence bits with one mutability bit
 * for the list, which is why buildPartial() renumbers bits for the message.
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
 * Builder for {@link ProtoCandidates$InformationList}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class InformationListBuilder extends GeneratedMessageV3.Builder<InformationListBuilder> {

    /**
     * Builder bits: 0x1 focusedIndex, 0x2 information_ is a mutable copy owned here, 0x4 category,
     * 0x8 displayType, 0x10 delay.
     */
    private int bitField0_;

    public InformationListBuilder(Object unused) {
        super();
    }

    public InformationListBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCandidates$InformationList.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCandidates$InformationList.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public InformationListBuilder clear() {
        super.clear();
        bitField0_ = 0;
        focusedIndex_ = 0;
        // Once a field builder exists it is kept and emptied rather than dropped, and information_
        // stays null, so the list keeps running through informationBuilder_.
        if (informationBuilder_ == null) {
            information_ = Collections.emptyList();
        } else {
            information_ = null;
            informationBuilder_.clear();
        }
        category_ = 0;
        displayType_ = 0;
        delay_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCandidates$InformationList.getDescriptor();
    }

    @Override
    public ProtoCandidates$InformationList getDefaultInstanceForType() {
        return ProtoCandidates$InformationList.getDefaultInstance();
    }

    @Override
    public ProtoCandidates$InformationList build() {
        ProtoCandidates$InformationList result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCandidates$InformationList buildPartial() {
        ProtoCandidates$InformationList result = new ProtoCandidates$InformationList(this, null);
        // The list's bit 0x2 is not a presence bit, so builder bits 0x1, 0x4, 0x8 and 0x10 become
        // message bits 0x1, 0x2, 0x4 and 0x8. For example, builder bits 0x15 (focusedIndex,
        // category and delay set) yield message bits 0xB.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.focusedIndex_ = focusedIndex_;
        if (informationBuilder_ == null) {
            // In plain-list mode the list is frozen and shared with the message, and the mutable
            // bit is cleared so the next change copies it. In builder mode the field builder
            // produces the message list from its elements and element builders.
            if ((bitField0_ & 0x00000002) != 0) {
                information_ = Collections.unmodifiableList(information_);
                bitField0_ &= ~0x00000002;
            }
            result.information_ = information_;
        } else {
            result.information_ = informationBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.category_ = category_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.displayType_ = displayType_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.delay_ = delay_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public InformationListBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCandidates$InformationList) {
            return mergeFrom((ProtoCandidates$InformationList) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public InformationListBuilder mergeFrom(ProtoCandidates$InformationList other) {
        // The default instance has nothing set, so merging it is skipped.
        if (other == ProtoCandidates$InformationList.getDefaultInstance()) {
            return this;
        }
        if (other.hasFocusedIndex()) {
            setFocusedIndex(other.getFocusedIndex());
        }
        // The other message's Information elements are appended after this builder's own, in
        // whichever list mode is active.
        for (int i = 0; i < other.getInformationCount(); i++) {
            addInformation(other.getInformation(i));
        }
        if (other.hasCategory()) {
            setCategory(other.getCategory());
        }
        if (other.hasDisplayType()) {
            setDisplayType(other.getDisplayType());
        }
        if (other.hasDelay()) {
            setDelay(other.getDelay());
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
    public InformationListBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCandidates$InformationList parsedMessage = null;
        try {
            parsedMessage = (ProtoCandidates$InformationList) ProtoCandidates$InformationList.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The fields parsed before an error are merged in the finally block before the error,
            // unwrapped to its IOException cause when it has one, is rethrown.
            parsedMessage = (ProtoCandidates$InformationList) e.getUnfinishedMessage();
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

    /**
     * A plain int with no range check; nothing here ties it to the size of the Information list,
     * so it may point past the end.
     */
    private int focusedIndex_;

    public int getFocusedIndex() {
        return focusedIndex_;
    }

    public InformationListBuilder setFocusedIndex(int value) {
        bitField0_ |= 0x00000001;
        focusedIndex_ = value;
        onChanged();
        return this;
    }

    public InformationListBuilder clearFocusedIndex() {
        bitField0_ &= ~0x00000001;
        focusedIndex_ = 0;
        onChanged();
        return this;
    }

    /**
     * Exactly one of these two is non-null: information_ until getInformationFieldBuilder() first
     * runs, and informationBuilder_ from then on.
     */
    private List<ProtoCandidates$Information> information_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoCandidates$Information, InformationBuilder, MessageOrBuilder> informationBuilder_;

    /**
     * Used only in plain-list mode. It copies an empty or shared list into a new ArrayList before
     * the first change and sets bit 0x2, so later changes go in place.
     */
    private void ensureInformationIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
            information_ = new ArrayList<ProtoCandidates$Information>(information_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * Plain-list mode returns a read-only wrapper. Builder mode returns the field builder's
     * message list, which reflects edits made through element builders.
     */
    public List<ProtoCandidates$Information> getInformationList() {
        if (informationBuilder_ == null) {
            return Collections.unmodifiableList(information_);
        }
        return informationBuilder_.getMessageList();
    }

    public int getInformationCount() {
        if (informationBuilder_ == null) {
            return information_.size();
        }
        return informationBuilder_.getCount();
    }

    public ProtoCandidates$Information getInformation(int index) {
        if (informationBuilder_ == null) {
            return information_.get(index);
        }
        return informationBuilder_.getMessage(index);
    }

    /**
     * The null check covers the plain-list path. The index must lie inside the current list, or
     * ArrayList.set throws after the list has been copied.
     */
    public InformationListBuilder setInformation(int index, ProtoCandidates$Information value) {
        if (informationBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInformationIsMutable();
            information_.set(index, value);
            onChanged();
        } else {
            informationBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * builderForValue is built at once, so later edits to it do not reach this list.
     */
    public InformationListBuilder setInformation(int index, InformationBuilder builderForValue) {
        return setInformation(index, builderForValue.build());
    }

    public InformationListBuilder addInformation(ProtoCandidates$Information value) {
        if (informationBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInformationIsMutable();
            information_.add(value);
            onChanged();
        } else {
            informationBuilder_.addMessage(value);
        }
        return this;
    }

    /**
     * Inserts at index and shifts the later elements up; an index equal to the count appends.
     */
    public InformationListBuilder addInformation(int index, ProtoCandidates$Information value) {
        if (informationBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureInformationIsMutable();
            information_.add(index, value);
            onChanged();
        } else {
            informationBuilder_.addMessage(index, value);
        }
        return this;
    }

    public InformationListBuilder addInformation(InformationBuilder builderForValue) {
        return addInformation(builderForValue.build());
    }

    public InformationListBuilder addInformation(int index, InformationBuilder builderForValue) {
        return addInformation(index, builderForValue.build());
    }

    /**
     * Elements are added one at a time, so a null element throws with the earlier ones already
     * added.
     */
    public InformationListBuilder addAllInformation(Iterable<? extends ProtoCandidates$Information> values) {
        for (ProtoCandidates$Information value : values) {
            addInformation(value);
        }
        return this;
    }

    /**
     * Plain-list mode drops the list and its mutable bit. Builder mode empties the field builder
     * but keeps it.
     */
    public InformationListBuilder clearInformation() {
        if (informationBuilder_ == null) {
            information_ = Collections.emptyList();
            bitField0_ &= ~0x00000002;
            onChanged();
        } else {
            informationBuilder_.clear();
        }
        return this;
    }

    public InformationListBuilder removeInformation(int index) {
        if (informationBuilder_ == null) {
            ensureInformationIsMutable();
            information_.remove(index);
            onChanged();
        } else {
            informationBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Switches the list to builder mode if needed and returns the builder of the element at index.
     * Edits made through it appear in the next buildPartial().
     */
    public InformationBuilder getInformationBuilder(int index) {
        return getInformationFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the element as a message, not a live builder.
     */
    public MessageOrBuilder getInformationOrBuilder(int index) {
        return getInformation(index);
    }

    public List<? extends MessageOrBuilder> getInformationOrBuilderList() {
        return getInformationList();
    }

    /**
     * Appends a builder seeded with the default Information and leaves the list in builder mode.
     */
    public InformationBuilder addInformationBuilder() {
        return getInformationFieldBuilder().addBuilder(ProtoCandidates$Information.getDefaultInstance());
    }

    public InformationBuilder addInformationBuilder(int index) {
        return getInformationFieldBuilder().addBuilder(index, ProtoCandidates$Information.getDefaultInstance());
    }

    public List<InformationBuilder> getInformationBuilderList() {
        return getInformationFieldBuilder().getBuilderList();
    }

    /**
     * Hands over the current list together with its mutability bit, so the field builder knows
     * whether it may change that list or must copy it. getParentForChildren() links element
     * changes back to this builder. Setting information_ to null keeps a single holder of the
     * list.
     */
    private RepeatedFieldBuilderV3<ProtoCandidates$Information, InformationBuilder, MessageOrBuilder> getInformationFieldBuilder() {
        if (informationBuilder_ == null) {
            informationBuilder_ = new RepeatedFieldBuilderV3<ProtoCandidates$Information, InformationBuilder, MessageOrBuilder>(
                    information_, (bitField0_ & 0x00000002) != 0, getParentForChildren(), isClean());
            information_ = null;
        }
        return informationBuilder_;
    }

    public boolean hasCategory() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private int category_ = 0;

    /**
     * Returns CONVERSION when the stored number matches no Category constant; hasCategory() alone
     * tells whether a value was set.
     */
    public ProtoCandidates$Category getCategory() {
        ProtoCandidates$Category result = ProtoCandidates$Category.forNumber(category_);
        return result == null ? ProtoCandidates$Category.CONVERSION : result;
    }

    /**
     * Stores the constant's number. Null is rejected before the bit is set, so a failed call
     * changes nothing.
     */
    public InformationListBuilder setCategory(ProtoCandidates$Category value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        category_ = value.getNumber();
        onChanged();
        return this;
    }

    public InformationListBuilder clearCategory() {
        bitField0_ &= ~0x00000004;
        category_ = 0;
        onChanged();
        return this;
    }

    public boolean hasDisplayType() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private int displayType_ = 0;

    /**
     * Falls back to MAIN when the stored number matches no DisplayType constant.
     */
    public ProtoCandidates$DisplayType getDisplayType() {
        ProtoCandidates$DisplayType result = ProtoCandidates$DisplayType.forNumber(displayType_);
        return result == null ? ProtoCandidates$DisplayType.MAIN : result;
    }

    public InformationListBuilder setDisplayType(ProtoCandidates$DisplayType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        displayType_ = value.getNumber();
        onChanged();
        return this;
    }

    public InformationListBuilder clearDisplayType() {
        bitField0_ &= ~0x00000008;
        displayType_ = 0;
        onChanged();
        return this;
    }

    public boolean hasDelay() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * No unit or range is enforced; hasDelay() separates an explicit 0 from an unset delay.
     */
    private int delay_;

    public int getDelay() {
        return delay_;
    }

    public InformationListBuilder setDelay(int value) {
        bitField0_ |= 0x00000010;
        delay_ = value;
        onChanged();
        return this;
    }

    public InformationListBuilder clearDelay() {
        bitField0_ &= ~0x00000010;
        delay_ = 0;
        onChanged();
        return this;
    }

}
