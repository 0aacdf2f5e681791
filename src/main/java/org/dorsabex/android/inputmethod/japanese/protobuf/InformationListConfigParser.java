/*
 * Parses InformationListConfig messages by passing the stream and extension registry to the
 * message's parsing constructor; AbstractParser builds its other parse methods on this one.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class InformationListConfigParser extends AbstractParser<ProtoConfig$Config.InformationListConfig> {

    @Override
    public ProtoConfig$Config.InformationListConfig parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoConfig$Config.InformationListConfig(input, extensionRegistry, null);
    }
}
