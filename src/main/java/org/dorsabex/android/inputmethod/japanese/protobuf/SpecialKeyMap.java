/*
 * Resolves a wire number to a KeyEvent.SpecialKey constant through forNumber, as enum decoding
 * needs.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class SpecialKeyMap
    implements Internal.EnumLiteMap<ProtoCommands$KeyEvent.SpecialKey> {
  public ProtoCommands$KeyEvent.SpecialKey findValueByNumber(final int number) {
    return ProtoCommands$KeyEvent.SpecialKey.forNumber(number);
  }
}
