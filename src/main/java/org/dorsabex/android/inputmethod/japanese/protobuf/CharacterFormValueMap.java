package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class CharacterFormValueMap
    implements Internal.EnumLiteMap<ProtoConfig$Config.CharacterForm> {
  /**
   * Resolves a wire number to a CharacterForm through forNumber, unchanged.
   */
  public ProtoConfig$Config.CharacterForm findValueByNumber(final int number) {
    return ProtoConfig$Config.CharacterForm.forNumber(number);
  }
}
