/*
 * Finds the Result.ResultType constant for a wire number by delegating to forNumber, for enum
 * decoding.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class ResultTypeMap
    implements Internal.EnumLiteMap<ProtoCommands$Result.ResultType> {
  public ProtoCommands$Result.ResultType findValueByNumber(final int number) {
    return ProtoCommands$Result.ResultType.forNumber(number);
  }
}
