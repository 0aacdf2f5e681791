/*
 * Declares read access to an annotation message. Each text field (prefix, suffix, description,
 * shortcut) has a presence test, its string and its UTF-8 bytes; deletable has a presence test and
 * a boolean.
 */
package app.ime.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Annotation}.
 */
public interface AnnotationOrBuilder extends MessageOrBuilder {

    boolean hasPrefix();

    String getPrefix();

    ByteString getPrefixBytes();

    boolean hasSuffix();

    String getSuffix();

    ByteString getSuffixBytes();

    boolean hasDescription();

    String getDescription();

    ByteString getDescriptionBytes();

    boolean hasShortcut();

    String getShortcut();

    ByteString getShortcutBytes();

    boolean hasDeletable();

    boolean getDeletable();
}
