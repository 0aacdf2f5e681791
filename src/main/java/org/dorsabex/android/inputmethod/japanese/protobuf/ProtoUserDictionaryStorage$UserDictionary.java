/*
 * Holds a user dictionary as a protocol buffer message: an id, an enabled flag, a name, a repeated
 * list of nested Entry messages, and removed and syncable flags, with each Entry holding a key,
 * value, comment, part-of-speech number and two flags. The stream constructors read tagged fields
 * into package-visible fields and record presence as bits in bitField0_. writeTo,
 * getSerializedSize, equals and hashCode check those same bits, so only fields that were set are
 * written, sized, compared or hashed. String fields are stored as either String or ByteString and
 * converted lazily by their getters. PosType maps part-of-speech numbers 1 to 44 to constants, and
 * newBuilder and toBuilder hand out builders for making new instances.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ProtocolMessageEnum;
import app.ime.proto.UserDictionaryParser;
import app.ime.proto.UserDictionaryProto;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoUserDictionaryStorage$UserDictionary extends GeneratedMessageV3 implements UserDictionaryOrBuilder {
  private static final long serialVersionUID = 0L;
  /**
   * Built by the no-argument constructor, so it has id 0, enabled true, an empty name, no entries
   * and no presence bits set; toBuilder skips the merge step for this instance.
   */
  public static final ProtoUserDictionaryStorage$UserDictionary DEFAULT_INSTANCE = new ProtoUserDictionaryStorage$UserDictionary();
  public static final UserDictionaryParser PARSER = new UserDictionaryParser();
  /**
   * Holds -1 until isInitialized first runs and 1 afterwards; no shown code stores 0.
   */
  private byte memoizedIsInitialized = -1;
  long id_;
  boolean enabled_;
  /**
   * Holds either a String or a ByteString holding the same text, depending on which getter ran
   * last; volatile so a conversion stored by one thread is seen by others.
   */
  volatile Object name_;
  /**
   * Has no presence bit: in instances made by the parsing or no-argument constructor it is either
   * the shared Collections.emptyList or an unmodifiable list, and it counts as present only when
   * non-empty.
   */
  List<Entry> entries_;
  boolean removed_;
  boolean syncable_;
  /**
   * Presence bits: 0x1 id, 0x2 enabled, 0x4 name, 0x8 removed, 0x10 syncable. A bit is set only
   * when that field was read from input, so a default value and an explicitly stored equal value
   * stay distinguishable.
   */
  int bitField0_;

  /**
   * Gives code outside this class access to the private stream-parsing constructor below.
   */
  public ProtoUserDictionaryStorage$UserDictionary(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object descriptorAssigner) throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  /**
   * Gives code outside this class access to the private builder constructor.
   */
  public ProtoUserDictionaryStorage$UserDictionary(GeneratedMessageV3.Builder<?> builder, Object descriptorAssigner) {
    this(builder);
  }

  private ProtoUserDictionaryStorage$UserDictionary(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  // Lets the builder read alwaysUseFieldBuilders.
  public static boolean access$1900() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  /**
   * Returns the same flag as access$1900, for a different caller.
   */
  public static boolean access$2800() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static ProtoUserDictionaryStorage$UserDictionary getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser parser() {
    return PARSER;
  }
  @Override
public boolean hasId() {
    // True only when field 1 was present; getId then returns 0 when it was not.
    return (bitField0_ & 0x00000001) == 0x00000001;
  }
  @Override
public long getId() {
    return id_;
  }

  @Override
public boolean hasEnabled() {
    return (bitField0_ & 0x00000002) == 0x00000002;
  }
  @Override
public boolean getEnabled() {
    // Returns true when field 2 was never set, because the no-argument constructor defaults
    // enabled_ to true.
    return enabled_;
  }

  @Override
public boolean hasName() {
    return (bitField0_ & 0x00000004) == 0x00000004;
  }
  @Override
public String getName() {
    // A ByteString is decoded on every call. It is replaced by the decoded String only when bs.isValidUtf8()
    // holds; otherwise name_ keeps the bytes, so getNameBytes still returns the original bytes.
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }
  }
  @Override
