/*
 * Maps a wire number to the command type enum for protobuf's enum lookup, handing every number
 * straight to CommandType.forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class UserDictionaryCommandTypeMap
    implements Internal.EnumLiteMap<ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType> {
  /**
   * Resolves a wire number to a UserDictionaryCommand.CommandType through forNumber, unchanged.
   */
  public ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType findValueByNumber(final int number) {
    return ProtoUserDictionaryStorage$UserDictionaryCommand.CommandType.forNumber(number);
  }
}
