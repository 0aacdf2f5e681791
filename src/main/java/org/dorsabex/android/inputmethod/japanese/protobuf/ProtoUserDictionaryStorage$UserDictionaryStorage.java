/*
 * Holds a storage message with an int32 version (field 1), a repeated list of UserDictionary
 * messages (field 2) and a StorageType enum (field 10). An instance comes either from a builder or
 * from the stream constructor, which reads tags until the end of input and records presence in
 * bitField0_. writeTo, getSerializedSize, equals and hashCode all consult the same presence bits,
 * so only set fields are written, counted, compared and hashed. The parseFrom family delegates to
 * PARSER, and builders start from DEFAULT_INSTANCE.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.UserDictionaryProto;
import app.ime.proto.UserDictionaryStorageParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoUserDictionaryStorage$UserDictionaryStorage extends GeneratedMessageV3 implements UserDictionaryStorageOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Bit 0x1 marks version as present and 0x2 marks storage type; the list has no bit, since an
   * empty list means absent.
   */
  int bitField0_;

  /**
   * This constructor assigns no field itself, so version_ and storageType_ start at 0 and
   * dictionaries_ at null until the caller assigns them.
   */
  private ProtoUserDictionaryStorage$UserDictionaryStorage(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  public ProtoUserDictionaryStorage$UserDictionaryStorage(GeneratedMessageV3.Builder<?> builder, Object unused) {
    this(builder);
  }

  public ProtoUserDictionaryStorage$UserDictionaryStorage(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      Object unused)
      throws InvalidProtocolBufferException {
    // The third argument is ignored.
    this(input, extensionRegistry);
  }

  /**
   * Default state: version 0, the shared empty list, storage type 1 (SNAPSHOT) and no presence
   * bits set.
   */
  private ProtoUserDictionaryStorage$UserDictionaryStorage() {
    version_ = 0;
    dictionaries_ = Collections.emptyList();
    storageType_ = 1;
  }

  // Reads the fields from the wire; storage types that are not known are kept as unknown fields.
  private ProtoUserDictionaryStorage$UserDictionaryStorage(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Starting from the defaults means fields missing from the wire keep their default values.
    this();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    // Local bit 0x2 records whether this parse has replaced the shared empty list with its own
    // ArrayList; it is separate from bitField0_.
    int mutableBitField0_ = 0;
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        // A tag is field number times 8 plus wire type: 8 is field 1 varint, 18 is field 2
        // length-delimited, 80 is field 10 varint, and 0 means end of input.
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {
            // A repeated version tag overwrites the earlier value, so the last one wins.
            bitField0_ |= 0x00000001;
            version_ = input.readInt32();
            break;
          }
          case 18: {
            // The first entry allocates the list; later entries append, so wire order is kept.
            if ((mutableBitField0_ & 0x00000002) != 0x00000002) {
              dictionaries_ = new ArrayList<>();
              mutableBitField0_ |= 0x00000002;
            }
            dictionaries_.add(input.readMessage(ProtoUserDictionaryStorage$UserDictionary.PARSER, extensionRegistry));
            break;
          }
          case 80: {
            int rawValue = input.readEnum();
            // For example, raw value 3 matches no constant, so storageType_ and its presence bit
            // stay unchanged.
            if (StorageType.valueOf(rawValue) == null) {
              unknownFieldsBuilder.mergeVarintField(10, rawValue);
            } else {
              bitField0_ |= 0x00000002;
              storageType_ = rawValue;
            }
            break;
          }
          default: {
            // parseUnknownField returns false on an end-group tag, which ends the loop.
            if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so a caller can see what was read before the error.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Other I/O errors are wrapped so callers get one exception type that carries the partial
      // message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and on failure, so even the partial message attached to an exception has
      // its list wrapped and its unknown fields installed.
      if ((mutableBitField0_ & 0x00000002) == 0x00000002) {
        dictionaries_ = Collections.unmodifiableList(dictionaries_);
      }
      unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return UserDictionaryProto.dictionaryDescriptor;
  }

  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is shared; ensureFieldAccessorsInitialized binds it to this class and its
    // builder, and calling it again on later calls is harmless.
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable accessorTable = UserDictionaryProto.dictionaryAccessor;
    accessorTable.ensureFieldAccessorsInitialized(ProtoUserDictionaryStorage$UserDictionaryStorage.class, UserDictionaryStorageBuilder.class);
    return accessorTable;
  }

  public static final int VERSION_FIELD_NUMBER = 1;
  int version_;

  @Override
  public boolean hasVersion() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  @Override
  public int getVersion() {
    return version_;
  }

  public static final int DICTIONARIES_FIELD_NUMBER = 2;
  List<ProtoUserDictionaryStorage$UserDictionary> dictionaries_;

  @Override
  public List<ProtoUserDictionaryStorage$UserDictionary> getDictionariesList() {
    // Returns the internal list itself, which after a parse is either unmodifiable or the shared
    // empty list.
    return dictionaries_;
  }

  @Override
  public List<? extends UserDictionaryOrBuilder> 
      getDictionariesOrBuilderList() {
    return dictionaries_;
  }

  @Override
  public int getDictionariesCount() {
    return dictionaries_.size();
  }

  @Override
  public ProtoUserDictionaryStorage$UserDictionary getDictionaries(int index) {
    // The index must be from 0 to getDictionariesCount() minus one, otherwise the list throws
    // IndexOutOfBoundsException.
    return dictionaries_.get(index);
  }

  @Override
  public UserDictionaryOrBuilder getDictionariesOrBuilder(
      int index) {
    return dictionaries_.get(index);
  }

  /**
   * Wire values for field 10: SNAPSHOT is 1 and UPDATE is 2, and no constant has the number 0.
   */
  public enum StorageType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>SNAPSHOT = 1;</code>
     */
    SNAPSHOT(1),
    /**
     * <code>UPDATE = 2;</code>
     */
    UPDATE(2),
    ;

    public final int getNumber() { return value; }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static StorageType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static StorageType forNumber(int value) {
      // Any other number, such as 0 or 3, yields null, which the parser and getStorageType treat
      // as unknown.
      switch (value) {
        case 1: return SNAPSHOT;
        case 2: return UPDATE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<StorageType>
        internalGetValueMap() {
      return VALUE_MAP;
    }
    public static final StorageTypeMap VALUE_MAP = new StorageTypeMap();

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // ordinal picks the descriptor entry, so constant order must match the order of values in
      // the descriptor.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return ProtoUserDictionaryStorage$UserDictionaryStorage.getDescriptor().getEnumTypes().get(0);
    }

    public static final StorageType[] VALUES = values();

    public static StorageType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // A descriptor from another enum is rejected before its index is used into VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private StorageType(int value) {
      this.value = value;
    }
  }

  public static final int STORAGE_TYPE_FIELD_NUMBER = 10;
  int storageType_;

  @Override
  public boolean hasStorageType() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  @Override
  public StorageType getStorageType() {
    // Presence is not checked here: unset gives the default 1, which is SNAPSHOT, and an unmatched
    // number such as 0 also falls back to SNAPSHOT.
    StorageType result = StorageType.valueOf(storageType_);
    return result == null ? StorageType.SNAPSHOT : result;
  }

  /**
   * -1 means not yet computed; isInitialized then caches 1 because no field is checked.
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
    // Fields are written in number order 1, 2, 10 and then the unknown fields, with one
    // length-delimited record per dictionary.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, version_);
    }
    for (int i = 0; i < dictionaries_.size(); i++) {
      output.writeMessage(2, dictionaries_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // An enum is encoded on the wire as an int32 varint, so this matches the computeEnumSize
      // call below.
      output.writeInt32(10, storageType_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The first call sums the same fields writeTo writes and caches the total, so the two methods
    // must change together.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(1, version_);
    }
    for (int i = 0; i < dictionaries_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, dictionaries_.get(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(10, storageType_);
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
    // Objects of other types are passed to the superclass comparison instead of being rejected
    // here.
    if (!(obj instanceof ProtoUserDictionaryStorage$UserDictionaryStorage)) {
      return super.equals(obj);
    }
    ProtoUserDictionaryStorage$UserDictionaryStorage other = (ProtoUserDictionaryStorage$UserDictionaryStorage) obj;

    boolean result = true;
    // Presence must match first, so two messages without a version are equal whatever version_
    // holds.
    result = result && (hasVersion() == other.hasVersion());
    if (hasVersion()) {
      result = result && (getVersion()
          == other.getVersion());
    }
    result = result && getDictionariesList()
        .equals(other.getDictionariesList());
    result = result && (hasStorageType() == other.hasStorageType());
    if (hasStorageType()) {
      // Compares the stored numbers directly rather than the resolved enum constants.
      result = result && storageType_ == other.storageType_;
    }
    // Unknown fields count as well, so a message that carried an unrecognised storage type differs
    // from one that did not.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // A cached value of 0 is treated as not yet computed.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in 37*hash plus its field number, then 53*hash plus its value; for
    // example, version 3 adds field number 1 and then 3.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasVersion()) {
      hash = (37 * hash) + VERSION_FIELD_NUMBER;
      hash = (53 * hash) + getVersion();
    }
    // Only a non-empty list contributes, which matches equals, where two empty lists compare
    // equal.
    if (getDictionariesCount() > 0) {
      hash = (37 * hash) + DICTIONARIES_FIELD_NUMBER;
      hash = (53 * hash) + getDictionariesList().hashCode();
    }
    if (hasStorageType()) {
      hash = (37 * hash) + STORAGE_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + storageType_;
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * The ByteString and byte[] forms throw InvalidProtocolBufferException, while the stream forms
   * go through parseWithIOException so plain IOExceptions reach the caller.
   */
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite
          extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form reads a varint length prefix first, so several messages can sit back to
   * back on one stream.
   */
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite
          extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(
      InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryStorage parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite
          extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public UserDictionaryStorageBuilder newBuilderForType() { return newBuilder(); }
  public static UserDictionaryStorageBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static UserDictionaryStorageBuilder newBuilder(ProtoUserDictionaryStorage$UserDictionaryStorage prototype) {
    // Copies the prototype's set fields into a fresh builder through mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public UserDictionaryStorageBuilder toBuilder() {
    // Only the default instance skips mergeFrom, since it has nothing set to copy.
    return this == DEFAULT_INSTANCE
        ? new UserDictionaryStorageBuilder(null) : new UserDictionaryStorageBuilder(null).mergeFrom(this);
  }

  @Override
  public UserDictionaryStorageBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The parent is handed to the builder for use when this message is edited inside another
    // builder.
    UserDictionaryStorageBuilder builder = new UserDictionaryStorageBuilder(parent);
    return builder;
  }

  /**
   * Returned by both default-instance getters and used as the base of every newBuilder call.
   */
  public static final ProtoUserDictionaryStorage$UserDictionaryStorage DEFAULT_INSTANCE =
      new ProtoUserDictionaryStorage$UserDictionaryStorage();

  public static ProtoUserDictionaryStorage$UserDictionaryStorage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * One parser instance is shared by every parseFrom method, parser() and getParserForType.
   */
  public static final UserDictionaryStorageParser PARSER = new UserDictionaryStorageParser();

  public static com.google.protobuf.Parser<ProtoUserDictionaryStorage$UserDictionaryStorage> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<ProtoUserDictionaryStorage$UserDictionaryStorage> getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoUserDictionaryStorage$UserDictionaryStorage getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
