/*
 * Holds one immutable protocol buffer message describing an editing context: text before and after
 * the cursor, a suggestion-suppression flag, an input field type, a revision number and a repeated
 * list of feature strings. Instances come from the private streaming constructor or from a
 * builder, and afterwards the presence bits in bitField0_ decide which scalar fields writeTo,
 * getSerializedSize, equals and hashCode take into account. The text fields hold either a String
 * or a ByteString and switch between the two lazily when read. Descriptors and field accessors
 * come from FileDescriptorHolder, and DEFAULT_INSTANCE seeds every new builder.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.ContextParser;
import app.ime.proto.FileDescriptorHolder;

public  final class ProtoCommands$Context extends
    GeneratedMessageV3 implements
    ContextOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ProtoCommands$Context.newBuilder() to construct.
  private ProtoCommands$Context(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the values getters return when a field is absent: empty texts, false, NORMAL as number 1,
   * zero revision, and the shared empty list, which the parsing loop replaces before adding
   * anything.
   */
  private ProtoCommands$Context() {
    precedingText_ = "";
    followingText_ = "";
    suppressSuggestion_ = false;
    inputFieldType_ = 1;
    revision_ = 0;
    experimentalFeatures_ = LazyStringArrayList.EMPTY;
  }

  // Lets the separate builder class reach the private constructor.
  public ProtoCommands$Context(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner marker) {
    // The marker argument is ignored; it only gives this overload a signature distinct from the
    // private one.
    this(builder);
  }

  // Lets the separate parser class reach the private constructor.
  public ProtoCommands$Context(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      CommandDescriptorAssigner marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until tag 0 marks the end of input. Each tag is the field number shifted left three
   * bits ORed with the wire type, so 10 is field 1 length-delimited, 24 is field 3 varint and 802
   * is field 100 (100 * 8 + 2).
   */
  private ProtoCommands$Context(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Only records whether the repeated list has been swapped for a fresh mutable one; presence of
    // scalar fields goes straight into bitField0_.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised tags are kept in unknownFields so they survive re-serialization; a
            // false return stops the loop.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The bytes are stored without UTF-8 decoding; getPrecedingText decodes them on first
            // access.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000001;
            precedingText_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            followingText_ = bs;
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            suppressSuggestion_ = input.readBool();
            break;
          }
          case 32: {
            int rawValue = input.readEnum();
            // A number outside 1 to 4 is not stored: it is kept as unknown field 4,
            // hasInputFieldType stays false, and writeTo emits it again only through
            // unknownFields.
            InputFieldType value = InputFieldType.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(4, rawValue);
            } else {
              bitField0_ |= 0x00000008;
              inputFieldType_ = rawValue;
            }
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            revision_ = input.readInt32();
            break;
          }
          case 802: {
            ByteString bs = input.readBytes();
            // The first element swaps the shared EMPTY list for a new LazyStringArrayList, so
            // adding never touches the shared default; later elements append to the same list.
            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
              experimentalFeatures_ = new LazyStringArrayList();
              mutable_bitField0_ |= 0x00000020;
            }
            experimentalFeatures_.add(bs);
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message travels with the exception so callers can inspect what was read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even the unfinished message attached to an exception
      // has a read-only list and built unknown fields.
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        experimentalFeatures_ = experimentalFeatures_.getUnmodifiableView();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor getDescriptor() {
    return FileDescriptorHolder.contextDescriptor;
  }

  @Override
  public FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and ContextBuilder on first use; later calls
    // reuse the initialized table.
    return FileDescriptorHolder.contextFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProtoCommands$Context.class, ContextBuilder.class);
  }

  /**
   * Maps wire numbers 1 to 4 to field kinds; forNumber returns null for any other number, and
   * callers treat that null as an unrecognised value.
   */
  public enum InputFieldType
      implements ProtocolMessageEnum {
    /**
     * <code>NORMAL = 1;</code>
     *
     * <pre>
     * Normal text field.
     * </pre>
     */
    NORMAL(1),
    /**
     * <code>PASSWORD = 2;</code>
     *
     * <pre>
     * A text field for password.
     * </pre>
     */
    PASSWORD(2),
    /**
     * <code>TEL = 3;</code>
     *
     * <pre>
     * Fields for telephone.
     * </pre>
     */
    TEL(3),
    /**
     * <code>NUMBER = 4;</code>
     *
     * <pre>
     * Fields for a number.
     * </pre>
     */
    NUMBER(4),
    ;

    public static final InputFieldTypeMap VALUE_MAP =
        new InputFieldTypeMap();

    public static final InputFieldType[] VALUES = values();

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static InputFieldType valueOf(int value) {
      return forNumber(value);
    }

    public static InputFieldType forNumber(int value) {
      switch (value) {
        case 1: return NORMAL;
        case 2: return PASSWORD;
        case 3: return TEL;
        case 4: return NUMBER;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<InputFieldType>
        internalGetValueMap() {
      return VALUE_MAP;
    }

    @Override
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexing by ordinal relies on the constants being declared in the same order as the values
      // in the descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    @Override
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return ProtoCommands$Context.getDescriptor().getEnumTypes().get(0);
    }

    public static InputFieldType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor from another enum type before its position is used to index VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private InputFieldType(int value) {
      this.value = value;
    }
  }

  /**
   * Presence bits: 0x1 preceding text, 0x2 following text, 0x4 suppress flag, 0x8 input field
   * type, 0x10 revision. The repeated list has no bit; its size shows whether it holds anything.
   */
  int bitField0_;
  /**
   * Holds a String or a ByteString; volatile so that a conversion cached by one thread is visible
   * to others.
   */
  volatile Object precedingText_;
  public boolean hasPrecedingText() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public String getPrecedingText() {
    Object ref = precedingText_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String replaces the bytes only when bs.isValidUtf8() holds. Otherwise the bytes are kept
      // and decoded again on every call.
      if (bs.isValidUtf8()) {
        precedingText_ = s;
      }
      return s;
    }
  }
  public ByteString
      getPrecedingTextBytes() {
    // Encodes a cached String to UTF-8 once and keeps the bytes instead, so alternating calls with
    // getPrecedingText convert back and forth each time.
    Object ref = precedingText_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      precedingText_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  volatile Object followingText_;
  public boolean hasFollowingText() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * Same lazy decoding as getPrecedingText: valid UTF-8 is cached as a String, while invalid bytes
   * are decoded again on every call.
   */
  public String getFollowingText() {
    Object ref = followingText_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        followingText_ = s;
      }
      return s;
    }
  }
  public ByteString
      getFollowingTextBytes() {
    Object ref = followingText_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      followingText_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  boolean suppressSuggestion_;
  public boolean hasSuppressSuggestion() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public boolean getSuppressSuggestion() {
    return suppressSuggestion_;
  }

  int inputFieldType_;
  public boolean hasInputFieldType() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public InputFieldType getInputFieldType() {
    // Falls back to NORMAL when the stored number has no constant, matching the constructor's
    // default of 1.
    InputFieldType result = InputFieldType.valueOf(inputFieldType_);
    return result == null ? InputFieldType.NORMAL : result;
  }

  int revision_;
  public boolean hasRevision() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getRevision() {
    return revision_;
  }

  /**
   * Points at the shared empty list until parsing adds an element; after parsing it is an
   * unmodifiable view.
   */
  LazyStringList experimentalFeatures_;
  public ProtocolStringList
      getExperimentalFeaturesList() {
    return experimentalFeatures_;
  }
  public int getExperimentalFeaturesCount() {
    return experimentalFeatures_.size();
  }
  public String getExperimentalFeatures(int index) {
    return experimentalFeatures_.get(index);
  }
  public ByteString
      getExperimentalFeaturesBytes(int index) {
    return experimentalFeatures_.getByteString(index);
  }

  /**
   * -1 means not yet checked, 1 true, 0 false. The message has no required fields, so the first
   * check always ends in true and caches it.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field number and only when their presence bit is set;
    // unknown fields are written last.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      GeneratedMessageV3.writeString(output, 1, precedingText_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      GeneratedMessageV3.writeString(output, 2, followingText_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBool(3, suppressSuggestion_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, inputFieldType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, revision_);
    }
    // Every list element is written under field 100 from its raw String or ByteString, so no extra
    // conversion happens.
    for (int i = 0; i < experimentalFeatures_.size(); i++) {
      GeneratedMessageV3.writeString(output, 100, experimentalFeatures_.getRaw(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The message does not change after construction, so the first computed size is cached in
    // memoizedSize and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += GeneratedMessageV3.computeStringSize(1, precedingText_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += GeneratedMessageV3.computeStringSize(2, followingText_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // A bool always encodes as one varint byte, so the constant true gives the same size as the
      // stored value.
      size += CodedOutputStream
        .computeBoolSize(3, true);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeEnumSize(4, inputFieldType_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeInt32Size(5, revision_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < experimentalFeatures_.size(); i++) {
        dataSize += computeStringSizeNoTag(experimentalFeatures_.getRaw(i));
      }
      size += dataSize;
      // Tag 802 needs two varint bytes and is counted once per element. Example: one element "ab"
      // costs 1 length byte + 2 data bytes + 2 tag bytes = 5.
      size += 2 * getExperimentalFeaturesList().size();
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ProtoCommands$Context)) {
      // Objects of any other type fall back to the superclass comparison.
      return super.equals(obj);
    }
    ProtoCommands$Context other = (ProtoCommands$Context) obj;

    boolean result = true;
    // Presence must match first; values are compared only when the field is set.
    result = result && (hasPrecedingText() == other.hasPrecedingText());
    if (hasPrecedingText()) {
      result = result && getPrecedingText()
          .equals(other.getPrecedingText());
    }
    result = result && (hasFollowingText() == other.hasFollowingText());
    if (hasFollowingText()) {
      result = result && getFollowingText()
          .equals(other.getFollowingText());
    }
    result = result && (hasSuppressSuggestion() == other.hasSuppressSuggestion());
    if (hasSuppressSuggestion()) {
      result = result && (getSuppressSuggestion()
          == other.getSuppressSuggestion());
    }
    result = result && (hasInputFieldType() == other.hasInputFieldType());
    if (hasInputFieldType()) {
      // Compares the raw stored numbers rather than enum constants.
      result = result && inputFieldType_ == other.inputFieldType_;
    }
    result = result && (hasRevision() == other.hasRevision());
    if (hasRevision()) {
      result = result && (getRevision()
          == other.getRevision());
    }
    // Lists are always compared element by element, and unknown fields must match too.
    result = result && getExperimentalFeaturesList()
        .equals(other.getExperimentalFeaturesList());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 marks a hash not yet computed; once computed, the value is kept in memoizedHashCode.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Each present field mixes in its field number (factor 37) and then its value (factor 53), so
    // the same value in different fields hashes differently.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasPrecedingText()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getPrecedingText().hashCode();
    }
    if (hasFollowingText()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getFollowingText().hashCode();
    }
    if (hasSuppressSuggestion()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + Internal.hashBoolean(
          getSuppressSuggestion());
    }
    if (hasInputFieldType()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + inputFieldType_;
    }
    if (hasRevision()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getRevision();
    }
    // The list is mixed in only when it is non-empty, so every message with an empty list hashes
    // the same way for that field.
    if (getExperimentalFeaturesCount() > 0) {
      hash = (37 * hash) + 100;
      hash = (53 * hash) + getExperimentalFeaturesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ProtoCommands$Context parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every byte-array, ByteString and stream overload hands the input to PARSER and casts the
    // result.
    return (ProtoCommands$Context) PARSER.parseFrom(data);
  }
  public static ProtoCommands$Context parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ProtoCommands$Context) PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoCommands$Context parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (ProtoCommands$Context) PARSER.parseFrom(data);
  }
  public static ProtoCommands$Context parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ProtoCommands$Context) PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoCommands$Context parseFrom(InputStream input)
      throws IOException {
    return (ProtoCommands$Context) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoCommands$Context parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ProtoCommands$Context) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoCommands$Context parseDelimitedFrom(InputStream input)
      throws IOException {
    // The delimited form reads a varint length prefix before the message, so several messages can
    // follow one another in one stream.
    return (ProtoCommands$Context) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoCommands$Context parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ProtoCommands$Context) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoCommands$Context parseFrom(
      CodedInputStream input)
      throws IOException {
    return (ProtoCommands$Context) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoCommands$Context parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ProtoCommands$Context) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public ContextBuilder newBuilderForType() { return newBuilder(); }
  public static ContextBuilder newBuilder() {
    // Starts from the default instance, which gives a builder with no fields set.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static ContextBuilder newBuilder(ProtoCommands$Context prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public ContextBuilder toBuilder() {
    // The default instance has nothing to copy, so it skips mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new ContextBuilder(null) : new ContextBuilder(null).mergeFrom(this);
  }

  @Override
  public ContextBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    ContextBuilder builder = new ContextBuilder(parent, null);
    return builder;
  }

  /**
   * Built with the no-argument constructor, so every field is unset and holds its default;
   * newBuilder and toBuilder both depend on it.
   */
  public static final ProtoCommands$Context DEFAULT_INSTANCE =
      new ProtoCommands$Context();

  public static ProtoCommands$Context getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared by every parseFrom overload and returned by parser() and getParserForType().
   */
  public static final ContextParser PARSER = new ContextParser();

  public static Parser<ProtoCommands$Context> parser() {
    return PARSER;
  }

  @Override
  public Parser<ProtoCommands$Context> getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoCommands$Context getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
