/*
 * Declares read accessors for a protobuf candidates message: an optional focused index, a repeated
 * list of information entries, and optional display type, category and delay.
 */
package app.ime.proto;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Category;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$DisplayType;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$Information;

public interface CandidatesOrBuilder extends
    MessageOrBuilder {

  /**
   * Each has method tells whether the optional field was set, which separates an unset field from
   * one holding its default value.
   */
  boolean hasFocusedIndex();

  int getFocusedIndex();

  List<ProtoCandidates$Information>
  getInformationList();

  ProtoCandidates$Information getInformation(
      int index);

  int getInformationCount();

  List<? extends CandidateInfoOrBuilder2>
  getInformationOrBuilderList();

  CandidateInfoOrBuilder2 getInformationOrBuilder(
      int index);

  boolean hasDisplayType();

  ProtoCandidates$DisplayType getDisplayType();

  boolean hasCategory();

  ProtoCandidates$Category getCategory();

  boolean hasDelay();

  int getDelay();
}
