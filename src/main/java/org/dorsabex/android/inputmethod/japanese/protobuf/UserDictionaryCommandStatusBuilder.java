/*
 * Accumulates the fields of a user dictionary command result and builds an immutable
 * ProtoUserDictionaryStorage$UserDictionaryCommandStatus from them. The fields are a status,
 * session and dictionary ids, an entry count, one nested storage message and a repeated list of
 * entries. Presence of each singular field is a bit in bitField0_, set by setters and merges and
 * read by has* methods; buildPartial() copies all values and translates the bits. Storage sits in
 * storage_ until a nested builder is requested. Entries sit in entries_ until any builder-based
 * entries method runs, after which a RepeatedFieldBuilderV3 owns them for the rest of this
 * builder's life.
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
 * Builder for {@link ProtoUserDictionaryStorage$UserDictionaryCommandStatus}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class UserDictionaryCommandStatusBuilder extends GeneratedMessageV3.Builder<UserDictionaryCommandStatusBuilder> {

    /**
     * Bit 0x01 is status, 0x02 sessionId, 0x04 storage, 0x08 dictionaryId and 0x10 entrySize. Bit
     * 0x20 marks entries_ as a private mutable copy and is never copied to the message.
     */
    private int bitField0_;

    public UserDictionaryCommandStatusBuilder(Object unused) {
        super();
    }

    public UserDictionaryCommandStatusBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public UserDictionaryCommandStatusBuilder clear() {
        super.clear();
        bitField0_ = 0;
        // Status resets to 1, its initializer value, rather than 0.
        status_ = 1;
        sessionId_ = 0L;
        storage_ = null;
        if (storageBuilder_ != null) {
            storageBuilder_.dispose();
            storageBuilder_ = null;
        }
        dictionaryId_ = 0L;
        entrySize_ = 0;
        // An existing entries field builder is kept and emptied, with entries_ left null, whereas
        // the storage builder above is disposed and dropped.
        if (entriesBuilder_ == null) {
            entries_ = Collections.emptyList();
        } else {
            entries_ = null;
            entriesBuilder_.clear();
        }
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDescriptor();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus getDefaultInstanceForType() {
        return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus build() {
        // Builds first and then rejects a message whose own isInitialized() is false by throwing,
        // so build() never returns an incomplete status.
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus buildPartial() {
        // Bits 0x01 through 0x10 carry over unchanged and the list bit is dropped. For example,
        // builder bits 0x25 (status, storage, private entries list) become message bits 0x05.
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus result = new ProtoUserDictionaryStorage$UserDictionaryCommandStatus(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.status_ = status_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.sessionId_ = sessionId_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        // Storage comes from the field builder when one exists; otherwise it comes from storage_,
        // which is null when storage was never set or was cleared.
        result.storage_ = storageBuilder_ == null ? storage_ : storageBuilder_.build();
        if ((from_bitField0_ & 0x00000008) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.dictionaryId_ = dictionaryId_;
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.entrySize_ = entrySize_;
        // Without a field builder, the list is frozen, shared with the message and marked as
        // shared, so the next edit copies it first. With a field builder, the field builder
        // produces the list.
        if (entriesBuilder_ == null) {
            if ((bitField0_ & 0x00000020) != 0) {
                entries_ = Collections.unmodifiableList(entries_);
                bitField0_ &= ~0x00000020;
            }
            result.entries_ = entries_;
        } else {
            result.entries_ = entriesBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public UserDictionaryCommandStatusBuilder mergeFrom(Message other) {
        if (other instanceof ProtoUserDictionaryStorage$UserDictionaryCommandStatus) {
            return mergeFrom((ProtoUserDictionaryStorage$UserDictionaryCommandStatus) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public UserDictionaryCommandStatusBuilder mergeFrom(ProtoUserDictionaryStorage$UserDictionaryCommandStatus other) {
        // Singular fields set in other overwrite ours, storage goes through mergeStorage(), and
        // other's entries are appended in order after the existing ones. Passing the default
        // instance returns at once.
        if (other == ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance()) {
            return this;
        }
        if (other.hasStatus()) {
            setStatus(other.getStatus());
        }
        if (other.hasSessionId()) {
            setSessionId(other.getSessionId());
        }
        if (other.hasStorage()) {
            mergeStorage(other.getStorage());
        }
        if (other.hasDictionaryId()) {
            setDictionaryId(other.getDictionaryId());
        }
        if (other.hasEntrySize()) {
            setEntrySize(other.getEntrySize());
        }
        for (int i = 0; i < other.getEntriesCount(); i++) {
            addEntries(other.getEntries(i));
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Only the status field is required; every other field may be absent.
        if (!hasStatus()) {
            return false;
        }
        return true;
    }

    @Override
    public UserDictionaryCommandStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Parses a whole message and merges it in. On a parse error, the finally block merges
        // whatever partial message the exception carries before the IOException propagates, so
        // fields read before the error are kept.
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus parsedMessage = null;
        try {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionaryCommandStatus) ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionaryCommandStatus) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasStatus() {
        return (bitField0_ & 0x00000001) != 0;
    }

    /**
     * Starts at 1, and clearStatus() restores 1. getStatus() maps any number without a matching
     * constant to USER_DICTIONARY_COMMAND_SUCCESS.
     */
    private int status_ = 1;

    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status getStatus() {
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status result = ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.forNumber(status_);
        return result == null ? ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.USER_DICTIONARY_COMMAND_SUCCESS : result;
    }

    public UserDictionaryCommandStatusBuilder setStatus(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        status_ = value.getNumber();
        onChanged();
        return this;
    }

    public UserDictionaryCommandStatusBuilder clearStatus() {
        bitField0_ &= ~0x00000001;
        status_ = 1;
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

    public UserDictionaryCommandStatusBuilder setSessionId(long value) {
        bitField0_ |= 0x00000002;
        sessionId_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandStatusBuilder clearSessionId() {
        bitField0_ &= ~0x00000002;
        sessionId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasStorage() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * storage_ is used until getStorageFieldBuilder() moves the value into storageBuilder_ and
     * nulls it; every accessor checks storageBuilder_ first.
     */
    private ProtoUserDictionaryStorage$UserDictionaryStorage storage_;
    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryStorage, UserDictionaryStorageBuilder, MessageOrBuilder> storageBuilder_;

    public ProtoUserDictionaryStorage$UserDictionaryStorage getStorage() {
        if (storageBuilder_ == null) {
            // An unset storage reads as the default instance, never null.
            return storage_ == null ? ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance() : storage_;
        }
        return storageBuilder_.getMessage();
    }

    public UserDictionaryCommandStatusBuilder setStorage(ProtoUserDictionaryStorage$UserDictionaryStorage value) {
        if (storageBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            storage_ = value;
        } else {
            storageBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
    }

    public UserDictionaryCommandStatusBuilder setStorage(UserDictionaryStorageBuilder builderForValue) {
        return setStorage(builderForValue.build());
    }

    public UserDictionaryCommandStatusBuilder mergeStorage(ProtoUserDictionaryStorage$UserDictionaryStorage value) {
        // When a non-default storage is already present, the current value is loaded into a fresh
        // UserDictionaryStorageBuilder, value is merged on top, and the partial result is kept;
        // otherwise value replaces it. In field-builder mode the merge is delegated to the field
        // builder.
        if (storageBuilder_ == null) {
            if (((bitField0_ & 0x00000004) != 0) && storage_ != null && storage_ != ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance()) {
                storage_ = new UserDictionaryStorageBuilder(null).mergeFrom(storage_).mergeFrom(value).buildPartial();
            } else {
                storage_ = value;
            }
        } else {
            storageBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
    }

    public UserDictionaryCommandStatusBuilder clearStorage() {
        bitField0_ &= ~0x00000004;
        storage_ = null;
        if (storageBuilder_ != null) {
            storageBuilder_.dispose();
            storageBuilder_ = null;
        }
        onChanged();
        return this;
    }

    public UserDictionaryStorageBuilder getStorageBuilder() {
        // Sets the storage bit before returning the nested builder, because edits made through it
        // change this builder's storage.
        bitField0_ |= 0x00000004;
        onChanged();
        return getStorageFieldBuilder().getBuilder();
    }

    public MessageOrBuilder getStorageOrBuilder() {
        return getStorage();
    }

    private SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryStorage, UserDictionaryStorageBuilder, MessageOrBuilder> getStorageFieldBuilder() {
        // Creates the field builder once, seeded with getStorage() so that an unset field starts
        // from the default instance, and clears storage_ so the field builder is the only holder.
        if (storageBuilder_ == null) {
            storageBuilder_ = new SingleFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionaryStorage, UserDictionaryStorageBuilder, MessageOrBuilder>(
                    getStorage(), getParentForChildren(), isClean());
            storage_ = null;
        }
        return storageBuilder_;
    }

    public boolean hasDictionaryId() {
        return (bitField0_ & 0x00000008) != 0;
    }

    private long dictionaryId_;

    public long getDictionaryId() {
        return dictionaryId_;
    }

    public UserDictionaryCommandStatusBuilder setDictionaryId(long value) {
        bitField0_ |= 0x00000008;
        dictionaryId_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandStatusBuilder clearDictionaryId() {
        bitField0_ &= ~0x00000008;
        dictionaryId_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasEntrySize() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private int entrySize_;

    public int getEntrySize() {
        return entrySize_;
    }

    public UserDictionaryCommandStatusBuilder setEntrySize(int value) {
        bitField0_ |= 0x00000010;
        entrySize_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryCommandStatusBuilder clearEntrySize() {
        bitField0_ &= ~0x00000010;
        entrySize_ = 0;
        onChanged();
        return this;
    }

    /**
     * entries_ is meaningful only while entriesBuilder_ is null. Once getEntriesFieldBuilder()
     * runs, entries_ becomes null and every entries method branches to the field builder.
     */
    private List<ProtoUserDictionaryStorage$UserDictionary.Entry> entries_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder> entriesBuilder_;

    /**
     * Copies the list into an ArrayList before the first edit after construction, clearEntries()
     * or buildPartial(), and sets bit 0x20 to record that the copy is private.
     */
    private void ensureEntriesIsMutable() {
        if (!((bitField0_ & 0x00000020) != 0)) {
            entries_ = new ArrayList<ProtoUserDictionaryStorage$UserDictionary.Entry>(entries_);
            bitField0_ |= 0x00000020;
        }
    }

    public List<ProtoUserDictionaryStorage$UserDictionary.Entry> getEntriesList() {
        if (entriesBuilder_ == null) {
            return Collections.unmodifiableList(entries_);
        }
        return entriesBuilder_.getMessageList();
    }

    public int getEntriesCount() {
        if (entriesBuilder_ == null) {
            return entries_.size();
        }
        return entriesBuilder_.getCount();
    }

    public ProtoUserDictionaryStorage$UserDictionary.Entry getEntries(int index) {
        if (entriesBuilder_ == null) {
            return entries_.get(index);
        }
        return entriesBuilder_.getMessage(index);
    }

    public UserDictionaryCommandStatusBuilder setEntries(int index, ProtoUserDictionaryStorage$UserDictionary.Entry value) {
        // In list mode, a null value throws before anything changes, and an index outside the list
        // throws from List.set after the copy was made.
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.set(index, value);
            onChanged();
        } else {
            entriesBuilder_.setMessage(index, value);
        }
        return this;
    }

    public UserDictionaryCommandStatusBuilder setEntries(int index, UserDictionaryEntryBuilder builderForValue) {
        return setEntries(index, builderForValue.build());
    }

    public UserDictionaryCommandStatusBuilder addEntries(ProtoUserDictionaryStorage$UserDictionary.Entry value) {
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.add(value);
            onChanged();
        } else {
            entriesBuilder_.addMessage(value);
        }
        return this;
    }

    public UserDictionaryCommandStatusBuilder addEntries(int index, ProtoUserDictionaryStorage$UserDictionary.Entry value) {
        // In list mode, index may equal the current count to append at the end; a larger index
        // throws from List.add.
        if (entriesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureEntriesIsMutable();
            entries_.add(index, value);
            onChanged();
        } else {
            entriesBuilder_.addMessage(index, value);
        }
        return this;
    }

    public UserDictionaryCommandStatusBuilder addEntries(UserDictionaryEntryBuilder builderForValue) {
        return addEntries(builderForValue.build());
    }

    public UserDictionaryCommandStatusBuilder addEntries(int index, UserDictionaryEntryBuilder builderForValue) {
        return addEntries(index, builderForValue.build());
    }

    /**
     * Adds one element at a time, so a null element throws after the earlier elements have already
     * been added.
     */
    public UserDictionaryCommandStatusBuilder addAllEntries(Iterable<? extends ProtoUserDictionaryStorage$UserDictionary.Entry> values) {
        for (ProtoUserDictionaryStorage$UserDictionary.Entry value : values) {
            addEntries(value);
        }
        return this;
    }

    public UserDictionaryCommandStatusBuilder clearEntries() {
        // In list mode, the shared empty list is restored rather than clearing in place, since the
        // old list may be held by a built message.
        if (entriesBuilder_ == null) {
            entries_ = Collections.emptyList();
            bitField0_ &= ~0x00000020;
            onChanged();
        } else {
            entriesBuilder_.clear();
        }
        return this;
    }

    public UserDictionaryCommandStatusBuilder removeEntries(int index) {
        // Copies before removing, so a list shared with a built message is never shortened.
        if (entriesBuilder_ == null) {
            ensureEntriesIsMutable();
            entries_.remove(index);
            onChanged();
        } else {
            entriesBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Switches to field-builder mode on first use and returns the builder for the element at
     * index; edits through it reach this builder's entries.
     */
    public UserDictionaryEntryBuilder getEntriesBuilder(int index) {
        return getEntriesFieldBuilder().getBuilder(index);
    }

    public MessageOrBuilder getEntriesOrBuilder(int index) {
        return getEntries(index);
    }

    /**
     * Returns built messages, not builders, even in field-builder mode.
     */
    public List<? extends MessageOrBuilder> getEntriesOrBuilderList() {
        return getEntriesList();
    }

    /**
     * Appends a default entry and returns its builder, switching to field-builder mode if needed.
     */
    public UserDictionaryEntryBuilder addEntriesBuilder() {
        return getEntriesFieldBuilder().addBuilder(ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance());
    }

    public UserDictionaryEntryBuilder addEntriesBuilder(int index) {
        return getEntriesFieldBuilder().addBuilder(index, ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance());
    }

    public List<UserDictionaryEntryBuilder> getEntriesBuilderList() {
        return getEntriesFieldBuilder().getBuilderList();
    }

    private RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder> getEntriesFieldBuilder() {
        // Hands over entries_ together with whether it is already a private copy (bit 0x20), so
        // the field builder knows whether it may edit that list in place, and then nulls entries_.
        // The switch is one-way: nothing sets entriesBuilder_ back to null.
        if (entriesBuilder_ == null) {
            entriesBuilder_ = new RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder>(
                    entries_, (bitField0_ & 0x00000020) != 0, getParentForChildren(), isClean());
            entries_ = null;
        }
        return entriesBuilder_;
    }

}
