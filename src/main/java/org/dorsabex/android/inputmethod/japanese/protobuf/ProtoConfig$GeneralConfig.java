/*
 * Holds a general configuration message with six optional fields (config version, last modified
 * product version, last modified time, platform, UI locale and an upload-usage-stats flag) and
 * moves it to and from the protocol buffer wire format. One presence bit per field in bitField0_
 * decides what the has* methods report and which fields writeTo, getSerializedSize, equals and
 * hashCode take into account. The stream constructor reads tags until end of input, keeping
 * unrecognised fields in unknownFields so they are written back out unchanged. The three text
 * fields hold either a String or a ByteString and convert lazily on access. Builders start from
 * DEFAULT_INSTANCE through toBuilder, and the static parseFrom methods delegate to PARSER.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.ConfigProto;
import app.ime.proto.GeneralConfigParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protocol buffer representing a general config.
 */
public final class ProtoConfig$GeneralConfig extends GeneratedMessageV3
    implements GeneralConfigOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ProtoConfig$GeneralConfig.newBuilder() to construct.
  private ProtoConfig$GeneralConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets defaults but leaves bitField0_ at 0, so no field counts as present; it is used for
   * DEFAULT_INSTANCE and as the first step of the stream constructor.
   */
  private ProtoConfig$GeneralConfig() {
    configVersion_ = 0;
    lastModifiedProductVersion_ = "0.0.0.0";
    lastModifiedTime_ = 0L;
    platform_ = "";
    uiLocale_ = "";
    uploadUsageStats_ = false;
  }

  // Entry points for the builder and the parser, which live in another package.
  public ProtoConfig$GeneralConfig(GeneratedMessageV3.Builder<?> builder, Object marker) {
    this(builder);
  }
  /**
   * The marker argument is ignored; it only gives this public constructor a signature distinct
   * from the private one it forwards to.
   */
  public ProtoConfig$GeneralConfig(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      Object marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  // Exposes GeneratedMessageV3.alwaysUseFieldBuilders to the builder.
  public static boolean access$400() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Starts from the no-arg defaults, then overwrites each field as its tag arrives, so when a
   * field appears twice the last value wins.
   */
  private ProtoConfig$GeneralConfig(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; any other tag is the field number shifted left by
        // three, OR'd with the wire type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Tags not matched below are stored in unknownFields; a false return, as for an
            // end-group tag, stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 8 is field 1 with wire type 0 (1 << 3 = 8), a varint.
          case 8: {
            bitField0_ |= 0x00000001;
            configVersion_ = input.readUInt32();
            break;
          }
          // 18 is field 2 with wire type 2 (16 + 2), length-delimited; the raw bytes are kept
          // undecoded, so invalid UTF-8 does not fail the parse.
          case 18: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            lastModifiedProductVersion_ = bs;
            break;
          }
          // 24 is field 3 as a varint; readUInt64 fills a signed long, so values above
          // Long.MAX_VALUE read back as negative.
          case 24: {
            bitField0_ |= 0x00000004;
            lastModifiedTime_ = input.readUInt64();
            break;
          }
          // 34 is field 4 (32 + 2), length-delimited, kept as raw bytes like field 2.
          case 34: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            platform_ = bs;
            break;
          }
          // 42 is field 5 (40 + 2), length-delimited.
          case 42: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000010;
            uiLocale_ = bs;
            break;
          }
          // 48 is field 6 (48 + 0), a varint read as a boolean.
          case 48: {
            bitField0_ |= 0x00000020;
            uploadUsageStats_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller can see which fields were read before the
      // error.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Other I/O failures are wrapped so this constructor only ever throws
      // InvalidProtocolBufferException.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and failure alike, so even an unfinished message carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ConfigProto.versionDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = ConfigProto.versionFieldTable;
    // Binds the shared accessor table to this class and GeneralConfigBuilder before reflective
    // field access uses it.
    table.ensureFieldAccessorsInitialized(
        ProtoConfig$GeneralConfig.class, GeneralConfigBuilder.class);
    return table;
  }

  /**
   * Bit 0x01 marks configVersion, 0x02 the product version, 0x04 the time, 0x08 the platform, 0x10
   * the locale and 0x20 the stats flag; within this class the bits are only ever set, never
   * cleared.
   */
  public int bitField0_;
  // field 1: config_version
  public static final int CONFIG_VERSION_FIELD_NUMBER = 1;
  public int configVersion_;
  @Override
  public boolean hasConfigVersion() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public int getConfigVersion() {
    return configVersion_;
  }

  // field 2: last_modified_product_version, defaults to "0.0.0.0"
  public static final int LAST_MODIFIED_PRODUCT_VERSION_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString; volatile so that a getter swapping in the other form is
   * visible to other threads.
   */
  public volatile java.lang.Object lastModifiedProductVersion_;
  @Override
  public boolean hasLastModifiedProductVersion() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public java.lang.String getLastModifiedProductVersion() {
    // The field is read once into a local so that a concurrent swap cannot change its type between
    // the instanceof check and the cast.
    java.lang.Object ref = lastModifiedProductVersion_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // The decoded String replaces the bytes only when they are valid UTF-8; otherwise the
      // original bytes stay and survive reserialisation untouched.
      if (bs.isValidUtf8()) {
        lastModifiedProductVersion_ = s;
      }
      return s;
    }
  }
  @Override
  public com.google.protobuf.ByteString
      getLastModifiedProductVersionBytes() {
    java.lang.Object ref = lastModifiedProductVersion_;
    if (ref instanceof java.lang.String) {
      // Encodes and caches the ByteString, so a later writeTo or size computation avoids
      // re-encoding; the next getString call turns it back into a String.
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      lastModifiedProductVersion_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // field 3: last_modified_time
  public static final int LAST_MODIFIED_TIME_FIELD_NUMBER = 3;
  public long lastModifiedTime_;
  @Override
  public boolean hasLastModifiedTime() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  public long getLastModifiedTime() {
    return lastModifiedTime_;
  }

  // field 4: platform
  public static final int PLATFORM_FIELD_NUMBER = 4;
  public volatile java.lang.Object platform_;
  @Override
  public boolean hasPlatform() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public java.lang.String getPlatform() {
    // Same lazy decode and caching as getLastModifiedProductVersion.
    java.lang.Object ref = platform_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        platform_ = s;
      }
      return s;
    }
  }
  @Override
  public com.google.protobuf.ByteString
      getPlatformBytes() {
    // Same encode-and-cache step as getLastModifiedProductVersionBytes.
    java.lang.Object ref = platform_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      platform_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // field 5: ui_locale
  public static final int UI_LOCALE_FIELD_NUMBER = 5;
  public volatile java.lang.Object uiLocale_;
  @Override
  public boolean hasUiLocale() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  @Override
  public java.lang.String getUiLocale() {
    // Same lazy decode and caching as getLastModifiedProductVersion.
    java.lang.Object ref = uiLocale_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        uiLocale_ = s;
      }
      return s;
    }
  }
  @Override
  public com.google.protobuf.ByteString
      getUiLocaleBytes() {
    java.lang.Object ref = uiLocale_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      uiLocale_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  // field 6: upload_usage_stats
  public static final int UPLOAD_USAGE_STATS_FIELD_NUMBER = 6;
  public boolean uploadUsageStats_;
  @Override
  public boolean hasUploadUsageStats() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  @Override
  public boolean getUploadUsageStats() {
    return uploadUsageStats_;
  }

  /**
   * -1 means not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The message has no required fields, so the check always ends as true and is cached.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Writes only present fields, in field number order, then appends unknown fields so that a
    // parse and write round trip keeps them.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt32(1, this.configVersion_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // writeString accepts either the String or the ByteString form of the field.
      GeneratedMessageV3.writeString(output, 2, lastModifiedProductVersion_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, this.lastModifiedTime_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      GeneratedMessageV3.writeString(output, 4, platform_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      GeneratedMessageV3.writeString(output, 5, uiLocale_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBool(6, this.uploadUsageStats_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the total is cached in memoizedSize.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(1, this.configVersion_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += GeneratedMessageV3.computeStringSize(2, lastModifiedProductVersion_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(3, this.lastModifiedTime_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += GeneratedMessageV3.computeStringSize(4, platform_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += GeneratedMessageV3.computeStringSize(5, uiLocale_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      // A bool always encodes as one byte whatever its value, so passing true yields the same
      // size: one tag byte plus one value byte, 2 in all.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, true);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of other types are left to the superclass comparison.
    if (!(obj instanceof ProtoConfig$GeneralConfig)) {
      return super.equals(obj);
    }
    ProtoConfig$GeneralConfig other = (ProtoConfig$GeneralConfig) obj;

    boolean result = true;
    // Presence must match before values are compared, so an unset configVersion differs from one
    // explicitly set to 0.
    result = result && (hasConfigVersion() == other.hasConfigVersion());
    if (hasConfigVersion()) {
      result = result && (getConfigVersion()
          == other.getConfigVersion());
    }
    result = result && (hasLastModifiedProductVersion() == other.hasLastModifiedProductVersion());
    if (hasLastModifiedProductVersion()) {
      result = result && getLastModifiedProductVersion()
          .equals(other.getLastModifiedProductVersion());
    }
    result = result && (hasLastModifiedTime() == other.hasLastModifiedTime());
    if (hasLastModifiedTime()) {
      result = result && (getLastModifiedTime()
          == other.getLastModifiedTime());
    }
    result = result && (hasPlatform() == other.hasPlatform());
    if (hasPlatform()) {
      result = result && getPlatform()
          .equals(other.getPlatform());
    }
    result = result && (hasUiLocale() == other.hasUiLocale());
    if (hasUiLocale()) {
      result = result && getUiLocale()
          .equals(other.getUiLocale());
    }
    result = result && (hasUploadUsageStats() == other.hasUploadUsageStats());
    if (hasUploadUsageStats()) {
      result = result && (getUploadUsageStats()
          == other.getUploadUsageStats());
    }
    // Unknown fields must match too, so two messages with equal known fields can still differ.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 serves as the "not computed" marker, so a hash that really works out to 0 is recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // The descriptor is mixed in first, then each present field's number and value, so the same
    // value in two different fields hashes differently.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasConfigVersion()) {
      hash = (37 * hash) + CONFIG_VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getConfigVersion();
    }
    if (hasLastModifiedProductVersion()) {
      hash = (37 * hash) + LAST_MODIFIED_PRODUCT_VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getLastModifiedProductVersion().hashCode();
    }
    if (hasLastModifiedTime()) {
      hash = (37 * hash) + LAST_MODIFIED_TIME_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getLastModifiedTime());
    }
    if (hasPlatform()) {
      hash = (37 * hash) + PLATFORM_FIELD_NUMBER;
      hash = (53 * hash) + getPlatform().hashCode();
    }
    if (hasUiLocale()) {
      hash = (37 * hash) + UI_LOCALE_FIELD_NUMBER;
      hash = (53 * hash) + getUiLocale().hashCode();
    }
    if (hasUploadUsageStats()) {
      hash = (37 * hash) + UPLOAD_USAGE_STATS_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getUploadUsageStats());
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ProtoConfig$GeneralConfig parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER; the byte forms throw
    // InvalidProtocolBufferException on bad data.
    return PARSER.parseFrom(data);
  }
  public static ProtoConfig$GeneralConfig parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoConfig$GeneralConfig parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoConfig$GeneralConfig parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoConfig$GeneralConfig parseFrom(java.io.InputStream input)
      throws IOException {
    // parseWithIOException lets plain stream I/O failures surface as IOException rather than as a
    // protocol buffer error.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoConfig$GeneralConfig parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoConfig$GeneralConfig parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix before the message, so several messages can be read one after
    // another from the same stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoConfig$GeneralConfig parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoConfig$GeneralConfig parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoConfig$GeneralConfig parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public GeneralConfigBuilder newBuilderForType() { return newBuilder(); }
  public static GeneralConfigBuilder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder gives a fresh, empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static GeneralConfigBuilder newBuilder(ProtoConfig$GeneralConfig prototype) {
    // Copies only the fields that are present in prototype onto the empty builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public GeneralConfigBuilder toBuilder() {
    // The default instance has nothing to copy, so mergeFrom is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new GeneralConfigBuilder(null) : new GeneralConfigBuilder(null).mergeFrom(this);
  }

  @Override
  public GeneralConfigBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Attaches the new builder to parent rather than starting it standalone.
    GeneralConfigBuilder builder = new GeneralConfigBuilder(parent, null);
    return builder;
  }

  public static final ProtoConfig$GeneralConfig DEFAULT_INSTANCE;
  static {
    // Built with the no-arg constructor, so every field is absent and the getters return the
    // defaults.
    DEFAULT_INSTANCE = new ProtoConfig$GeneralConfig();
  }

  public static ProtoConfig$GeneralConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * A single shared parser instance, returned by both parser and getParserForType.
   */
  public static final GeneralConfigParser
      PARSER = new GeneralConfigParser();

  public static com.google.protobuf.Parser<ProtoConfig$GeneralConfig> parser() {
    return PARSER;
  }

  public com.google.protobuf.Parser<ProtoConfig$GeneralConfig> getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoConfig$GeneralConfig getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
