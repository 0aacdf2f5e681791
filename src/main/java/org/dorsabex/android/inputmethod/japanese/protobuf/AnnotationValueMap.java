package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class AnnotationValueMap
    implements Internal.EnumLiteMap<ProtoCommands$Preedit.Segment.Annotation> {
  /**
   * Resolves a wire number to a Segment.Annotation through forNumber, unchanged.
   */
  public ProtoCommands$Preedit.Segment.Annotation findValueByNumber(final int number) {
    return ProtoCommands$Preedit.Segment.Annotation.forNumber(number);
  }
}
