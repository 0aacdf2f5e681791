/*
 * Builds an InformationList message from a coded input stream, leaving all decoding to the
 * message's own stream constructor.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$InformationList;

public final class InformationListParser extends com.google.protobuf.AbstractParser<ProtoCandidates$InformationList> {
  @Override
  public ProtoCandidates$InformationList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Decoding errors surface as InvalidProtocolBufferException, while required-field checks are
    // left to AbstractParser's parseFrom methods.
    return new ProtoCandidates$InformationList(input, extensionRegistry, null);
  }
}
