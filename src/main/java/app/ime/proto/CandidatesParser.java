/*
 * Parser that builds a candidates message from a protobuf coded input stream, for use through
 * AbstractParser's parseFrom methods.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Candidates;

public final class CandidatesParser extends AbstractParser<ProtoCandidates$Candidates> {

    @Override
    public ProtoCandidates$Candidates parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Partial parse: the message's stream constructor reads the fields, and the required-field
        // check is left to parseFrom.
        return new ProtoCandidates$Candidates(input, extensionRegistry, null);
    }
}
