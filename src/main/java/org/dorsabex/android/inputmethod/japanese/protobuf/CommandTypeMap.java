/*
 * Maps a wire number to its SessionCommand.CommandType constant by delegating to forNumber, for
 * decoding that enum field.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class CommandTypeMap
    implements Internal.EnumLiteMap<ProtoCommands$SessionCommand.CommandType> {
  public ProtoCommands$SessionCommand.CommandType findValueByNumber(final int number) {
    return ProtoCommands$SessionCommand.CommandType.forNumber(number);
  }
}
