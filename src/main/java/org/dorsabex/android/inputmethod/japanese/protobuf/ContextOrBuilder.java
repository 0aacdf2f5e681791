/*
 * Declares read access to a message holding preceding and following text, a suggestion-suppression
 * flag, an input field type, a revision number and a repeated list of feature strings. Each single
 * field has a has-check beside its getter, and each string field also has a byte form.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access to the fields of {@link ProtoCommands$Context}.
 */
public interface ContextOrBuilder extends MessageOrBuilder {

    boolean hasPrecedingText();

    String getPrecedingText();

    ByteString getPrecedingTextBytes();

    boolean hasFollowingText();

    String getFollowingText();

    ByteString getFollowingTextBytes();

    boolean hasSuppressSuggestion();

    boolean getSuppressSuggestion();

    boolean hasInputFieldType();

    ProtoCommands$Context.InputFieldType getInputFieldType();

    boolean hasRevision();

    int getRevision();

    List<String> getExperimentalFeaturesList();

    int getExperimentalFeaturesCount();

    String getExperimentalFeatures(int index);

    ByteString getExperimentalFeaturesBytes(int index);
}
