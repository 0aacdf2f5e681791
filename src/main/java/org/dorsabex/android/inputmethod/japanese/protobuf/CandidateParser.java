/*
 * Parses one ProtoCandidates$Candidates.Candidate from a coded input stream, for use wherever the
 * protobuf parser interface is expected.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.InvalidProtocolBufferException;

public final class CandidateParser
    extends com.google.protobuf.AbstractParser<ProtoCandidates$Candidates.Candidate> {
  @Override
  public ProtoCandidates$Candidates.Candidate parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Builds the candidate through its stream constructor, which accepts a null third argument.
    return new ProtoCandidates$Candidates.Candidate(input, extensionRegistry, null);
  }
}
