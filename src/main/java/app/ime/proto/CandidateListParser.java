/*
 * Turns protobuf wire bytes into a candidate list message by passing the input stream and
 * extension registry to the message's parsing constructor.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

public final class CandidateListParser extends com.google.protobuf.AbstractParser<org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList> {

    @Override
    public org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry
    ) throws com.google.protobuf.InvalidProtocolBufferException {

        // The parseFrom methods inherited from AbstractParser call this and then check
        // initialization, so only the parsePartial entry points return an incomplete message.
        return new org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList(input, extensionRegistry, null);
    }
}
