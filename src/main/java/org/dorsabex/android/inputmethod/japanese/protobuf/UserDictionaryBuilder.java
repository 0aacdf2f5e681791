/*
 * Collects a user dictionary's id, enabled flag, name, repeated entries, and removed and syncable
 * flags, and builds messages from them. Scalar fields follow one pattern: the setter stores the
 * value, raises a presence bit and calls onChanged, and the clear method restores the default.
 * Entries live in one of two forms: a plain list while only whole Entry messages are used, or a
 * RepeatedFieldBuilderV3 once a nested builder is requested, after which every entries method goes
 * through it. Merges from a message or a coded stream end in the typed mergeFrom, which overwrites
 * present scalars and appends entries.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link ProtoUserDictionaryStorage$UserDictionary}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class UserDictionaryBuilder extends GeneratedMessageV3.Builder<UserDictionaryBuilder> {

    /**
     * Bits are 0x1 id, 0x2 enabled, 0x4 name, 0x8 "entries_ is a private mutable copy" (not
     * presence), 0x10 removed and 0x20 syncable.
     */
    private int bitField0_;

    public UserDictionaryBuilder(Object unused) {
        super();
    }

    public UserDictionaryBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoUserDictionaryStorage$UserDictionary.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoUserDictionaryStorage$UserDictionary.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public UserDictionaryBuilder clear() {
        super.clear();
        bitField0_ = 0;
        id_ = 0L;
        enabled_ = false;
        name_ = "";
        // An existing field builder is kept and emptied, and entries_ stays null because the field
        // builder owns the list.
        if (entriesBuilder_ == null) {
            entries_ = Collections.emptyList();
        } else {
            entries_ = null;
            entriesBuilder_.clear();
        }
        removed_ = false;
        syncable_ = false;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoUserDictionaryStorage$UserDictionary.getDescriptor();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionary getDefaultInstanceForType() {
        return ProtoUserDictionaryStorage$UserDictionary.getDefaultInstance();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionary build() {
        ProtoUserDictionaryStorage$UserDictionary result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionary buildPartial() {
        ProtoUserDictionaryStorage$UserDictionary result = new ProtoUserDictionaryStorage$UserDictionary(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if ((from_bitField0_ & 0x00000002) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.enabled_ = enabled_;
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000004;
        }
        result.name_ = name_;
        // The list is handed to the message as an unmodifiable view and the owned bit is dropped.
        // The next edit then copies it in ensureEntriesIsMutable instead of changing the list the
        // message now shares.
        if (entriesBuilder_ == null) {
            if ((bitField0_ & 0x00000008) != 0) {
                entries_ = Collections.unmodifiableList(entries_);
                bitField0_ &= ~0x00000008;
            }
            result.entries_ = entries_;
        } else {
            result.entries_ = entriesBuilder_.build();
        }
        // Entries have no presence bit in the message, so removed and syncable shift down one
        // place. For example, builder bits 0x31 (id, removed, syncable) become message bits 0x19.
        if ((from_bitField0_ & 0x00000010) != 0) {
            to_bitField0_ |= 0x00000008;
        }
        result.removed_ = removed_;
        if ((from_bitField0_ & 0x00000020) != 0) {
            to_bitField0_ |= 0x00000010;
        }
        result.syncable_ = syncable_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public UserDictionaryBuilder mergeFrom(Message other) {
        if (other instanceof ProtoUserDictionaryStorage$UserDictionary) {
            return mergeFrom((ProtoUserDictionaryStorage$UserDictionary) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public UserDictionaryBuilder mergeFrom(ProtoUserDictionaryStorage$UserDictionary other) {
        // Merging the shared default instance changes nothing and skips onChanged.
        if (other == ProtoUserDictionaryStorage$UserDictionary.getDefaultInstance()) {
            return this;
        }
        if (other.hasId()) {
            setId(other.getId());
        }
        if (other.hasEnabled()) {
            setEnabled(other.getEnabled());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        // Entries are appended, not replaced: a builder with 2 entries merging a message with 3
        // ends with 5. Going through addEntries makes this work in either storage form.
        for (int i = 0; i < other.getEntriesCount(); i++) {
            addEntries(other.getEntries(i));
        }
        if (other.hasRemoved()) {
            setRemoved(other.getRemoved());
        }
        if (other.hasSyncable()) {
            setSyncable(other.getSyncable());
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
    public UserDictionaryBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // On a parse error, the partly read message is merged before the IOException is rethrown,
        // so entries read before the failure are kept.
        ProtoUserDictionaryStorage$UserDictionary parsedMessage = null;
        try {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionary) ProtoUserDictionaryStorage$UserDictionary.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionary) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasId() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private long id_;

    public long getId() {
        return id_;
    }

    public UserDictionaryBuilder setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryBuilder clearId() {
        bitField0_ &= ~0x00000001;
        id_ = 0L;
        onChanged();
        return this;
    }

    public boolean hasEnabled() {
        return (bitField0_ & 0x00000002) != 0;
    }

    private boolean enabled_;

    public boolean getEnabled() {
        return enabled_;
    }

    public UserDictionaryBuilder setEnabled(boolean value) {
        bitField0_ |= 0x00000002;
        enabled_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryBuilder clearEnabled() {
        bitField0_ &= ~0x00000002;
        enabled_ = false;
        onChanged();
        return this;
    }

    public boolean hasName() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Holds either a String or a ByteString, and each getter converts lazily.
     */
    private Object name_ = "";

    /**
     * Decoded bytes replace name_ only when they are valid UTF-8. Otherwise the original bytes
     * stay, so getNameBytes still returns them rather than a re-encoding of the replacement
     * characters.
     */
    public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                name_ = s;
            }
            return s;
        }
        return (String) ref;
    }

    /**
     * A String is encoded once and cached as bytes, so repeated calls skip re-encoding, while
     * getName decodes again later.
     */
    public ByteString getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    public UserDictionaryBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        name_ = value;
        onChanged();
        return this;
    }

    /**
     * The bytes are stored unchecked; UTF-8 validity is only looked at in getName.
     */
    public UserDictionaryBuilder setNameBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        name_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryBuilder clearName() {
        bitField0_ &= ~0x00000004;
        name_ = "";
        onChanged();
        return this;
    }

    /**
     * Starts as the shared immutable empty list and becomes null while entriesBuilder_ exists;
     * only one of the two holds the entries at a time.
     */
    private List<ProtoUserDictionaryStorage$UserDictionary.Entry> entries_ = Collections.emptyList();
    private RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder> entriesBuilder_;

    /**
     * Copy on write: the first edit copies the list and bit 0x8 records ownership. Without this,
     * adding to the empty list would throw, and editing after buildPartial would change a built
     * message's list.
     */
    private void ensureEntriesIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
            entries_ = new ArrayList<ProtoUserDictionaryStorage$UserDictionary.Entry>(entries_);
            bitField0_ |= 0x00000008;
        }
    }

    /**
     * An unmodifiable view stops callers from editing around onChanged and the ownership bit.
     */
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

    /**
     * In list form, an index out of range throws IndexOutOfBoundsException from the list.
     */
    public ProtoUserDictionaryStorage$UserDictionary.Entry getEntries(int index) {
        if (entriesBuilder_ == null) {
            return entries_.get(index);
        }
        return entriesBuilder_.getMessage(index);
    }

    public UserDictionaryBuilder setEntries(int index, ProtoUserDictionaryStorage$UserDictionary.Entry value) {
        if (entriesBuilder_ == null) {
            // The null check here covers list form only; in field-builder form the value goes
            // straight to entriesBuilder_.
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

    /**
     * Builds the entry first, so later edits to builderForValue do not reach this list.
     */
    public UserDictionaryBuilder setEntries(int index, UserDictionaryEntryBuilder builderForValue) {
        return setEntries(index, builderForValue.build());
    }

    public UserDictionaryBuilder addEntries(ProtoUserDictionaryStorage$UserDictionary.Entry value) {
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

    public UserDictionaryBuilder addEntries(int index, ProtoUserDictionaryStorage$UserDictionary.Entry value) {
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

    public UserDictionaryBuilder addEntries(UserDictionaryEntryBuilder builderForValue) {
        return addEntries(builderForValue.build());
    }

    public UserDictionaryBuilder addEntries(int index, UserDictionaryEntryBuilder builderForValue) {
        return addEntries(index, builderForValue.build());
    }

    /**
     * Adds one element at a time, so in list form a null element throws after the earlier elements
     * are already added.
     */
    public UserDictionaryBuilder addAllEntries(Iterable<? extends ProtoUserDictionaryStorage$UserDictionary.Entry> values) {
        for (ProtoUserDictionaryStorage$UserDictionary.Entry value : values) {
            addEntries(value);
        }
        return this;
    }

    /**
     * In list form this returns to the shared empty list and drops the ownership bit, so the next
     * add copies again.
     */
    public UserDictionaryBuilder clearEntries() {
        if (entriesBuilder_ == null) {
            entries_ = Collections.emptyList();
            bitField0_ &= ~0x00000008;
            onChanged();
        } else {
            entriesBuilder_.clear();
        }
        return this;
    }

    public UserDictionaryBuilder removeEntries(int index) {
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
     * Requesting any nested builder switches storage to the field builder for the rest of this
     * builder's life.
     */
    public UserDictionaryEntryBuilder getEntriesBuilder(int index) {
        return getEntriesFieldBuilder().getBuilder(index);
    }

    /**
     * Returns a built Entry in both storage forms, never the nested builder itself.
     */
    public MessageOrBuilder getEntriesOrBuilder(int index) {
        return getEntries(index);
    }

    public List<? extends MessageOrBuilder> getEntriesOrBuilderList() {
        return getEntriesList();
    }

    /**
     * Appends a builder started from the default entry, and edits made to it show up in later
     * builds.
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

    /**
     * Passes the current list and whether it is already owned (bit 0x8), so an owned list is not
     * copied again. The parent-for-children link makes nested edits reach onChanged, and entries_
     * is then nulled so no list-form path can touch a stale list.
     */
    private RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder> getEntriesFieldBuilder() {
        if (entriesBuilder_ == null) {
            entriesBuilder_ = new RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary.Entry, UserDictionaryEntryBuilder, MessageOrBuilder>(
                    entries_, (bitField0_ & 0x00000008) != 0, getParentForChildren(), isClean());
            entries_ = null;
        }
        return entriesBuilder_;
    }

    /**
     * Builder bit 0x10 here becomes message bit 0x8 in buildPartial.
     */
    public boolean hasRemoved() {
        return (bitField0_ & 0x00000010) != 0;
    }

    private boolean removed_;

    public boolean getRemoved() {
        return removed_;
    }

    public UserDictionaryBuilder setRemoved(boolean value) {
        bitField0_ |= 0x00000010;
        removed_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryBuilder clearRemoved() {
        bitField0_ &= ~0x00000010;
        removed_ = false;
        onChanged();
        return this;
    }

    /**
     * Builder bit 0x20 here becomes message bit 0x10 in buildPartial.
     */
    public boolean hasSyncable() {
        return (bitField0_ & 0x00000020) != 0;
    }

    private boolean syncable_;

    public boolean getSyncable() {
        return syncable_;
    }

    public UserDictionaryBuilder setSyncable(boolean value) {
        bitField0_ |= 0x00000020;
        syncable_ = value;
        onChanged();
        return this;
    }

    /**
     * After this, hasSyncable is false and buildPartial leaves message bit 0x10 unset.
     */
    public UserDictionaryBuilder clearSyncable() {
        bitField0_ &= ~0x00000020;
        syncable_ = false;
        onChanged();
        return this;
    }

}
