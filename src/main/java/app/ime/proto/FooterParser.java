/*
 * Parses a candidates Footer message from a coded input stream by passing the stream and extension
 * registry to the message's parsing constructor.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Footer;

public final class FooterParser extends com.google.protobuf.AbstractParser<ProtoCandidates$Footer> {
  @Override
  public ProtoCandidates$Footer parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Required fields are not checked here; AbstractParser's parseFrom methods check them
    // afterwards.
    return new ProtoCandidates$Footer(input, extensionRegistry, null);
  }
}
