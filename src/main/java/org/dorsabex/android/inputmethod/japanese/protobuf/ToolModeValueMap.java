package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class ToolModeValueMap
    implements Internal.EnumLiteMap<ProtoCommands$Output.ToolMode> {
  /**
   * Resolves a wire number to a ToolMode through forNumber, unchanged.
   */
  public ProtoCommands$Output.ToolMode findValueByNumber(final int number) {
    return ProtoCommands$Output.ToolMode.forNumber(number);
  }
}
