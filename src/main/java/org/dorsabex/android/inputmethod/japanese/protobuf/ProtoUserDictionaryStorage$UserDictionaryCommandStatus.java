/*
 * Represents the result of a user-dictionary command as a protocol buffer message. It carries a
 * required status code, an optional session id, storage snapshot, dictionary id and entry size,
 * and a repeated list of dictionary entries. The parsing constructor reads tagged fields from a
 * CodedInputStream, sets a presence bit in bitField0_ for each singular field it accepts, and
 * makes the entries list read-only at the end. writeTo, getSerializedSize, equals and hashCode
 * read those same bits, so only singular fields marked present are written, counted or compared.
 * The nested Status enum maps wire numbers 1 to 28 to named outcomes and returns null for any
 * other number.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

import app.ime.proto.UserDictionaryCommandStatusParser;
import app.ime.proto.UserDictionaryProto;

/**
 * Presence bits in bitField0_ track the singular fields: 0x01 status, 0x02 session id, 0x04
 * storage, 0x08 dictionary id, 0x10 entry size. The repeated entries field has no bit and counts
 * as present whenever its list is non-empty.
 */
public final class ProtoUserDictionaryStorage$UserDictionaryCommandStatus extends
    com.google.protobuf.GeneratedMessageV3 implements
    UserDictionaryCommandStatusOrBuilder {
private static final long serialVersionUID = 0L;
  // Use newBuilder() to construct.
  private ProtoUserDictionaryStorage$UserDictionaryCommandStatus(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  // Accessible variant of the builder constructor.
  public ProtoUserDictionaryStorage$UserDictionaryCommandStatus(
      com.google.protobuf.GeneratedMessageV3.Builder<?> builder, Object marker) {
    this(builder);
  }
  /**
   * Sets the values each field reports while unset: status 1, which forNumber maps to
   * USER_DICTIONARY_COMMAND_SUCCESS, zero ids and size, and the shared empty list. bitField0_
   * stays 0, so no field counts as present. DEFAULT_INSTANCE and the parsing constructor both
   * start from these values.
   */
  private ProtoUserDictionaryStorage$UserDictionaryCommandStatus() {
    status_ = 1;
    sessionId_ = 0L;
    dictionaryId_ = 0L;
    entrySize_ = 0;
    entries_ = java.util.Collections.emptyList();
  }

  // Expose alwaysUseFieldBuilders to the builder.
  public static boolean access$6500() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * Returns the same library flag as access$6500; the two accessors differ only in name.
   */
  public static boolean access$7400() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * Holds fields this message does not recognise, plus status numbers outside 1 to 28, so that
   * writeTo can emit them again unchanged.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  // Accessible variant of the parsing constructor.
  public ProtoUserDictionaryStorage$UserDictionaryCommandStatus(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      Object marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }
  /**
   * Reads tag and value pairs until readTag returns 0 at end of input, or until parseUnknownField
   * reports an end-group tag. A tag is the field number shifted left three bits plus the wire
   * type. So 8 is field 1 varint, 16 field 2 varint, 26 field 3 length-delimited, 40 field 5, 48
   * field 6 and 58 field 7 length-delimited.
   */
  private ProtoUserDictionaryStorage$UserDictionaryCommandStatus(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Records only whether entries_ has been replaced by a fresh mutable list during this parse.
    // It is kept apart from bitField0_, which records field presence.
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
            // Unrecognised tags are copied into unknownFields so they survive a round trip. A
            // false result means an end-group tag has closed this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            int rawValue = input.readEnum();
            // An unlisted status number, say 42, is not stored in status_ and does not set the
            // presence bit. It is kept as unknown field 1 instead, so getStatus keeps returning
            // the default while the raw value is still written back out.
            if (Status.valueOf(rawValue) == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              status_ = rawValue;
            }
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            sessionId_ = input.readUInt64();
            break;
          }
          case 26: {
            // If field 3 appears more than once, the later copy is merged into the earlier one
            // rather than replacing it. The earlier value becomes a builder, the new value is
            // merged over it, and the result is rebuilt with buildPartial, so a missing required
            // field inside it does not fail the parse.
            UserDictionaryStorageBuilder subBuilder = null;
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              subBuilder = storage_.toBuilder();
            }
            storage_ = input.readMessage(
                ProtoUserDictionaryStorage$UserDictionaryStorage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(storage_);
              storage_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000004;
            break;
          }
          case 40: {
            bitField0_ |= 0x00000008;
            dictionaryId_ = input.readUInt64();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000010;
            entrySize_ = input.readUInt32();
            break;
          }
          case 58: {
            // entries_ starts as the shared immutable empty list, so the first field 7 swaps in an
            // ArrayList before adding. Later occurrences append to that same list in wire order.
            if (((mutable_bitField0_ & 0x00000020) != 0x00000020)) {
              entries_ = new java.util.ArrayList<>();
              mutable_bitField0_ |= 0x00000020;
            }
            entries_.add(
                input.readMessage(ProtoUserDictionaryStorage$UserDictionary.Entry.PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this half-built message lets a caller inspect whatever fields were read before
      // the error.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Other I/O failures are wrapped, so callers of the parsing constructor only ever see
      // InvalidProtocolBufferException.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on both success and failure. Even a partially parsed message therefore exposes a
      // read-only entries list and a built unknown field set.
      if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
        entries_ = java.util.Collections.unmodifiableList(entries_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The nested Status enum finds its own descriptor as enum type 0 of this descriptor.
    return UserDictionaryProto.commandDescriptor;
  }

  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table is shared. ensureFieldAccessorsInitialized binds it to this class and its builder,
    // and it is called every time so that reflective access finds it ready.
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table = UserDictionaryProto.commandAccessor;
    table.ensureFieldAccessorsInitialized(
        ProtoUserDictionaryStorage$UserDictionaryCommandStatus.class, UserDictionaryCommandStatusBuilder.class);
    return table;
  }

  /**
   * Outcome codes carried in field 1. Each constant stores its wire number, which equals its
   * declaration position plus one (SUCCESS is ordinal 0 and number 1). getNumber returns the wire
   * number, while ordinal is used only to index descriptor values.
   */
  public enum Status
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * {@code USER_DICTIONARY_COMMAND_SUCCESS = 1;}
     */
    USER_DICTIONARY_COMMAND_SUCCESS(1),
    /**
     * {@code UNKNOWN_ERROR = 2;}
     */
    UNKNOWN_ERROR(2),
    /**
     * {@code UNKNOWN_COMMAND = 3;}
     */
    UNKNOWN_COMMAND(3),
    /**
     * {@code INVALID_ARGUMENT = 4;}
     */
    INVALID_ARGUMENT(4),
    /**
     * {@code UNKNOWN_SESSION_ID = 5;}
     */
    UNKNOWN_SESSION_ID(5),
    /**
     * {@code FILE_NOT_FOUND = 6;}
     */
    FILE_NOT_FOUND(6),
    /**
     * {@code INVALID_FILE_FORMAT = 7;}
     */
    INVALID_FILE_FORMAT(7),
    /**
     * {@code FILE_SIZE_LIMIT_EXCEEDED = 8;}
     */
    FILE_SIZE_LIMIT_EXCEEDED(8),
    /**
     * {@code DICTIONARY_SIZE_LIMIT_EXCEEDED = 9;}
     */
    DICTIONARY_SIZE_LIMIT_EXCEEDED(9),
    /**
     * {@code ENTRY_SIZE_LIMIT_EXCEEDED = 10;}
     */
    ENTRY_SIZE_LIMIT_EXCEEDED(10),
    /**
     * {@code UNKNOWN_DICTIONARY_ID = 11;}
     */
    UNKNOWN_DICTIONARY_ID(11),
    /**
     * {@code ENTRY_INDEX_OUT_OF_RANGE = 12;}
     */
    ENTRY_INDEX_OUT_OF_RANGE(12),
    /**
     * {@code DICTIONARY_NAME_EMPTY = 13;}
     */
    DICTIONARY_NAME_EMPTY(13),
    /**
     * {@code DICTIONARY_NAME_TOO_LONG = 14;}
     */
    DICTIONARY_NAME_TOO_LONG(14),
    /**
     * {@code DICTIONARY_NAME_CONTAINS_INVALID_CHARACTER = 15;}
     */
    DICTIONARY_NAME_CONTAINS_INVALID_CHARACTER(15),
    /**
     * {@code DICTIONARY_NAME_DUPLICATED = 16;}
     */
    DICTIONARY_NAME_DUPLICATED(16),
    /**
     * {@code READING_EMPTY = 17;}
     */
    READING_EMPTY(17),
    /**
     * {@code READING_TOO_LONG = 18;}
     */
    READING_TOO_LONG(18),
    /**
     * {@code READING_CONTAINS_INVALID_CHARACTER = 19;}
     */
    READING_CONTAINS_INVALID_CHARACTER(19),
    /**
     * {@code WORD_EMPTY = 20;}
     */
    WORD_EMPTY(20),
    /**
     * {@code WORD_TOO_LONG = 21;}
     */
    WORD_TOO_LONG(21),
    /**
     * {@code WORD_CONTAINS_INVALID_CHARACTER = 22;}
     */
    WORD_CONTAINS_INVALID_CHARACTER(22),
    /**
     * {@code INVALID_POS_TYPE = 23;}
     */
    INVALID_POS_TYPE(23),
    /**
     * {@code COMMENT_TOO_LONG = 24;}
     */
    COMMENT_TOO_LONG(24),
    /**
     * {@code COMMENT_CONTAINS_INVALID_CHARACTER = 25;}
     */
    COMMENT_CONTAINS_INVALID_CHARACTER(25),
    /**
     * {@code IMPORT_TOO_MANY_WORDS = 26;}
     */
    IMPORT_TOO_MANY_WORDS(26),
    /**
     * {@code IMPORT_INVALID_ENTRIES = 27;}
     */
    IMPORT_INVALID_ENTRIES(27),
    /**
     * {@code NO_UNDO_HISTORY = 28;}
     */
    NO_UNDO_HISTORY(28),
    ;

    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Status valueOf(int value) {
      // Still used by the parsing constructor and getStatus, which both treat a null result as an
      // unrecognised number.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static Status forNumber(int value) {
      // Numbers outside 1 to 28, including 0 and negatives, fall to the default branch and yield
      // null, so callers must check for it.
      switch (value) {
        case 1: return USER_DICTIONARY_COMMAND_SUCCESS;
        case 2: return UNKNOWN_ERROR;
        case 3: return UNKNOWN_COMMAND;
        case 4: return INVALID_ARGUMENT;
        case 5: return UNKNOWN_SESSION_ID;
        case 6: return FILE_NOT_FOUND;
        case 7: return INVALID_FILE_FORMAT;
        case 8: return FILE_SIZE_LIMIT_EXCEEDED;
        case 9: return DICTIONARY_SIZE_LIMIT_EXCEEDED;
        case 10: return ENTRY_SIZE_LIMIT_EXCEEDED;
        case 11: return UNKNOWN_DICTIONARY_ID;
        case 12: return ENTRY_INDEX_OUT_OF_RANGE;
        case 13: return DICTIONARY_NAME_EMPTY;
        case 14: return DICTIONARY_NAME_TOO_LONG;
        case 15: return DICTIONARY_NAME_CONTAINS_INVALID_CHARACTER;
        case 16: return DICTIONARY_NAME_DUPLICATED;
        case 17: return READING_EMPTY;
        case 18: return READING_TOO_LONG;
        case 19: return READING_CONTAINS_INVALID_CHARACTER;
        case 20: return WORD_EMPTY;
        case 21: return WORD_TOO_LONG;
        case 22: return WORD_CONTAINS_INVALID_CHARACTER;
        case 23: return INVALID_POS_TYPE;
        case 24: return COMMENT_TOO_LONG;
        case 25: return COMMENT_CONTAINS_INVALID_CHARACTER;
        case 26: return IMPORT_TOO_MANY_WORDS;
        case 27: return IMPORT_INVALID_ENTRIES;
        case 28: return NO_UNDO_HISTORY;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }
    public static final CommandStatusValueMap internalValueMap =
        new CommandStatusValueMap();

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Depends on the descriptor listing values in the same order the constants are declared,
      // because ordinal selects the entry.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      return ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Caches values() once, because each call to values() allocates a new array.
     */
    public static final Status[] VALUES = values();

    public static Status valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor from another enum type, since its index would point at an unrelated
      // constant. For a matching descriptor, the index is the position in VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private Status(int value) {
      this.value = value;
    }
  }

  /**
   * Presence bits, one per singular field. The parsing constructor sets them, and the hasX
   * methods, writeTo and getSerializedSize read them.
   */
  int bitField0_;
  int status_;
  @Override public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * Falls back to USER_DICTIONARY_COMMAND_SUCCESS if status_ holds a number Status does not list.
   * It ignores hasStatus, so an unset status also reads as 1.
   */
  @Override public Status getStatus() {
    @SuppressWarnings("deprecation")
    Status result = Status.valueOf(status_);
    return result == null ? Status.USER_DICTIONARY_COMMAND_SUCCESS : result;
  }

  long sessionId_;
  @Override public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override public long getSessionId() {
    return sessionId_;
  }

  ProtoUserDictionaryStorage$UserDictionaryStorage storage_;
  @Override public boolean hasStorage() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * An unset storage reads as the empty default instance, so use hasStorage to tell an absent
   * value from an empty one.
   */
  @Override public ProtoUserDictionaryStorage$UserDictionaryStorage getStorage() {
    return storage_ == null ? ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance() : storage_;
  }
  @Override public UserDictionaryStorageOrBuilder getStorageOrBuilder() {
    // Returns the same object as getStorage; the message itself serves as its read-only view.
    return storage_ == null ? ProtoUserDictionaryStorage$UserDictionaryStorage.getDefaultInstance() : storage_;
  }

  long dictionaryId_;
  @Override public boolean hasDictionaryId() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override public long getDictionaryId() {
    return dictionaryId_;
  }

  int entrySize_;
  @Override public boolean hasEntrySize() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  @Override public int getEntrySize() {
    return entrySize_;
  }

  /**
   * Either the shared empty list or, after parsing, an unmodifiable wrapper. The getters hand it
   * out directly rather than copying it.
   */
  java.util.List<ProtoUserDictionaryStorage$UserDictionary.Entry> entries_;
  @Override public java.util.List<ProtoUserDictionaryStorage$UserDictionary.Entry> getEntriesList() {
    return entries_;
  }
  @Override public java.util.List<? extends UserDictionaryEntryOrBuilder>
      getEntriesOrBuilderList() {
    return entries_;
  }
  @Override public int getEntriesCount() {
    return entries_.size();
  }
  @Override public ProtoUserDictionaryStorage$UserDictionary.Entry getEntries(int index) {
    // As with List.get, an index outside 0 to getEntriesCount() - 1 throws
    // IndexOutOfBoundsException.
    return entries_.get(index);
  }
  @Override public UserDictionaryEntryOrBuilder getEntriesOrBuilder(
      int index) {
    return entries_.get(index);
  }

  /**
   * Three-state cache: -1 means not yet checked, 0 means a required field is missing, 1 means
   * complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Status is the only field checked. A message without it is incomplete even if every other
    // field is set, and the nested storage and entries are not examined here.
    if (!hasStatus()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Present fields are written in ascending field number: 1, 2, 3, 5, 6. Each entry is then
    // written as its own field 7 record, followed by the unknown fields. There is no field 4 in
    // this message.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, status_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, sessionId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeMessage(3, getStorage());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeUInt64(5, dictionaryId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt32(6, entrySize_);
    }
    for (int i = 0; i < entries_.size(); i++) {
      output.writeMessage(7, entries_.get(i));
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until the first call computes and caches the size, and the cached value
    // assumes the fields no longer change. For example, status 1 alone costs 2 bytes: one tag byte
    // and one varint byte. A session id of 300 adds 3 bytes: one tag byte and a two-byte varint.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, status_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, sessionId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getStorage());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(5, dictionaryId_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(6, entrySize_);
    }
    for (int i = 0; i < entries_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, entries_.get(i));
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
    if (!(obj instanceof ProtoUserDictionaryStorage$UserDictionaryCommandStatus)) {
      // An object of another class is passed to the base comparison instead of being rejected
      // outright.
      return super.equals(obj);
    }
    ProtoUserDictionaryStorage$UserDictionaryCommandStatus other = (ProtoUserDictionaryStorage$UserDictionaryCommandStatus) obj;

    boolean result = true;
    // Presence must match before values are compared. So a status explicitly set to 1 differs from
    // an unset status that merely reads as 1.
    result = result && (hasStatus() == other.hasStatus());
    if (hasStatus()) {
      result = result && status_ == other.status_;
    }
    result = result && (hasSessionId() == other.hasSessionId());
    if (hasSessionId()) {
      result = result && (getSessionId()
          == other.getSessionId());
    }
    result = result && (hasStorage() == other.hasStorage());
    if (hasStorage()) {
      result = result && getStorage()
          .equals(other.getStorage());
    }
    result = result && (hasDictionaryId() == other.hasDictionaryId());
    if (hasDictionaryId()) {
      result = result && (getDictionaryId()
          == other.getDictionaryId());
    }
    result = result && (hasEntrySize() == other.hasEntrySize());
    if (hasEntrySize()) {
      result = result && (getEntrySize()
          == other.getEntrySize());
    }
    // Entries are compared in order, element by element, as List.equals does.
    result = result && getEntriesList()
        .equals(other.getEntriesList());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // Zero means not yet computed. A hash that happens to be 0 is recomputed on each call, but it
    // still comes out the same.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field multiplies the running hash by 37, adds its field number, multiplies by
    // 53 and adds its value's hash. Equal values in different fields therefore give different
    // results. Absent fields and an empty entries list contribute nothing.
    int hash = getDescriptorForType().hashCode() + 779;
    if (hasStatus()) {
      hash = (hash * 37 + 1) * 53 + status_;
    }
    if (hasSessionId()) {
      hash = (hash * 37 + 2) * 53 + com.google.protobuf.Internal.hashLong(
          getSessionId());
    }
    if (hasStorage()) {
      hash = (hash * 37 + 3) * 53 + getStorage().hashCode();
    }
    if (hasDictionaryId()) {
      hash = (hash * 37 + 5) * 53 + com.google.protobuf.Internal.hashLong(
          getDictionaryId());
    }
    if (hasEntrySize()) {
      hash = (hash * 37 + 6) * 53 + getEntrySize();
    }
    if (getEntriesCount() > 0) {
      hash = (hash * 37 + 7) * 53 + getEntriesList().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The ByteString and byte-array overloads throw only InvalidProtocolBufferException. The
    // stream overloads below go through GeneratedMessageV3 helpers and declare IOException.
    return PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then parses exactly that many bytes, so several messages
    // can follow one another in one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public UserDictionaryCommandStatusBuilder newBuilderForType() { return newBuilder(); }
  public static UserDictionaryCommandStatusBuilder newBuilder() {
    // Starts from DEFAULT_INSTANCE, whose toBuilder returns a builder with nothing copied in.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static UserDictionaryCommandStatusBuilder newBuilder(ProtoUserDictionaryStorage$UserDictionaryCommandStatus prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public UserDictionaryCommandStatusBuilder toBuilder() {
    // The default instance has no values to copy, so it skips mergeFrom. Any other message is
    // copied into a fresh builder.
    return this == DEFAULT_INSTANCE
        ? new UserDictionaryCommandStatusBuilder(null) : new UserDictionaryCommandStatusBuilder(null).mergeFrom(this);
  }

  @Override
  public UserDictionaryCommandStatusBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The builder is tied to a parent builder so that edits can be reported upward when this
    // message is nested inside another one.
    return new UserDictionaryCommandStatusBuilder(parent, null);
  }

  /**
   * Created once in the static initializer with every field unset. getDefaultInstance,
   * getDefaultInstanceForType and newBuilder all share this instance.
   */
  public static final ProtoUserDictionaryStorage$UserDictionaryCommandStatus DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoUserDictionaryStorage$UserDictionaryCommandStatus();
  }

  public static ProtoUserDictionaryStorage$UserDictionaryCommandStatus getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single parser behind every parseFrom and parseDelimitedFrom overload, parser() and
   * getParserForType.
   */
  public static final UserDictionaryCommandStatusParser
      PARSER = new UserDictionaryCommandStatusParser();

  public static com.google.protobuf.Parser<ProtoUserDictionaryStorage$UserDictionaryCommandStatus> parser() {
    return PARSER;
  }

  public com.google.protobuf.Parser<ProtoUserDictionaryStorage$UserDictionaryCommandStatus> getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoUserDictionaryStorage$UserDictionaryCommandStatus getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
