/*
 * Parses a ProbableKeyEvent from a protobuf byte stream; AbstractParser builds its parseFrom
 * variants on top of parsePartialFrom.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProbableKeyEventParser extends AbstractParser<ProtoCommands$KeyEvent.ProbableKeyEvent> {
  @Override
  public ProtoCommands$KeyEvent.ProbableKeyEvent parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Reading is delegated to the message constructor with the stream and registry; required
    // fields are not checked in this method.
    return new ProtoCommands$KeyEvent.ProbableKeyEvent(input, extensionRegistry);
  }
}
