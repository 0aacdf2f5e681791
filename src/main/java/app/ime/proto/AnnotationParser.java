/*
 * Parses annotation messages. The parse methods inherited from AbstractParser call
 * parsePartialFrom, which hands the stream and extension registry to the message's stream
 * constructor.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Annotation;

public final class AnnotationParser extends AbstractParser<ProtoCandidates$Annotation> {

    @Override
    public ProtoCandidates$Annotation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Partial parse: the inherited parse methods check required fields after this returns.
        return new ProtoCandidates$Annotation(input, extensionRegistry, null);
    }
}
