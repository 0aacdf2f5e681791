package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class HistoryLearningLevelValueMap
    implements Internal.EnumLiteMap<ProtoConfig$Config.HistoryLearningLevel> {
  /**
   * Resolves a wire number to a HistoryLearningLevel through forNumber, unchanged.
   */
  public ProtoConfig$Config.HistoryLearningLevel findValueByNumber(final int number) {
    return ProtoConfig$Config.HistoryLearningLevel.forNumber(number);
  }
}
