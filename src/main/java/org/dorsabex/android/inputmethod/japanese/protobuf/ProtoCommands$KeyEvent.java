/*
 * Holds one key press as a read-only protocol buffer message with optional fields and two repeated
 * fields, plus a nested message for alternative keys and three nested enums that map wire numbers
 * to constants. A message comes either from the stream-reading constructor or from a builder. The
 * constructor walks tags, sets one presence bit per optional scalar, collects repeated values into
 * lists and freezes them at the end. Unset fields report defaults, so callers test the has methods
 * before trusting a getter. writeTo and getSerializedSize visit the same fields in field-number
 * order and share the presence bits, while equals and hashCode use only present fields plus the
 * unknown-field set.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.KeyEventParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A key press sent to the engine: a key code or a special key, with modifiers, the
 * input style and composition mode it was typed in, and alternative keys with probabilities.
 */
public final class ProtoCommands$KeyEvent extends GeneratedMessageV3 implements KeyEventOrBuilder {

    private static final long serialVersionUID = 0L;

    /**
     * Presence bits for the optional scalars: 0x1 key code, 0x2 special key, 0x4 key string, 0x8
     * input style, 0x10 mode, 0x20 modifiers, 0x40 activated. When a field's bit is clear,
     * writeTo, getSerializedSize, equals and hashCode skip that field.
     */
    int bitField0_;
    int keyCode_;
    /**
     * Raw wire number of the special key. The parser stores only numbers that SpecialKey.forNumber
     * accepts, and getSpecialKey maps the number back to a constant.
     */
    int specialKey_;
    /**
     * Raw ModifierKey numbers in wire order, with duplicates kept. It starts as the shared empty
     * list; the parser swaps in a list of its own and wraps it read-only once parsing ends.
     */
    List<Integer> modifierKeys_;
    /**
     * Holds either a String or the ByteString read off the wire. getKeyString and
     * getKeyStringBytes may replace it with the form they produce, so a conversion is not repeated
     * on the next call for the same form.
     */
    Object keyString_;
    /**
     * This field and mode_ hold raw enum numbers. Each is stored only when the matching forNumber
     * knows it, and the getters turn it back into a constant.
     */
    int inputStyle_;
    int mode_;
    /**
     * Read and written as a plain unsigned 32-bit number under field 7, with no mapping to
     * ModifierKey.
     */
    int modifiers_;
    /**
     * Nested alternative keys in wire order. This is the shared empty list until the parser
     * allocates its own, and it is read-only afterwards.
     */
    List<ProtoCommands$KeyEvent.ProbableKeyEvent> probableKeyEvent_;
    boolean activated_;
    /**
     * Cache for isInitialized: -1 means not yet computed and 1 means computed as true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Wire numbers 0 through 13, each equal to its constant's ordinal. Any other number makes
     * forNumber return null, and the parser then treats it as unknown.
     */
    public enum SpecialKey implements ProtocolMessageEnum {
        NO_SPECIALKEY(0),
        SPACE(1),
        BACKSPACE(2),
        ESCAPE(3),
        LEFT(4),
        RIGHT(5),
        UP(6),
        DOWN(7),
        F7(8),
        F8(9),
        VIRTUAL_LEFT(10),
        VIRTUAL_RIGHT(11),
        VIRTUAL_ENTER(12),
        BRITENIX_TOGGLE_COMMIT(13);

        public static final int NO_SPECIALKEY_VALUE = 0;
        public static final int SPACE_VALUE = 1;
        public static final int BACKSPACE_VALUE = 2;
        public static final int ESCAPE_VALUE = 3;
        public static final int LEFT_VALUE = 4;
        public static final int RIGHT_VALUE = 5;
        public static final int UP_VALUE = 6;
        public static final int DOWN_VALUE = 7;
        public static final int F7_VALUE = 8;
        public static final int F8_VALUE = 9;
        public static final int VIRTUAL_LEFT_VALUE = 10;
        public static final int VIRTUAL_RIGHT_VALUE = 11;
        public static final int VIRTUAL_ENTER_VALUE = 12;
        public static final int BRITENIX_TOGGLE_COMMIT_VALUE = 13;

        /**
         * Number lookup handed out through internalGetValueMap.
         */
        public static final Internal.EnumLiteMap<SpecialKey> VALUE_MAP = new SpecialKeyMap();
        /**
         * Constants in declaration order, indexed by descriptor position in
         * valueOf(EnumValueDescriptor). This works only while the declaration order matches the
         * order of values in the descriptor.
         */
        private static final SpecialKey[] VALUES = values();
        private final int value;

