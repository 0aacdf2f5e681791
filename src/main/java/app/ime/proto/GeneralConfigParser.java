/*
 * Parses general-config messages. AbstractParser's parse methods call parsePartialFrom, which
 * hands the stream and registry to the message's stream constructor.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoConfig$GeneralConfig;

public final class GeneralConfigParser extends AbstractParser<ProtoConfig$GeneralConfig> {

    @Override
    public ProtoConfig$GeneralConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Partial parse; the inherited parseFrom methods check required fields after this returns.
        return new ProtoConfig$GeneralConfig(input, extensionRegistry, null);
    }
}
