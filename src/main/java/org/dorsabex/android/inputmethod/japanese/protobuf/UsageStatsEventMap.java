/*
 * Maps a wire number to its SessionCommand.UsageStatsEvent constant by delegating to forNumber,
 * for decoding that enum field.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class UsageStatsEventMap
    implements Internal.EnumLiteMap<ProtoCommands$SessionCommand.UsageStatsEvent> {
  public ProtoCommands$SessionCommand.UsageStatsEvent findValueByNumber(final int number) {
    return ProtoCommands$SessionCommand.UsageStatsEvent.forNumber(number);
  }
}
