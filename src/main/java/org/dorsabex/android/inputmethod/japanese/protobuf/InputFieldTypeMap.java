/*
 * Turns a wire number into its Context.InputFieldType constant through forNumber, for decoding
 * that enum field.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class InputFieldTypeMap
    implements Internal.EnumLiteMap<ProtoCommands$Context.InputFieldType> {
  public ProtoCommands$Context.InputFieldType findValueByNumber(final int number) {
    return ProtoCommands$Context.InputFieldType.forNumber(number);
  }
}
