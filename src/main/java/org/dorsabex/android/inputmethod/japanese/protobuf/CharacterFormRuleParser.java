/*
 * Turns a CodedInputStream into a ProtoConfig$Config.CharacterFormRule by passing the stream and
 * extension registry to the message's parsing constructor; AbstractParser supplies the entry
 * points built on it.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CharacterFormRuleParser extends AbstractParser<ProtoConfig$Config.CharacterFormRule> {

    @Override
    public ProtoConfig$Config.CharacterFormRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ProtoConfig$Config.CharacterFormRule(input, extensionRegistry, null);
    }
}
