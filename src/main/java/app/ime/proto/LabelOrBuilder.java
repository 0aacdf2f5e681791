/*
 * Read accessors for a label message: optional label and sub-label text, each also readable as raw
 * bytes, plus optional logo and index visibility flags.
 */
package app.ime.proto;

import com.google.protobuf.MessageOrBuilder;

public interface LabelOrBuilder extends
    MessageOrBuilder {

  boolean hasLabel();

  String getLabel();

  com.google.protobuf.ByteString getLabelBytes();

  boolean hasSubLabel();

  String getSubLabel();

  com.google.protobuf.ByteString getSubLabelBytes();

  boolean hasLogoVisible();

  boolean getLogoVisible();

  boolean hasIndexVisible();

  boolean getIndexVisible();
}
