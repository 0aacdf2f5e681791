/*
 * Holds one candidate entry as an immutable protobuf message with six optional fields: an int32
 * id, a uint32 index, three strings (key, value, link) and a nested annotation message. One bit in
 * bitField0_ records whether each field is present. The accessors, writeTo, getSerializedSize,
 * equals and hashCode all check that bit before reading the field. Wire data enters through the
 * parsing constructor, and the static parseFrom methods reach it through the shared parser; other
 * instances come from CandidateWordBuilder through newBuilder or toBuilder. Each string field
 * holds either a String or a ByteString and changes form as its getters are called.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.AnnotationOrBuilder;
import app.ime.proto.CandidateOrBuilder;
import app.ime.proto.CandidateProto;
import app.ime.proto.CandidateWordParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoCandidates$CandidateWord extends
    GeneratedMessageV3 implements
    CandidateOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * This constructor is private, so code outside the class reaches it only through the public
   * overload below that takes a marker argument.
   */
  private ProtoCandidates$CandidateWord(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  // Public entry to the private constructor; the marker argument is unused.
  public ProtoCandidates$CandidateWord(
      com.google.protobuf.GeneratedMessageV3.Builder<?> builder,
      Object marker) {
    this(builder);
  }
  /**
   * Sets the defaults shared by DEFAULT_INSTANCE and by the parsing constructor: numbers are 0,
   * strings are empty, annotation_ stays null and no presence bit is set, so every has method
   * returns false.
   */
  private ProtoCandidates$CandidateWord() {
    id_ = 0;
    index_ = 0;
    key_ = "";
    value_ = "";
    link_ = "";
  }

  // Exposes the protected flag of GeneratedMessageV3 to other packages.
  public static boolean getAlwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  // Public entry to the private parsing constructor; the marker argument is unused.
  public ProtoCandidates$CandidateWord(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      Object marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }
  /**
   * Reads tags until the stream ends (tag 0) or parseUnknownField reports an end-group tag. Each
   * tag is the field number shifted left three bits plus the wire type, so tag 26 is (3 << 3) | 2,
   * which is field 3 as length-delimited bytes.
   */
  private ProtoCandidates$CandidateWord(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starts from the default values, so any field missing from the input keeps 0 or the empty
    // string.
    this();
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
          // Field 1 as a varint gives (1 << 3) | 0 = 8. If a scalar field appears more than once,
          // each read overwrites the last, so the final occurrence wins.
          case 8: {
            bitField0_ |= 0x00000001;
            id_ = input.readInt32();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            index_ = input.readUInt32();
            break;
          }
          // The bytes are stored as a raw ByteString and decoded to UTF-8 only later, in getKey,
          // so invalid UTF-8 does not make the parse fail.
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            key_ = bs;
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            value_ = bs;
            break;
          }
          case 42: {
            AnnotationBuilder subBuilder = null;
            // If field 5 already appeared earlier in the stream, the new occurrence is merged into
            // the earlier one rather than replacing it, so sub-fields set only in the first
            // occurrence are kept.
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = annotation_.toBuilder();
            }
            annotation_ = (ProtoCandidates$Annotation) input.readMessage(ProtoCandidates$Annotation.parserInstance,
                extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(annotation_);
              annotation_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000020;
            link_ = bs;
            break;
          }
          // Unrecognized tags are kept in unknownFields so that writeTo can write them out again;
          // parseUnknownField returns false on an end-group tag, which ends this message.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception so callers can see what was read
      // before the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so every failure leaves this constructor as an
      // InvalidProtocolBufferException that carries the partial message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // This runs after both success and failure, so the unfinished message attached to an
      // exception still has its unknown fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return CandidateProto.entryDescriptor;
  }

  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table is shared; ensureFieldAccessorsInitialized binds it to this class and its
    // builder before any reflection-based access.
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = CandidateProto.entryFieldTable;
    table.ensureFieldAccessorsInitialized(
        ProtoCandidates$CandidateWord.class, CandidateWordBuilder.class);
    return table;
  }

  /**
   * Presence bits are 0x01 id, 0x02 index, 0x04 key, 0x08 value, 0x10 annotation and 0x20 link. A
   * field whose bit is set counts as present even when it holds its default value.
   */
  public int bitField0_;
  public int id_;
  @Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public int getId() {
    return id_;
  }

  public int index_;
  @Override
  public boolean hasIndex() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public int getIndex() {
    return index_;
  }

  /**
   * Holds either a String or a ByteString, and getKey and getKeyBytes swap the cached form.
   * volatile makes a swapped value visible to other threads reading the same message.
   */
  public volatile Object key_;
  @Override
  public boolean hasKey() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  public String getKey() {
    Object ref = key_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String replaces the bytes only when bs.isValidUtf8() is true; otherwise each call
      // decodes again.
      if (bs.isValidUtf8()) {
        key_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getKeyBytes() {
    Object ref = key_;
    if (ref instanceof String) {
      // Encodes the string once and stores the bytes in key_ in place of the String; a later
      // getKey decodes them again and stores the String back.
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      key_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Uses the same String or ByteString caching as key_.
   */
  public volatile Object value_;
  @Override
  public boolean hasValue() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public String getValue() {
    Object ref = value_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        value_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getValueBytes() {
    Object ref = value_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      value_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Stays null until field 5 is parsed or set. getAnnotation then returns the shared default
   * Annotation rather than null, so only hasAnnotation tells an absent annotation from an empty
   * one.
   */
  public ProtoCandidates$Annotation annotation_;
  @Override
  public boolean hasAnnotation() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  @Override
  public ProtoCandidates$Annotation getAnnotation() {
    return annotation_ == null ? ProtoCandidates$Annotation.getDefaultInstance() : annotation_;
  }
  @Override
  public AnnotationOrBuilder getAnnotationOrBuilder() {
    return annotation_ == null ? ProtoCandidates$Annotation.getDefaultInstance() : annotation_;
  }

  /**
   * Uses the same String or ByteString caching as key_.
   */
  public volatile Object link_;
  @Override
  public boolean hasLink() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  @Override
  public String getLink() {
    Object ref = link_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        link_ = s;
      }
      return s;
    }
  }
  @Override
  public ByteString
      getLinkBytes() {
    Object ref = link_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      link_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 means true and 0 means false. The first call stores 1, so every
   * call returns true.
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
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when their presence bit is set, so an
    // absent field adds no bytes.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt32(2, index_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // writeString accepts key_ in either its String or its ByteString form.
      GeneratedMessageV3.writeString(output, 3, key_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      GeneratedMessageV3.writeString(output, 4, value_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, getAnnotation());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      GeneratedMessageV3.writeString(output, 6, link_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; after the first call the stored size is returned without
    // being recomputed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // For example, an id of 5 costs one tag byte plus one varint byte, 2 bytes in total.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(2, index_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += GeneratedMessageV3.computeStringSize(3, key_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += GeneratedMessageV3.computeStringSize(4, value_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getAnnotation());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += GeneratedMessageV3.computeStringSize(6, link_);
    }
    // Unknown fields kept from parsing count toward the size, matching what writeTo writes.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // An object of any other class is compared by the superclass instead.
    if (!(obj instanceof ProtoCandidates$CandidateWord)) {
      return super.equals(obj);
    }
    ProtoCandidates$CandidateWord other = (ProtoCandidates$CandidateWord) obj;

    boolean result = true;
    // Presence must match before values are compared, so an id set to 0 does not equal an absent
    // id.
    result = result && (hasId() == other.hasId());
    if (hasId()) {
      result = result && (getId()
          == other.getId());
    }
    result = result && (hasIndex() == other.hasIndex());
    if (hasIndex()) {
      result = result && (getIndex()
          == other.getIndex());
    }
    result = result && (hasKey() == other.hasKey());
    if (hasKey()) {
      // Keys are compared as decoded Strings, so a message holding the ByteString form equals one
      // holding the String form.
      result = result && getKey()
          .equals(other.getKey());
    }
    result = result && (hasValue() == other.hasValue());
    if (hasValue()) {
      result = result && getValue()
          .equals(other.getValue());
    }
    result = result && (hasAnnotation() == other.hasAnnotation());
    if (hasAnnotation()) {
      result = result && getAnnotation()
          .equals(other.getAnnotation());
    }
    result = result && (hasLink() == other.hasLink());
    if (hasLink()) {
      result = result && getLink()
          .equals(other.getLink());
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means not yet computed; otherwise the stored hash is reused.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its field number (times 37) and then its value (times 53); the
    // descriptor hash keeps messages of different types apart.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasId()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getId();
    }
    if (hasIndex()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getIndex();
    }
    if (hasKey()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getKey().hashCode();
    }
    if (hasValue()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getValue().hashCode();
    }
    if (hasAnnotation()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getAnnotation().hashCode();
    }
    if (hasLink()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getLink().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload delegates to the single shared parser
   * instance.
   */
  public static ProtoCandidates$CandidateWord parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }
  public static ProtoCandidates$CandidateWord parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }
  public static ProtoCandidates$CandidateWord parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parser.parseFrom(data);
  }
  public static ProtoCandidates$CandidateWord parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parser.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream variants go through parseWithIOException, which lets a plain IOException from the
   * stream reach the caller instead of wrapping it.
   */
  public static ProtoCandidates$CandidateWord parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(parser, input);
  }
  public static ProtoCandidates$CandidateWord parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(parser, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first, so several messages can be read one after another from one
   * stream.
   */
  public static ProtoCandidates$CandidateWord parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(parser, input);
  }
  public static ProtoCandidates$CandidateWord parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(parser, input, extensionRegistry);
  }
  public static ProtoCandidates$CandidateWord parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(parser, input);
  }
  public static ProtoCandidates$CandidateWord parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(parser, input, extensionRegistry);
  }

  @Override
  public CandidateWordBuilder newBuilderForType() { return newBuilder(); }
  public static CandidateWordBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static CandidateWordBuilder newBuilder(ProtoCandidates$CandidateWord prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public CandidateWordBuilder toBuilder() {
    // The default instance has nothing to copy, so it gets an empty builder; any other message is
    // merged into a new builder.
    return this == DEFAULT_INSTANCE
        ? new CandidateWordBuilder(null) : new CandidateWordBuilder(null).mergeFrom(this);
  }

  @Override
  public CandidateWordBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The parent lets the new builder tell an enclosing builder when its contents change.
    CandidateWordBuilder builder = new CandidateWordBuilder(parent, null);
    return builder;
  }

  /**
   * The shared empty message, returned by getDefaultInstance and used as the base for newBuilder.
   */
  public static final ProtoCandidates$CandidateWord DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoCandidates$CandidateWord();
  }

  public static ProtoCandidates$CandidateWord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * The one parser instance, used by every parse method and returned by parser() and
   * getParserForType().
   */
  public static final CandidateWordParser
      parser = new CandidateWordParser();

  public static com.google.protobuf.Parser<ProtoCandidates$CandidateWord> parser() {
    return parser;
  }

  @Override
  public com.google.protobuf.Parser<ProtoCandidates$CandidateWord> getParserForType() {
    return parser;
  }

  @Override
  public ProtoCandidates$CandidateWord getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
