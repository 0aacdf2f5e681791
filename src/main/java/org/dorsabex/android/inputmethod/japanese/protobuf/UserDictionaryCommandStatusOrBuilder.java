/*
 * Read-only view of a user dictionary command status: a status, a session id, a dictionary id, an
 * entry size, an optional nested storage and a repeated list of entries.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access to the fields of {@link ProtoUserDictionaryStorage$UserDictionaryCommandStatus}.
 */
public interface UserDictionaryCommandStatusOrBuilder extends MessageOrBuilder {

    /**
     * Each has method tells whether the field read by the getter after it was set.
     */
    boolean hasStatus();

    ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status getStatus();

    boolean hasSessionId();

    long getSessionId();

    boolean hasStorage();

    ProtoUserDictionaryStorage$UserDictionaryStorage getStorage();

    UserDictionaryStorageOrBuilder getStorageOrBuilder();

    boolean hasDictionaryId();

    long getDictionaryId();

    boolean hasEntrySize();

    int getEntrySize();

    List<ProtoUserDictionaryStorage$UserDictionary.Entry> getEntriesList();

    int getEntriesCount();

    ProtoUserDictionaryStorage$UserDictionary.Entry getEntries(int index);

    List<? extends UserDictionaryEntryOrBuilder> getEntriesOrBuilderList();

    UserDictionaryEntryOrBuilder getEntriesOrBuilder(int index);
}
