/*
 * Parser that creates a user dictionary storage message from a coded input stream, for use through
 * AbstractParser.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryStorage;

public final class UserDictionaryStorageParser extends AbstractParser<ProtoUserDictionaryStorage$UserDictionaryStorage> {

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryStorage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Partial parse: the stream constructor reads the fields, and AbstractParser's parseFrom
        // checks initialization afterwards.
        return new ProtoUserDictionaryStorage$UserDictionaryStorage(input, extensionRegistry, null);
    }
}
