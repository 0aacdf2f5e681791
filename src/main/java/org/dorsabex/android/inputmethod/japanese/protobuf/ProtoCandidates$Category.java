/*
 * Defines the five candidate categories as a protobuf enum, each holding its wire number, with
 * lookups from a number or from a descriptor; its descriptor is the first enum type in
 * CandidateProto.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CandidateProto;
import app.ime.proto.CategoryValueMap;


public enum ProtoCandidates$Category
    implements com.google.protobuf.ProtocolMessageEnum {
  CONVERSION(0),
  PREDICTION(1),
  SUGGESTION(2),
  TRANSLITERATION(3),
  USAGE(4),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ProtoCandidates$Category valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number that has no constant, for example 5 or -1, so callers reading wire
   * data must handle an unrecognized value.
   */
  public static ProtoCandidates$Category forNumber(int value) {
    switch (value) {
      case 0: return CONVERSION;
      case 1: return PREDICTION;
      case 2: return SUGGESTION;
      case 3: return TRANSLITERATION;
      case 4: return USAGE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final CategoryValueMap
      internalValueMap = new CategoryValueMap();
  public final com.google.protobuf.Descriptors.EnumValueDescriptor
      getValueDescriptor() {
    // Looks up by ordinal(), so the order of the constants here must match the order of the values
    // in the descriptor.
    return getDescriptor().getValues().get(ordinal());
  }
  public final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptorForType() {
    return getDescriptor();
  }
  public static final com.google.protobuf.Descriptors.EnumDescriptor
      getDescriptor() {
    return CandidateProto.getDescriptor().getEnumTypes().get(0);
  }

  public static final ProtoCandidates$Category[] VALUES = values();

  public static ProtoCandidates$Category valueOf(
      com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
    if (desc.getType() != getDescriptor()) {
      throw new IllegalArgumentException(
        "EnumValueDescriptor is not for this type.");
    }
    // desc.getIndex() is the value's position in the descriptor and is used directly as an index
    // into VALUES.
    return VALUES[desc.getIndex()];
  }

  private final int value;

  private ProtoCandidates$Category(int value) {
    this.value = value;
  }

}
