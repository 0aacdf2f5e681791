/*
 * Looks up the KeyEvent ModifierKey constant for a wire number by delegating to
 * ModifierKey.forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class ModifierKeyValueMap
    implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$KeyEvent.ModifierKey> {
  @Override
  public ProtoCommands$KeyEvent.ModifierKey findValueByNumber(int number) {
    return ProtoCommands$KeyEvent.ModifierKey.forNumber(number);
  }
}
