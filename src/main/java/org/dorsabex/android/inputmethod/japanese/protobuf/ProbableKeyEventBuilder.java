/*
 * Assembles a ProbableKeyEvent from an optional key code, an optional special key, a repeated list
 * of modifier keys and an optional probability. Enum fields are stored as wire numbers, so the
 * getters map them back and substitute a fixed value for numbers the enum does not know. Setters
 * record presence in bitField0_ and call onChanged. buildPartial passes the values and the
 * translated presence bits to a new message. isInitialized always answers true here.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoCommands$KeyEvent.ProbableKeyEvent}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class ProbableKeyEventBuilder extends GeneratedMessageV3.Builder<ProbableKeyEventBuilder> {

    /**
     * Bits 0x1, 0x2 and 0x8 mark keyCode, specialKey and probability as set. Bit 0x4 is not
     * presence: it records that modifierKeys_ is a private mutable ArrayList.
     */
    private int bitField0_;

    public ProbableKeyEventBuilder(Object unused) {
        super();
    }

    public ProbableKeyEventBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$KeyEvent.ProbableKeyEvent.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$KeyEvent.ProbableKeyEvent.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public ProbableKeyEventBuilder clear() {
        super.clear();
        bitField0_ = 0;
        // Restores every default and points modifierKeys_ back at the shared empty list. With bit
        // 0x4 cleared, the next add is forced to copy it.
        keyCode_ = 0;
        specialKey_ = 0;
        modifierKeys_ = Collections.emptyList();
        probability_ = 0D;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$KeyEvent.ProbableKeyEvent.getDescriptor();
    }

    @Override
    public ProtoCommands$KeyEvent.ProbableKeyEvent getDefaultInstanceForType() {
        return ProtoCommands$KeyEvent.ProbableKeyEvent.getDefaultInstance();
    }

    @Override
    public ProtoCommands$KeyEvent.ProbableKeyEvent build() {
        ProtoCommands$KeyEvent.ProbableKeyEvent result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$KeyEvent.ProbableKeyEvent buildPartial() {
        ProtoCommands$KeyEvent.ProbableKeyEvent result = new ProtoCommands$KeyEvent.ProbableKeyEvent(this, null);
        // Presence bits are renumbered because the modifier list has no presence bit in the
        // message: builder bits 0x1 and 0x2 keep their places and 0x8 becomes 0x4. For example,
        // builder bits 0b1011 (key code, special key, probability) give message bits 0b0111.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.keyCode_ = keyCode_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.specialKey_ = specialKey_;
        // Freezing the list and dropping bit 0x4 makes the next edit on this builder copy the list
        // first, so later edits here do not change the built message's list.
        if ((bitField0_ & 0x00000004) != 0) {
            modifierKeys_ = Collections.unmodifiableList(modifierKeys_);
            bitField0_ &= ~0x00000004;
        }
        result.modifierKeys_ = modifierKeys_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.probability_ = probability_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public ProbableKeyEventBuilder mergeFrom(Message other) {
        if (other instanceof ProtoCommands$KeyEvent.ProbableKeyEvent) {
            return mergeFrom((ProtoCommands$KeyEvent.ProbableKeyEvent) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public ProbableKeyEventBuilder mergeFrom(ProtoCommands$KeyEvent.ProbableKeyEvent other) {
        // The default instance carries nothing, so merging it returns early without onChanged.
        if (other == ProtoCommands$KeyEvent.ProbableKeyEvent.getDefaultInstance()) {
            return this;
        }
        if (other.hasKeyCode()) {
            setKeyCode(other.getKeyCode());
        }
        if (other.hasSpecialKey()) {
            setSpecialKey(other.getSpecialKey());
        }
        // Set singular fields overwrite, while modifier keys are appended, so merging two keys
        // into a builder holding one leaves three.
        for (int i = 0; i < other.getModifierKeysCount(); i++) {
            addModifierKeys(other.getModifierKeys(i));
        }
        if (other.hasProbability()) {
            setProbability(other.getProbability());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so any combination counts as initialized, including an empty
        // builder.
        return true;
    }

    @Override
    public ProbableKeyEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Partial parse. On failure, the unfinished message is merged in the finally block before
        // the exception is rethrown, which keeps the fields read before the error.
        ProtoCommands$KeyEvent.ProbableKeyEvent parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$KeyEvent.ProbableKeyEvent) ProtoCommands$KeyEvent.ProbableKeyEvent.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$KeyEvent.ProbableKeyEvent) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasKeyCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int keyCode_;

    public int getKeyCode() {
        return keyCode_;
    }

    public ProbableKeyEventBuilder setKeyCode(int value) {
        bitField0_ |= 0x00000001;
        keyCode_ = value;
        onChanged();
        return this;
    }

    public ProbableKeyEventBuilder clearKeyCode() {
        bitField0_ &= ~0x00000001;
        keyCode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSpecialKey() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Stores the enum's wire number rather than the enum itself, so numbers outside the known set
     * can be held; getSpecialKey maps those to NO_SPECIALKEY.
     */
    private int specialKey_ = 0;

    public ProtoCommands$KeyEvent.SpecialKey getSpecialKey() {
        ProtoCommands$KeyEvent.SpecialKey result = ProtoCommands$KeyEvent.SpecialKey.forNumber(specialKey_);
        return result == null ? ProtoCommands$KeyEvent.SpecialKey.NO_SPECIALKEY : result;
    }

    public ProbableKeyEventBuilder setSpecialKey(ProtoCommands$KeyEvent.SpecialKey value) {
        // Null is rejected before the presence bit changes.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        specialKey_ = value.getNumber();
        onChanged();
        return this;
    }

    public ProbableKeyEventBuilder clearSpecialKey() {
        bitField0_ &= ~0x00000002;
        specialKey_ = 0;
        onChanged();
        return this;
    }

    /**
     * Wire numbers of the modifier keys; this is the shared empty list until the first edit copies
     * it under bit 0x4.
     */
    private List<Integer> modifierKeys_ = Collections.emptyList();

    private void ensureModifierKeysIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
            modifierKeys_ = new ArrayList<Integer>(modifierKeys_);
            bitField0_ |= 0x00000004;
        }
    }

    public List<ProtoCommands$KeyEvent.ModifierKey> getModifierKeysList() {
        // Wraps the list object held at call time and converts each number on read, showing CTRL
        // for numbers ModifierKey does not know. An edit that later copies modifierKeys_ is not
        // seen through an adapter made before it.
        return new Internal.ListAdapter<Integer, ProtoCommands$KeyEvent.ModifierKey>(modifierKeys_, number -> {
            ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(number);
            return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
        });
    }

    public ProtoCommands$KeyEvent.ModifierKey getModifierKeys(int index) {
        // Uses the same CTRL fallback as the list view; an index out of range throws from the
        // backing list.
        ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(modifierKeys_.get(index));
        return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
    }

    public int getModifierKeysCount() {
        return modifierKeys_.size();
    }

    public ProbableKeyEventBuilder setModifierKeys(int index, ProtoCommands$KeyEvent.ModifierKey value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureModifierKeysIsMutable();
        modifierKeys_.set(index, value.getNumber());
        onChanged();
        return this;
    }

    public ProbableKeyEventBuilder addModifierKeys(ProtoCommands$KeyEvent.ModifierKey value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureModifierKeysIsMutable();
        modifierKeys_.add(value.getNumber());
        onChanged();
        return this;
    }

    /**
     * Values are added one at a time, so a null element throws after the earlier values were
     * already added.
     */
    public ProbableKeyEventBuilder addAllModifierKeys(Iterable<? extends ProtoCommands$KeyEvent.ModifierKey> values) {
        for (ProtoCommands$KeyEvent.ModifierKey value : values) {
            addModifierKeys(value);
        }
        return this;
    }

    /**
     * Drops the private copy and its bit, leaving the shared empty list until the next add.
     */
    public ProbableKeyEventBuilder clearModifierKeys() {
        modifierKeys_ = Collections.emptyList();
        bitField0_ &= ~0x00000004;
        onChanged();
        return this;
    }

    public boolean hasProbability() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * Holds 0 when unset; hasProbability tells an explicit 0.0 apart from absence.
     */
    private double probability_;

    public double getProbability() {
        return probability_;
    }

    public ProbableKeyEventBuilder setProbability(double value) {
        bitField0_ |= 0x00000008;
        probability_ = value;
        onChanged();
        return this;
    }

    /**
     * Clears presence and resets the value to 0.
     */
    public ProbableKeyEventBuilder clearProbability() {
        bitField0_ &= ~0x00000008;
        probability_ = 0D;
        onChanged();
        return this;
    }

}
