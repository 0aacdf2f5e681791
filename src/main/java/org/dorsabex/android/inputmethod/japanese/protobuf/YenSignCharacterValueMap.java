/*
 * Looks up the Config YenSignCharacter constant for a wire number by delegating to
 * YenSignCharacter.forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class YenSignCharacterValueMap
    implements com.google.protobuf.Internal.EnumLiteMap<ProtoConfig$Config.YenSignCharacter> {
  @Override
  public ProtoConfig$Config.YenSignCharacter findValueByNumber(int number) {
    return ProtoConfig$Config.YenSignCharacter.forNumber(number);
  }
}
