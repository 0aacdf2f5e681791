/*
 * Parser that creates a user dictionary message from a coded input stream, for use through
 * AbstractParser.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionary;

public final class UserDictionaryParser extends AbstractParser<ProtoUserDictionaryStorage$UserDictionary> {

    @Override
    public ProtoUserDictionaryStorage$UserDictionary parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Reads fields only; the required-field check is left to AbstractParser's parseFrom, which
        // calls this method.
        return new ProtoUserDictionaryStorage$UserDictionary(input, extensionRegistry, null);
    }
}
