/*
 * Parses Config messages by passing the stream and registry to the message's parsing constructor;
 * AbstractParser derives its other parse methods from this one.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoConfig$Config;

public final class ConfigParser extends AbstractParser<ProtoConfig$Config> {

    @Override
    public ProtoConfig$Config parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Required-field checks are left to AbstractParser's full parse methods.
        return new ProtoConfig$Config(input, extensionRegistry, null);
    }
}
