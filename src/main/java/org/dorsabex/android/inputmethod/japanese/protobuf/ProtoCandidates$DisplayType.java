/*
 * Defines the two candidate display types as a protobuf enum, each holding its wire number, with
 * lookups from a number or from a descriptor; its descriptor is the second enum type in
 * CandidateProto.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CandidateProto;
import app.ime.proto.DisplayTypeValueMap;


public enum ProtoCandidates$DisplayType
    implements com.google.protobuf.ProtocolMessageEnum {
  MAIN(0),
  CASCADE(1),
  ;

  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ProtoCandidates$DisplayType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Returns null for any number that has no constant, for example 2, so callers must handle an
   * unrecognized value.
   */
  public static ProtoCandidates$DisplayType forNumber(int value) {
    switch (value) {
      case 0: return MAIN;
      case 1: return CASCADE;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  public static final DisplayTypeValueMap
      internalValueMap = new DisplayTypeValueMap();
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
    return CandidateProto.getDescriptor().getEnumTypes().get(1);
  }

  public static final ProtoCandidates$DisplayType[] VALUES = values();

  public static ProtoCandidates$DisplayType valueOf(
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

  private ProtoCandidates$DisplayType(int value) {
    this.value = value;
  }

}
