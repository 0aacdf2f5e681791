/*
 * Lets the protobuf runtime turn wire numbers into UserDictionaryCommandStatus.Status constants by
 * passing each number to forNumber and returning its result as is.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class CommandStatusValueMap
    implements Internal.EnumLiteMap<ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status> {
  /**
   * Resolves a wire number to a UserDictionaryCommandStatus.Status through forNumber, unchanged.
   */
  public ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status findValueByNumber(final int number) {
    return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.Status.forNumber(number);
  }
}
