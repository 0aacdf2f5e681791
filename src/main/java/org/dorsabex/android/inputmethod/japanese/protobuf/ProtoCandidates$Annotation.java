/*
 * A protocol buffer message holding four optional text fields (prefix, suffix, description,
 * shortcut) and one optional boolean (deletable), with presence tracked per field in bitField0_.
 * The stream constructor reads tagged fields and sets presence bits, keeping text as raw bytes
 * until a getter decodes it. writeTo, getSerializedSize, equals and hashCode all check the same
 * presence bits, so only set fields are written, sized, compared or hashed. The static parseFrom
 * methods delegate to the shared parserInstance, and builders start from defaultInstance through
 * toBuilder.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.AnnotationOrBuilder;
import app.ime.proto.AnnotationParser;
import app.ime.proto.CandidateProto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

/**
 * Annotation of candidate.
 * 
 */
public final class ProtoCandidates$Annotation extends
    GeneratedMessageV3 implements
    AnnotationOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use Annotation.newBuilder() to construct.
  private ProtoCandidates$Annotation(GeneratedMessageV3.Builder<?> builder) {
    // Hands the builder to the superclass; the field values are expected to be assigned by the
    // caller afterwards.
    super(builder);
  }
  // Public variant taking an unused marker argument.
  public ProtoCandidates$Annotation(
      GeneratedMessageV3.Builder<?> builder,
      Object marker) {
    // The marker argument is ignored; construction is the same as the private builder constructor.
    this(builder);
  }
  private ProtoCandidates$Annotation() {
    // Defaults are empty strings and false while bitField0_ stays 0, so every has method reports
    // false on an instance built this way, such as defaultInstance.
    prefix_ = "";
    suffix_ = "";
    description_ = "";
    shortcut_ = "";
    deletable_ = false;
  }

  // Exposes the protected alwaysUseFieldBuilders flag.
  public static boolean access$400() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    // Holds fields with unrecognised tags kept by the parsing constructor, so writeTo can emit
    // them again unchanged.
    return this.unknownFields;
  }
  // Public variant taking an unused marker argument.
  public ProtoCandidates$Annotation(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry,
      Object marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }
  private ProtoCandidates$Annotation(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the default constructor first so any field absent from the input keeps its empty string
    // or false value.
    this();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three bits, ORed with the wire type: 10 is
        // field 1 with type 2 (length-delimited) and 40 is field 5 with type 0 (varint).
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, which ends the loop.
          case 0:
            done = true;
            break;
          default: {
            // Java matches switch cases by value, so placing default first does not shadow the
            // numbered cases; the loop stops when parseUnknownField returns false.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // The bytes are stored without UTF-8 checking; getPrefix validates and decodes them
            // later.
            ByteString bs = input.readBytes();
            // The bit is set even for a zero-length string, so an explicitly sent empty prefix
            // still counts as present and is written back out.
            bitField0_ |= 0x00000001;
            prefix_ = bs;
            break;
          }
          case 18: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            suffix_ = bs;
            break;
          }
          case 26: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            description_ = bs;
            break;
          }
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            shortcut_ = bs;
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            // If tag 40 appears more than once, the last value read wins, because ORing the bit
            // again changes nothing.
            deletable_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can inspect what was read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are wrapped so that every failure leaves this constructor as an
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on failure as well, so the unfinished message attached above still has its unknown
      // fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return CandidateProto.prefixSuffixDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = CandidateProto.prefixSuffixFieldTable;
    // Prepares the shared table's reflective accessors for this class and AnnotationBuilder before
    // returning it.
    table.ensureFieldAccessorsInitialized(
        ProtoCandidates$Annotation.class, AnnotationBuilder.class);
    return table;
  }

  /**
   * Presence bits: 0x01 prefix, 0x02 suffix, 0x04 description, 0x08 shortcut, 0x10 deletable.
   */
  public int bitField0_;
  public static final int PREFIX_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString; getPrefix and getPrefixBytes swap the cached form, and
   * volatile makes that swap visible across threads.
   */
  public volatile Object prefix_;
  /**
   * <code>optional string prefix = 1;</code>
   */
  public boolean hasPrefix() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional string prefix = 1;</code>
   */
  public String getPrefix() {
    // After the swap on a first call with valid bytes, later calls return the cached String
    // directly.
    Object ref = prefix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String replaces the bytes only when they are valid UTF-8; invalid bytes stay
      // stored so writeTo re-emits them unchanged, and each call decodes them again.
      if (bs.isValidUtf8()) {
        prefix_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string prefix = 1;</code>
   */
  public ByteString
      getPrefixBytes() {
    Object ref = prefix_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      // Caches the encoded bytes in place of the String, so later calls and writeTo reuse them
      // without encoding again.
      prefix_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SUFFIX_FIELD_NUMBER = 2;
  public volatile Object suffix_;
  /**
   * <code>optional string suffix = 2;</code>
   */
  public boolean hasSuffix() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string suffix = 2;</code>
   */
  public String getSuffix() {
    // Follows the same lazy decode and cache rule as getPrefix.
    Object ref = suffix_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        suffix_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string suffix = 2;</code>
   */
  public ByteString
      getSuffixBytes() {
    // Same encode-and-cache step as getPrefixBytes.
    Object ref = suffix_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      suffix_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  public volatile Object description_;
  /**
   * <code>optional string description = 3;</code>
   */
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional string description = 3;</code>
   */
  public String getDescription() {
    // Same lazy decode as getPrefix; invalid UTF-8 keeps the raw bytes stored.
    Object ref = description_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        description_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string description = 3;</code>
   */
  public ByteString
      getDescriptionBytes() {
    Object ref = description_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      description_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SHORTCUT_FIELD_NUMBER = 4;
  public volatile Object shortcut_;
  /**
   * <code>optional string shortcut = 4;</code>
   */
  public boolean hasShortcut() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional string shortcut = 4;</code>
   */
  public String getShortcut() {
    // Same lazy decode as getPrefix, applied to the shortcut field.
    Object ref = shortcut_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        shortcut_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string shortcut = 4;</code>
   */
  public ByteString
      getShortcutBytes() {
    // Same encode-and-cache step as getPrefixBytes, applied to the shortcut field.
    Object ref = shortcut_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      shortcut_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int DELETABLE_FIELD_NUMBER = 5;
  public boolean deletable_;
  /**
   * Tell candidate is deletable or not.
   * 
   */
  public boolean hasDeletable() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * Tell candidate is deletable or not.
   * 
   */
  public boolean getDeletable() {
    // Returns false both when unset and when explicitly false; hasDeletable tells the two apart.
    return deletable_;
  }

  /**
   * Three states: -1 not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message declares no required fields, so the check records true and returns it.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order and only when their bit is set; writeString accepts
    // either the String or the ByteString form held in the field.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      GeneratedMessageV3.writeString(output, 1, prefix_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      GeneratedMessageV3.writeString(output, 2, suffix_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      GeneratedMessageV3.writeString(output, 3, description_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      GeneratedMessageV3.writeString(output, 4, shortcut_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBool(5, deletable_);
    }
    // Unknown fields are appended after the known ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // A memoized size of -1 means not yet computed; once computed, later calls return the stored
    // value.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For a prefix of "ab" this adds 4: one tag byte, one length byte and two data bytes.
      size += GeneratedMessageV3.computeStringSize(1, prefix_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += GeneratedMessageV3.computeStringSize(2, suffix_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += GeneratedMessageV3.computeStringSize(3, description_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += GeneratedMessageV3.computeStringSize(4, shortcut_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      // A bool's encoded size does not depend on its value, so passing true gives the right count:
      // one tag byte plus one value byte, 2 in all.
      size += CodedOutputStream
        .computeBoolSize(5, true);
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
    if (!(obj instanceof ProtoCandidates$Annotation)) {
      // Objects of any other type are left to the superclass comparison.
      return super.equals(obj);
    }
    ProtoCandidates$Annotation other = (ProtoCandidates$Annotation) obj;

    boolean result = true;
    // Presence must match first, so an explicitly set empty prefix is not equal to an unset one.
    result = result && (hasPrefix() == other.hasPrefix());
    if (hasPrefix()) {
      // Comparison uses the decoded Strings, so one side holding bytes and the other a String does
      // not matter.
      result = result && getPrefix()
          .equals(other.getPrefix());
    }
    result = result && (hasSuffix() == other.hasSuffix());
    if (hasSuffix()) {
      result = result && getSuffix()
          .equals(other.getSuffix());
    }
    result = result && (hasDescription() == other.hasDescription());
    if (hasDescription()) {
      result = result && getDescription()
          .equals(other.getDescription());
    }
    result = result && (hasShortcut() == other.hasShortcut());
    if (hasShortcut()) {
      result = result && getShortcut()
          .equals(other.getShortcut());
    }
    result = result && (hasDeletable() == other.hasDeletable());
    if (hasDeletable()) {
      result = result && (getDeletable()
          == other.getDeletable());
    }
    // Unknown fields must match as well for the messages to be equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed; a hash that happens to be 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor's hash is mixed in first, so messages of other types with the same field
    // values hash differently.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasPrefix()) {
      // Each set field adds its field number before its value, so the same text in prefix and in
      // suffix yields different hashes.
      hash = (37 * hash) + PREFIX_FIELD_NUMBER;
      hash = (53 * hash) + getPrefix().hashCode();
    }
    if (hasSuffix()) {
      hash = (37 * hash) + SUFFIX_FIELD_NUMBER;
      hash = (53 * hash) + getSuffix().hashCode();
    }
    if (hasDescription()) {
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
    }
    if (hasShortcut()) {
      hash = (37 * hash) + SHORTCUT_FIELD_NUMBER;
      hash = (53 * hash) + getShortcut().hashCode();
    }
    if (hasDeletable()) {
      hash = (37 * hash) + DELETABLE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashBoolean(
          getDeletable());
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ProtoCandidates$Annotation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Byte-based variants delegate directly to the shared parser, which throws
    // InvalidProtocolBufferException on malformed input.
    return parserInstance.parseFrom(data);
  }
  public static ProtoCandidates$Annotation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistry);
  }
  public static ProtoCandidates$Annotation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data);
  }
  public static ProtoCandidates$Annotation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parserInstance.parseFrom(data, extensionRegistry);
  }
  public static ProtoCandidates$Annotation parseFrom(InputStream input)
      throws IOException {
    // Stream variants go through parseWithIOException, which lets read failures surface as
    // IOException.
    return GeneratedMessageV3
        .parseWithIOException(parserInstance, input);
  }
  public static ProtoCandidates$Annotation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(parserInstance, input, extensionRegistry);
  }
  public static ProtoCandidates$Annotation parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited parsing first reads a varint length prefix, so several messages can be read one
    // after another from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(parserInstance, input);
  }
  public static ProtoCandidates$Annotation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(parserInstance, input, extensionRegistry);
  }
  public static ProtoCandidates$Annotation parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(parserInstance, input);
  }
  public static ProtoCandidates$Annotation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(parserInstance, input, extensionRegistry);
  }

  @Override
  public AnnotationBuilder newBuilderForType() { return newBuilder(); }
  public static AnnotationBuilder newBuilder() {
    // Starts from the default instance, giving a builder with every field unset.
    return defaultInstance.toBuilder();
  }
  public static AnnotationBuilder newBuilder(ProtoCandidates$Annotation prototype) {
    // Starts empty and then merges in the prototype's set fields.
    return defaultInstance.toBuilder().mergeFrom(prototype);
  }

  @Override
  public AnnotationBuilder toBuilder() {
    // The default instance has nothing set, so merging it would add nothing and is skipped.
    return this == defaultInstance
        ? new AnnotationBuilder(null) : new AnnotationBuilder(null).mergeFrom(this);
  }

  @Override
  public AnnotationBuilder newBuilderForType(
      BuilderParent parent) {
    // The builder is created with the given parent and no fields merged in.
    AnnotationBuilder builder = new AnnotationBuilder(parent, null);
    return builder;
  }

  public static final ProtoCandidates$Annotation defaultInstance;
  static {
    // Built with the no-argument constructor, so all fields are unset; the one instance is shared
    // by every call that asks for the default.
    defaultInstance = new ProtoCandidates$Annotation();
  }

  public static ProtoCandidates$Annotation getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public ProtoCandidates$Annotation getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Shared by every parseFrom and parseDelimitedFrom method and returned by parser and
   * getParserForType.
   */
  public static final AnnotationParser
      parserInstance = new AnnotationParser();

  public static Parser<ProtoCandidates$Annotation> parser() {
    return parserInstance;
  }

  @Override
  public Parser<ProtoCandidates$Annotation> getParserForType() {
    return parserInstance;
  }

}
