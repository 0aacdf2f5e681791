/*
 * Gives AbstractParser the step that decodes one candidate Information message from a coded input
 * stream.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Information;

public final class InformationParser extends com.google.protobuf.AbstractParser<ProtoCandidates$Information> {
  @Override
  public ProtoCandidates$Information parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The message constructor reads the stream itself, and this parser adds no checks beyond those
    // AbstractParser's parseFrom makes after it returns.
    return new ProtoCandidates$Information(input, extensionRegistry, null);
  }
}
