/*
 * Parser that builds a user dictionary command message from a coded input stream, for
 * AbstractParser's parse methods.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommand;

public final class UserDictionaryCommandParser extends AbstractParser<ProtoUserDictionaryStorage$UserDictionaryCommand> {

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommand parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Reads the fields without checking required ones; AbstractParser's parseFrom performs
        // that check after this returns.
        return new ProtoUserDictionaryStorage$UserDictionaryCommand(input, extensionRegistry, null);
    }
}
