/*
 * Parser that reads a user dictionary command status message from a coded input stream, used
 * through AbstractParser.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoUserDictionaryStorage$UserDictionaryCommandStatus;

public final class UserDictionaryCommandStatusParser extends AbstractParser<ProtoUserDictionaryStorage$UserDictionaryCommandStatus> {

    @Override
    public ProtoUserDictionaryStorage$UserDictionaryCommandStatus parsePartialFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Partial parse: the stream constructor reads fields, and parseFrom in AbstractParser then
        // checks that the message is initialized.
        return new ProtoUserDictionaryStorage$UserDictionaryCommandStatus(input, extensionRegistry, null);
    }
}
