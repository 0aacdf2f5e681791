/*
 * Parses ApplicationInfo messages by handing the stream and extension registry to the message's
 * parsing constructor; AbstractParser builds its other parse methods on this one.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$ApplicationInfo;

public final class ApplicationInfoParser extends AbstractParser<ProtoCommands$ApplicationInfo> {

    @Override
    public ProtoCommands$ApplicationInfo parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Required-field checks are left to AbstractParser's full parse methods, which call this
        // and then verify initialization.
        return new ProtoCommands$ApplicationInfo(input, extensionRegistry, null);
    }
}
