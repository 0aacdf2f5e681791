package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class PosTypeValueMap
    implements Internal.EnumLiteMap<ProtoUserDictionaryStorage$UserDictionary.PosType> {
  /**
   * Resolves a wire number to a PosType through forNumber, unchanged.
   */
  public ProtoUserDictionaryStorage$UserDictionary.PosType findValueByNumber(final int number) {
    return ProtoUserDictionaryStorage$UserDictionary.PosType.forNumber(number);
  }
}
