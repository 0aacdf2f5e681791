package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class PreeditMethodValueMap
    implements Internal.EnumLiteMap<ProtoCommands$Output.PreeditMethod> {
  /**
   * Resolves a wire number to a Output.PreeditMethod through forNumber, unchanged.
   */
  public ProtoCommands$Output.PreeditMethod findValueByNumber(final int number) {
    return ProtoCommands$Output.PreeditMethod.forNumber(number);
  }
}
