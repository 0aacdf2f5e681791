/*
 * Maps a wire number to its Capability.TextDeletionCapabilityType constant by delegating to
 * forNumber, for decoding that enum field.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class TextDeletionCapabilityTypeMap
    implements Internal.EnumLiteMap<ProtoCommands$Capability.TextDeletionCapabilityType> {
  public ProtoCommands$Capability.TextDeletionCapabilityType findValueByNumber(final int number) {
    return ProtoCommands$Capability.TextDeletionCapabilityType.forNumber(number);
  }
}