        SpecialKey(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Same as {@link #forNumber(int)}. */
        public static SpecialKey valueOf(int value) {
            return forNumber(value);
        }

        /** Returns the constant with this wire number, or null when there is none. */
        public static SpecialKey forNumber(int value) {
            switch (value) {
                case 0:
                    return NO_SPECIALKEY;
                case 1:
                    return SPACE;
                case 2:
                    return BACKSPACE;
                case 3:
                    return ESCAPE;
                case 4:
                    return LEFT;
                case 5:
                    return RIGHT;
                case 6:
                    return UP;
                case 7:
                    return DOWN;
                case 8:
                    return F7;
                case 9:
                    return F8;
                case 10:
                    return VIRTUAL_LEFT;
                case 11:
                    return VIRTUAL_RIGHT;
                case 12:
                    return VIRTUAL_ENTER;
                case 13:
                    return BRITENIX_TOGGLE_COMMIT;
                // Negative numbers and anything above 13 land here.
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<SpecialKey> internalGetValueMap() {
            return VALUE_MAP;
        }

        /**
         * Looks up the descriptor value at ordinal(), so constants must be declared in descriptor
         * order. For example, BACKSPACE, ordinal 2, takes the third value.
         */
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Nested enum index 0 of the KeyEvent descriptor. ModifierKey and InputStyle use indexes 1
         * and 2, so the three must keep this order in the descriptor.
         */
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return ProtoCommands$KeyEvent.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Rejects a value from another enum type before indexing VALUES, where a foreign index
         * would pick an unrelated constant or run past the array.
         */
        public static SpecialKey valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * Values 1, 2 and 4 are not consecutive, so ordinal and number differ: SHIFT has ordinal 2 but
     * number 4.
     */
    public enum ModifierKey implements ProtocolMessageEnum {
        CTRL(1),
        ALT(2),
        SHIFT(4);

        public static final int CTRL_VALUE = 1;
        public static final int ALT_VALUE = 2;
        public static final int SHIFT_VALUE = 4;

        public static final Internal.EnumLiteMap<ModifierKey> VALUE_MAP = new ModifierKeyValueMap();
        private static final ModifierKey[] VALUES = values();
        private final int value;

        ModifierKey(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Same as {@link #forNumber(int)}. */
        public static ModifierKey valueOf(int value) {
            return forNumber(value);
        }

        /** Returns the constant with this wire number, or null when there is none. */
        public static ModifierKey forNumber(int value) {
            // A sum such as 3 (CTRL plus ALT) is not a constant here and yields null.
            switch (value) {
                case 1:
                    return CTRL;
                case 2:
                    return ALT;
                case 4:
                    return SHIFT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<ModifierKey> internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexes by ordinal, not by number, so SHIFT (number 4) takes the descriptor value at
            // index 2.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Second nested enum of the KeyEvent descriptor.
            return ProtoCommands$KeyEvent.getDescriptor().getEnumTypes().get(1);
        }

        public static ModifierKey valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // desc.getIndex() is the position in the descriptor, 0 to 2 here, not the wire number.
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * Numbers 0 to 2 match the ordinals. TOGGLE (0) is also what getInputStyle returns when the
     * stored number is not one of these.
     */
    public enum InputStyle implements ProtocolMessageEnum {
        TOGGLE(0),
        FLICK(1),
        TOGGLE_FLICK(2);

        public static final int TOGGLE_VALUE = 0;
        public static final int FLICK_VALUE = 1;
        public static final int TOGGLE_FLICK_VALUE = 2;

        public static final Internal.EnumLiteMap<InputStyle> VALUE_MAP = new InputStyleValueMap();
        private static final InputStyle[] VALUES = values();
        private final int value;

        InputStyle(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Same as {@link #forNumber(int)}. */
        public static InputStyle valueOf(int value) {
            return forNumber(value);
        }

        /** Returns the constant with this wire number, or null when there is none. */
        public static InputStyle forNumber(int value) {
            switch (value) {
                case 0:
                    return TOGGLE;
                case 1:
                    return FLICK;
                case 2:
                    return TOGGLE_FLICK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<InputStyle> internalGetValueMap() {
            return VALUE_MAP;
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Third nested enum of the KeyEvent descriptor.
            return ProtoCommands$KeyEvent.getDescriptor().getEnumTypes().get(2);
        }

        public static InputStyle valueOf(Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }
    }

    /**
     * One alternative reading of a touch: the key it may have meant and how likely that is.
     */
    public static final class ProbableKeyEvent extends GeneratedMessageV3 implements ProbableKeyEventOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Presence bits: 0x1 key code, 0x2 special key, 0x4 probability.
         */
        int bitField0_;
        int keyCode_;
        int specialKey_;
        /**
         * Raw ModifierKey numbers with the same lifecycle as the outer message's list. It starts
         * as the shared empty list, then becomes a parser-owned list made read-only when parsing
         * ends.
         */
        List<Integer> modifierKeys_;
        /**
         * Read from a fixed 64-bit field, and meaningful only when bit 0x4 is set.
         */
        double probability_;
        private byte memoizedIsInitialized = -1;

        private ProbableKeyEvent(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public ProbableKeyEvent(GeneratedMessageV3.Builder<?> builder, Object unused) {
            // The second argument is ignored.
            this(builder);
        }

        /**
         * Defaults used by DEFAULT_INSTANCE and as the start state for parsing. The key code and
         * probability keep Java's zero defaults.
         */
        private ProbableKeyEvent() {
            specialKey_ = 0;
            modifierKeys_ = Collections.emptyList();
        }

        public ProbableKeyEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
                throws InvalidProtocolBufferException {
            // The third argument is ignored.
            this(input, extensionRegistry);
        }

        /**
         * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
         * unrecognized fields are kept in the unknown-field set, so they are written back out.
         */
        ProbableKeyEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first, so every field holds its default before any
            // tag is applied.
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records that modifierKeys_ now points at a list this constructor allocated.
            // Until then it is the shared empty list, which cannot be appended to.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag packs field number and wire type as number*8 + type. So 8 is field 1
                    // as a varint, 16 is field 2, 24 is field 3, and 33 is field 4 as a 64-bit
                    // value.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            keyCode_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            int rawValue = input.readEnum();
                            ProtoCommands$KeyEvent.SpecialKey value = ProtoCommands$KeyEvent.SpecialKey.forNumber(rawValue);
                            // A number SpecialKey does not know, such as 20, goes to the unknown
                            // set under field 2 and leaves the presence bit clear, so
                            // hasSpecialKey stays false.
                            if (value == null) {
                                unknownFields.mergeVarintField(2, rawValue);
                            } else {
                                bitField0_ |= 0x00000002;
                                specialKey_ = rawValue;
                            }
                            break;
                        }
                        // Tag 24 is a single unpacked modifier value. Tag 26 below is the packed
                        // form of the same field, and both are accepted.
                        case 24: {
                            int v = input.readEnum();
                            if (ProtoCommands$KeyEvent.ModifierKey.forNumber(v) == null) {
                                unknownFields.mergeVarintField(3, v);
                            } else {
                                if ((mutable_bitField0_ & 0x00000001) == 0) {
                                    modifierKeys_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                modifierKeys_.add(v);
                            }
                            break;
                        }
                        case 26: {
                            // Packed form: a byte length, then back-to-back varints. pushLimit
                            // keeps readEnum inside that length and popLimit restores the outer
                            // bound. The bytes 26 2 1 4 add CTRL, then SHIFT.
                            int oldLimit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                int v = input.readEnum();
                                if (ProtoCommands$KeyEvent.ModifierKey.forNumber(v) == null) {
                                    unknownFields.mergeVarintField(3, v);
                                } else {
                                    if ((mutable_bitField0_ & 0x00000001) == 0) {
                                        modifierKeys_ = new ArrayList<Integer>();
                                        mutable_bitField0_ |= 0x00000001;
                                    }
                                    modifierKeys_.add(v);
                                }
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        // Tag 33 is field 4 with wire type 1: eight bytes holding a little-endian
                        // double.
                        case 33: {
                            bitField0_ |= 0x00000004;
                            probability_ = input.readDouble();
                            break;
                        }
                        default: {
                            // Keeps any unrecognized field in unknownFields. A false return means
                            // an end-group tag was read, which ends this message.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so a caller can see what
                // was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other I/O failures are wrapped, so callers of this constructor get one exception
                // type.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and failure alike. The message attached to an
                // exception therefore also has a read-only list and a built unknown-field set.
                if ((mutable_bitField0_ & 0x00000001) != 0) {
                    modifierKeys_ = Collections.unmodifiableList(modifierKeys_);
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
            return FileDescriptorHolder.probableKeyEventDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds reflection accessors to this class and its builder class; the accessors are
            // set up on first use.
            return FileDescriptorHolder.probableKeyEventFieldAccessorTable.ensureFieldAccessorsInitialized(ProbableKeyEvent.class, ProbableKeyEventBuilder.class);
        }

        @Override
        public boolean hasKeyCode() {
            return (bitField0_ & 0x00000001) != 0;
        }

        @Override
        public int getKeyCode() {
            return keyCode_;
        }

        @Override
        public boolean hasSpecialKey() {
            return (bitField0_ & 0x00000002) != 0;
        }

        /**
         * Returns NO_SPECIALKEY both when the field is unset and when the stored number is
         * unknown. Use hasSpecialKey to tell an explicit NO_SPECIALKEY from an absent one.
         */
        @Override
        public ProtoCommands$KeyEvent.SpecialKey getSpecialKey() {
            ProtoCommands$KeyEvent.SpecialKey result = ProtoCommands$KeyEvent.SpecialKey.forNumber(specialKey_);
            return result == null ? ProtoCommands$KeyEvent.SpecialKey.NO_SPECIALKEY : result;
        }

        /**
         * Returns a view that converts each stored number when it is read, mapping any number
         * ModifierKey does not know to CTRL. Nothing is copied.
         */
        @Override
        public List<ProtoCommands$KeyEvent.ModifierKey> getModifierKeysList() {
            return new Internal.ListAdapter<Integer, ProtoCommands$KeyEvent.ModifierKey>(modifierKeys_, number -> {
                ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(number);
                return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
            });
        }

        /**
         * An index outside 0 to count minus one makes List.get throw IndexOutOfBoundsException.
         */
        @Override
        public ProtoCommands$KeyEvent.ModifierKey getModifierKeys(int index) {
            ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(modifierKeys_.get(index));
            return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
        }

        @Override
        public int getModifierKeysCount() {
            return modifierKeys_.size();
        }

        @Override
        public boolean hasProbability() {
            return (bitField0_ & 0x00000004) != 0;
        }

        @Override
        public double getProbability() {
            return probability_;
        }

        /**
         * No field of this message is checked, so the first call caches 1 and every call returns
         * true.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * Writes fields in number order, each optional scalar only when its presence bit is set,
         * then the unknown fields. Unknown enum values kept while parsing therefore come out after
         * the known fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 0x00000001) != 0) {
                output.writeUInt32(1, keyCode_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                output.writeEnum(2, specialKey_);
            }
            // Each modifier gets its own tag 24, unpacked, even if it arrived packed under tag 26.
            // getSerializedSize counts one tag per value to match.
            for (int i = 0; i < modifierKeys_.size(); i++) {
                output.writeEnum(3, modifierKeys_.get(i));
            }
            if ((bitField0_ & 0x00000004) != 0) {
                output.writeDouble(4, probability_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Caches the total in memoizedSize, where -1 means not computed. This message has no shown
         * mutators, so the cached size stays valid.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 0x00000001) != 0) {
                size += CodedOutputStream.computeUInt32Size(1, keyCode_);
            }
            if ((bitField0_ & 0x00000002) != 0) {
                size += CodedOutputStream.computeEnumSize(2, specialKey_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < modifierKeys_.size(); i++) {
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(modifierKeys_.get(i));
                }
                // Example: modifiers CTRL and SHIFT give two one-byte values plus two one-byte
                // tags, 4 bytes in all.
                size += dataSize;
                size += CodedOutputStream.computeTagSize(3) * modifierKeys_.size();
            }
            if ((bitField0_ & 0x00000004) != 0) {
                // A double always takes 8 bytes, plus the one-byte tag for field 4, so 9 bytes.
                size += CodedOutputStream.computeDoubleSize(4, probability_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Checks presence first and compares a value only when it is present, so fields that are
         * unset on both sides always match.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProbableKeyEvent)) {
                return super.equals(obj);
            }
            ProbableKeyEvent other = (ProbableKeyEvent) obj;
            if (hasKeyCode() != other.hasKeyCode()) {
                return false;
            }
            if (hasKeyCode() && getKeyCode() != other.getKeyCode()) {
                return false;
            }
            if (hasSpecialKey() != other.hasSpecialKey()) {
                return false;
            }
            // Compares the raw stored numbers rather than mapped constants.
            if (hasSpecialKey() && specialKey_ != other.specialKey_) {
                return false;
            }
            // List equality is ordered and counts duplicates: CTRL, SHIFT does not equal SHIFT,
            // CTRL.
            if (!modifierKeys_.equals(other.modifierKeys_)) {
                return false;
            }
            if (hasProbability() != other.hasProbability()) {
                return false;
            }
            // Compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ. This keeps
            // equals in step with hashCode, which hashes the same bits.
            if (hasProbability() && Double.doubleToLongBits(getProbability()) != Double.doubleToLongBits(other.getProbability())) {
                return false;
            }
            return unknownFields.equals(other.unknownFields);
        }

        /**
         * Starts at 41 and mixes in the descriptor's hash. For each present field it multiplies by
         * 37 and adds the field number, then multiplies by 53 and adds the value's hash. It ends
         * by mixing in the unknown fields with 29. The result is cached, and a hash that comes out
         * as 0 is recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasKeyCode()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getKeyCode();
            }
            if (hasSpecialKey()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + specialKey_;
            }
            // An empty modifier list adds nothing, which agrees with equals, where two empty lists
            // match.
            if (getModifierKeysCount() > 0) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + modifierKeys_.hashCode();
            }
            if (hasProbability()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getProbability()));
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Byte-based overloads report malformed data as InvalidProtocolBufferException.
         */
        public static ProbableKeyEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProbableKeyEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static ProbableKeyEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ProbableKeyEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads declare IOException, so read errors from the stream reach the caller as
         * that type.
         */
        public static ProbableKeyEvent parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ProbableKeyEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static ProbableKeyEvent parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ProbableKeyEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes. Returns null if the stream
         * is already at its end.
         */
        public static ProbableKeyEvent parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static ProbableKeyEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public ProbableKeyEventBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * DEFAULT_INSTANCE.toBuilder skips the merge step, so a new builder starts from defaults.
         */
        public static ProbableKeyEventBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's fields into a fresh builder.
         */
        public static ProbableKeyEventBuilder newBuilder(ProbableKeyEvent prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ProbableKeyEventBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder without a merge.
            return this == DEFAULT_INSTANCE ? new ProbableKeyEventBuilder(null) : new ProbableKeyEventBuilder(null).mergeFrom(this);
        }

        /**
         * Creates a builder attached to the given parent, for editing this message inside another
         * builder.
         */
        @Override
        protected ProbableKeyEventBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ProbableKeyEventBuilder(parent, null);
        }

        /**
         * Built with the no-argument constructor, so it has no presence bits and empty lists. The
         * outer parser uses its parser to read each nested entry.
         */
        private static final ProbableKeyEvent DEFAULT_INSTANCE = new ProbableKeyEvent();

        public static ProbableKeyEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * One shared parser; every parseFrom overload and parser() go through it.
         */
        public static final ProbableKeyEventParser PARSER = new ProbableKeyEventParser();

        public static Parser<ProbableKeyEvent> parser() {
            return PARSER;
        }

        @Override
        public Parser<ProbableKeyEvent> getParserForType() {
            return PARSER;
        }

        @Override
        public ProbableKeyEvent getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    private ProtoCommands$KeyEvent(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public ProtoCommands$KeyEvent(GeneratedMessageV3.Builder<?> builder, Object unused) {
        // The second argument is ignored.
        this(builder);
    }

    /**
     * Default field values. The key code, modifiers and activated keep Java's zero defaults, and
     * the key string starts as the empty String rather than as bytes.
     */
    private ProtoCommands$KeyEvent() {
        specialKey_ = 0;
        modifierKeys_ = Collections.emptyList();
        keyString_ = "";
        inputStyle_ = 0;
        mode_ = 0;
        probableKeyEvent_ = Collections.emptyList();
    }

    public ProtoCommands$KeyEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused)
            throws InvalidProtocolBufferException {
        // The third argument is ignored.
        this(input, extensionRegistry);
    }

    /**
     * Reads tags until tag 0 or an end-group tag. Enum numbers this build does not know and
     * unrecognized fields are kept in the unknown-field set, so they are written back out.
     */
    ProtoCommands$KeyEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-argument constructor first so every default, including the empty key string,
        // is in place before tags are read.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tracks which lists this constructor has allocated: bit 0x1 for modifierKeys_ and bit 0x2
        // for probableKeyEvent_. Until its bit is set, a list is the shared empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // Beyond fields 1 to 3, tag 34 is field 4 length-delimited, 40 is field 5, 48
                // field 6, 56 field 7, 66 field 8 length-delimited and 72 field 9, all computed as
                // number*8 + wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        bitField0_ |= 0x00000001;
                        keyCode_ = input.readUInt32();
                        break;
                    }
                    case 16: {
                        int rawValue = input.readEnum();
                        ProtoCommands$KeyEvent.SpecialKey value = ProtoCommands$KeyEvent.SpecialKey.forNumber(rawValue);
                        // As in ProbableKeyEvent, an unknown number goes to field 2 of the unknown
                        // set and hasSpecialKey stays false.
                        if (value == null) {
                            unknownFields.mergeVarintField(2, rawValue);
                        } else {
                            bitField0_ |= 0x00000002;
                            specialKey_ = rawValue;
                        }
                        break;
                    }
                    case 24: {
                        int v = input.readEnum();
                        if (ProtoCommands$KeyEvent.ModifierKey.forNumber(v) == null) {
                            unknownFields.mergeVarintField(3, v);
                        } else {
                            if ((mutable_bitField0_ & 0x00000001) == 0) {
                                modifierKeys_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            modifierKeys_.add(v);
                        }
                        break;
                    }
                    case 26: {
                        int oldLimit = input.pushLimit(input.readRawVarint32());
                        while (input.getBytesUntilLimit() > 0) {
                            int v = input.readEnum();
                            if (ProtoCommands$KeyEvent.ModifierKey.forNumber(v) == null) {
                                unknownFields.mergeVarintField(3, v);
                            } else {
                                if ((mutable_bitField0_ & 0x00000001) == 0) {
                                    modifierKeys_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                modifierKeys_.add(v);
                            }
                        }
                        input.popLimit(oldLimit);
                        break;
                    }
                    case 34: {
                        // Keeps the raw bytes without checking UTF-8; decoding waits until
                        // getKeyString is called.
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000004;
                        keyString_ = bs;
                        break;
                    }
                    case 40: {
                        int rawValue = input.readEnum();
                        ProtoCommands$KeyEvent.InputStyle value = ProtoCommands$KeyEvent.InputStyle.forNumber(rawValue);
                        // An unknown input style, such as 7, is kept under field 5 of the unknown
                        // set and leaves hasInputStyle false.
                        if (value == null) {
                            unknownFields.mergeVarintField(5, rawValue);
                        } else {
                            bitField0_ |= 0x00000008;
                            inputStyle_ = rawValue;
                        }
                        break;
                    }
                    case 48: {
                        int rawValue = input.readEnum();
                        ProtoCommands$CompositionMode value = ProtoCommands$CompositionMode.forNumber(rawValue);
                        // Validity is judged by ProtoCommands$CompositionMode.forNumber. Numbers
                        // it rejects are kept under field 6 and hasMode stays false.
                        if (value == null) {
                            unknownFields.mergeVarintField(6, rawValue);
                        } else {
                            bitField0_ |= 0x00000010;
                            mode_ = rawValue;
                        }
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000020;
                        // No range check: any 32-bit value read here is stored.
                        modifiers_ = input.readUInt32();
                        break;
                    }
                    case 66: {
                        // Each tag 66 adds one nested message, read inside its own length prefix
                        // with ProbableKeyEvent's parser. Entries keep wire order.
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            probableKeyEvent_ = new ArrayList<ProtoCommands$KeyEvent.ProbableKeyEvent>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        probableKeyEvent_.add((ProtoCommands$KeyEvent.ProbableKeyEvent) input.readMessage(ProtoCommands$KeyEvent.ProbableKeyEvent.getDefaultInstance().getParserForType(), extensionRegistry));
                        break;
                    }
                    case 72: {
                        bitField0_ |= 0x00000040;
                        // Any nonzero varint reads as true.
                        activated_ = input.readBool();
                        break;
                    }
                    default: {
                        // Unrecognized tags are kept in unknownFields. An end-group tag stops the
                        // loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partial message, including fields read so far, travels with the exception.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Both lists are frozen here whether parsing finished or threw. Neither the result nor
            // the partial message on an exception exposes a growable list.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                modifierKeys_ = Collections.unmodifiableList(modifierKeys_);
            }
            if ((mutable_bitField0_ & 0x00000002) != 0) {
                probableKeyEvent_ = Collections.unmodifiableList(probableKeyEvent_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * The three nested enums take their descriptors from this one by index 0, 1 and 2.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return FileDescriptorHolder.keyEventDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection accessors for this class and KeyEventBuilder, set up on first use.
        return FileDescriptorHolder.keyEventFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoCommands$KeyEvent.class, KeyEventBuilder.class);
    }

    @Override
    public boolean hasKeyCode() {
        return (bitField0_ & 0x00000001) != 0;
    }

    @Override
    public int getKeyCode() {
        return keyCode_;
    }

    @Override
    public boolean hasSpecialKey() {
        return (bitField0_ & 0x00000002) != 0;
    }

    @Override
    public ProtoCommands$KeyEvent.SpecialKey getSpecialKey() {
        // Falls back to NO_SPECIALKEY when unset or unknown, so check hasSpecialKey first.
        ProtoCommands$KeyEvent.SpecialKey result = ProtoCommands$KeyEvent.SpecialKey.forNumber(specialKey_);
        return result == null ? ProtoCommands$KeyEvent.SpecialKey.NO_SPECIALKEY : result;
    }

    @Override
    public List<ProtoCommands$KeyEvent.ModifierKey> getModifierKeysList() {
        // A converting view over the stored numbers; any number not in ModifierKey reads as CTRL.
        return new Internal.ListAdapter<Integer, ProtoCommands$KeyEvent.ModifierKey>(modifierKeys_, number -> {
            ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(number);
            return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
        });
    }

    @Override
    public ProtoCommands$KeyEvent.ModifierKey getModifierKeys(int index) {
        // Same mapping as the list view, for one index.
        ProtoCommands$KeyEvent.ModifierKey result = ProtoCommands$KeyEvent.ModifierKey.forNumber(modifierKeys_.get(index));
        return result == null ? ProtoCommands$KeyEvent.ModifierKey.CTRL : result;
    }

    @Override
    public int getModifierKeysCount() {
        return modifierKeys_.size();
    }

    @Override
    public boolean hasKeyString() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * If the bytes are valid UTF-8, the decoded String replaces them and later calls skip
     * decoding. If not, the bytes stay, each call decodes again with replacement characters, and
     * getKeyStringBytes still returns the original bytes.
     */
    @Override
    public String getKeyString() {
        Object ref = keyString_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
            keyString_ = s;
        }
        return s;
    }

    /**
     * Encodes a stored String once and keeps the bytes. Calls alternating with getKeyString swap
     * the stored form back and forth, converting each time.
     */
    @Override
    public ByteString getKeyStringBytes() {
        Object ref = keyString_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            keyString_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasInputStyle() {
        return (bitField0_ & 0x00000008) != 0;
    }

    @Override
    public ProtoCommands$KeyEvent.InputStyle getInputStyle() {
        // Falls back to TOGGLE, the same constant as number 0, when the field is unset or unknown,
        // so check hasInputStyle.
        ProtoCommands$KeyEvent.InputStyle result = ProtoCommands$KeyEvent.InputStyle.forNumber(inputStyle_);
        return result == null ? ProtoCommands$KeyEvent.InputStyle.TOGGLE : result;
    }

    @Override
    public boolean hasMode() {
        return (bitField0_ & 0x00000010) != 0;
    }

    @Override
    public ProtoCommands$CompositionMode getMode() {
        // Falls back to DIRECT when the mode is unset or unrecognized; hasMode tells these cases
        // apart.
        ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.forNumber(mode_);
        return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
    }

    @Override
    public boolean hasModifiers() {
        return (bitField0_ & 0x00000020) != 0;
    }

    @Override
    public int getModifiers() {
        return modifiers_;
    }

    /**
     * Returns the stored list itself, not a copy. After parsing it is read-only; for the default
     * instance it is the shared empty list.
     */
    @Override
    public List<ProtoCommands$KeyEvent.ProbableKeyEvent> getProbableKeyEventList() {
        return probableKeyEvent_;
    }

    @Override
    public ProtoCommands$KeyEvent.ProbableKeyEvent getProbableKeyEvent(int index) {
        return probableKeyEvent_.get(index);
    }

    @Override
    public List<? extends ProbableKeyEventOrBuilder> getProbableKeyEventOrBuilderList() {
        // The same list seen through the interface type; its entries are full messages.
        return probableKeyEvent_;
    }

    @Override
    public ProbableKeyEventOrBuilder getProbableKeyEventOrBuilder(int index) {
        // Throws IndexOutOfBoundsException from List.get for an index outside the list.
        return probableKeyEvent_.get(index);
    }

    @Override
    public int getProbableKeyEventCount() {
        return probableKeyEvent_.size();
    }

    @Override
    public boolean hasActivated() {
        return (bitField0_ & 0x00000040) != 0;
    }

    @Override
    public boolean getActivated() {
        return activated_;
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is checked, so after the first call this always answers true from the cache.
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

    /**
     * Writes fields 1 to 9 in number order, then the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if ((bitField0_ & 0x00000001) != 0) {
            output.writeUInt32(1, keyCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            output.writeEnum(2, specialKey_);
        }
        for (int i = 0; i < modifierKeys_.size(); i++) {
            output.writeEnum(3, modifierKeys_.get(i));
        }
        if ((bitField0_ & 0x00000004) != 0) {
            // writeString accepts either form held in keyString_, String or ByteString.
            GeneratedMessageV3.writeString(output, 4, keyString_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            output.writeEnum(5, inputStyle_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            output.writeEnum(6, mode_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            output.writeUInt32(7, modifiers_);
        }
        // Each nested entry is written as tag 66 with its own length prefix.
        for (int i = 0; i < probableKeyEvent_.size(); i++) {
            output.writeMessage(8, probableKeyEvent_.get(i));
        }
        if ((bitField0_ & 0x00000040) != 0) {
            output.writeBool(9, activated_);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Memoized in memoizedSize, where -1 means not yet computed. The key-string term uses
     * whichever form keyString_ holds.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0_ & 0x00000001) != 0) {
            size += CodedOutputStream.computeUInt32Size(1, keyCode_);
        }
        if ((bitField0_ & 0x00000002) != 0) {
            size += CodedOutputStream.computeEnumSize(2, specialKey_);
        }
        {
            int dataSize = 0;
            for (int i = 0; i < modifierKeys_.size(); i++) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag(modifierKeys_.get(i));
            }
            size += dataSize;
            size += CodedOutputStream.computeTagSize(3) * modifierKeys_.size();
        }
        if ((bitField0_ & 0x00000004) != 0) {
            // Example: the key string "a" costs a one-byte tag, a one-byte length and one byte of
            // text, 3 bytes.
            size += GeneratedMessageV3.computeStringSize(4, keyString_);
        }
        if ((bitField0_ & 0x00000008) != 0) {
            size += CodedOutputStream.computeEnumSize(5, inputStyle_);
        }
        if ((bitField0_ & 0x00000010) != 0) {
            size += CodedOutputStream.computeEnumSize(6, mode_);
        }
        if ((bitField0_ & 0x00000020) != 0) {
            size += CodedOutputStream.computeUInt32Size(7, modifiers_);
        }
        for (int i = 0; i < probableKeyEvent_.size(); i++) {
            // Each entry counts its tag, its length varint and its body. An entry of 9 bytes costs
            // 1 + 1 + 9 = 11.
            size += CodedOutputStream.computeMessageSize(8, probableKeyEvent_.get(i));
        }
        if ((bitField0_ & 0x00000040) != 0) {
            // A bool takes one byte plus the one-byte tag for field 9.
            size += CodedOutputStream.computeBoolSize(9, activated_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Unset fields count only through their presence bit, and enums compare as raw numbers. The
     * key string compares after decoding, so equal text held as a String in one message and as
     * bytes in the other still matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProtoCommands$KeyEvent)) {
            // An object of another type is handed to the superclass comparison.
            return super.equals(obj);
        }
        ProtoCommands$KeyEvent other = (ProtoCommands$KeyEvent) obj;
        if (hasKeyCode() != other.hasKeyCode()) {
            return false;
        }
        if (hasKeyCode() && getKeyCode() != other.getKeyCode()) {
            return false;
        }
        if (hasSpecialKey() != other.hasSpecialKey()) {
            return false;
        }
        if (hasSpecialKey() && specialKey_ != other.specialKey_) {
            return false;
        }
        if (!modifierKeys_.equals(other.modifierKeys_)) {
            return false;
        }
        if (hasKeyString() != other.hasKeyString()) {
            return false;
        }
        if (hasKeyString() && !getKeyString().equals(other.getKeyString())) {
            return false;
        }
        if (hasInputStyle() != other.hasInputStyle()) {
            return false;
        }
        if (hasInputStyle() && inputStyle_ != other.inputStyle_) {
            return false;
        }
        if (hasMode() != other.hasMode()) {
            return false;
        }
        if (hasMode() && mode_ != other.mode_) {
            return false;
        }
        if (hasModifiers() != other.hasModifiers()) {
            return false;
        }
        if (hasModifiers() && getModifiers() != other.getModifiers()) {
            return false;
        }
        // Nested entries compare in order through ProbableKeyEvent.equals.
        if (!getProbableKeyEventList().equals(other.getProbableKeyEventList())) {
            return false;
        }
        if (hasActivated() != other.hasActivated()) {
            return false;
        }
        if (hasActivated() && getActivated() != other.getActivated()) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    /**
     * Same scheme as ProbableKeyEvent.hashCode over fields 1 to 9. With only a key code set, the
     * hash before unknown fields is 53*(37*(19*41 + descriptor hash) + 1) + keyCode. The key
     * string is hashed as decoded text, matching equals.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasKeyCode()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getKeyCode();
        }
        if (hasSpecialKey()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + specialKey_;
        }
        if (getModifierKeysCount() > 0) {
            hash = (37 * hash) + 3;
            hash = (53 * hash) + modifierKeys_.hashCode();
        }
        if (hasKeyString()) {
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getKeyString().hashCode();
        }
        if (hasInputStyle()) {
            hash = (37 * hash) + 5;
            hash = (53 * hash) + inputStyle_;
        }
        if (hasMode()) {
            hash = (37 * hash) + 6;
            hash = (53 * hash) + mode_;
        }
        if (hasModifiers()) {
            hash = (37 * hash) + 7;
            hash = (53 * hash) + getModifiers();
        }
        if (getProbableKeyEventCount() > 0) {
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getProbableKeyEventList().hashCode();
        }
        if (hasActivated()) {
            hash = (37 * hash) + 9;
            hash = (53 * hash) + Internal.hashBoolean(getActivated());
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every overload delegates to PARSER. Those that take bytes report malformed input as
     * InvalidProtocolBufferException.
     */
    public static ProtoCommands$KeyEvent parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$KeyEvent parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoCommands$KeyEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static ProtoCommands$KeyEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Takes a raw InputStream and reads to its end; use parseDelimitedFrom when several messages
     * share one stream.
     */
    public static ProtoCommands$KeyEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$KeyEvent parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoCommands$KeyEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static ProtoCommands$KeyEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads one length-prefixed message and leaves the stream after it. Returns null when the
     * stream is already exhausted.
     */
    public static ProtoCommands$KeyEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoCommands$KeyEvent parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public KeyEventBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from defaults, because toBuilder on the default instance skips merging.
     */
    public static KeyEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Merges the prototype's fields into a fresh builder.
     */
    public static KeyEventBuilder newBuilder(ProtoCommands$KeyEvent prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public KeyEventBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        return this == DEFAULT_INSTANCE ? new KeyEventBuilder(null) : new KeyEventBuilder(null).mergeFrom(this);
    }

    @Override
    protected KeyEventBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builder tied to a parent builder, for editing this message as a nested field.
        return new KeyEventBuilder(parent, null);
    }

    /**
     * Shared instance from the no-argument constructor: all presence bits clear and both lists
     * empty.
     */
    private static final ProtoCommands$KeyEvent DEFAULT_INSTANCE = new ProtoCommands$KeyEvent();

    public static ProtoCommands$KeyEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared parser object; parser(), getParserForType and every parseFrom overload return or use
     * this same instance.
     */
    public static final KeyEventParser PARSER = new KeyEventParser();

    public static Parser<ProtoCommands$KeyEvent> parser() {
        return PARSER;
    }

    @Override
    public Parser<ProtoCommands$KeyEvent> getParserForType() {
        return PARSER;
    }

    @Override
    public ProtoCommands$KeyEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