public ByteString getNameBytes() {
    // Encodes a String to UTF-8 and stores the ByteString back in name_, so name_ can switch
    // between the two forms as getName and getNameBytes are called in turn.
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
public List<Entry> getEntriesList() {
    // Returns the stored list itself rather than a copy; in parsed or default instances it cannot
    // be modified.
    return entries_;
  }
  @Override
public List<? extends UserDictionaryEntryOrBuilder> getEntriesOrBuilderList() {
    // Same list as getEntriesList, typed for callers that accept either messages or builders.
    return entries_;
  }
  @Override
public int getEntriesCount() {
    // Zero for a message with no repeated field 4 entries.
    return entries_.size();
  }
  @Override
public Entry getEntries(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0 to getEntriesCount() - 1.
    return entries_.get(index);
  }
  @Override
public UserDictionaryEntryOrBuilder getEntriesOrBuilder(int index) {
    return entries_.get(index);
  }

  /**
   * Nested message for one dictionary word, read and written in the same way as the outer message
   * but with its own presence bits and field numbers 1, 2, 4, 5, 10 and 11.
   */
  public static final class Entry extends GeneratedMessageV3 implements UserDictionaryEntryOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Has empty key, value and comment, pos_ 1 (NOUN), both flags false and no presence bits.
     */
    public static final Entry DEFAULT_INSTANCE = new Entry();
    public static final UserDictionaryEntryParser PARSER = new UserDictionaryEntryParser();
    private byte memoizedIsInitialized = -1;
    volatile Object key_;
    volatile Object value_;
    volatile Object comment_;
    /**
     * Raw part-of-speech number; getPos maps it to a PosType constant.
     */
    int pos_;
    boolean removed_;
    boolean autoRegistered_;
    /**
     * Presence bits: 0x1 key, 0x2 value, 0x4 comment, 0x8 pos, 0x10 removed, 0x20 autoRegistered.
     */
    int bitField0_;

    public Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object descriptorAssigner) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    public Entry(GeneratedMessageV3.Builder<?> builder, Object descriptorAssigner) {
      this(builder);
    }

    private Entry(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    // Lets the builder read alwaysUseFieldBuilders.
    public static boolean access$600() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static Entry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
      return PARSER;
    }
    @Override
public boolean hasKey() {
      return (bitField0_ & 0x00000001) == 0x00000001;
    }
    @Override
public String getKey() {
      // Keeps the decoded String in key_ only when the bytes are valid UTF-8, so malformed bytes
      // are decoded again on every call and getKeyBytes still returns them unchanged.
      Object ref = key_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          key_ = s;
        }
        return s;
      }
    }
    @Override
