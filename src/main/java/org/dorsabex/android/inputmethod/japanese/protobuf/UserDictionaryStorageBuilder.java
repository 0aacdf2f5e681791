/*
 * Builds the user dictionary storage: a version number, a repeated list of dictionaries and a
 * storage type number. The list lives in a plain list copied on first write until a nested builder
 * is requested. From then on a RepeatedFieldBuilderV3 holds it for good, and each list method
 * checks which one is in use. mergeFrom appends the source's dictionaries and copies its set
 * scalars, and buildPartial freezes the list and hands it to a new storage message.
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
 * Builder for {@link ProtoUserDictionaryStorage$UserDictionaryStorage}. Field presence is kept in bitField bits, one per field in
 * declaration order; buildPartial() copies the set fields into a new message and maps the
 * bits onto the message's own presence bits.
 */
public final class UserDictionaryStorageBuilder extends GeneratedMessageV3.Builder<UserDictionaryStorageBuilder> {

    /**
     * Builder bits: 0x1 version, 0x2 the plain dictionaries_ list is a private mutable copy (not
     * presence), 0x4 storage type; buildPartial renumbers them for the message.
     */
    private int bitField0_;

    public UserDictionaryStorageBuilder(Object unused) {
        super();
    }

    public UserDictionaryStorageBuilder(Object parent, Object unused) {
        // parent is the GeneratedMessageV3.BuilderParent handed to newBuilderForType(parent).
        super(BuilderParents.cast(parent));
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return ProtoUserDictionaryStorage$UserDictionaryStorage.getDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance().internalGetFieldAccessorTable();
    }

