/*
 * Holds one user-dictionary command as an immutable protocol buffer message: a command type plus
 * optional session id, dictionary id, dictionary name, repeated entry indexes, an entry, a data
 * string and a storage flag. The stream constructor reads wire tags field by field, records each
 * present singular field in bitField0_, and freezes the repeated list and unknown fields before it
 * returns. writeTo, getSerializedSize, equals and hashCode then use the same presence bits, so
 * only set fields are written, sized, compared or hashed. Builders are seeded from
 * DEFAULT_INSTANCE through toBuilder, the parseFrom overloads delegate to PARSER, and the nested
 * CommandType enum maps wire numbers to command kinds.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.List;

import app.ime.proto.DescriptorAssigner;
import app.ime.proto.UserDictionaryCommandParser;
import app.ime.proto.UserDictionaryProto;

/**
 * String fields are declared as volatile Object because their accessors swap the stored value
 * between String and ByteString forms on demand; all other fields are fixed once construction
 * finishes.
 */
public  final class ProtoUserDictionaryStorage$UserDictionaryCommand extends
    GeneratedMessageV3 implements
    UserDictionaryCommandOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Passes the builder to the superclass, which takes over the builder's unknown fields; this
   * constructor itself copies no field values.
   */
  private ProtoUserDictionaryStorage$UserDictionaryCommand(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Makes builder construction reachable from other classes; the marker argument is never read and
   * only sets this overload apart from the private constructor.
   */
  public ProtoUserDictionaryStorage$UserDictionaryCommand(GeneratedMessageV3.Builder<?> builder,
      DescriptorAssigner marker) {
    this(builder);
  }
  /**
   * Sets every field to its proto default (zero numbers, empty strings, an immutable empty list,
   * false) while bitField0_ stays 0, so no has-method reports a field as present. DEFAULT_INSTANCE
   * and the stream constructor both start from this state.
   */
  private ProtoUserDictionaryStorage$UserDictionaryCommand() {
    type_ = 0;
    sessionId_ = 0L;
    dictionaryId_ = 0L;
    dictionaryName_ = "";
    entryIndex_ = java.util.Collections.emptyList();
    data_ = "";
    ensureNonEmptyStorage_ = false;
  }

  // Lets the separate builder class read the protected flag.
  public static boolean isAlwaysUseFieldBuilders() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * Returns the unknown fields captured during parsing, which include enum numbers that
   * CommandType does not define.
   */
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  /**
   * Makes the private parsing constructor reachable from other classes; the marker argument is
   * never read.
   */
  public ProtoUserDictionaryStorage$UserDictionaryCommand(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      DescriptorAssigner marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }
  /**
   * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
   * Each tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 42 is field 5
   * length-delimited. A repeated scalar field keeps its last value, entry is merged, and
   * entryIndex accumulates.
   */
  private ProtoUserDictionaryStorage$UserDictionaryCommand(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Records whether entryIndex_ has already been replaced by a fresh mutable list during this
    // parse; it is kept apart from bitField0_ because the repeated field has no presence bit.
    int mutable_bitField0_ = 0;
    // Collects unrecognized fields so that writeTo can emit them again unchanged.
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
          // Unknown tags are stored in unknownFields; a false return means an end-group tag closed
          // this message, so reading stops.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Field 1. A number outside CommandType, such as 99, goes into unknown field 1 instead
          // of type_, which leaves hasType false and makes isInitialized fail.
          case 8: {
            int rawValue = input.readEnum();
            CommandType value = CommandType.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              bitField0_ |= 0x00000001;
              type_ = rawValue;
            }
            break;
          }
          // Field 2 is an unsigned 64-bit varint held in a signed long, so values above
          // Long.MAX_VALUE read back as negative numbers.
          case 16: {
            bitField0_ |= 0x00000002;
            sessionId_ = input.readUInt64();
            break;
          }
          // Field 3, decoded the same unsigned way as the session id.
          case 24: {
            bitField0_ |= 0x00000004;
            dictionaryId_ = input.readUInt64();
            break;
          }
          // Field 4 is kept as raw bytes and decoded only when getDictionaryName is called, so
          // invalid UTF-8 does not make the parse fail.
          case 34: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            dictionaryName_ = bs;
            break;
          }
          // Field 5 in unpacked form, one varint per tag. The first element replaces the shared
          // immutable empty list with an ArrayList so that later elements can be appended.
          case 40: {
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
              entryIndex_ = new java.util.ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000010;
            }
            entryIndex_.add(input.readInt32());
            break;
          }
          // Field 5 in packed form: a length prefix followed by varints. pushLimit confines reads
          // to that length, so a prefix of 3 followed by bytes 01 02 03 yields 1, 2, 3, and
          // popLimit then restores the outer limit. An empty packed run creates no list.
          case 42: {
            int length = input.pushLimit(input.readRawVarint32());
            if (!((mutable_bitField0_ & 0x00000010) == 0x00000010) && input.getBytesUntilLimit() > 0) {
              entryIndex_ = new java.util.ArrayList<Integer>();
              mutable_bitField0_ |= 0x00000010;
            }
            while (input.getBytesUntilLimit() > 0) {
              entryIndex_.add(input.readInt32());
            }
            input.popLimit(length);
            break;
          }
          // Field 6. If an entry has already been read, the new one is merged on top of it, so
          // repeated occurrences combine rather than replace each other.
          case 50: {
            UserDictionaryEntryBuilder subBuilder = null;
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = entry_.toBuilder();
            }
            entry_ = input.readMessage(ProtoUserDictionaryStorage$UserDictionary.Entry.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(entry_);
              entry_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          // Field 7, kept as bytes for lazy UTF-8 decoding, like the dictionary name.
          case 58: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000020;
            data_ = bs;
            break;
          }
          // Field 8, a varint boolean.
          case 64: {
            bitField0_ |= 0x00000040;
            ensureNonEmptyStorage_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
        entryIndex_ = java.util.Collections.unmodifiableList(entryIndex_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * The descriptor comes from UserDictionaryProto; reflection, and CommandType.getDescriptor
   * through it, depend on this value.
   */
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return UserDictionaryProto.storageTypeDescriptor;
  }

  /**
   * Binds reflective field access to this class and its builder; ensureFieldAccessorsInitialized
   * performs that setup and returns the table.
   */
  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable(
      
      ) {
    GeneratedMessageV3.FieldAccessorTable accessor = UserDictionaryProto.storageTypeAccessor;
    return accessor.ensureFieldAccessorsInitialized(
          ProtoUserDictionaryStorage$UserDictionaryCommand.class, UserDictionaryCommandBuilder.class);
  }

  /**
   * Command kinds carried in field 1. Declaration order must match the descriptor's value order,
   * because getValueDescriptor looks values up by ordinal and valueOf(EnumValueDescriptor) indexes
   * VALUES by descriptor index.
   */
  public enum CommandType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>NO_OPERATION = 0;</code>
     */
    NO_OPERATION(0),
    /**
     * <code>CLEAR_STORAGE = 1;</code>
     */
    CLEAR_STORAGE(1),
    /**
     * <code>CREATE_SESSION = 2;</code>
     */
    CREATE_SESSION(2),
    /**
     * <code>DELETE_SESSION = 3;</code>
     */
    DELETE_SESSION(3),
    /**
     * <code>SET_DEFAULT_DICTIONARY_NAME = 4;</code>
     */
    SET_DEFAULT_DICTIONARY_NAME(4),
    /**
     * <code>CHECK_UNDOABILITY = 5;</code>
     */
    CHECK_UNDOABILITY(5),
    /**
     * <code>UNDO = 6;</code>
     */
    UNDO(6),
    /**
     * <code>LOAD = 7;</code>
     */
    LOAD(7),
    /**
     * <code>SAVE = 8;</code>
     */
    SAVE(8),
    /**
     * <code>GET_USER_DICTIONARY_NAME_LIST = 9;</code>
     */
    GET_USER_DICTIONARY_NAME_LIST(9),
    /**
     * <code>GET_ENTRY_SIZE = 10;</code>
     */
    GET_ENTRY_SIZE(10),
    /**
     * <code>OBSOLETE_GET_ENTRY = 11;</code>
     */
    OBSOLETE_GET_ENTRY(11),
    /**
     * <code>CHECK_NEW_DICTIONARY_AVAILABILITY = 12;</code>
     */
    CHECK_NEW_DICTIONARY_AVAILABILITY(12),
    /**
     * <code>CREATE_DICTIONARY = 13;</code>
     */
    CREATE_DICTIONARY(13),
    /**
     * <code>DELETE_DICTIONARY = 14;</code>
     */
    DELETE_DICTIONARY(14),
    /**
     * <code>RENAME_DICTIONARY = 15;</code>
     */
    RENAME_DICTIONARY(15),
    /**
     * <code>CHECK_NEW_ENTRY_AVAILABILITY = 16;</code>
     */
    CHECK_NEW_ENTRY_AVAILABILITY(16),
    /**
     * <code>ADD_ENTRY = 17;</code>
     */
    ADD_ENTRY(17),
    /**
     * <code>EDIT_ENTRY = 18;</code>
     */
    EDIT_ENTRY(18),
    /**
     * <code>DELETE_ENTRY = 19;</code>
     */
    DELETE_ENTRY(19),
    /**
     * <code>IMPORT_DATA = 20;</code>
     */
    IMPORT_DATA(20),
    /**
     * <code>GET_STORAGE = 21;</code>
     */
    GET_STORAGE(21),
    /**
     * <code>GET_ENTRIES = 22;</code>
     */
    GET_ENTRIES(22),
    ;

    /**
     * Lookup table through which the protobuf runtime turns wire numbers into entries.
     */
    public static final UserDictionaryCommandTypeMap internalValueMap = new UserDictionaryCommandTypeMap();

    /**
     * Cached result of values(), indexed by valueOf(EnumValueDescriptor); calling values() each
     * time would allocate a new array.
     */
    public static final CommandType[] VALUES = values();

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
    public static CommandType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static CommandType forNumber(int value) {
      // Returns null for any number without an entry, for example 23 or -1; the parser and getType
      // both test for that null.
      switch (value) {
        case 0: return NO_OPERATION;
        case 1: return CLEAR_STORAGE;
        case 2: return CREATE_SESSION;
        case 3: return DELETE_SESSION;
        case 4: return SET_DEFAULT_DICTIONARY_NAME;
        case 5: return CHECK_UNDOABILITY;
        case 6: return UNDO;
        case 7: return LOAD;
        case 8: return SAVE;
        case 9: return GET_USER_DICTIONARY_NAME_LIST;
        case 10: return GET_ENTRY_SIZE;
        case 11: return OBSOLETE_GET_ENTRY;
        case 12: return CHECK_NEW_DICTIONARY_AVAILABILITY;
        case 13: return CREATE_DICTIONARY;
        case 14: return DELETE_DICTIONARY;
        case 15: return RENAME_DICTIONARY;
        case 16: return CHECK_NEW_ENTRY_AVAILABILITY;
        case 17: return ADD_ENTRY;
        case 18: return EDIT_ENTRY;
        case 19: return DELETE_ENTRY;
        case 20: return IMPORT_DATA;
        case 21: return GET_STORAGE;
        case 22: return GET_ENTRIES;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap
        internalGetValueMap() {
      return internalValueMap;
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Relies on each ordinal matching the descriptor's value position; here ordinals and numbers
      // coincide, running from 0 through 22.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes the first enum type declared inside the message descriptor.
      return ProtoUserDictionaryStorage$UserDictionaryCommand.getDescriptor().getEnumTypes().get(0);
    }

    public static CommandType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects descriptors that belong to another enum before indexing VALUES, which would
      // otherwise return an unrelated entry or go out of bounds.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private CommandType(int value) {
      this.value = value;
    }
  }

  /**
   * Presence bits: 0x01 type, 0x02 sessionId, 0x04 dictionaryId, 0x08 dictionaryName, 0x10 entry,
   * 0x20 data, 0x40 ensureNonEmptyStorage. entryIndex has no bit; whether the list is empty takes
   * its place.
   */
  int bitField0_;
  /**
   * Raw wire number; the parser sets it only when the number names a CommandType.
   */
  int type_;
  /**
   * @return Whether the type field is set.
   */
  @Override public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * @return The type.
   */
  @Override public CommandType getType() {
    // Falls back to NO_OPERATION when type_ is not a known number. Because the default type_ is 0,
    // an unset type also reads as NO_OPERATION, so only hasType can tell the two cases apart.
    CommandType result = CommandType.valueOf(type_);
    return result == null ? CommandType.NO_OPERATION : result;
  }

  long sessionId_;
  /**
   * @return Whether the sessionId field is set.
   */
  @Override
  public boolean hasSessionId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * @return The sessionId.
   */
  @Override
  public long getSessionId() {
    return sessionId_;
  }

  long dictionaryId_;
  /**
   * @return Whether the dictionaryId field is set.
   */
  @Override
  public boolean hasDictionaryId() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * @return The dictionaryId.
   */
  @Override
  public long getDictionaryId() {
    return dictionaryId_;
  }

  /**
   * Holds either the parsed ByteString or a decoded String; volatile so that a cached conversion
   * written by one thread is seen whole by other threads.
   */
  volatile Object dictionaryName_;
  /**
   * @return Whether the dictionaryName field is set.
   */
  @Override
  public boolean hasDictionaryName() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * @return The dictionaryName.
   */
  @Override
  public String getDictionaryName() {
    // Decodes the bytes on the first call and caches the String only when the bytes are valid
    // UTF-8; invalid bytes are decoded again on every call, with replacement characters.
    Object ref = dictionaryName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        dictionaryName_ = s;
      }
      return s;
    }
  }
  /**
   * @return The bytes for dictionaryName.
   */
  @Override
  public ByteString
      getDictionaryNameBytes() {
    // Works the other way round: it encodes a String to UTF-8 once and keeps the bytes, so
    // repeated serialization does not encode again.
    Object ref = dictionaryName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      dictionaryName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * After parsing this is an unmodifiable list or the shared empty list, so callers cannot change
   * the message through getEntryIndexList.
   */
  List<Integer> entryIndex_;
  /**
   * @return A list containing the entryIndex.
   */
  @Override
  public List<Integer>
      getEntryIndexList() {
    return entryIndex_;
  }
  /**
   * @return The count of entryIndex.
   */
  @Override
  public int getEntryIndexCount() {
    return entryIndex_.size();
  }
  /**
   * @param index The index of the element to return.
   * @return The entryIndex at the given index.
   */
  @Override
  public int getEntryIndex(int index) {
    // Unboxes the stored Integer; an index outside 0 to count-1 throws IndexOutOfBoundsException.
    return entryIndex_.get(index);
  }

  ProtoUserDictionaryStorage$UserDictionary.Entry entry_;
  /**
   * @return Whether the entry field is set.
   */
  @Override
  public boolean hasEntry() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * @return The entry.
   */
  @Override
  public ProtoUserDictionaryStorage$UserDictionary.Entry getEntry() {
    // Never returns null: an absent entry yields the Entry default instance, so only hasEntry
    // separates absence from an empty entry.
    return entry_ == null ? ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance() : entry_;
  }
  @Override
  public UserDictionaryEntryOrBuilder getEntryOrBuilder() {
    return entry_ == null ? ProtoUserDictionaryStorage$UserDictionary.Entry.getDefaultInstance() : entry_;
  }

  /**
   * Stores either bytes or a String, swapped by getData and getDataBytes in the same way as
   * dictionaryName_.
   */
  volatile Object data_;
  /**
   * @return Whether the data field is set.
   */
  @Override
  public boolean hasData() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * @return The data.
   */
  @Override
  public String getData() {
    Object ref = data_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        data_ = s;
      }
      return s;
    }
  }
  /**
   * @return The bytes for data.
   */
  @Override
  public ByteString
      getDataBytes() {
    Object ref = data_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      data_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  boolean ensureNonEmptyStorage_;
  /**
   * @return Whether the ensureNonEmptyStorage field is set.
   */
  @Override
  public boolean hasEnsureNonEmptyStorage() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * @return The ensureNonEmptyStorage.
   */
  @Override
  public boolean getEnsureNonEmptyStorage() {
    return ensureNonEmptyStorage_;
  }

  /**
   * Holds -1 for not yet checked, 0 for false and 1 for true; the result can be cached because the
   * message cannot change.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // type is the only field checked here; a message without it is never initialized, whatever
    // other fields it carries.
    if (!hasType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Writes set fields in field-number order and then the retained unknown fields. The type is
    // written as an int32 varint, which for known non-negative numbers gives the same bytes that
    // computeEnumSize counts.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeUInt64(2, sessionId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeUInt64(3, dictionaryId_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      GeneratedMessageV3.writeString(output, 4, dictionaryName_);
    }
    // entryIndex is written unpacked, one tag per element, which matches the one tag byte per
    // element counted in getSerializedSize.
    for (int i = 0; i < entryIndex_.size(); i++) {
      output.writeInt32(5, entryIndex_.get(i));
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(6, getEntry());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      GeneratedMessageV3.writeString(output, 7, data_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBool(8, ensureNonEmptyStorage_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // The size is memoized in memoizedSize because the message is immutable, and it must agree
    // exactly with writeTo. A message holding only type 17 costs one tag byte plus one value byte,
    // 2 in total.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, sessionId_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(3, dictionaryId_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += GeneratedMessageV3.computeStringSize(4, dictionaryName_);
    }
    {
      // Each element costs its varint length plus a one-byte tag (tag 40 fits in one byte). For
      // entries 1 and 300 that is (1+1) + (2+1) = 5 bytes.
      int dataSize = 0;
      for (int i = 0; i < entryIndex_.size(); i++) {
        dataSize += com.google.protobuf.CodedOutputStream
          .computeInt32SizeNoTag(entryIndex_.get(i));
      }
      size += dataSize;
      size += 1 * getEntryIndexList().size();
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getEntry());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += GeneratedMessageV3.computeStringSize(7, data_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      // A bool always takes one value byte, so passing true gives the right size whichever value
      // is stored.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, true);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares presence first and then the values of set fields, so an unset field and a field set
    // to its default are unequal. Unknown fields must match as well, and objects of another type
    // are handed to the superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ProtoUserDictionaryStorage$UserDictionaryCommand)) {
      return super.equals(obj);
    }
    ProtoUserDictionaryStorage$UserDictionaryCommand other = (ProtoUserDictionaryStorage$UserDictionaryCommand) obj;

    if (hasType() != other.hasType()) return false;
    if (hasType()) {
      if (type_ != other.type_) return false;
    }
    if (hasSessionId() != other.hasSessionId()) return false;
    if (hasSessionId()) {
      if (getSessionId()
          != other.getSessionId()) return false;
    }
    if (hasDictionaryId() != other.hasDictionaryId()) return false;
    if (hasDictionaryId()) {
      if (getDictionaryId()
          != other.getDictionaryId()) return false;
    }
    if (hasDictionaryName() != other.hasDictionaryName()) return false;
    if (hasDictionaryName()) {
      if (!getDictionaryName()
          .equals(other.getDictionaryName())) return false;
    }
    if (!getEntryIndexList()
        .equals(other.getEntryIndexList())) return false;
    if (hasEntry() != other.hasEntry()) return false;
    if (hasEntry()) {
      if (!getEntry()
          .equals(other.getEntry())) return false;
    }
    if (hasData() != other.hasData()) return false;
    if (hasData()) {
      if (!getData()
          .equals(other.getData())) return false;
    }
    if (hasEnsureNonEmptyStorage() != other.hasEnsureNonEmptyStorage()) return false;
    if (hasEnsureNonEmptyStorage()) {
      if (getEnsureNonEmptyStorage()
          != other.getEnsureNonEmptyStorage()) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes each present field with its field number so that messages equal under equals hash
    // alike. The result is memoized with 0 meaning not yet computed, so a message whose hash
    // really is 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasType()) {
      hash = (hash * 37 + 1) * 53 + type_;
    }
    if (hasSessionId()) {
      hash = (hash * 37 + 2) * 53 + com.google.protobuf.Internal.hashLong(
          getSessionId());
    }
    if (hasDictionaryId()) {
      hash = (hash * 37 + 3) * 53 + com.google.protobuf.Internal.hashLong(
          getDictionaryId());
    }
    if (hasDictionaryName()) {
      hash = (hash * 37 + 4) * 53 + getDictionaryName().hashCode();
    }
    // The list is mixed in only when it is non-empty; two empty lists are equal in equals, so they
    // leave the hash unchanged.
    if (getEntryIndexCount() > 0) {
      hash = (hash * 37 + 5) * 53 + getEntryIndexList().hashCode();
    }
    if (hasEntry()) {
      hash = (hash * 37 + 6) * 53 + getEntry().hashCode();
    }
    if (hasData()) {
      hash = (hash * 37 + 7) * 53 + getData().hashCode();
    }
    if (hasEnsureNonEmptyStorage()) {
      hash = (hash * 37 + 8) * 53 + com.google.protobuf.Internal.hashBoolean(
          getEnsureNonEmptyStorage());
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Every parse entry point delegates to PARSER; the ByteString and byte-array forms throw
   * InvalidProtocolBufferException on malformed input.
   */
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The stream forms go through parseWithIOException so that read failures surface as IOException.
   */
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length, which lets several messages sit back to back
   * in one stream.
   */
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionaryCommand parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public UserDictionaryCommandBuilder newBuilderForType() { return newBuilder(); }
  public static UserDictionaryCommandBuilder newBuilder() {
    // New builders start from DEFAULT_INSTANCE, so they carry every proto default and no presence
    // bits.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static UserDictionaryCommandBuilder newBuilder(ProtoUserDictionaryStorage$UserDictionaryCommand prototype) {
    // Merges the prototype into a blank builder; only fields set in the prototype are copied over.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public UserDictionaryCommandBuilder toBuilder() {
    // The default instance has nothing to copy, so a blank builder is enough; any other message is
    // merged into a fresh builder, and this message stays unchanged.
    return this == DEFAULT_INSTANCE
        ? new UserDictionaryCommandBuilder(null) : new UserDictionaryCommandBuilder(null).mergeFrom(this);
  }

  @Override
  public UserDictionaryCommandBuilder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Used when this message is nested inside another builder; the parent lets edits be reported
    // to the enclosing builder.
    UserDictionaryCommandBuilder builder = new UserDictionaryCommandBuilder(parent, null);
    return builder;
  }

  /**
   * Shared instance with every field unset, created once at class load; it is returned by
   * getDefaultInstance and used to seed builders.
   */
  public static final ProtoUserDictionaryStorage$UserDictionaryCommand DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ProtoUserDictionaryStorage$UserDictionaryCommand();
  }

  public static ProtoUserDictionaryStorage$UserDictionaryCommand getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared parser behind every parseFrom and parseDelimitedFrom overload, and the one returned by
   * parser and getParserForType.
   */
  public static final UserDictionaryCommandParser PARSER = new UserDictionaryCommandParser();

  public static com.google.protobuf.Parser parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoUserDictionaryStorage$UserDictionaryCommand getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
