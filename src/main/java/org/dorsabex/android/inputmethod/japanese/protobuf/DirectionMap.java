/*
 * Resolves a wire number to a Candidates.Direction constant through forNumber, as protobuf enum
 * decoding needs.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class DirectionMap
    implements Internal.EnumLiteMap<ProtoCandidates$Candidates.Direction> {
  public ProtoCandidates$Candidates.Direction findValueByNumber(final int number) {
    return ProtoCandidates$Candidates.Direction.forNumber(number);
  }
}
