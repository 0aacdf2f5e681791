/*
 * Declares read access to every field of the user dictionary command: presence checks for the
 * singular fields, typed getters, byte views of the two string fields, and index, count and list
 * access for the entry index list. Its getEntryOrBuilder() is typed as
 * UserDictionaryEntryOrBuilder.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access to the fields of {@link ProtoUserDictionaryStorage$UserDictionaryCommand}.
 */
public interface UserDictionaryCommandOrBuilder extends MessageOrBuilder {

    boolean hasType();

    ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType getType();

    boolean hasSessionId();

    long getSessionId();

    boolean hasDictionaryId();

    long getDictionaryId();

    boolean hasDictionaryName();

    String getDictionaryName();

    ByteString getDictionaryNameBytes();

    List<Integer> getEntryIndexList();

    int getEntryIndexCount();

    int getEntryIndex(int index);

    boolean hasEntry();

    ProtoUserDictionaryStorage$UserDictionary.Entry getEntry();

    UserDictionaryEntryOrBuilder getEntryOrBuilder();

    boolean hasData();

    String getData();

    ByteString getDataBytes();

    boolean hasEnsureNonEmptyStorage();

    boolean getEnsureNonEmptyStorage();
}
