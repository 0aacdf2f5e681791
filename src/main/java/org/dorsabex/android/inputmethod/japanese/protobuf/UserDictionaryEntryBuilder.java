/*
 * Builds user dictionary entries field by field: three text fields held as String or UTF-8 bytes,
 * a part-of-speech number and two flags. Each setter raises a presence bit, and each clear method
 * drops it and restores the default. mergeFrom copies only the fields the source reports as set. A
 * stream is read by parsing a whole Entry and merging it back here, and buildPartial hands the
 * state to a new Entry.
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

/**
 * Builder for {@link ProtoUserDictionaryStorage$UserDictionary.Entry}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class UserDictionaryEntryBuilder extends GeneratedMessageV3.Builder<UserDictionaryEntryBuilder> {

    /**
     * Presence bits: 0x1 key, 0x2 value, 0x4 comment, 0x8 pos, 0x10 removed, 0x20 autoRegistered;
     * the values themselves live in the fields below.
     */
    private int bitField0_;

    public UserDictionaryEntryBuilder(Object unused) {
        super();
    }

    public UserDictionaryEntryBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoUserDictionaryStorage$UserDictionary.Entry.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Borrowed from the default Entry instance, so reflection on this builder uses the
        // message's table.
        return ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public UserDictionaryEntryBuilder clear() {
        // Resets the presence bits and every field to the values the field initializers give, pos
        // 1 included, so a cleared builder reads the same as a new one.
        super.clear();
        bitField0_ = 0;
        key_ = "";
        value_ = "";
        comment_ = "";
        pos_ = 1;
        removed_ = false;
        autoRegistered_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoUserDictionaryStorage$UserDictionary.Entry.getDescriptor();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionary.Entry getDefaultInstanceForType() {
        return ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionary.Entry build() {
        // build is buildPartial plus an initialization check on the result; the builder's own
        // isInitialized always answers true.
        ProtoUserDictionaryStorage$UserDictionary.Entry result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionary.Entry buildPartial() {
        // Every field value is copied whether or not its bit is set; only the bits decide what has
        // methods report on the result.
        ProtoUserDictionaryStorage$UserDictionary.Entry result = new ProtoUserDictionaryStorage$UserDictionary.Entry(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Bits map one to one here: a builder with key and pos set (0x1 | 0x8 = 0x9) yields an
        // Entry whose bitField0_ is 0x9.
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.comment_ = comment_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.pos_ = pos_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.removed_ = removed_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.autoRegistered_ = autoRegistered_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public UserDictionaryEntryBuilder mergeFrom(Message other) {
        // Entries take the typed path below; any other message falls back to the library's
        // descriptor-based merge.
        if (other instanceof ProtoUserDictionaryStorage$UserDictionary.Entry) {
            return mergeFrom((ProtoUserDictionaryStorage$UserDictionary.Entry) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public UserDictionaryEntryBuilder mergeFrom(ProtoUserDictionaryStorage$UserDictionary.Entry other) {
        // Merging the shared default instance changes nothing, so it returns at once; the test is
        // by identity, so an equal but distinct empty Entry still walks the fields.
        if (other == ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance()) {
            return this;
        }
        // Only fields set on other overwrite this builder; unset ones keep their current values
        // here, and each setter also raises the matching presence bit.
        if (other.hasKey()) {
            setKey(other.getKey());
        }
        if (other.hasValue()) {
            setValue(other.getValue());
        }
        if (other.hasComment()) {
            setComment(other.getComment());
        }
        if (other.hasPos()) {
            setPos(other.getPos());
        }
        if (other.hasRemoved()) {
            setRemoved(other.getRemoved());
        }
        if (other.hasAutoRegistered()) {
            setAutoRegistered(other.getAutoRegistered());
        }
        // Unknown fields read from the wire are carried over as well.
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Always true: nothing has to be set before build.
        return true;
    }

    @Override
    public UserDictionaryEntryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // The merge sits in the finally block, so when parsing fails the part read before the
        // error, taken from the unfinished message, still lands in this builder. The exception is
        // then rethrown, unwrapped to its IOException cause where there is one.
        ProtoUserDictionaryStorage$UserDictionary.Entry parsedMessage = null;
        try {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionary.Entry) ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionary.Entry) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasKey() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Holds a String or a ByteString; the getters convert lazily and cache the converted form.
     */
    private Object key_ = "";

    /**
     * Decodes the bytes as UTF-8 but caches the String only when the bytes are valid UTF-8.
     * Invalid input thus keeps its exact bytes for getKeyBytes, and each getKey call decodes it
     * again.
     */
    public String getKey() {
        Object ref = key_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                key_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes once and keeps the ByteString in place of the String; a later getKey decodes it
     * back.
     */
    public ByteString getKeyBytes() {
        Object ref = key_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            key_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * A null key throws NullPointerException before the bit changes; the empty string is accepted
     * and still sets presence.
     */
    public UserDictionaryEntryBuilder setKey(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
    }

    /**
     * The bytes are stored unchecked; invalid UTF-8 only shows up when getKey decodes them.
     */
    public UserDictionaryEntryBuilder setKeyBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        key_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder clearKey() {
        bitField0_ &= ~0x00000001;
        key_ = "";
        onChanged();
        return this;
    }

    public boolean hasValue() {
        return (bitField0_ & 0x00000002) != 0;
    }

    /**
     * Same String-or-ByteString holding and caching as key_.
     */
    private Object value_ = "";

    public String getValue() {
        Object ref = value_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                value_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getValueBytes() {
        Object ref = value_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            value_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public UserDictionaryEntryBuilder setValue(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder setValueBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        value_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder clearValue() {
        bitField0_ &= ~0x00000002;
        value_ = "";
        onChanged();
        return this;
    }

    public boolean hasComment() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Same layout and conversions as key_ and value_.
     */
    private Object comment_ = "";

    public String getComment() {
        Object ref = comment_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                comment_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getCommentBytes() {
        Object ref = comment_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            comment_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public UserDictionaryEntryBuilder setComment(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        comment_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder setCommentBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        comment_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder clearComment() {
        bitField0_ &= ~0x00000004;
        comment_ = "";
        onChanged();
        return this;
    }

    public boolean hasPos() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * Wire number of the part of speech, not the enum itself; 1 is the default that clear and
     * clearPos restore.
     */
    private int pos_ = 1;

    /**
     * A number forNumber cannot resolve reads back as NOUN instead of null, while pos_ keeps the
     * raw number for buildPartial.
     */
    public ProtoUserDictionaryStorage$UserDictionary.PosType getPos() {
        ProtoUserDictionaryStorage$UserDictionary.PosType result = ProtoUserDictionaryStorage$UserDictionary.PosType.forNumber(pos_);
        return result == null ? ProtoUserDictionaryStorage$UserDictionary.PosType.NOUN : result;
    }

    public UserDictionaryEntryBuilder setPos(ProtoUserDictionaryStorage$UserDictionary.PosType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        // Stores the constant's number, so getPos and the built Entry both see its wire value.
        pos_ = value.getNumber();
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder clearPos() {
        bitField0_ &= ~0x00000008;
        pos_ = 1;
        onChanged();
        return this;
    }

    public boolean hasRemoved() {
        return (bitField0_ & 0x00000010) != 0;
    }

    /**
     * Defaults to false; hasRemoved tells a false that was set apart from one never set.
     */
    private boolean removed_;

    public boolean getRemoved() {
        return removed_;
    }

    public UserDictionaryEntryBuilder setRemoved(boolean value) {
        bitField0_ |= 0x00000010;
        removed_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder clearRemoved() {
        bitField0_ &= ~0x00000010;
        removed_ = false;
        onChanged();
        return this;
    }

    public boolean hasAutoRegistered() {
        return (bitField0_ & 0x00000020) != 0;
    }

    /**
     * Defaults to false; hasAutoRegistered tells a false that was set apart from one never set.
     */
    private boolean autoRegistered_;

    public boolean getAutoRegistered() {
        return autoRegistered_;
    }

    public UserDictionaryEntryBuilder setAutoRegistered(boolean value) {
        bitField0_ |= 0x00000020;
        autoRegistered_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder clearAutoRegistered() {
        bitField0_ &= ~0x00000020;
        autoRegistered_ = false;
        onChanged();
        return this;
    }

}