    @Override
    public UserDictionaryStorageBuilder clear() {
        // When the field builder exists it stays and is emptied, because every list accessor
        // routes through it from then on, and dictionaries_ stays null.
        super.clear();
        bitField0_ = 0;
        version_ = 0;
        if (dictionariesBuilder_ == null) {
            dictionaries_ = Collections.emptyList();
        } else {
            dictionaries_ = null;
            dictionariesBuilder_.clear();
        }
        storageType_ = 1;
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoUserDictionaryStorage$UserDictionaryStorage.getDescriptor();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryStorage getDefaultInstanceForType() {
        return ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance();
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryStorage build() {
        ProtoUserDictionaryStorage$UserDictionaryStorage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryStorage buildPartial() {
        // Scalars are copied whether or not their bits are set; only the presence bits decide the
        // has methods on the result.
        ProtoUserDictionaryStorage$UserDictionaryStorage result = new ProtoUserDictionaryStorage$UserDictionaryStorage(this, null);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        // Version keeps bit 0x1, but the storage type moves from builder bit 0x4 to message bit
        // 0x2, because the message has no list bit. Builder bits 0x7 therefore give message bits
        // 0x3.
        if ((from_bitField0_ & 0x00000001) != 0) {
            to_bitField0_ |= 0x00000001;
        }
        result.version_ = version_;
        if (dictionariesBuilder_ == null) {
            // A private list is wrapped unmodifiable and shared with the message, and its bit is
            // cleared so the next edit here copies it again rather than changing the built
            // message.
            if ((bitField0_ & 0x00000002) != 0) {
                dictionaries_ = Collections.unmodifiableList(dictionaries_);
                bitField0_ &= ~0x00000002;
            }
            result.dictionaries_ = dictionaries_;
        } else {
            // The field builder builds each nested dictionary and returns them as the message's
            // list.
            result.dictionaries_ = dictionariesBuilder_.build();
        }
        if ((from_bitField0_ & 0x00000004) != 0) {
            to_bitField0_ |= 0x00000002;
        }
        result.storageType_ = storageType_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public UserDictionaryStorageBuilder mergeFrom(Message other) {
        // Storage messages take the typed path below; any other message falls back to the
        // library's descriptor-based merge.
        if (other instanceof ProtoUserDictionaryStorage$UserDictionaryStorage) {
            return mergeFrom((ProtoUserDictionaryStorage$UserDictionaryStorage) other);
        }
        super.mergeFrom(other);
        return this;
    }

    public UserDictionaryStorageBuilder mergeFrom(ProtoUserDictionaryStorage$UserDictionaryStorage other) {
        // Merging the shared default instance changes nothing; the test is by identity, not
        // equality.
        if (other == ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance()) {
            return this;
        }
        // Version and storage type overwrite this builder only where other has them set.
        if (other.hasVersion()) {
            setVersion(other.getVersion());
        }
        // Dictionaries are appended after the ones already here, never replacing them: merging the
        // same storage twice doubles the list.
        for (int i = 0; i < other.getDictionariesCount(); i++) {
            addDictionaries(other.getDictionaries(i));
        }
        if (other.hasStorageType()) {
            setStorageType(other.getStorageType());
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
    public UserDictionaryStorageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // As with entries, a failed parse still merges the part read before the error, then
        // rethrows.
        ProtoUserDictionaryStorage$UserDictionaryStorage parsedMessage = null;
        try {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionaryStorage) ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance().getParserForType()
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ProtoUserDictionaryStorage$UserDictionaryStorage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    public boolean hasVersion() {
        return (bitField0_ & 0x00000001) != 0;
    }

    private int version_;

    public int getVersion() {
        return version_;
    }

    public UserDictionaryStorageBuilder setVersion(int value) {
        bitField0_ |= 0x00000001;
        version_ = value;
        onChanged();
        return this;
    }

    public UserDictionaryStorageBuilder clearVersion() {
        bitField0_ &= ~0x00000001;
        version_ = 0;
        onChanged();
        return this;
    }

    /**
     * Starts as the shared empty list, so ensureDictionariesIsMutable must copy it before any
     * write; it becomes null once dictionariesBuilder_ exists.
     */
    private List<ProtoUserDictionaryStorage$UserDictionary> dictionaries_ = Collections.emptyList();
    /**
     * Created on demand by getDictionariesFieldBuilder; once non-null it holds the list and every
     * accessor defers to it.
     */
    private RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary, UserDictionaryBuilder, MessageOrBuilder> dictionariesBuilder_;

    private void ensureDictionariesIsMutable() {
        // Copies once into an ArrayList and marks bit 0x2, so neither the shared empty list nor a
        // list already handed to a built message is changed in place.
        if (!((bitField0_ & 0x00000002) != 0)) {
            dictionaries_ = new ArrayList<ProtoUserDictionaryStorage$UserDictionary>(dictionaries_);
            bitField0_ |= 0x00000002;
        }
    }

    /**
     * The plain list comes back wrapped unmodifiable, so callers change it only through the add,
     * set and remove methods.
     */
    public List<ProtoUserDictionaryStorage$UserDictionary> getDictionariesList() {
        if (dictionariesBuilder_ == null) {
            return Collections.unmodifiableList(dictionaries_);
        }
        return dictionariesBuilder_.getMessageList();
    }

    public int getDictionariesCount() {
        if (dictionariesBuilder_ == null) {
            return dictionaries_.size();
        }
        return dictionariesBuilder_.getCount();
    }

    /**
     * The index must lie from zero to below getDictionariesCount; the underlying list throws
     * otherwise.
     */
    public ProtoUserDictionaryStorage$UserDictionary getDictionaries(int index) {
        if (dictionariesBuilder_ == null) {
            return dictionaries_.get(index);
        }
        return dictionariesBuilder_.getMessage(index);
    }

    /**
     * With no field builder, null is rejected here; otherwise the value goes straight to
     * setMessage.
     */
    public UserDictionaryStorageBuilder setDictionaries(int index, ProtoUserDictionaryStorage$UserDictionary value) {
        if (dictionariesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDictionariesIsMutable();
            dictionaries_.set(index, value);
            onChanged();
        } else {
            dictionariesBuilder_.setMessage(index, value);
        }
        return this;
    }

    /**
     * Builds builderForValue first, so its build check applies, and later edits to it do not reach
     * the stored item.
     */
    public UserDictionaryStorageBuilder setDictionaries(int index, UserDictionaryBuilder builderForValue) {
        return setDictionaries(index, builderForValue.build());
    }

    public UserDictionaryStorageBuilder addDictionaries(ProtoUserDictionaryStorage$UserDictionary value) {
        if (dictionariesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDictionariesIsMutable();
            dictionaries_.add(value);
            onChanged();
        } else {
            dictionariesBuilder_.addMessage(value);
        }
        return this;
    }

    public UserDictionaryStorageBuilder addDictionaries(int index, ProtoUserDictionaryStorage$UserDictionary value) {
        if (dictionariesBuilder_ == null) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureDictionariesIsMutable();
            dictionaries_.add(index, value);
            onChanged();
        } else {
            dictionariesBuilder_.addMessage(index, value);
        }
        return this;
    }

    public UserDictionaryStorageBuilder addDictionaries(UserDictionaryBuilder builderForValue) {
        return addDictionaries(builderForValue.build());
    }

    public UserDictionaryStorageBuilder addDictionaries(int index, UserDictionaryBuilder builderForValue) {
        return addDictionaries(index, builderForValue.build());
    }

    /**
     * Adds one item at a time: a null item throws partway, leaving the items before it added.
     */
    public UserDictionaryStorageBuilder addAllDictionaries(Iterable<? extends ProtoUserDictionaryStorage$UserDictionary> values) {
        for (ProtoUserDictionaryStorage$UserDictionary value : values) {
            addDictionaries(value);
        }
        return this;
    }

    /**
     * Returns to the shared empty list and clears the private-copy bit; with a field builder, that
     * builder is emptied instead.
     */
    public UserDictionaryStorageBuilder clearDictionaries() {
        if (dictionariesBuilder_ == null) {
            dictionaries_ = Collections.emptyList();
            bitField0_ &= ~0x00000002;
            onChanged();
        } else {
            dictionariesBuilder_.clear();
        }
        return this;
    }

    public UserDictionaryStorageBuilder removeDictionaries(int index) {
        if (dictionariesBuilder_ == null) {
            ensureDictionariesIsMutable();
            dictionaries_.remove(index);
            onChanged();
        } else {
            dictionariesBuilder_.remove(index);
        }
        return this;
    }

    /**
     * Requesting a nested builder switches the list to the field builder for good; edits through
     * the returned builder show up in the next build.
     */
    public UserDictionaryBuilder getDictionariesBuilder(int index) {
        return getDictionariesFieldBuilder().getBuilder(index);
    }

    /**
     * Returns the message itself, which also serves as the read view.
     */
    public MessageOrBuilder getDictionariesOrBuilder(int index) {
        return getDictionaries(index);
    }

    public List<? extends MessageOrBuilder> getDictionariesOrBuilderList() {
        return getDictionariesList();
    }

    /**
     * Appends a builder that starts from the default dictionary.
     */
    public UserDictionaryBuilder addDictionariesBuilder() {
        return getDictionariesFieldBuilder().addBuilder(ProtoUserDictionaryStorage$UserDictionary.getDefaultInstance());
    }

    public UserDictionaryBuilder addDictionariesBuilder(int index) {
        return getDictionariesFieldBuilder().addBuilder(index, ProtoUserDictionaryStorage$UserDictionary.getDefaultInstance());
    }

    public List<UserDictionaryBuilder> getDictionariesBuilderList() {
        return getDictionariesFieldBuilder().getBuilderList();
    }

    /**
     * Hands the field builder the current list, whether that list is a private copy, this
     * builder's parent link and its clean state. It then nulls dictionaries_ so no path reads the
     * stale list.
     */
    private RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary, UserDictionaryBuilder, MessageOrBuilder> getDictionariesFieldBuilder() {
        if (dictionariesBuilder_ == null) {
            dictionariesBuilder_ = new RepeatedFieldBuilderV3<ProtoUserDictionaryStorage$UserDictionary, UserDictionaryBuilder, MessageOrBuilder>(
                    dictionaries_, (bitField0_ & 0x00000002) != 0, getParentForChildren(), isClean());
            dictionaries_ = null;
        }
        return dictionariesBuilder_;
    }

    public boolean hasStorageType() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * Wire number of the storage type; 1 is the default that clear and clearStorageType restore.
     */
    private int storageType_ = 1;

    /**
     * A number forNumber cannot resolve reads back as SNAPSHOT, while storageType_ keeps the raw
     * number for buildPartial.
     */
    public ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType getStorageType() {
        ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType result = ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType.forNumber(storageType_);
        return result == null ? ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType.SNAPSHOT : result;
    }

    public UserDictionaryStorageBuilder setStorageType(ProtoUserDictionaryStorage$UserDictionaryStorage.StorageType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        storageType_ = value.getNumber();
        onChanged();
        return this;
    }

    public UserDictionaryStorageBuilder clearStorageType() {
        bitField0_ &= ~0x00000004;
        storageType_ = 1;
        onChanged();
        return this;
    }

}
