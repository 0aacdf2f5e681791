/*
 * Builds an Input TouchEvent from an optional source id and a repeated list of TouchPosition
 * strokes. The stroke list runs in one of two modes. In list mode, stroke_ is a plain list that is
 * copied on the first write. Once a per-element builder accessor is called, a
 * RepeatedFieldBuilderV3 takes over the list and stroke_ becomes null. Every stroke method checks
 * strokeBuilder_ to pick the active mode. buildPartial either freezes the plain list or asks the
 * field builder for its messages, and the typed mergeFrom appends strokes rather than replacing
 * them.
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
 * Builder for {@link ProtoCommands$Input.TouchEvent}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class TouchEventBuilder extends GeneratedMessageV3.Builder<TouchEventBuilder> {

    /**
     * Bit 0x1 marks sourceId as present. Bit 0x2 is not a presence bit: it marks stroke_ as a
     * private mutable ArrayList that may be edited in place.
     */
    private int bitField0_;

    public TouchEventBuilder(Object unused) {
        super();
    }

    public TouchEventBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$Input.TouchEvent.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$Input.TouchEvent.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public TouchEventBuilder clear() {
        super.clear();
        bitField0_ = 0;
        sourceId_ = 0;
        if (strokeBuilder_ == null) {
            stroke_ = Collections.emptyList();
        } else {
            stroke_ = null;
            strokeBuilder_.clear();
        }
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$Input.TouchEvent.getDescriptor();
    }

    @Override
    public ProtoCommands$Input.TouchEvent getDefaultInstanceForType() {
        return ProtoCommands$Input.TouchEvent.getDefaultInstance();
    }

    @Override
    public ProtoCommands$Input.TouchEvent build() {
        ProtoCommands$Input.TouchEvent result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$Input.TouchEvent buildPartial() {
        ProtoCommands$Input.TouchEvent result = new ProtoCommands$Input.TouchEvent(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.sourceId_ = sourceId_;
        if (strokeBuilder_ == null) {
            // Wrapping the list and clearing bit 0x2 hands the list over to the message. The next
            // edit then goes through ensureStrokeIsMutable and copies the list, so changes made
            // after build never show in the built message.
            if ((bitField0_ & 0x00000002) != 0) {
                stroke_ = Collections.unmodifiableList(stroke_);
                bitField0_ &= ~0x00000002;
            }
            result.stroke_ = stroke_;
        } else {
            // In field-builder mode, the message's list comes from the field builder's build
            // instead.
            result.stroke_ = strokeBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public TouchEventBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$Input.TouchEvent) {
            return mergeFrom((ProtoCommands$Input.TouchEvent) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /**
     * sourceId is overwritten when other has it, while each of other's strokes is appended after
     * the existing ones; for example, merging a two-stroke event into a builder with three strokes
     * leaves five.
     */
    public TouchEventBuilder mergeFrom(ProtoCommands$Input.TouchEvent other) {
        if (other == ProtoCommands$Input.TouchEvent.getDefaultInstance()) {
            return this;
        }
        if (other.hasSourceId()) {
            setSourceId(other.getSourceId());
        }
        for (int i = 0; i < other.getStrokeCount(); i++) {
            addStroke(other.getStroke(i));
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
    public TouchEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ProtoCommands$Input.TouchEvent parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$Input.TouchEvent) ProtoCommands$Input.TouchEvent.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$Input.TouchEvent) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasSourceId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int sourceId_;

    public int getSourceId() {
        return sourceId_;
    }

    public TouchEventBuilder setSourceId(int value) {
        bitField0_ |= 0x00000001;
        sourceId_ = value;
        onChanged();
        return this;
    }

    public TouchEventBuilder clearSourceId() {
        bitField0_ &= ~0x00000001;
        sourceId_ = 0;
        onChanged();
        return this;
    }

    private List<ProtoCommands$Input.TouchPosition> stroke_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoCommands$Input.TouchPosition, TouchPositionBuilder, MessageOrBuilder> strokeBuilder_;

    /**
     * The first time the list is modified after creation, clear or build, this copies stroke_ into
     * a new ArrayList and sets bit 0x2, so later edits reuse that copy. Without it, an add or set
     * would hit the immutable empty list or the list shared with a built message.
     */
    private void ensureStrokeIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
            stroke_ = new ArrayList<ProtoCommands$Input.TouchPosition>(stroke_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * In list mode this returns a read-only view over stroke_, not a copy.
     */
    public List<ProtoCommands$Input.TouchPosition> getStrokeList() {
        if (strokeBuilder_ == null) {
            return Collections.unmodifiableList(stroke_);
        }
        return strokeBuilder_.getMessageList();
    }

    public int getStrokeCount() {
        if (strokeBuilder_ == null) {
            return stroke_.size();
        }
        return strokeBuilder_.getCount();
    }

    public ProtoCommands$Input.TouchPosition getStroke(int index) {
        if (strokeBuilder_ == null) {
            return stroke_.get(index);
        }
        return strokeBuilder_.getMessage(index);
    }

    /**
     * An out-of-range index throws from the list or the field builder. In list mode, null is
     * rejected before the list is copied.
     */
    public TouchEventBuilder setStroke(int index, ProtoCommands$Input.TouchPosition value) {
        if (strokeBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStrokeIsMutable();
            stroke_.set(index, value);
            onChanged();
        } else {
            strokeBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Calls build() on the given builder, so that builder's initialization check runs before the
     * value is stored.
     */
    public TouchEventBuilder setStroke(int index, TouchPositionBuilder builderForValue) {
        return setStroke(index, builderForValue.build());
    }

    public TouchEventBuilder addStroke(ProtoCommands$Input.TouchPosition value) {
        if (strokeBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStrokeIsMutable();
            stroke_.add(value);
            onChanged();
        } else {
            strokeBuilder_.addMessage(value);
        }
        return this;
    }

    public TouchEventBuilder addStroke(int index, ProtoCommands$Input.TouchPosition value) {
        if (strokeBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureStrokeIsMutable();
            stroke_.add(index, value);
            onChanged();
        } else {
            strokeBuilder_.addMessage(index, value);
        }
        return this;
    }

    public TouchEventBuilder addStroke(TouchPositionBuilder builderForValue) {
        return addStroke(builderForValue.build());
    }

    public TouchEventBuilder addStroke(int index, TouchPositionBuilder builderForValue) {
        return addStroke(index, builderForValue.build());
    }

    /**
     * Adds one element at a time through addStroke, so in list mode a null element throws after
     * the earlier ones have already been added.
     */
    public TouchEventBuilder addAllStroke(Iterable<? extends ProtoCommands$Input.TouchPosition> values) {
        for (ProtoCommands$Input.TouchPosition value : values) {
            addStroke(value);
        }
        return this;
    }

    /**
     * In list mode this returns to the shared empty list and drops ownership bit 0x2, so the next
     * edit copies again.
     */
    public TouchEventBuilder clearStroke() {
        if (strokeBuilder_ == null) {
            stroke_ = Collections.emptyList();
            bitField0_ &= ~0x00000002;
            onChanged();
        } else {
            strokeBuilder_.clear();
        }
        return this;
    }

    public TouchEventBuilder removeStroke(int index) {
        if (strokeBuilder_ == null) {
            // The list is made private before the removal, even when the removal then throws for a
            // bad index.
            ensureStrokeIsMutable();
            stroke_.remove(index);
            onChanged();
        } else {
            strokeBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Switches to field-builder mode on first use.
     */
    public TouchPositionBuilder getStrokeBuilder(int index) {
        return getStrokeFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the message from getStroke, not a live builder view, even in field-builder mode.
     */
    public MessageOrBuilder getStrokeOrBuilder(int index) {
        return getStroke(index);
    }

    public List<? extends MessageOrBuilder> getStrokeOrBuilderList() {
        return getStrokeList();
    }

    /**
     * Appends a builder started from the default TouchPosition, switching to field-builder mode if
     * needed.
     */
    public TouchPositionBuilder addStrokeBuilder() {
        return getStrokeFieldBuilder().addBuilder(ProtoCommands$Input.TouchPosition.getDefaultInstance());
    }

    public TouchPositionBuilder addStrokeBuilder(int index) {
        return getStrokeFieldBuilder().addBuilder(index, ProtoCommands$Input.TouchPosition.getDefaultInstance());
    }

    public List<TouchPositionBuilder> getStrokeBuilderList() {
        return getStrokeFieldBuilder().getBuilderList();
    }

    /**
     * Hands the current list to a new field builder, passing bit 0x2 to say whether the list may
     * be changed in place, plus the parent for change notices and the clean flag. stroke_ is then
     * set to null so every later call goes through strokeBuilder_. Nothing in this class sets
     * strokeBuilder_ back to null, so the switch is one-way.
     */
    private RepeatedFieldBuilderV3<ProtoCommands$Input.TouchPosition, TouchPositionBuilder, MessageOrBuilder> getStrokeFieldBuilder() {
        if (strokeBuilder_ == null) {
            strokeBuilder_ = new RepeatedFieldBuilderV3<ProtoCommands$Input.TouchPosition, TouchPositionBuilder, MessageOrBuilder>(
                    stroke_, (bitField0_ & 0x00000002) != 0, getParentForChildren(), isClean());
            stroke_ = null;
        }
        return strokeBuilder_;
    }

}
