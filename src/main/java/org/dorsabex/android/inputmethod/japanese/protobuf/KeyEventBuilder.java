/*
 * Assembles a KeyEvent message field by field: each setter stores a value, flips one bit in
 * bitField0_ and calls onChanged(), and buildPartial() copies every field into a new
 * ProtoCommands$KeyEvent. Two of the bits do not mean presence; they record that a repeated list
 * has been copied into a private ArrayList, so list writes copy on first use and buildPartial()
 * freezes the list and drops the bit. The probable key event list lives in probableKeyEvent_ until
 * a nested builder is requested, and from then on in probableKeyEventBuilder_, so every list
 * method first checks which one is active. Both untyped mergeFrom overloads end in the typed
 * mergeFrom, which reuses the public setters and adders.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoCommands$KeyEvent}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class KeyEventBuilder extends GeneratedMessageV3.Builder<KeyEventBuilder> {

    /**
     * Bits 0x1, 0x2, 0x8, 0x10, 0x20, 0x40 and 0x100 mark keyCode, specialKey, keyString,
     * inputStyle, mode, modifiers and activated as set. Bits 0x4 and 0x80 instead mean that
     * modifierKeys_ and probableKeyEvent_ are mutable copies owned by this builder.
     */
    private int bitField0_;

    /**
     * Creates a builder with no parent, and the argument is ignored. OutputBuilder.mergeKey uses
     * this form with null as a throwaway builder to merge two KeyEvent values.
     */
    public KeyEventBuilder(Object unused) {
        super();
    }

    public KeyEventBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoCommands$KeyEvent.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoCommands$KeyEvent.getDefaultInstance().internalGetFieldAccessorTable();
    }

    /**
     * Resets every field to its default and zeroes all bits, which forgets both presence and list
     * ownership. A nested list builder that was already created is kept and emptied rather than
     * dropped, and probableKeyEvent_ stays null, so later list calls still go through it.
     */
    @Override
    public KeyEventBuilder clear() {
        super.clear();
        bitField0_ = 0;
        keyCode_ = 0;
        specialKey_ = 0;
        modifierKeys_ = Collections.emptyList();
        keyString_ = "";
        inputStyle_ = 0;
        mode_ = 0;
        modifiers_ = 0;
        if (probableKeyEventBuilder_ == null) {
            probableKeyEvent_ = Collections.emptyList();
        } else {
            probableKeyEvent_ = null;
            probableKeyEventBuilder_.clear();
        }
        activated_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoCommands$KeyEvent.getDescriptor();
    }

    @Override
    public ProtoCommands$KeyEvent getDefaultInstanceForType() {
        return ProtoCommands$KeyEvent.getDefaultInstance();
    }

    @Override
    public ProtoCommands$KeyEvent build() {
        ProtoCommands$KeyEvent result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoCommands$KeyEvent buildPartial() {
        ProtoCommands$KeyEvent result = new ProtoCommands$KeyEvent(this, null);
        int from_bitField0_ = bitField0_;
        // The message has no bits for the two list-ownership flags, so presence bits are
        // renumbered. For example, builder bit 0x8 (keyString) becomes message bit 0x4, and
        // builder bit 0x100 (activated) becomes 0x40.
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        // Values are copied whether or not their bit is set; an unset field carries its default,
        // and only the bit decides presence in the message.
        result.keyCode_ = keyCode_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.specialKey_ = specialKey_;
        // This reads and clears the live bitField0_, not the snapshot. Freezing the list and
        // clearing the ownership bit lets the message and this builder share one list: the next
        // write here sees the bit clear and copies the list first, which leaves the message's list
        // untouched.
        if ((bitField0_ & 0x00000004) != 0) {
            modifierKeys_ = Collections.unmodifiableList(modifierKeys_);
            bitField0_ &= ~0x00000004;
        }
        result.modifierKeys_ = modifierKeys_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.keyString_ = keyString_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.inputStyle_ = inputStyle_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.mode_ = mode_;
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.modifiers_ = modifiers_;
        // In builder mode probableKeyEvent_ is null, and the nested builder produces the list.
        if (probableKeyEventBuilder_ == null) {
            if ((bitField0_ & 0x00000080) != 0) {
                probableKeyEvent_ = Collections.unmodifiableList(probableKeyEvent_);
                bitField0_ &= ~0x00000080;
            }
            result.probableKeyEvent_ = probableKeyEvent_;
        } else {
            result.probableKeyEvent_ = probableKeyEventBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000100) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.activated_ = activated_;
        // Only the remapped presence bits reach the message; the ownership bits 0x4 and 0x80 never
        // do.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public KeyEventBuilder mergeFrom(Message other) {
        // Any other Message implementation goes through the superclass's generic reflective merge
        // instead of the typed one below.
        if (other instanceof ProtoCommands$KeyEvent) {
            return mergeFrom((ProtoCommands$KeyEvent) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public KeyEventBuilder mergeFrom(ProtoCommands$KeyEvent other) {
        // Merging the shared default instance would change nothing, so this returns early without
        // firing onChanged().
        if (other == ProtoCommands$KeyEvent.getDefaultInstance()) {
            return this;
        }
        // A singular field that is present in other overwrites this builder's value, and an absent
        // one leaves it alone. Repeated fields are appended instead: merging a two-element list
        // into a one-element list gives three, and merging the same message twice duplicates its
        // elements.
        if (other.hasKeyCode()) {
            setKeyCode(other.getKeyCode());
        }
        if (other.hasSpecialKey()) {
            setSpecialKey(other.getSpecialKey());
        }
        for (int i = 0; i < other.getModifierKeysCount(); i++) {
            addModifierKeys(other.getModifierKeys(i));
        }
        if (other.hasKeyString()) {
            setKeyString(other.getKeyString());
        }
        if (other.hasInputStyle()) {
            setInputStyle(other.getInputStyle());
        }
        if (other.hasMode()) {
            setMode(other.getMode());
        }
        if (other.hasModifiers()) {
            setModifiers(other.getModifiers());
        }
        for (int i = 0; i < other.getProbableKeyEventCount(); i++) {
            addProbableKeyEvent(other.getProbableKeyEvent(i));
        }
        if (other.hasActivated()) {
            setActivated(other.getActivated());
        }
        // Unknown fields carried by other are merged as well, so they survive a round trip through
        // this builder.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always true: this builder puts no requirement on which fields are set.
        return true;
    }

    @Override
    public KeyEventBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The input is parsed into a separate message, which is then merged in. On a parse error
        // the partly read message is still merged in the finally block before the unwrapped
        // IOException propagates, so fields read before the failure stay in this builder.
        ProtoCommands$KeyEvent parsedMessage = null;
        try {
            parsedMessage = (ProtoCommands$KeyEvent) ProtoCommands$KeyEvent.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoCommands$KeyEvent) e.getUnfinishedMessage();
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

    /**
     * Any value, including 0, marks the field present. Only clearKeyCode() or clear() makes
     * hasKeyCode() false again.
     */
    public KeyEventBuilder setKeyCode(int value) {
        bitField0_ |= 0x00000001;
        keyCode_ = value;
        onChanged();
        return this;
    }

    public KeyEventBuilder clearKeyCode() {
        bitField0_ &= ~0x00000001;
        keyCode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSpecialKey() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private int specialKey_ = 0;

    public ProtoCommands$KeyEvent.SpecialKey getSpecialKey() {
        // A stored number with no matching constant reads back as NO_SPECIALKEY.
        ProtoCommands$KeyEvent.SpecialKey result = ProtoCommands$KeyEvent.SpecialKey.forNumber(specialKey_);
        return result == null ? ProtoCommands$KeyEvent.SpecialKey.NO_SPECIALKEY : result;
    }

    public KeyEventBuilder setSpecialKey(ProtoCommands$KeyEvent.SpecialKey value) {
        // Null is rejected before any state changes, so a failed call leaves both the bit and the
        // value as they were.
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        specialKey_ = value.getNumber();
        onChanged();
        return this;
    }

    public KeyEventBuilder clearSpecialKey() {
        bitField0_ &= ~0x00000002;
        specialKey_ = 0;
        onChanged();
        return this;
    }

    /**
     * Holds enum numbers, not constants. It starts as the shared immutable empty list, so every
     * write must go through ensureModifierKeysIsMutable() first.
     */
    private List<Integer> modifierKeys_ = Collections.emptyList();

    /**
     * On the first write after construction, clear() or buildPartial(), this copies the current
     * list into a new ArrayList and sets bit 0x4. Later writes reuse that copy until the bit is
     * cleared again.
     */
    private void ensureModifierKeysIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
            modifierKeys_ = new ArrayList<Integer>(modifierKeys_);
            bitField0_ |= 0x00000004;
        }
    }

    public List<ProtoCommands$KeyEvent.ModifierKey> getModifierKeysList() {
        // Returns a live adapter over the number list, not a copy. Each number is mapped to its
        // constant when read, and any number with no constant shows as CTRL.
        return new Internal.ListAdapter<Integer, ProtoCommands$KeyEvent.ModifierKey>(modifierKeys_, number -> {
            ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(number);
            return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
        });
    }

    public ProtoCommands$KeyEvent.ModifierKey getModifierKeys(int index) {
        ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(modifierKeys_.get(index));
        return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
    }

    public int getModifierKeysCount() {
        return modifierKeys_.size();
    }

    public KeyEventBuilder setModifierKeys(int index, ProtoCommands$KeyEvent.ModifierKey value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureModifierKeysIsMutable();
        // The index must already exist; ArrayList.set throws IndexOutOfBoundsException otherwise.
        modifierKeys_.set(index, value.getNumber());
        onChanged();
        return this;
    }

    public KeyEventBuilder addModifierKeys(ProtoCommands$KeyEvent.ModifierKey value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureModifierKeysIsMutable();
        modifierKeys_.add(value.getNumber());
        onChanged();
        return this;
    }

    /**
     * Elements are added one at a time, so a null element throws partway through and leaves the
     * earlier elements added.
     */
    public KeyEventBuilder addAllModifierKeys(Iterable<? extends ProtoCommands$KeyEvent.ModifierKey> values) {
        for (ProtoCommands$KeyEvent.ModifierKey value : values) {
            addModifierKeys(value);
        }
        return this;
    }

    public KeyEventBuilder clearModifierKeys() {
        // Replacing the list and clearing bit 0x4 together makes the next add start from a fresh
        // ArrayList.
        modifierKeys_ = Collections.emptyList();
        bitField0_ &= ~0x00000004;
        onChanged();
        return this;
    }

    public boolean hasKeyString() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * Holds either a String or a ByteString. The two getters convert between them and cache the
     * converted form.
     */
    private Object keyString_ = "";

    public String getKeyString() {
        // Decodes bytes as UTF-8 when asked. The String is cached only if the bytes are valid
        // UTF-8, so invalid bytes are decoded again on each call and stay available unchanged to
        // getKeyStringBytes().
        Object ref = keyString_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                keyString_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getKeyStringBytes() {
        Object ref = keyString_;
        if (ref instanceof String) {
            // Encodes the String and caches the bytes in its place; a later getKeyString() decodes
            // them again.
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyString_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public KeyEventBuilder setKeyString(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        keyString_ = value;
        onChanged();
        return this;
    }

    /**
     * The bytes are stored as given, without UTF-8 validation.
     */
    public KeyEventBuilder setKeyStringBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        keyString_ = value;
        onChanged();
        return this;
    }

    public KeyEventBuilder clearKeyString() {
        bitField0_ &= ~0x00000008;
        keyString_ = "";
        onChanged();
        return this;
    }

    public boolean hasInputStyle() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private int inputStyle_ = 0;

    public ProtoCommands$KeyEvent.InputStyle getInputStyle() {
        ProtoCommands$KeyEvent.InputStyle result = ProtoCommands$KeyEvent.InputStyle.forNumber(inputStyle_);
        // A stored number with no constant reads back as TOGGLE.
        return result == null ? ProtoCommands$KeyEvent.InputStyle.TOGGLE : result;
    }

    public KeyEventBuilder setInputStyle(ProtoCommands$KeyEvent.InputStyle value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        inputStyle_ = value.getNumber();
        onChanged();
        return this;
    }

    public KeyEventBuilder clearInputStyle() {
        bitField0_ &= ~0x00000010;
        inputStyle_ = 0;
        onChanged();
        return this;
    }

    public boolean hasMode() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private int mode_ = 0;

    public ProtoCommands$CompositionMode getMode() {
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(mode_);
        // A stored number with no constant reads back as DIRECT.
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    public KeyEventBuilder setMode(ProtoCommands$CompositionMode value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        mode_ = value.getNumber();
        onChanged();
        return this;
    }

    public KeyEventBuilder clearMode() {
        bitField0_ &= ~0x00000020;
        mode_ = 0;
        onChanged();
        return this;
    }

    public boolean hasModifiers() {
        return (bitField0_ & 0x00000040) != 0;
    }

    private int modifiers_;

    public int getModifiers() {
        return modifiers_;
    }

    public KeyEventBuilder setModifiers(int value) {
        bitField0_ |= 0x00000040;
        modifiers_ = value;
        onChanged();
        return this;
    }

    public KeyEventBuilder clearModifiers() {
        bitField0_ &= ~0x00000040;
        modifiers_ = 0;
        onChanged();
        return this;
    }

    /**
     * Only one of these two is in use at a time: the plain list until
     * getProbableKeyEventFieldBuilder() runs, and then only the RepeatedFieldBuilderV3, with
     * probableKeyEvent_ set to null.
     */
    private List<ProtoCommands$KeyEvent.ProbableKeyEvent> probableKeyEvent_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoCommands$KeyEvent.ProbableKeyEvent, ProbableKeyEventBuilder, MessageOrBuilder> probableKeyEventBuilder_;

    /**
     * Same copy-on-first-write rule as for the modifier keys, tracked with bit 0x80.
     */
    private void ensureProbableKeyEventIsMutable() {
        if (!((bitField0_ & 0x00000080) != 0)) {
            probableKeyEvent_ = new ArrayList<ProtoCommands$KeyEvent.ProbableKeyEvent>(probableKeyEvent_);
            bitField0_ |= 0x00000080;
        }
    }

    public List<ProtoCommands$KeyEvent.ProbableKeyEvent> getProbableKeyEventList() {
        if (probableKeyEventBuilder_ == null) {
            // The list is wrapped so callers cannot change the builder's list through the returned
            // view.
            return Collections.unmodifiableList(probableKeyEvent_);
        }
        return probableKeyEventBuilder_.getMessageList();
    }

    public int getProbableKeyEventCount() {
        if (probableKeyEventBuilder_ == null) {
            return probableKeyEvent_.size();
        }
        return probableKeyEventBuilder_.getCount();
    }

    public ProtoCommands$KeyEvent.ProbableKeyEvent getProbableKeyEvent(int index) {
        if (probableKeyEventBuilder_ == null) {
            return probableKeyEvent_.get(index);
        }
        return probableKeyEventBuilder_.getMessage(index);
    }

    /**
     * Both paths replace the element at index. The plain path checks for null and calls
     * onChanged() itself; in builder mode both are left to the nested builder.
     */
    public KeyEventBuilder setProbableKeyEvent(int index, ProtoCommands$KeyEvent.ProbableKeyEvent value) {
        if (probableKeyEventBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureProbableKeyEventIsMutable();
            probableKeyEvent_.set(index, value);
            onChanged();
        } else {
            probableKeyEventBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Stores what builderForValue.build() returns at call time; later edits to builderForValue do
     * not reach this list.
     */
    public KeyEventBuilder setProbableKeyEvent(int index, ProbableKeyEventBuilder builderForValue) {
        return setProbableKeyEvent(index, builderForValue.build());
    }

    public KeyEventBuilder addProbableKeyEvent(ProtoCommands$KeyEvent.ProbableKeyEvent value) {
        if (probableKeyEventBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureProbableKeyEventIsMutable();
            probableKeyEvent_.add(value);
            onChanged();
        } else {
            probableKeyEventBuilder_.addMessage(value);
        }
        return this;
    }

    public KeyEventBuilder addProbableKeyEvent(int index, ProtoCommands$KeyEvent.ProbableKeyEvent value) {
        if (probableKeyEventBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureProbableKeyEventIsMutable();
            probableKeyEvent_.add(index, value);
            onChanged();
        } else {
            probableKeyEventBuilder_.addMessage(index, value);
        }
        return this;
    }

    public KeyEventBuilder addProbableKeyEvent(ProbableKeyEventBuilder builderForValue) {
        return addProbableKeyEvent(builderForValue.build());
    }

    public KeyEventBuilder addProbableKeyEvent(int index, ProbableKeyEventBuilder builderForValue) {
        return addProbableKeyEvent(index, builderForValue.build());
    }

    public KeyEventBuilder addAllProbableKeyEvent(Iterable<? extends ProtoCommands$KeyEvent.ProbableKeyEvent> values) {
        for (ProtoCommands$KeyEvent.ProbableKeyEvent value : values) {
            addProbableKeyEvent(value);
        }
        return this;
    }

    public KeyEventBuilder clearProbableKeyEvent() {
        if (probableKeyEventBuilder_ == null) {
            probableKeyEvent_ = Collections.emptyList();
            bitField0_ &= ~0x00000080;
            onChanged();
        } else {
            probableKeyEventBuilder_.clear();
        }
        return this;
    }

    /**
     * The list may still be the shared empty list or one handed to a built message, so it is made
     * mutable before anything is removed.
     */
    public KeyEventBuilder removeProbableKeyEvent(int index) {
        if (probableKeyEventBuilder_ == null) {
            ensureProbableKeyEventIsMutable();
            probableKeyEvent_.remove(index);
            onChanged();
        } else {
            probableKeyEventBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Asking for an element builder switches this field to builder mode for the rest of this
     * builder's life; even clear() keeps the nested builder.
     */
    public ProbableKeyEventBuilder getProbableKeyEventBuilder(int index) {
        return getProbableKeyEventFieldBuilder().getBuilder(index);
    }

    public MessageOrBuilder getProbableKeyEventOrBuilder(int index) {
        // Returns the message at index, not its nested builder, even in builder mode.
        return getProbableKeyEvent(index);
    }

    public List<? extends MessageOrBuilder> getProbableKeyEventOrBuilderList() {
        return getProbableKeyEventList();
    }

    public ProbableKeyEventBuilder addProbableKeyEventBuilder() {
        return getProbableKeyEventFieldBuilder().addBuilder(ProtoCommands$KeyEvent.ProbableKeyEvent.getDefaultInstance());
    }

    public ProbableKeyEventBuilder addProbableKeyEventBuilder(int index) {
        return getProbableKeyEventFieldBuilder().addBuilder(index, ProtoCommands$KeyEvent.ProbableKeyEvent.getDefaultInstance());
    }

    public List<ProbableKeyEventBuilder> getProbableKeyEventBuilderList() {
        return getProbableKeyEventFieldBuilder().getBuilderList();
    }

    /**
     * The new nested builder receives the current list, whether bit 0x80 says this builder owns
     * it, the parent link and isClean(), so it knows whether to copy before writing. Nulling
     * probableKeyEvent_ afterwards leaves the nested builder as the only holder of the list.
     */
    private RepeatedFieldBuilderV3<ProtoCommands$KeyEvent.ProbableKeyEvent, ProbableKeyEventBuilder, MessageOrBuilder> getProbableKeyEventFieldBuilder() {
        if (probableKeyEventBuilder_ == null) {
            probableKeyEventBuilder_ = new RepeatedFieldBuilderV3<ProtoCommands$KeyEvent.ProbableKeyEvent, ProbableKeyEventBuilder, MessageOrBuilder>(
                    probableKeyEvent_, (bitField0_ & 0x00000080) != 0, getParentForChildren(), isClean());
            probableKeyEvent_ = null;
        }
        return probableKeyEventBuilder_;
    }

    public boolean hasActivated() {
        return (bitField0_ & 0x00000100) != 0;
    }

    private boolean activated_;

    public boolean getActivated() {
        return activated_;
    }

    /**
     * Activated uses the ninth bit, 0x100, which buildPartial() maps to message bit 0x40.
     */
    public KeyEventBuilder setActivated(boolean value) {
        bitField0_ |= 0x00000100;
        activated_ = value;
        onChanged();
        return this;
    }

    public KeyEventBuilder clearActivated() {
        bitField0_ &= ~0x00000100;
        activated_ = false;
        onChanged();
        return this;
    }

}