public ByteString getKeyBytes() {
      // Converts a stored String to UTF-8 once and caches the bytes in key_; later getKey calls
      // may convert back.
      Object ref = key_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        key_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
public boolean hasValue() {
      return (bitField0_ & 0x00000002) == 0x00000002;
    }
    @Override
public String getValue() {
      // Decodes and caches in the same way as getKey, using value_.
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
public ByteString getValueBytes() {
      // Caches the UTF-8 bytes in value_ in the same way as getKeyBytes.
      Object ref = value_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        value_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
public boolean hasComment() {
      return (bitField0_ & 0x00000004) == 0x00000004;
    }
    @Override
public String getComment() {
      // Decodes and caches in the same way as getKey, using comment_.
      Object ref = comment_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          comment_ = s;
        }
        return s;
      }
    }
    @Override
public ByteString getCommentBytes() {
      // Caches the UTF-8 bytes in comment_ in the same way as getKeyBytes.
      Object ref = comment_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        comment_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
public boolean hasPos() {
      // Stays false when the parsed number was not a known PosType, because such values go to
      // unknown fields instead.
      return (bitField0_ & 0x00000008) == 0x00000008;
    }
    @Override
public PosType getPos() {
      // valueOf returns null for numbers outside 1 to 44, so any such raw value reads as NOUN. For
      // example, pos_ 12 gives NUMBER, while pos_ 0 gives NOUN.
      PosType result = PosType.valueOf(pos_);
      return result == null ? PosType.NOUN : result;
    }

    @Override
public boolean hasRemoved() {
      return (bitField0_ & 0x00000010) == 0x00000010;
    }
    @Override
public boolean getRemoved() {
      return removed_;
    }

    @Override
public boolean hasAutoRegistered() {
      return (bitField0_ & 0x00000020) == 0x00000020;
    }
    @Override
public boolean getAutoRegistered() {
      return autoRegistered_;
    }

    /**
     * Sets the defaults that unset fields report; the parsing constructor calls this first so
     * fields missing from input keep these values.
     */
    private Entry() {
      key_ = "";
      value_ = "";
      comment_ = "";
      pos_ = 1;
      removed_ = false;
      autoRegistered_ = false;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns false
     * on a tag that ends the message. A field that repeats overwrites the earlier value.
     */
    private Entry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, OR the wire type: 10 is field 1 with
          // type 2 (length-delimited).
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags not listed are stored in unknownFields, so writeTo can write them back out
            // unchanged.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The bytes are read before the presence bit is set, so a failed read leaves hasKey
              // false.
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              key_ = bs;
              break;
            }
            case 18: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              value_ = bs;
              break;
            }
            // 34 is field 4, length-delimited; this message defines no field 3, so a field 3 on
            // input is kept as an unknown field.
            case 34: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              comment_ = bs;
              break;
            }
            case 40: {
              // 40 is field 5 as a varint. A number with no PosType is stored as an unknown varint
              // field 5 and leaves hasPos false; for example 99 is kept but getPos reports NOUN.
              int rawValue = input.readEnum();
        @SuppressWarnings("deprecation")
        PosType value = PosType.valueOf(rawValue);
        if (value == null) {
          unknownFields.mergeVarintField(5, rawValue);
        } else {
          bitField0_ |= 0x00000008;
          pos_ = rawValue;
        }
              break;
            }
            case 80: {
              // 80 is field 10 as a varint.
              bitField0_ |= 0x00000010;
              removed_ = input.readBool();
              break;
            }
            case 88: {
              // 88 is field 11 as a varint.
              bitField0_ |= 0x00000020;
              autoRegistered_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so callers can inspect what was read
        // before the failure.
        e.setUnfinishedMessage(this);
        throw e;
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped so that only InvalidProtocolBufferException leaves this
        // constructor.
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.setUnfinishedMessage(this);
        throw wrapped;
      } finally {
        // Runs on success and on failure, so even an unfinished message has a non-null unknown
        // field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Every parseFrom overload delegates to PARSER; the ByteString and byte[] forms declare only
     * InvalidProtocolBufferException, while the stream forms go through parseWithIOException and
     * declare IOException.
     */
    public static Entry parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (Entry) PARSER.parseFrom(data);
    }
    public static Entry parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (Entry) PARSER.parseFrom(data, extensionRegistry);
    }
    public static Entry parseFrom(
        byte[] data, ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (Entry) PARSER.parseFrom(data, extensionRegistry);
    }
    public static Entry parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return (Entry) PARSER.parseFrom(data);
    }
    public static Entry parseFrom(CodedInputStream input)
        throws java.io.IOException {
      return (Entry) GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Entry parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return (Entry) GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can be read one after another from one stream.
     */
    public static Entry parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return (Entry) GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Entry parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return (Entry) GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Entry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return (Entry) GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Entry parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return (Entry) GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public UserDictionaryEntryBuilder newBuilderForType() { return newBuilder(); }
    public static UserDictionaryEntryBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static UserDictionaryEntryBuilder newBuilder(Entry prototype) {
      // Starts from an empty builder and copies every set field of prototype into it.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public UserDictionaryEntryBuilder toBuilder() {
      // An empty builder already matches the default instance, so only other instances are merged
      // in.
      return this == DEFAULT_INSTANCE
          ? new UserDictionaryEntryBuilder(null) : new UserDictionaryEntryBuilder(null).mergeFrom(this);
    }

    @Override
    public UserDictionaryEntryBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent is passed so that changes to a nested builder can be reported to the builder
      // that contains it.
      UserDictionaryEntryBuilder builder = new UserDictionaryEntryBuilder(parent, null);
      return builder;
    }

    @Override
