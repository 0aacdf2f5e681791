/*
 * Converts a stored integer in a list adapter into a ModifierKey constant, so a list of raw
 * numbers reads as enum values.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

// Default value is ModifierKey.CTRL.
public final class ModifierKeyConverter
    implements com.google.protobuf.Internal.ListAdapter.Converter<Integer, ProtoCommands$KeyEvent.ModifierKey> {
  @Override
  public ProtoCommands$KeyEvent.ModifierKey convert(Integer storedValue) {
    ProtoCommands$KeyEvent.ModifierKey modifierKey = ProtoCommands$KeyEvent.ModifierKey.valueOf(storedValue);
    return modifierKey != null ? modifierKey : ProtoCommands$KeyEvent.ModifierKey.CTRL;
  }
}
