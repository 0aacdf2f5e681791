/*
 * Read-only view of one user dictionary entry: key, value and comment as text or as UTF-8 bytes, a
 * part of speech, and removed and auto-registered flags, each with its presence check.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link ProtoUserDictionaryStorage$UserDictionary.Entry}.
 */
public interface UserDictionaryEntryOrBuilder extends MessageOrBuilder {

    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    boolean hasValue();

    String getValue();

    ByteString getValueBytes();

    boolean hasComment();

    String getComment();

    ByteString getCommentBytes();

    boolean hasPos();

    ProtoUserDictionaryStorage$UserDictionary.PosType getPos();

    boolean hasRemoved();

    boolean getRemoved();

    boolean hasAutoRegistered();

    boolean getAutoRegistered();
}
