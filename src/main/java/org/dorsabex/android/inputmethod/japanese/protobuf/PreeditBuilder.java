/*
 * Assembles a Preedit message field by field: a cursor that isInitialized requires, a repeated
 * list of segments, and an optional highlighted position. Presence of the two singular fields is
 * kept in bitField0_. The segments live in a plain list until any segment builder is requested;
 * from then on a RepeatedFieldBuilderV3 holds them for good. Setters mark the field and call
 * onChanged, and merging from another Preedit or from a parsed stream goes through those same
 * setters. buildPartial copies the values into a new message and translates the presence bits, and
 * build also throws when the built message reports itself uninitialized.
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
 * Builder for {@link ProtoCommands$Preedit}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class PreeditBuilder extends GeneratedMessageV3.Builder<PreeditBuilder> {

    /**
     * Bit 0x1 marks cursor as set and bit 0x4 marks highlightedPosition as set. Bit 0x2 is not a
     * presence bit: it records that segment_ is this builder's own mutable ArrayList rather than a
     * shared or already handed-out list.
     */
    private int bitField0_;

    public PreeditBuilder(Object unused) {
        super();
    }

    public PreeditBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Preedit.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Preedit.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public PreeditBuilder clear() {
        super.clear();
        bitField0_ = 0;
        cursor_ = 0;
        // When the segment field builder exists it keeps ownership, so it is emptied in place and
        // segment_ stays null. Otherwise segment_ returns to the shared immutable empty list, and
        // the mutable bit was cleared just above.
        if (segmentBuilder_ == null) {
            segment_ = Collections.emptyList();
        } else {
            segment_ = null;
            segmentBuilder_.clear();
        }
        highlightedPosition_ = 0;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Preedit.getDescriptor();
    }

    @Override
    public ProtoCommands$Preedit getDefaultInstanceForType() {
        return ProtoCommands$Preedit.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Preedit build() {
        // build only adds the initialization check on top of buildPartial, whose unchecked result
        // may lack the cursor.
        ProtoCommands$Preedit result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Preedit buildPartial() {
        ProtoCommands$Preedit result = new ProtoCommands$Preedit(this, null);
        // Builder and message number their presence bits differently because the segment list has
        // no presence bit in the message: builder 0x1 maps to 0x1 and builder 0x4 maps to 0x2. For
        // example, builder bits 0b111 (cursor set, list mutable, highlight set) give message bits
        // 0b011.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // The value is copied even when unset, in which case it is 0, and the presence bit set
        // above tells the two cases apart.
        result.cursor_ = cursor_;
        if (segmentBuilder_ == null) {
            // The list is frozen and handed to the message. The mutable bit is dropped so that the
            // next edit on this builder copies the list first, instead of changing the list the
            // message now holds.
            if ((bitField0_ & 0x00000002) != 0) {
                segment_ = Collections.unmodifiableList(segment_);
                bitField0_ &= ~0x00000002;
            }
            result.segment_ = segment_;
        } else {
            // In builder mode the field builder produces the list, and segment_ stays null.
            result.segment_ = segmentBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.highlightedPosition_ = highlightedPosition_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public PreeditBuilder mergeFrom(Message other) {
        // Same-type messages take the typed merge below; any other Message falls back to the base
        // class's descriptor-driven merge.
        if (other instanceof ProtoCommands$Preedit) {
            return mergeFrom((ProtoCommands$Preedit) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public PreeditBuilder mergeFrom(ProtoCommands$Preedit other) {
        // This is an identity check against the default instance: merging it would change nothing,
        // so the method returns before onChanged fires.
        if (other == ProtoCommands$Preedit.getDefaultInstance()) {
            return this;
        }
        // Singular fields are overwritten only when set in other. Segments are appended after the
        // existing ones rather than replacing them, so merging two segments into a builder holding
        // one leaves three.
        if (other.hasCursor()) {
            setCursor(other.getCursor());
        }
        for (int i = 0; i < other.getSegmentCount(); i++) {
            addSegment(other.getSegment(i));
        }
        if (other.hasHighlightedPosition()) {
            setHighlightedPosition(other.getHighlightedPosition());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Counts as initialized only when cursor is set and every segment is initialized;
        // highlightedPosition is optional. With no segments the loop is skipped and cursor alone
        // decides.
        if (!hasCursor()) {
            return false;
        }
        for (int i = 0; i < getSegmentCount(); i++) {
            if (!getSegment(i).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public PreeditBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // parsePartialFrom skips the required-field check. On a parse error, the finally block
        // still merges the partly read message taken from the exception before the exception
        // propagates, so fields read before the error stay in this builder. unwrapIOException
        // rethrows the underlying IOException when one caused the error.
        ProtoCommands$Preedit parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Preedit) ProtoCommands$Preedit.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Preedit) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasCursor() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Holds a value even when unset; hasCursor, not a zero value, reports presence.
     */
    private int cursor_;

    public int getCursor() {
        return cursor_;
    }

    public PreeditBuilder setCursor(int value) {
        bitField0_ |= 0x00000001;
        cursor_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears both presence and value, so afterwards isInitialized returns false and buildPartial
     * marks cursor as absent.
     */
    public PreeditBuilder clearCursor() {
        bitField0_ &= ~0x00000001;
        cursor_ = 0;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list and is copied into an ArrayList on the first edit.
     * segment_ is non-null exactly when segmentBuilder_ is null, so only one of the two holds the
     * segments at any time.
     */
    private List<ProtoCommands$Preedit.Segment> segment_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoCommands$Preedit.Segment, SegmentBuilder, MessageOrBuilder> segmentBuilder_;

    /**
     * Copy-on-write guard: it copies the current list once and sets bit 0x2, so later edits reuse
     * that copy. Without it, set, add and remove would hit an unmodifiable list.
     */
    private void ensureSegmentIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
            segment_ = new ArrayList<ProtoCommands$Preedit.Segment>(segment_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * In list mode this returns an unmodifiable view, so callers cannot edit segments and bypass
     * the mutable bit. In builder mode the field builder supplies the list.
     */
    public List<ProtoCommands$Preedit.Segment> getSegmentList() {
        if (segmentBuilder_ == null) {
            return Collections.unmodifiableList(segment_);
        }
        return segmentBuilder_.getMessageList();
    }

    public int getSegmentCount() {
        if (segmentBuilder_ == null) {
            return segment_.size();
        }
        return segmentBuilder_.getCount();
    }

    public ProtoCommands$Preedit.Segment getSegment(int index) {
        if (segmentBuilder_ == null) {
            return segment_.get(index);
        }
        return segmentBuilder_.getMessage(index);
    }

    /**
     * Null is rejected here only in list mode; in builder mode the value goes straight to the
     * field builder.
     */
    public PreeditBuilder setSegment(int index, ProtoCommands$Preedit.Segment value) {
        if (segmentBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSegmentIsMutable();
            segment_.set(index, value);
            onChanged();
        } else {
            segmentBuilder_.setMessage(index, value);
        }
        return this;
    }

    public PreeditBuilder setSegment(int index, SegmentBuilder builderForValue) {
        // The given builder is built at call time, so later changes to it do not reach this list.
        return setSegment(index, builderForValue.build());
    }

    public PreeditBuilder addSegment(ProtoCommands$Preedit.Segment value) {
        if (segmentBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSegmentIsMutable();
            segment_.add(value);
            onChanged();
        } else {
            segmentBuilder_.addMessage(value);
        }
        return this;
    }

    public PreeditBuilder addSegment(int index, ProtoCommands$Preedit.Segment value) {
        if (segmentBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureSegmentIsMutable();
            segment_.add(index, value);
            onChanged();
        } else {
            segmentBuilder_.addMessage(index, value);
        }
        return this;
    }

    public PreeditBuilder addSegment(SegmentBuilder builderForValue) {
        return addSegment(builderForValue.build());
    }

    public PreeditBuilder addSegment(int index, SegmentBuilder builderForValue) {
        return addSegment(index, builderForValue.build());
    }

    /**
     * Values are added one at a time through addSegment, so in list mode a null element throws
     * after the earlier elements were already added.
     */
    public PreeditBuilder addAllSegment(Iterable<? extends ProtoCommands$Preedit.Segment> values) {
        for (ProtoCommands$Preedit.Segment value : values) {
            addSegment(value);
        }
        return this;
    }

    /**
     * Returns to the shared empty list and clears the mutable bit, so the next add makes a fresh
     * copy. In builder mode the field builder is emptied instead.
     */
    public PreeditBuilder clearSegment() {
        if (segmentBuilder_ == null) {
            segment_ = Collections.emptyList();
            bitField0_ &= ~0x00000002;
            onChanged();
        } else {
            segmentBuilder_.clear();
        }
        return this;
    }

    public PreeditBuilder removeSegment(int index) {
        if (segmentBuilder_ == null) {
            // A private copy is ensured before removing, because segment_ may be the shared empty
            // list or a list already frozen into a built message.
            ensureSegmentIsMutable();
            segment_.remove(index);
            onChanged();
        } else {
            segmentBuilder_.remove(index);
        }
        return this;
    }

    public SegmentBuilder getSegmentBuilder(int index) {
        return getSegmentFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the segment message itself rather than a builder, so, unlike getSegmentBuilder, it
     * does not switch this builder into field-builder mode.
     */
    public MessageOrBuilder getSegmentOrBuilder(int index) {
        return getSegment(index);
    }

    public List<? extends MessageOrBuilder> getSegmentOrBuilderList() {
        return getSegmentList();
    }

    public SegmentBuilder addSegmentBuilder() {
        // Appends a default Segment and returns its builder, which moves this builder into
        // field-builder mode for good.
        return getSegmentFieldBuilder().addBuilder(ProtoCommands$Preedit.Segment.getDefaultInstance());
    }

    public SegmentBuilder addSegmentBuilder(int index) {
        return getSegmentFieldBuilder().addBuilder(index, ProtoCommands$Preedit.Segment.getDefaultInstance());
    }

    public List<SegmentBuilder> getSegmentBuilderList() {
        return getSegmentFieldBuilder().getBuilderList();
    }

    /**
     * Switches from list mode to builder mode on first use. The field builder receives the current
     * list, whether that list is already a private copy (bit 0x2), the parent hook for change
     * notices and the current clean flag. segment_ is then nulled so that no edit can go around
     * the field builder; nothing in this class switches back.
     */
    private RepeatedFieldBuilderV3<ProtoCommands$Preedit.Segment, SegmentBuilder, MessageOrBuilder> getSegmentFieldBuilder() {
        if (segmentBuilder_ == null) {
            segmentBuilder_ = new RepeatedFieldBuilderV3<ProtoCommands$Preedit.Segment, SegmentBuilder, MessageOrBuilder>(
                    segment_, (bitField0_ & 0x00000002) != 0, getParentForChildren(), isClean());
            segment_ = null;
        }
        return segmentBuilder_;
    }

    public boolean hasHighlightedPosition() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Optional field whose presence is bit 0x4, which buildPartial moves to the message's bit 0x2.
     */
    private int highlightedPosition_;

    public int getHighlightedPosition() {
        return highlightedPosition_;
    }

    public PreeditBuilder setHighlightedPosition(int value) {
        bitField0_ |= 0x00000004;
        highlightedPosition_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears presence and resets the value to 0.
     */
    public PreeditBuilder clearHighlightedPosition() {
        bitField0_ &= ~0x00000004;
        highlightedPosition_ = 0;
        onChanged();
        return this;
    }

}
