/*
 * Accumulates the fields of a user dictionary command and turns them into an immutable
 * ProtoUserDictionaryStorage$UserDictionaryCommand. The fields are a type, session and dictionary
 * ids, a dictionary name, a list of entry indexes, one nested entry, data text and an
 * ensure-non-empty-storage flag. Setters write a private field and set a bit in bitField0_, has*
 * methods read those bits, and buildPartial() copies every value into the message while
 * translating the bits. The entry index list is shared with each built message and is copied again
 * before the next edit. The nested entry lives in entry_ until a nested builder is requested, and
 * in entryBuilder_ after that.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoUserDictionaryStorage$UserDictionaryCommand}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class UserDictionaryCommandBuilder extends GeneratedMessageV3.Builder<UserDictionaryCommandBuilder> {

    /**
     * Bit 0x01 is type, 0x02 sessionId, 0x04 dictionaryId and 0x08 dictionaryName. Bit 0x10 marks
     * entryIndex_ as a private mutable copy rather than presence. Bit 0x20 is entry, 0x40 data and
     * 0x80 ensureNonEmptyStorage.
     */
    private int bitField0_;

    public UserDictionaryCommandBuilder(Object unused) {
        super();
    }

    public UserDictionaryCommandBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoUserDictionaryStorage$UserDictionaryCommand.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public UserDictionaryCommandBuilder clear() {
        // Resets every field to its initializer value and zeroes all bits, so every has* method
        // returns false afterwards.
        super.clear();
        bitField0_ = 0;
        type_ = 0;
        sessionId_ = 0L;
        dictionaryId_ = 0L;
        dictionaryName_ = "";
        entryIndex_ = Collections.emptyList();
        entry_ = null;
        // Disposing the nested builder and dropping it means a builder obtained earlier from
        // getEntryBuilder() no longer feeds this builder, and the next request starts again from
        // the default entry.
        if (entryBuilder_ != null) {
            entryBuilder_.dispose();
            entryBuilder_ = null;
        }
        data_ = "";
        ensureNonEmptyStorage_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoUserDictionaryStorage$UserDictionaryCommand.getDescriptor();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommand getDefaultInstanceForType() {
        return ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommand build() {
        // Builds first and validates afterwards, so a message whose own isInitialized() is false
        // is rejected with an exception instead of being returned.
        ProtoUserDictionaryStorage$UserDictionaryCommand result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommand buildPartial() {
        // Message presence bits skip the list bit, so the builder bits above it move down one
        // place. For example, builder bits 0x61 (type, entry, data) become message bits 0x31.
        // Values are copied whether or not their bit is set, so unset fields carry their defaults.
        ProtoUserDictionaryStorage$UserDictionaryCommand result = new ProtoUserDictionaryStorage$UserDictionaryCommand(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.sessionId_ = sessionId_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.dictionaryId_ = dictionaryId_;
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.dictionaryName_ = dictionaryName_;
        // The list is handed to the message read-only and the ownership bit is cleared, so message
        // and builder share it until ensureEntryIndexIsMutable() copies it on the next edit.
        // Without this, later adds would change the already built message.
        if ((bitField0_ & 0x00000010) != 0) {
            entryIndex_ = Collections.unmodifiableList(entryIndex_);
            bitField0_ &= ~0x00000010;
        }
        result.entryIndex_ = entryIndex_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        // With a nested builder active, the entry is built from it; otherwise entry_ is used
        // directly and is null when no entry was set.
        result.entry_ = entryBuilder_ == null ? entry_ : entryBuilder_.build();
        if ((from_bitField0_ & 0x00000040) != 0) {
            to_bitField0_ |= 0x00000020;
        }
        result.data_ = data_;
        if ((from_bitField0_ & 0x00000080) != 0) {
            to_bitField0_ |= 0x00000040;
        }
        result.ensureNonEmptyStorage_ = ensureNonEmptyStorage_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public UserDictionaryCommandBuilder mergeFrom(Message other) {
        // Messages of any other type go through the reflection-based merge in the superclass.
        if (other instanceof ProtoUserDictionaryStorage$UserDictionaryCommand) {
            return mergeFrom((ProtoUserDictionaryStorage$UserDictionaryCommand) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public UserDictionaryCommandBuilder mergeFrom(ProtoUserDictionaryStorage$UserDictionaryCommand other) {
        // Scalars and strings present in other overwrite ours, entry indexes are appended after
        // the existing ones, and the nested entry goes through mergeEntry(). The identity check
        // against the default instance skips all work when there is nothing to copy.
        if (other == ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance()) {
            return this;
        }
        if (other.hasType()) {
            setType(other.getType());
        }
        if (other.hasSessionId()) {
            setSessionId(other.getSessionId());
        }
        if (other.hasDictionaryId()) {
            setDictionaryId(other.getDictionaryId());
        }
        if (other.hasDictionaryName()) {
            setDictionaryName(other.getDictionaryName());
        }
        for (int i = 0; i < other.getEntryIndexCount(); i++) {
            addEntryIndex(other.getEntryIndex(i));
        }
        if (other.hasEntry()) {
            mergeEntry(other.getEntry());
        }
        if (other.hasData()) {
            setData(other.getData());
        }
        if (other.hasEnsureNonEmptyStorage()) {
            setEnsureNonEmptyStorage(other.getEnsureNonEmptyStorage());
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only the type field is required; every other field may be absent.
        if (!hasType()) {
            return false;
        }
        return true;
    }

    @Override
    public UserDictionaryCommandBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parses a whole message from input and merges it in. If parsing fails, the finally block
        // still merges whatever partial message the exception carries before the IOException
        // propagates, so the builder can be left partly updated.
        ProtoUserDictionaryStorage$UserDictionaryCommand parsedMessage = null;
        try {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionaryCommand) ProtoUserDictionaryStorage$UserDictionaryCommand.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionaryCommand) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasType() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int type_ = 0;

    /**
     * type_ holds the raw enum number; a number with no matching constant, for which forNumber
     * returns null, reads back as NO_OPERATION.
     */
    public ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType getType() {
        ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType result = ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.forNumber(type_);
        return result == null ? ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.NO_OPERATION : result;
    }

    public UserDictionaryCommandBuilder setType(ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value.getNumber();
        onChanged();
        return this;
    }

    /**
     * Clears presence and puts back 0, the same number the field starts with.
     */
    public UserDictionaryCommandBuilder clearType() {
        bitField0_ &= ~0x00000001;
        type_ = 0;
        onChanged();
        return this;
    }

    public boolean hasSessionId() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private long sessionId_;

    public long getSessionId() {
        return sessionId_;
    }

    public UserDictionaryCommandBuilder setSessionId(long value) {
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder clearSessionId() {
        bitField0_ &= ~0x00000002;
        sessionId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasDictionaryId() {
        return (bitField0_ & 0x00000004) != 0;
    }

    private long dictionaryId_;

    public long getDictionaryId() {
        return dictionaryId_;
    }

    public UserDictionaryCommandBuilder setDictionaryId(long value) {
        bitField0_ |= 0x00000004;
        dictionaryId_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder clearDictionaryId() {
        bitField0_ &= ~0x00000004;
        dictionaryId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasDictionaryName() {
        return (bitField0_ & 0x00000008) != 0;
    }

    /**
     * Holds either a String or a ByteString; the two getters convert between them on demand and
     * cache the converted form.
     */
    private Object dictionaryName_ = "";

    /**
     * Bytes are decoded as UTF-8 on each call, but the String is cached only when the bytes are
     * valid UTF-8. Malformed input therefore keeps its original bytes for
     * getDictionaryNameBytes().
     */
    public String getDictionaryName() {
        Object ref = dictionaryName_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                dictionaryName_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * Encodes a stored String once and replaces it with the ByteString, so repeated calls return
     * the same object until the field is set again.
     */
    public ByteString getDictionaryNameBytes() {
        Object ref = dictionaryName_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            dictionaryName_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public UserDictionaryCommandBuilder setDictionaryName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        dictionaryName_ = value;
        onChanged();
        return this;
    }

    /**
     * Stores the bytes without checking that they are valid UTF-8; getDictionaryName() decodes
     * them later on demand.
     */
    public UserDictionaryCommandBuilder setDictionaryNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        dictionaryName_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder clearDictionaryName() {
        bitField0_ &= ~0x00000008;
        dictionaryName_ = "";
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list; bit 0x10 records that it has been replaced by a
     * private ArrayList that may be edited.
     */
    private List<Integer> entryIndex_ = Collections.emptyList();

    /**
     * Copies the list once before the first edit after construction, clearEntryIndex() or
     * buildPartial(), so edits never reach a list that a built message also holds.
     */
    private void ensureEntryIndexIsMutable() {
        if (!((bitField0_ & 0x00000010) != 0)) {
            entryIndex_ = new ArrayList<Integer>(entryIndex_);
            bitField0_ |= 0x00000010;
        }
    }

    /**
     * Returns a read-only view, so callers cannot bypass the copy-on-write step.
     */
    public List<Integer> getEntryIndexList() {
        return Collections.unmodifiableList(entryIndex_);
    }

    public int getEntryIndex(int index) {
        // An index outside 0 to count minus one throws IndexOutOfBoundsException from List.get.
        return entryIndex_.get(index);
    }

    public int getEntryIndexCount() {
        return entryIndex_.size();
    }

    public UserDictionaryCommandBuilder setEntryIndex(int index, int value) {
        ensureEntryIndexIsMutable();
        entryIndex_.set(index, value);
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder addEntryIndex(int value) {
        ensureEntryIndexIsMutable();
        entryIndex_.add(value);
        onChanged();
        return this;
    }

    /**
     * Each element is unboxed by addEntryIndex(int), so a null element throws
     * NullPointerException, and the elements added before it stay in the list.
     */
    public UserDictionaryCommandBuilder addAllEntryIndex(Iterable<? extends Integer> values) {
        for (Integer value : values) {
            addEntryIndex(value);
        }
        return this;
    }

    /**
     * Goes back to the shared empty list instead of clearing in place, since the current list may
     * be held by a built message.
     */
    public UserDictionaryCommandBuilder clearEntryIndex() {
        entryIndex_ = Collections.emptyList();
        bitField0_ &= ~0x00000010;
        onChanged();
        return this;
    }

    public boolean hasEntry() {
        return (bitField0_ & 0x00000020) != 0;
    }

    /**
     * entry_ holds the nested entry until getEntryFieldBuilder() moves it into entryBuilder_. From
     * then on entry_ stays null and every accessor reads the field builder instead.
     */
    private ProtoUserDictionaryStorage$UserDictionary.Entry entry_;
    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder> entryBuilder_;

    public ProtoUserDictionaryStorage$UserDictionary.Entry getEntry() {
        if (entryBuilder_ == null) {
            // An absent entry reads as the default instance rather than null.
            return entry_ == null ? ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance() : entry_;
        }
        return entryBuilder_.getMessage();
    }

    public UserDictionaryCommandBuilder setEntry(ProtoUserDictionaryStorage$UserDictionary.Entry value) {
        if (entryBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            entry_ = value;
        } else {
            entryBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder setEntry(UserDictionaryEntryBuilder builderForValue) {
        return setEntry(builderForValue.build());
    }

    public UserDictionaryCommandBuilder mergeEntry(ProtoUserDictionaryStorage$UserDictionary.Entry value) {
        // A real merge happens only when a non-default entry is already present. In that case the
        // old entry is loaded into a fresh UserDictionaryEntryBuilder, value is merged on top, and
        // the partial result is stored; otherwise value simply replaces entry_.
        if (entryBuilder_ == null) {
            if (((bitField0_ & 0x00000020) != 0) && entry_ != null && entry_ != ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance()) {
                entry_ = new UserDictionaryEntryBuilder(null).mergeFrom(entry_).mergeFrom(value).buildPartial();
            } else {
                entry_ = value;
            }
        } else {
            entryBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder clearEntry() {
        bitField0_ &= ~0x00000020;
        entry_ = null;
        if (entryBuilder_ != null) {
            entryBuilder_.dispose();
            entryBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public UserDictionaryEntryBuilder getEntryBuilder() {
        // Marks the entry present before handing out the nested builder, because the caller may
        // edit it. The switch to field-builder mode lasts until clearEntry() or clear().
        bitField0_ |= 0x00000020;
        onChanged();
        return getEntryFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getEntryOrBuilder() {
        return getEntry();
    }

    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder> getEntryFieldBuilder() {
        // Seeds the field builder with getEntry(), which is the default instance when nothing is
        // set, and nulls entry_ so that only one copy is live. getParentForChildren() and
        // isClean() tie it to this builder so that nested edits mark this builder changed.
        if (entryBuilder_ == null) {
            entryBuilder_ = new SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder>(
                    getEntry(), getParentForChildren(), isClean());
            entry_ = null;
        }
        return entryBuilder_;
    }

    public boolean hasData() {
        return (bitField0_ & 0x00000040) != 0;
    }

    /**
     * Uses the same String-or-ByteString scheme as dictionaryName_, with the same lazy conversion
     * in getData() and getDataBytes().
     */
    private Object data_ = "";

    public String getData() {
        Object ref = data_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                data_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    public ByteString getDataBytes() {
        Object ref = data_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            data_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public UserDictionaryCommandBuilder setData(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        data_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder setDataBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        data_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder clearData() {
        bitField0_ &= ~0x00000040;
        data_ = "";
        onChanged();
        return this;
    }

    public boolean hasEnsureNonEmptyStorage() {
        return (bitField0_ & 0x00000080) != 0;
    }

    private boolean ensureNonEmptyStorage_;

    public boolean getEnsureNonEmptyStorage() {
        return ensureNonEmptyStorage_;
    }

    public UserDictionaryCommandBuilder setEnsureNonEmptyStorage(boolean value) {
        bitField0_ |= 0x00000080;
        ensureNonEmptyStorage_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandBuilder clearEnsureNonEmptyStorage() {
        bitField0_ &= ~0x00000080;
        ensureNonEmptyStorage_ = false;
        onChanged();
        return this;
    }

}