public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields in ascending field number order and only those whose presence bit is set;
      // unknown fields come last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        GeneratedMessageV3.writeString(output, 1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, value_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 4, comment_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Written as an int32 varint; for numbers 1 to 44 this has the same size that
        // getSerializedSize counts with computeEnumSize.
        output.writeInt32(5, pos_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(10, removed_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(11, autoRegistered_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until the first call; the result is cached and returned unchanged
      // afterwards.
      int size = memoizedSize;
      if (size != -1) return size;
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(1, key_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, value_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessageV3.computeStringSize(4, comment_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeEnumSize(5, pos_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A bool takes one byte whatever its value, so passing true gives the right size: field 10
        // takes one tag byte plus one value byte, 2 in all.
        size += CodedOutputStream
          .computeBoolSize(10, true);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBoolSize(11, true);
      }
      // Unknown fields kept from parsing count toward the size because writeTo writes them.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Entry)) {
        // Objects of other types are handled by the superclass's equals.
        return super.equals(obj);
      }
      Entry other = (Entry) obj;

      boolean result = true;
      result = result && (hasKey() == other.hasKey());
      if (hasKey()) {
        result = result && getKey()
            .equals(other.getKey());
      }
      result = result && (hasValue() == other.hasValue());
      if (hasValue()) {
        result = result && getValue()
            .equals(other.getValue());
      }
      result = result && (hasComment() == other.hasComment());
      if (hasComment()) {
        result = result && getComment()
            .equals(other.getComment());
      }
      result = result && (hasPos() == other.hasPos());
      if (hasPos()) {
        // Compares the raw numbers, so two entries with different unknown pos numbers both reading
        // as NOUN still compare through pos_ directly.
        result = result && pos_ == other.pos_;
      }
      result = result && (hasRemoved() == other.hasRemoved());
      if (hasRemoved()) {
        result = result && (getRemoved()
            == other.getRemoved());
      }
      result = result && (hasAutoRegistered() == other.hasAutoRegistered());
      if (hasAutoRegistered()) {
        result = result && (getAutoRegistered()
            == other.getAutoRegistered());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
public int hashCode() {
      // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each set field mixes its field number and value into the hash.
      int hash = getDescriptorForType().hashCode() + 779;
      if (hasKey()) {
        hash = (hash * 37 + 1) * 53 + getKey().hashCode();
      }
      if (hasValue()) {
        hash = (hash * 37 + 2) * 53 + getValue().hashCode();
      }
      if (hasComment()) {
        hash = (hash * 37 + 4) * 53 + getComment().hashCode();
      }
      if (hasPos()) {
        hash = (hash * 37 + 5) * 53 + pos_;
      }
      if (hasRemoved()) {
        hash = (hash * 37 + 10) * 53 + Internal.hashBoolean(
            getRemoved());
      }
      if (hasAutoRegistered()) {
        hash = (hash * 37 + 11) * 53 + Internal.hashBoolean(
            getAutoRegistered());
      }
      // For example, with only key set the result is (((d + 779) * 37 + 1) * 53 + key hash) * 29 +
      // unknown-field hash, where d is the descriptor's hash.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
public Entry getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

public Parser getParserForType() {
      return PARSER;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      // Descriptor held by UserDictionaryProto, used for reflection and for the descriptor part of
      // hashCode.
      return UserDictionaryProto.entryDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Makes sure the table's field accessors are set up for Entry and its builder before
      // reflection uses the table.
      GeneratedMessageV3.FieldAccessorTable table = UserDictionaryProto.entryAccessor;
      table.ensureFieldAccessorsInitialized(Entry.class, UserDictionaryEntryBuilder.class);
      return table;
    }

    @Override
public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

  }

  /**
   * Part-of-speech values with wire numbers 1 to 44, declared in number order, so each ordinal is
   * its number minus one: NUMBER has ordinal 11 and number 12.
   */
  public enum PosType
      implements com.google.protobuf.ProtocolMessageEnum {
    NOUN(1),
    ABBREVIATION(2),
    SUGGESTION_ONLY(3),
    PROPER_NOUN(4),
    PERSONAL_NAME(5),
    FAMILY_NAME(6),
    FIRST_NAME(7),
    ORGANIZATION_NAME(8),
    PLACE_NAME(9),
    SA_IRREGULAR_CONJUGATION_NOUN(10),
    ADJECTIVE_VERBAL_NOUN(11),
    NUMBER(12),
    ALPHABET(13),
    SYMBOL(14),
    EMOTICON(15),
    ADVERB(16),
    PRENOUN_ADJECTIVAL(17),
    CONJUNCTION(18),
    INTERJECTION(19),
    PREFIX(20),
    COUNTER_SUFFIX(21),
    GENERIC_SUFFIX(22),
    PERSON_NAME_SUFFIX(23),
    PLACE_NAME_SUFFIX(24),
    WA_GROUP1_VERB(25),
    KA_GROUP1_VERB(26),
    SA_GROUP1_VERB(27),
    TA_GROUP1_VERB(28),
    NA_GROUP1_VERB(29),
    MA_GROUP1_VERB(30),
    RA_GROUP1_VERB(31),
    GA_GROUP1_VERB(32),
    BA_GROUP1_VERB(33),
    HA_GROUP1_VERB(34),
    GROUP2_VERB(35),
    KURU_GROUP3_VERB(36),
    SURU_GROUP3_VERB(37),
    ZURU_GROUP3_VERB(38),
    RU_GROUP3_VERB(39),
    ADJECTIVE(40),
    SENTENCE_ENDING_PARTICLE(41),
    PUNCTUATION(42),
    FREE_STANDING_WORD(43),
    SUPPRESSION_WORD(44),
    ;

    @Override
    public final int getNumber() {
      return value;
    }

    @Deprecated
    public static PosType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for 0, negative numbers and anything above 44; Entry's getPos and its parsing
     * constructor both check for this null.
     */
    public static PosType forNumber(int value) {
      switch (value) {
        case 1: return NOUN;
        case 2: return ABBREVIATION;
        case 3: return SUGGESTION_ONLY;
        case 4: return PROPER_NOUN;
        case 5: return PERSONAL_NAME;
        case 6: return FAMILY_NAME;
        case 7: return FIRST_NAME;
        case 8: return ORGANIZATION_NAME;
        case 9: return PLACE_NAME;
        case 10: return SA_IRREGULAR_CONJUGATION_NOUN;
        case 11: return ADJECTIVE_VERBAL_NOUN;
        case 12: return NUMBER;
        case 13: return ALPHABET;
        case 14: return SYMBOL;
        case 15: return EMOTICON;
        case 16: return ADVERB;
        case 17: return PRENOUN_ADJECTIVAL;
        case 18: return CONJUNCTION;
        case 19: return INTERJECTION;
        case 20: return PREFIX;
        case 21: return COUNTER_SUFFIX;
        case 22: return GENERIC_SUFFIX;
        case 23: return PERSON_NAME_SUFFIX;
        case 24: return PLACE_NAME_SUFFIX;
        case 25: return WA_GROUP1_VERB;
        case 26: return KA_GROUP1_VERB;
        case 27: return SA_GROUP1_VERB;
        case 28: return TA_GROUP1_VERB;
        case 29: return NA_GROUP1_VERB;
        case 30: return MA_GROUP1_VERB;
        case 31: return RA_GROUP1_VERB;
        case 32: return GA_GROUP1_VERB;
        case 33: return BA_GROUP1_VERB;
        case 34: return HA_GROUP1_VERB;
        case 35: return GROUP2_VERB;
        case 36: return KURU_GROUP3_VERB;
        case 37: return SURU_GROUP3_VERB;
        case 38: return ZURU_GROUP3_VERB;
        case 39: return RU_GROUP3_VERB;
        case 40: return ADJECTIVE;
        case 41: return SENTENCE_ENDING_PARTICLE;
        case 42: return PUNCTUATION;
        case 43: return FREE_STANDING_WORD;
        case 44: return SUPPRESSION_WORD;
        default: return null;
      }
    }

    /**
     * Returns VALUE_MAP for library code that converts numbers to constants.
     */
    public static Internal.EnumLiteMap<PosType>
        internalGetValueMap() {
      return VALUE_MAP;
    }
    public static final PosTypeValueMap VALUE_MAP = new PosTypeValueMap();

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Indexes the descriptor's values by ordinal, which matches only while declaration order
      // here follows the descriptor's value order.
      return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The first enum type nested in the UserDictionary descriptor.
      return (Descriptors.EnumDescriptor) ProtoUserDictionaryStorage$UserDictionary.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Constants in declaration order, indexed by valueOf(EnumValueDescriptor).
     */
    public static final PosType[] VALUES = values();

    public static PosType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Throws IllegalArgumentException unless desc.getType() is this enum's descriptor. The lookup then
      // indexes VALUES, which is in declaration order.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * Wire number for the constant, fixed at construction.
     */
    private final int value;

    private PosType(int value) {
      this.value = value;
    }
  }

  @Override
public boolean hasRemoved() {
    // Uses bit 0x8, whereas Entry keeps its removed flag under 0x10.
    return (bitField0_ & 0x00000008) == 0x00000008;
  }
  @Override
public boolean getRemoved() {
    return removed_;
  }

  @Override
public boolean hasSyncable() {
    // True only when field 6 was present.
    return (bitField0_ & 0x00000010) == 0x00000010;
  }
  @Override
public boolean getSyncable() {
    return syncable_;
  }

  /**
   * Sets the values unset fields report; note that enabled defaults to true rather than false.
   */
  private ProtoUserDictionaryStorage$UserDictionary() {
    id_ = 0L;
    enabled_ = true;
    name_ = "";
    entries_ = java.util.Collections.emptyList();
    removed_ = false;
    syncable_ = false;
  }

  /**
   * Reads tags until readTag returns 0 or parseUnknownField returns false; entries accumulate in
   * order, and other repeated fields overwrite earlier values.
   */
  private ProtoUserDictionaryStorage$UserDictionary(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // Local flag recording whether entries_ has been replaced by a fresh ArrayList; its 0x8 bit is
    // unrelated to the removed bit in bitField0_.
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
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // 8 is field 1 as a varint.
            bitField0_ |= 0x00000001;
            // Read as unsigned 64-bit into a signed long, so ids above Long.MAX_VALUE show up as
            // negative values.
            id_ = input.readUInt64();
            break;
          }
          case 16: {
            // 16 is field 2 as a varint.
            bitField0_ |= 0x00000002;
            enabled_ = input.readBool();
            break;
          }
          case 26: {
            // 26 is field 3, length-delimited; the raw bytes are kept and decoded later by
            // getName.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000004;
            name_ = bs;
            break;
          }
          case 34: {
            // The default emptyList cannot be added to, so the first entry swaps in a new
            // ArrayList.
            if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
              entries_ = new ArrayList<Entry>();
              mutable_bitField0_ |= 0x00000008;
            }
            entries_.add(
                (Entry) input.readMessage(Entry.PARSER, extensionRegistry));
            break;
          }
          case 40: {
            // 40 is field 5 as a varint.
            bitField0_ |= 0x00000008;
            removed_ = input.readBool();
            break;
          }
          case 48: {
            // 48 is field 6 as a varint.
            bitField0_ |= 0x00000010;
            syncable_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      e.setUnfinishedMessage(this);
      throw e;
    } catch (java.io.IOException e) {
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Wraps the list only when it was created here; otherwise entries_ is still the immutable
      // shared emptyList.
      if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
        entries_ = java.util.Collections.unmodifiableList(entries_);
      }
      // Like Entry, this runs after a failure too, so the unfinished message has its unknown
      // fields.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Every parseFrom overload delegates to PARSER; the ByteString and byte[] forms declare only
   * InvalidProtocolBufferException.
   */
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ProtoUserDictionaryStorage$UserDictionary) PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ProtoUserDictionaryStorage$UserDictionary) PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(
      byte[] data, ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ProtoUserDictionaryStorage$UserDictionary) PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return (ProtoUserDictionaryStorage$UserDictionary) PARSER.parseFrom(data);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(CodedInputStream input)
      throws java.io.IOException {
    return (ProtoUserDictionaryStorage$UserDictionary) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (ProtoUserDictionaryStorage$UserDictionary) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then one message of that length, leaving the stream at the
   * next message.
   */
  public static ProtoUserDictionaryStorage$UserDictionary parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (ProtoUserDictionaryStorage$UserDictionary) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (ProtoUserDictionaryStorage$UserDictionary) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return (ProtoUserDictionaryStorage$UserDictionary) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoUserDictionaryStorage$UserDictionary parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return (ProtoUserDictionaryStorage$UserDictionary) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
public UserDictionaryBuilder newBuilderForType() { return newBuilder(); }
  public static UserDictionaryBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static UserDictionaryBuilder newBuilder(ProtoUserDictionaryStorage$UserDictionary prototype) {
    // Starts from an empty builder and copies every set field and all entries of prototype into
    // it.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public UserDictionaryBuilder toBuilder() {
    // An empty builder already matches the default instance, so only other instances are merged
    // in.
    return this == DEFAULT_INSTANCE
        ? new UserDictionaryBuilder(null) : new UserDictionaryBuilder(null).mergeFrom(this);
  }

  @Override
  public UserDictionaryBuilder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // Creates a builder that reports its changes to the given parent builder.
    UserDictionaryBuilder builder = new UserDictionaryBuilder(parent, null);
    return builder;
  }

  @Override
public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Writes fields 1 to 6 in order, skipping any whose presence bit is clear, then any unknown
    // fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBool(2, enabled_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      GeneratedMessageV3.writeString(output, 3, name_);
    }
    // Each entry is written as its own field 4 record, so an empty list writes nothing and order
    // is kept.
    for (int i = 0; i < entries_.size(); i++) {
      output.writeMessage(4, entries_.get(i));
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeBool(5, removed_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBool(6, syncable_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // Cached after the first call; -1 means not yet computed.
    int size = memoizedSize;
    if (size != -1) return size;
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example id 5 takes one tag byte and one varint byte, and a set enabled flag adds two
      // more, so these two fields total 4 bytes.
      size += CodedOutputStream
        .computeUInt64Size(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBoolSize(2, true);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += GeneratedMessageV3.computeStringSize(3, name_);
    }
    for (int i = 0; i < entries_.size(); i++) {
      // Counts the tag, the length prefix and the entry's own size: an entry of 10 bytes adds 12.
      size += CodedOutputStream
        .computeMessageSize(4, entries_.get(i));
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeBoolSize(5, true);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBoolSize(6, true);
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
    if (!(obj instanceof ProtoUserDictionaryStorage$UserDictionary)) {
      // Objects of other types are handled by the superclass's equals.
      return super.equals(obj);
    }
    ProtoUserDictionaryStorage$UserDictionary other = (ProtoUserDictionaryStorage$UserDictionary) obj;

    boolean result = true;
    result = result && (hasId() == other.hasId());
    if (hasId()) {
      result = result && (getId()
          == other.getId());
    }
    result = result && (hasEnabled() == other.hasEnabled());
    if (hasEnabled()) {
      result = result && (getEnabled()
          == other.getEnabled());
    }
    result = result && (hasName() == other.hasName());
    if (hasName()) {
      result = result && getName()
          .equals(other.getName());
    }
    result = result && getEntriesList()
        .equals(other.getEntriesList());
    result = result && (hasRemoved() == other.hasRemoved());
    if (hasRemoved()) {
      result = result && (getRemoved()
          == other.getRemoved());
    }
    result = result && (hasSyncable() == other.hasSyncable());
    if (hasSyncable()) {
      result = result && (getSyncable()
          == other.getSyncable());
    }
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
public int hashCode() {
    // 0 means not computed, so a hash that really is 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each set field mixes its field number and value into the hash.
    int hash = getDescriptorForType().hashCode() + 779;
    if (hasId()) {
      hash = (hash * 37 + 1) * 53 + Internal.hashLong(
          getId());
    }
    if (hasEnabled()) {
      hash = (hash * 37 + 2) * 53 + Internal.hashBoolean(
          getEnabled());
    }
    if (hasName()) {
      hash = (hash * 37 + 3) * 53 + getName().hashCode();
    }
    // Entries take part only when the list is non-empty, matching equals, where two empty lists
    // are equal.
    if (getEntriesCount() > 0) {
      hash = (hash * 37 + 4) * 53 + getEntriesList().hashCode();
    }
    if (hasRemoved()) {
      hash = (hash * 37 + 5) * 53 + Internal.hashBoolean(
          getRemoved());
    }
    if (hasSyncable()) {
      hash = (hash * 37 + 6) * 53 + Internal.hashBoolean(
          getSyncable());
    }
    // Unknown fields are mixed in last, so two dictionaries that differ only in unknown fields
    // usually hash differently.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
public ProtoUserDictionaryStorage$UserDictionary getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

public Parser getParserForType() {
    return PARSER;
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // Descriptor held by UserDictionaryProto; PosType.getDescriptor reads its nested enum from
    // here.
    return UserDictionaryProto.storageDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Makes sure the table's field accessors are set up for this class and its builder before
    // reflection uses the table.
    GeneratedMessageV3.FieldAccessorTable table = UserDictionaryProto.storageAccessor;
    table.ensureFieldAccessorsInitialized(ProtoUserDictionaryStorage$UserDictionary.class, UserDictionaryBuilder.class);
    return table;
  }

  @Override
public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }
}
