package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class CommandTypeValueMap
    implements Internal.EnumLiteMap<ProtoCommands$Input.CommandType> {
  /**
   * Resolves a wire number to a Input.CommandType through forNumber, unchanged.
   */
  public ProtoCommands$Input.CommandType findValueByNumber(final int number) {
    return ProtoCommands$Input.CommandType.forNumber(number);
  }
}
