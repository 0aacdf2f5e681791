package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class FundamentalCharacterFormValueMap
    implements Internal.EnumLiteMap<ProtoConfig$Config.FundamentalCharacterForm> {
  /**
   * Resolves a wire number to a FundamentalCharacterForm through forNumber, unchanged.
   */
  public ProtoConfig$Config.FundamentalCharacterForm findValueByNumber(final int number) {
    return ProtoConfig$Config.FundamentalCharacterForm.forNumber(number);
  }
}
