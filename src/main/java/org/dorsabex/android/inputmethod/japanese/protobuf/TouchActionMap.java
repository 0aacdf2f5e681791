package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class TouchActionMap
    implements Internal.EnumLiteMap<ProtoCommands$Input.TouchAction> {
  /**
   * Resolves a wire number to a TouchAction through forNumber, unchanged.
   */
  public ProtoCommands$Input.TouchAction findValueByNumber(final int number) {
    return ProtoCommands$Input.TouchAction.forNumber(number);
  }
}
