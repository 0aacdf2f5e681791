/*
 * Looks up the Request SpaceOnAlphanumeric constant for a wire number by delegating to
 * SpaceOnAlphanumeric.forNumber.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

public final class SpaceOnAlphanumericValueMap
    implements com.google.protobuf.Internal.EnumLiteMap<ProtoCommands$Request.SpaceOnAlphanumeric> {
  @Override
  public ProtoCommands$Request.SpaceOnAlphanumeric findValueByNumber(int number) {
    return ProtoCommands$Request.SpaceOnAlphanumeric.forNumber(number);
  }
}
