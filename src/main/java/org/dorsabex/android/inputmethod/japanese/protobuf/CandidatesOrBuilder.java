/*
 * Read-only view of a Candidates protobuf message, shared by the message and its builder through
 * MessageOrBuilder. Scalar and enum fields come as has/get pairs, the candidate list as a list, an
 * indexed get and a count, and nested messages as a value plus an OrBuilder view. Subcandidates
 * has this same interface, so candidate sets can nest level inside level.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CandidateInfoOrBuilder;
import app.ime.proto.LabelOrBuilder;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.util.List;
import java.util.Map;

public interface CandidatesOrBuilder extends
              MessageOrBuilder {

  /**
   * Check before getSize when an unset size must be told apart from one that was set.
   */
  boolean hasSize();

  int getSize();

  List<
      ProtoCandidates$Candidates.Candidate> 
          getCandidateList();

  /**
   * Index runs from 0 to getCandidateCount() minus 1.
   */
  ProtoCandidates$Candidates.Candidate getCandidate(int index);

  int getCandidateCount();

  /**
   * Elements here are typed as CandidateInfoOrBuilder, not as the Candidate type returned by
   * getCandidateList.
   */
  List<
      ? extends CandidateInfoOrBuilder> 
          getCandidateOrBuilderList();

  CandidateInfoOrBuilder getCandidateOrBuilder(
          int index);

  boolean hasPosition();

  int getPosition();

  boolean hasFocusedIndex();

  int getFocusedIndex();

  boolean hasFooter();

  ProtoCandidates$Footer getFooter();

  LabelOrBuilder getFooterOrBuilder();

  boolean hasCategory();

  ProtoCandidates$Category getCategory();

  boolean hasDirection();

  ProtoCandidates$Candidates.Direction getDirection();

  boolean hasDisplayType();

  ProtoCandidates$DisplayType getDisplayType();

  boolean hasSubcandidates();

  ProtoCandidates$Candidates getSubcandidates();

  /**
   * Nested candidates expose this same interface, so callers can walk subcandidates level by level
   * while hasSubcandidates is true.
   */
  CandidatesOrBuilder getSubcandidatesOrBuilder();

  boolean hasUsages();

  ProtoCandidates$InformationList getUsages();

  /**
   * Fully qualified because the simple name CandidatesOrBuilder means this interface here; usages
   * is read through the app.ime.proto interface of that name.
   */
  app.ime.proto.CandidatesOrBuilder getUsagesOrBuilder();

  boolean hasPageSize();

  int getPageSize();

  /**
   * Descriptor-based reflection accessors from MessageOrBuilder, keyed by the field descriptors of
   * this message type.
   */
  @Override
  Descriptors.Descriptor

      getDescriptorForType();

  @Override
  Message getDefaultInstanceForType();

  @Override
  Map<Descriptors.FieldDescriptor, Object>
      getAllFields();

  @Override
  boolean hasOneof(
      Descriptors.OneofDescriptor oneof);

  @Override
  Descriptors.FieldDescriptor
      getOneofFieldDescriptor(
          Descriptors.OneofDescriptor oneof);

  @Override
  boolean hasField(
      Descriptors.FieldDescriptor field);

  @Override
  Object getField(
      Descriptors.FieldDescriptor field);

  @Override
  int getRepeatedFieldCount(
      Descriptors.FieldDescriptor field);

  @Override
  Object getRepeatedField(
      Descriptors.FieldDescriptor field, int index);

  @Override
  UnknownFieldSet getUnknownFields();

  @Override
  boolean isInitialized();

  List findInitializationErrors();

  String getInitializationErrorString();
}
