/*
 * Looks up the EngineReloadRequest.EngineType constant for a wire number by delegating to
 * forNumber, for enum decoding.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class EngineTypeMap
    implements Internal.EnumLiteMap<ProtoEngineBuilder$EngineReloadRequest.EngineType> {
  public ProtoEngineBuilder$EngineReloadRequest.EngineType findValueByNumber(final int number) {
    return ProtoEngineBuilder$EngineReloadRequest.EngineType.forNumber(number);
  }
}
