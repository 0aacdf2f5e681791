/*
 * Looks up the EngineReloadResponse.Status constant for a wire number by delegating to forNumber,
 * for enum decoding.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class EngineReloadStatusMap
    implements Internal.EnumLiteMap<ProtoEngineBuilder$EngineReloadResponse.Status> {
  public ProtoEngineBuilder$EngineReloadResponse.Status findValueByNumber(final int number) {
    return ProtoEngineBuilder$EngineReloadResponse.Status.forNumber(number);
  }
}
