package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class ErrorCodeValueMap
    implements Internal.EnumLiteMap<ProtoCommands$Output.ErrorCode> {
  /**
   * Resolves a wire number to a ErrorCode through forNumber, unchanged.
   */
  public ProtoCommands$Output.ErrorCode findValueByNumber(final int number) {
    return ProtoCommands$Output.ErrorCode.forNumber(number);
  }
}
