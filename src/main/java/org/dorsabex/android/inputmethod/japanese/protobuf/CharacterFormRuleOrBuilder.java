/*
 * Read-only view of a CharacterFormRule's three fields, each paired with a presence check, with
 * the group exposed both as a String and as a UTF-8 ByteString.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link ProtoConfig$Config.CharacterFormRule}.
 */
public interface CharacterFormRuleOrBuilder extends MessageOrBuilder {

    boolean hasGroup();

    String getGroup();

    ByteString getGroupBytes();

    boolean hasPreeditCharacterForm();

    ProtoConfig$Config.CharacterForm getPreeditCharacterForm();

    boolean hasConversionCharacterForm();

    ProtoConfig$Config.CharacterForm getConversionCharacterForm();
}
