package org.dorsabex.android.inputmethod.japanese;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$CompositionMode;

/** Switch table over {@link ProtoCommands$CompositionMode} ordinals. */
public abstract class CompositionModeSwitchMap {
  /**
   * Indexed by ordinal. Entries default to 0, so HIRAGANA reads 1 and every other mode reads 0.
   */
  public static final int[] $SwitchMap$org$mozc$android$inputmethod$japanese$protobuf$ProtoCommands$CompositionMode =
      new int[ProtoCommands$CompositionMode.values().length];

  static {
    // Catching NoSuchFieldError keeps class initialization from failing when the constant is
    // absent; the entry then stays 0.
    try {
      $SwitchMap$org$mozc$android$inputmethod$japanese$protobuf$ProtoCommands$CompositionMode[
          ProtoCommands$CompositionMode.HIRAGANA.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
      // The constant may be missing at run time; leave it unmapped.
    }
  }
}
