/*
 * Looks up the KeyEvent InputStyle constant for a wire number by delegating to
 * InputStyle.forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class InputStyleValueMap
    implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$KeyEvent.InputStyle> {
  @Override
  public ProtoCommands$KeyEvent.InputStyle findValueByNumber(int number) {
    return ProtoCommands$KeyEvent.InputStyle.forNumber(number);
  }
}
