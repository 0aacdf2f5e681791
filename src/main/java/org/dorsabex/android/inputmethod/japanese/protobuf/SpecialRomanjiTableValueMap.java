/*
 * Looks up the Request SpecialRomanjiTable constant for a wire number by delegating to
 * SpecialRomanjiTable.forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class SpecialRomanjiTableValueMap
    implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$Request.SpecialRomanjiTable> {
  @Override
  public ProtoCommands$Request.SpecialRomanjiTable findValueByNumber(int number) {
    return ProtoCommands$Request.SpecialRomanjiTable.forNumber(number);
  }
}
