/*
 * Holds an immutable protocol-buffer message describing a list of candidates: numeric fields such
 * as focused index, size, position and page size; a repeated group of nested Candidate entries;
 * optional nested messages; and three enum-valued fields. The parsing constructor reads wire tags
 * into fields and sets one has-bit per optional field in bitField0_. writeTo and getSerializedSize
 * then emit only fields whose bit is set, in field-number order, followed by any unknown fields
 * kept from the input. isInitialized enforces the required fields, including those inside each
 * Candidate and the nested subcandidates. Because an instance never changes after construction,
 * its serialized size, hash code and initialization result are computed once and cached.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.AnnotationOrBuilder;
import app.ime.proto.CandidateInfoOrBuilder;
import app.ime.proto.CandidateProto;
import app.ime.proto.CandidatesParser;

import app.ime.proto.LabelOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

  /**
   * Every field is set only in a constructor and never written afterwards, which is what lets
   * memoizedSize, memoizedHashCode and memoizedIsInitialized be cached on first use. Changes go
   * through a CandidatesBuilder obtained from toBuilder or newBuilder.
   */
  public final class ProtoCandidates$Candidates extends
      GeneratedMessageV3 implements
      CandidatesOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Built by the private no-argument constructor, so no has-bit is set and every field holds its
     * default. Getters for unset nested fields return this instance, and toBuilder checks for it
     * so it can skip the merge step.
     */
    public static final ProtoCandidates$Candidates defaultInstance = new ProtoCandidates$Candidates();

    /**
     * A single shared parser instance, reached both by the static parseFrom methods and by the
     * parsing constructor when it reads a nested subcandidates message.
     */
    public static final CandidatesParser parser = new CandidatesParser();

    /**
     * Three-state cache for isInitialized: -1 means not yet checked, 0 means a required field was
     * missing, and 1 means all checks passed.
     */
    private byte memoizedIsInitialized = -1;

    public static ProtoCandidates$Candidates getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return CandidateProto.windowDescriptor;
    }

    public static Parser parser() {
      return parser;
    }

    /**
     * Exposes the library's protected static alwaysUseFieldBuilders flag through a public static
     * method, so code outside the GeneratedMessageV3 hierarchy can read it; access$11500 returns
     * the same flag.
     */
    public static boolean access$10100() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$11500() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the table's reflective accessors to this class and
      // its builder on the first call. Later calls find the table already bound and simply return
      // it.
      GeneratedMessageV3.FieldAccessorTable accessorTable = CandidateProto.windowFieldTable;
      accessorTable.ensureFieldAccessorsInitialized(ProtoCandidates$Candidates.class, CandidatesBuilder.class);
      return accessorTable;
    }

    /**
     * Has-bits for the optional fields: 0x1 focusedIndex, 0x2 size, 0x4 position, 0x8
     * subcandidates, 0x10 usages, 0x20 category, 0x40 displayType, 0x80 footer, 0x100 direction,
     * 0x200 pageSize. The repeated candidate_ list has no bit; it counts as present only when
     * non-empty.
     */
    int bitField0_;
    int focusedIndex_;
    int size_;
    /**
     * Holds either the shared Collections.emptyList() or the list built by the parsing
     * constructor, which is wrapped as unmodifiable before construction ends.
     */
    List<Candidate> candidate_;
    int position_;
    /**
     * Nested message fields stay null until parsed. Their getters substitute a default instance,
     * so callers never see null and must use the has-methods to tell a missing field from a
     * default one.
     */
    ProtoCandidates$Candidates subcandidates_;
    ProtoCandidates$InformationList usages_;
    /**
     * category_, displayType_ and direction_ hold raw enum numbers rather than enum constants.
     * Parsing stores a number here only when it maps to a known constant, and the getters convert
     * it back.
     */
    int category_;
    int displayType_;
    ProtoCandidates$Footer footer_;
    int direction_;
    int pageSize_;

    private ProtoCandidates$Candidates(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    // Accessor constructors used by the builder and parser classes.
    public ProtoCandidates$Candidates(GeneratedMessageV3.Builder<?> builder, Object marker) {
      this(builder);
    }

    public ProtoCandidates$Candidates(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker)
        throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }

    /**
     * Sets every scalar to its default before any parsing happens, so a field absent from the
     * input reads as this value with its has-bit clear.
     */
    private ProtoCandidates$Candidates() {
      focusedIndex_ = 0;
      size_ = 0;
      candidate_ = Collections.emptyList();
      position_ = 0;
      category_ = 0;
      displayType_ = 0;
      direction_ = 0;
      // pageSize is the only field with a non-zero default, so getPageSize returns 9 on a message
      // that never carried field 18, while hasPageSize stays false.
      pageSize_ = 9;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Parses one message from the stream. Each tag equals (fieldNumber << 3) | wireType; for
     * example, 8 is field 1 as a varint and 66 is field 8 as length-delimited. Repeated scalar
     * fields overwrite earlier values, while repeated nested messages are merged together.
     */
    private ProtoCandidates$Candidates(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Runs the default constructor first so that fields missing from the input keep their
      // defaults rather than Java's zero values; this matters for pageSize_.
      this();
      // Local flag that tracks whether candidate_ has been swapped for a fresh ArrayList yet. Its
      // 0x4 bit is unrelated to the 0x4 position bit in bitField0_, because the two live in
      // different variables.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields$B =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 8: {
              this.bitField0_ |= 0x1;
              this.focusedIndex_ = input.readUInt32();
              break;
            }
            case 16: {
              this.bitField0_ |= 0x2;
              this.size_ = input.readUInt32();
              break;
            }
            // 27 is (3 << 3) | 3, the start-group tag for field 3. readGroup parses one Candidate
            // and then requires the matching end-group tag, 28.
            case 27: {
              // The first candidate replaces the shared immutable empty list with an ArrayList;
              // without this step, add would throw UnsupportedOperationException.
              if ((mutable_bitField0_ & 0x4) != 0x4) {
                this.candidate_ = new ArrayList<Candidate>();
                mutable_bitField0_ |= 0x4;
              }
              Candidate v = input.readGroup(3, Candidate.parser, extensionRegistry);
              this.candidate_.add(v);
              break;
            }
            case 48: {
              this.bitField0_ |= 0x4;
              this.position_ = input.readUInt32();
              break;
            }
            // If field 8 has already appeared, the earlier value becomes a builder and the newly
            // read message is merged into it. Scalars from the later occurrence therefore win and
            // repeated fields are appended, following the protobuf rule for a duplicated nested
            // message.
            case 66: {
              CandidatesBuilder subBuilder = null;
              if ((this.bitField0_ & 0x8) == 0x8) {
                subBuilder = this.subcandidates_.toBuilder();
              }
              this.subcandidates_ = input.readMessage(ProtoCandidates$Candidates.parser, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.subcandidates_);
                this.subcandidates_ = subBuilder.buildPartial();
              }
              this.bitField0_ |= 0x8;
              break;
            }
            case 82: {
              InformationListBuilder subBuilder = null;
              if ((this.bitField0_ & 0x10) == 0x10) {
                subBuilder = this.usages_.toBuilder();
              }
              this.usages_ = input.readMessage(ProtoCandidates$InformationList.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.usages_);
                this.usages_ = subBuilder.buildPartial();
              }
              this.bitField0_ |= 0x10;
              break;
            }
            // 88 is field 11 as a varint. A number with no matching Category constant is kept in
            // the unknown-field set under field 11 and the has-bit stays clear. writeTo still
            // re-emits that number, after all known fields.
            case 88: {
              int rawValue = input.readEnum();
              ProtoCandidates$Category value = ProtoCandidates$Category.valueOf(rawValue);
              if (value == null) {
                unknownFields$B.mergeVarintField(11, rawValue);
              }
              else {
                this.bitField0_ |= 0x20;
                this.category_ = rawValue;
              }
              break;
            }
            case 96: {
              int rawValue = input.readEnum();
              ProtoCandidates$DisplayType value = ProtoCandidates$DisplayType.valueOf(rawValue);
              if (value == null) {
                unknownFields$B.mergeVarintField(12, rawValue);
              }
              else {
                this.bitField0_ |= 0x40;
                this.displayType_ = rawValue;
              }
              break;
            }
            // 106 is field 13, length-delimited. A repeated footer is merged in the same way as
            // subcandidates and usages.
            case 106: {
              FooterBuilder subBuilder = null;
              if ((this.bitField0_ & 0x80) == 0x80) {
                subBuilder = this.footer_.toBuilder();
              }
              this.footer_ = input.readMessage(ProtoCandidates$Footer.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.footer_);
                this.footer_ = subBuilder.buildPartial();
              }
              this.bitField0_ |= 0x80;
              break;
            }
            // 112 is field 14 as a varint. Only the numbers 0 and 1 map to Direction constants;
            // any other value takes the unknown-field path.
            case 112: {
              int rawValue = input.readEnum();
              Direction value = Direction.valueOf(rawValue);
              if (value == null) {
                unknownFields$B.mergeVarintField(14, rawValue);
              }
              else {
                this.bitField0_ |= 0x100;
                this.direction_ = rawValue;
              }
              break;
            }
            // 144 is (18 << 3) | 0, so pageSize arrives as field 18 even though it is the tenth
            // has-bit.
            case 144: {
              this.bitField0_ |= 0x200;
              this.pageSize_ = input.readUInt32();
              break;
            }
            // Unrecognized tags are kept so that they survive re-serialization. parseUnknownField
            // returns false on an end-group tag, which stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields$B, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      }
      catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets a caller inspect the fields read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e) {
        // Any other I/O failure is wrapped so that callers see a single exception type, still
        // carrying the partial message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      }
      finally {
        // Runs even when parsing fails, so the partial message attached to the exception also
        // holds an unmodifiable candidate list and a built unknown-field set.
        if ((mutable_bitField0_ & 0x4) == 0x4) {
          this.candidate_ = Collections.unmodifiableList(this.candidate_);
        }
        this.unknownFields = unknownFields$B.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * One entry of the repeated candidate group. Only the index and value fields are required by
     * isInitialized. It follows the same immutable, has-bit and memoized pattern as the enclosing
     * message.
     */
    public static final class Candidate extends
        GeneratedMessageV3 implements
        CandidateInfoOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final Candidate defaultInstance = new Candidate();

      public static final CandidateParser parser = new CandidateParser();

      private byte memoizedIsInitialized = -1;

      public static Candidate getDefaultInstance() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return CandidateProto.nestedEntryDescriptor;
      }

      public static Parser parser() {
        return parser;
      }

      public static boolean access$8900() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable accessorTable = CandidateProto.nestedEntryFieldTable;
        accessorTable.ensureFieldAccessorsInitialized(Candidate.class, CandidateBuilder.class);
        return accessorTable;
      }

      /**
       * Has-bits: 0x1 index, 0x2 value, 0x4 id, 0x8 annotation, 0x10 informationId. These do not
       * follow field-number order, because id is field 9 and annotation is field 7.
       */
      int bitField0_;
      int index_;
      /**
       * Holds either a String or the raw ByteString read from the wire. It is volatile so that a
       * cached conversion written by one thread is fully visible to another.
       */
      volatile Object value_;
      int id_;
      ProtoCandidates$Annotation annotation_;
      int informationId_;

      private Candidate(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      // Accessor constructors used by the builder and parser classes.
      public Candidate(GeneratedMessageV3.Builder<?> builder, Object marker) {
        this(builder);
      }

      public Candidate(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object marker)
          throws InvalidProtocolBufferException {
        this(input, extensionRegistry);
      }

      private Candidate() {
        index_ = 0;
        value_ = "";
        id_ = 0;
        informationId_ = 0;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * When this entry is read as a group, its loop usually ends at the end-group tag 28.
       * parseUnknownField returns false on that tag, and the enclosing readGroup then verifies it.
       */
      private Candidate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        UnknownFieldSet.Builder unknownFields$B =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 32: {
                this.bitField0_ |= 0x1;
                this.index_ = input.readUInt32();
                break;
              }
              case 42: {
                // Keeps the raw bytes and postpones UTF-8 decoding until getValue is first called.
                ByteString bs = input.readBytes();
                this.bitField0_ |= 0x2;
                this.value_ = bs;
                break;
              }
              // 58 is field 7, length-delimited. A second annotation is merged into the first
              // through a builder, as with the nested messages in the outer class.
              case 58: {
                AnnotationBuilder subBuilder = null;
                if ((this.bitField0_ & 0x8) == 0x8) {
                  subBuilder = this.annotation_.toBuilder();
                }
                this.annotation_ = input.readMessage(ProtoCandidates$Annotation.parserInstance, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(this.annotation_);
                  this.annotation_ = subBuilder.buildPartial();
                }
                this.bitField0_ |= 0x8;
                break;
              }
              // 72 is field 9. It is read as a signed int32, so negative ids are allowed, unlike
              // the uint32 index.
              case 72: {
                this.bitField0_ |= 0x4;
                this.id_ = input.readInt32();
                break;
              }
              case 80: {
                this.bitField0_ |= 0x10;
                this.informationId_ = input.readInt32();
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields$B, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        }
        catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        }
        catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
        finally {
          this.unknownFields = unknownFields$B.build();
          makeExtensionsImmutable();
        }
      }

      @Override
      public boolean hasIndex() {
        return (bitField0_ & 0x1) == 0x1;
      }

      @Override
      public int getIndex() {
        return index_;
      }

      @Override
      public boolean hasValue() {
        return (bitField0_ & 0x2) == 0x2;
      }

      @Override
      public String getValue() {
        // Decodes the bytes on each call until a valid decode has been cached. Invalid UTF-8 still
        // returns a decoded string, but it is never cached, so the raw bytes are kept for
        // re-serialization.
        Object ref = value_;
        if (ref instanceof String) {
          return (String) ref;
        }
        else {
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
        // The reverse of getValue: encodes a cached String once and stores the bytes in place of
        // the String, so the next call returns them directly.
        Object ref = value_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          value_ = b;
          return b;
        }
        else {
          return (ByteString) ref;
        }
      }

      @Override
      public boolean hasId() {
        return (bitField0_ & 0x4) == 0x4;
      }

      @Override
      public int getId() {
        return id_;
      }

      @Override
      public boolean hasAnnotation() {
        return (bitField0_ & 0x8) == 0x8;
      }

      @Override
      public ProtoCandidates$Annotation getAnnotation() {
        // Returns the shared default annotation when none was parsed, so callers can read it
        // without a null check; hasAnnotation is the only way to tell absence from an empty
        // annotation.
        return annotation_ == null ? ProtoCandidates$Annotation.getDefaultInstance() : annotation_;
      }

      @Override
      public AnnotationOrBuilder getAnnotationOrBuilder() {
        return annotation_ == null ? ProtoCandidates$Annotation.getDefaultInstance() : annotation_;
      }

      @Override
      public boolean hasInformationId() {
        return (bitField0_ & 0x10) == 0x10;
      }

      @Override
      public int getInformationId() {
        return informationId_;
      }

      /**
       * An entry counts as complete only when both index and value were present in the input. The
       * result is stored in memoizedIsInitialized, so the checks run once per instance.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }
        if (!hasIndex()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasValue()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order, 4, 5, 7, 9, 10, rather than has-bit order.
        // That is why annotation (bit 0x8) comes before id (bit 0x4).
        if ((bitField0_ & 0x1) == 0x1) {
          output.writeUInt32(4, index_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
          // GeneratedMessageV3.writeString accepts either form held in value_, a String or a
          // ByteString, so no conversion is forced here.
          writeString(output, 5, value_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
          output.writeMessage(7, getAnnotation());
        }
        if ((bitField0_ & 0x4) == 0x4) {
          output.writeInt32(9, id_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
          output.writeInt32(10, informationId_);
        }
        unknownFields.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet. For example, index 2 with
        // value "ab" gives 2 bytes (tag plus varint) plus 4 bytes (tag, length 2, two bytes), so 6
        // is cached.
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if ((bitField0_ & 0x1) == 0x1) {
          size += CodedOutputStream.computeUInt32Size(4, index_);
        }
        if ((bitField0_ & 0x2) == 0x2) {
          size += GeneratedMessageV3.computeStringSize(5, value_);
        }
        if ((bitField0_ & 0x8) == 0x8) {
          size += CodedOutputStream.computeMessageSize(7, getAnnotation());
        }
        if ((bitField0_ & 0x4) == 0x4) {
          size += CodedOutputStream.computeInt32Size(9, id_);
        }
        if ((bitField0_ & 0x10) == 0x10) {
          size += CodedOutputStream.computeInt32Size(10, informationId_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public Parser getParserForType() {
        return parser;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Candidate)) {
          // Objects of any other class are handed to the superclass comparison instead of
          // returning false right away.
          return super.equals(obj);
        }
        Candidate other = (Candidate) obj;

        boolean result = true;
        result = result && (hasIndex() == other.hasIndex());
        if (hasIndex()) {
          result = result && (getIndex() == other.getIndex());
        }
        result = result && (hasValue() == other.hasValue());
        if (hasValue()) {
          // The values are compared as decoded strings, so a String form and a ByteString form of
          // the same text compare equal.
          result = result && getValue()
              .equals(other.getValue());
        }
        result = result && (hasId() == other.hasId());
        if (hasId()) {
          result = result && (getId() == other.getId());
        }
        result = result && (hasAnnotation() == other.hasAnnotation());
        if (hasAnnotation()) {
          result = result && getAnnotation()
              .equals(other.getAnnotation());
        }
        result = result && (hasInformationId() == other.hasInformationId());
        if (hasInformationId()) {
          result = result && (getInformationId() == other.getInformationId());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      @Override
      public int hashCode() {
        // Zero marks "not yet computed", so the hash is recomputed on each call only when the
        // result itself happens to be zero.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with identical field values
        // from hashing alike.
        hash = (19 * hash) + getDescriptorForType().hashCode();
        if (hasIndex()) {
          // The field number is mixed in before the value, so the same number held in index and in
          // id gives different hashes.
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getIndex();
        }
        if (hasValue()) {
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getValue().hashCode();
        }
        if (hasId()) {
          hash = (37 * hash) + 9;
          hash = (53 * hash) + getId();
        }
        if (hasAnnotation()) {
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getAnnotation().hashCode();
        }
        if (hasInformationId()) {
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getInformationId();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public Candidate getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static CandidateBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }

      public static CandidateBuilder newBuilder(Candidate prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }

      public CandidateBuilder toBuilder() {
        // The default instance needs no merge because it has no fields set; any other instance
        // copies its fields into a new builder.
        return this == defaultInstance ? new CandidateBuilder(null) : new CandidateBuilder(null).mergeFrom(this);
      }

      @Override
      public CandidateBuilder newBuilderForType() {
        return newBuilder();
      }

      @Override
      public CandidateBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        // Builds a builder tied to a parent builder, so changes to it are reported upward to that
        // parent.
        return new CandidateBuilder(parent, null);
      }

      public static Candidate parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
      }

      public static Candidate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
      }

      public static Candidate parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parser.parseFrom(data);
      }

      public static Candidate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parser.parseFrom(data, extensionRegistry);
      }

      public static Candidate parseFrom(InputStream input) throws IOException {
        // This form unwraps the library's internal exception wrapping so that a plain IOException
        // from the stream propagates as is.
        return GeneratedMessageV3.parseWithIOException(parser, input);
      }

      public static Candidate parseFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
      }

      public static Candidate parseDelimitedFrom(InputStream input) throws IOException {
        // Reads a varint length prefix first and parses only that many bytes, so several messages
        // can be read one after another from the same stream.
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
      }

      public static Candidate parseDelimitedFrom(InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
      }

      public static Candidate parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input);
      }

      public static Candidate parseFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
      }
    }

    @Override
    public boolean hasFocusedIndex() {
      return (bitField0_ & 0x1) == 0x1;
    }

    @Override
    public int getFocusedIndex() {
      return focusedIndex_;
    }

    @Override
    public boolean hasSize() {
      return (bitField0_ & 0x2) == 0x2;
    }

    @Override
    public int getSize() {
      return size_;
    }

    @Override
    public List<Candidate> getCandidateList() {
      return candidate_;
    }

    @Override
    public List<? extends CandidateInfoOrBuilder> getCandidateOrBuilderList() {
      return candidate_;
    }

    @Override
    public int getCandidateCount() {
      return candidate_.size();
    }

    @Override
    public Candidate getCandidate(int index) {
      // Throws IndexOutOfBoundsException for any index outside 0 to getCandidateCount() - 1.
      return candidate_.get(index);
    }

    @Override
    public CandidateInfoOrBuilder getCandidateOrBuilder(int index) {
      return candidate_.get(index);
    }

    @Override
    public boolean hasPosition() {
      return (bitField0_ & 0x4) == 0x4;
    }

    @Override
    public int getPosition() {
      return position_;
    }

    @Override
    public boolean hasSubcandidates() {
      return (bitField0_ & 0x8) == 0x8;
    }

    @Override
    public ProtoCandidates$Candidates getSubcandidates() {
      // Returns the shared default instance when the field is absent, so a chain of
      // getSubcandidates calls never returns null.
      return subcandidates_ == null ? getDefaultInstance() : subcandidates_;
    }

    @Override
    public CandidatesOrBuilder getSubcandidatesOrBuilder() {
      return subcandidates_ == null ? getDefaultInstance() : subcandidates_;
    }

    @Override
    public boolean hasUsages() {
      return (bitField0_ & 0x10) == 0x10;
    }

    @Override
    public ProtoCandidates$InformationList getUsages() {
      return usages_ == null ? ProtoCandidates$InformationList.getDefaultInstance() : usages_;
    }

    @Override
    public app.ime.proto.CandidatesOrBuilder getUsagesOrBuilder() {
      return usages_ == null ? ProtoCandidates$InformationList.getDefaultInstance() : usages_;
    }

    @Override
    public boolean hasCategory() {
      return (bitField0_ & 0x20) == 0x20;
    }

    @Override
    public ProtoCandidates$Category getCategory() {
      // Falls back to CONVERSION if the stored number has no constant. Because parsing stores only
      // known numbers, an unset field reads as whatever constant number 0 maps to.
      ProtoCandidates$Category result = ProtoCandidates$Category.valueOf(category_);
      return result == null ? ProtoCandidates$Category.CONVERSION : result;
    }

    @Override
    public boolean hasDisplayType() {
      return (bitField0_ & 0x40) == 0x40;
    }

    @Override
    public ProtoCandidates$DisplayType getDisplayType() {
      // Same conversion as getCategory, falling back to MAIN for a number with no constant.
      ProtoCandidates$DisplayType result = ProtoCandidates$DisplayType.valueOf(displayType_);
      return result == null ? ProtoCandidates$DisplayType.MAIN : result;
    }

    @Override
    public boolean hasFooter() {
      return (bitField0_ & 0x80) == 0x80;
    }

    @Override
    public ProtoCandidates$Footer getFooter() {
      return footer_ == null ? ProtoCandidates$Footer.getDefaultInstance() : footer_;
    }

    @Override
    public LabelOrBuilder getFooterOrBuilder() {
      return footer_ == null ? ProtoCandidates$Footer.getDefaultInstance() : footer_;
    }

    @Override
    public boolean hasDirection() {
      return (bitField0_ & 0x100) == 0x100;
    }

    @Override
    public Direction getDirection() {
      // Number 0 maps to VERTICAL, which is also the fallback, so an unset direction reads as
      // VERTICAL.
      Direction result = Direction.valueOf(direction_);
      return result == null ? Direction.VERTICAL : result;
    }

    @Override
    public boolean hasPageSize() {
      return (bitField0_ & 0x200) == 0x200;
    }

    @Override
    public int getPageSize() {
      return pageSize_;
    }

    /**
     * A message is complete when size and position are present, every candidate has its index and
     * value, and, if present, the nested subcandidates are complete in turn.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      if (!hasSize()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasPosition()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Each candidate's own cached result is reused, so checking a large list repeatedly costs
      // little after the first call.
      for (int i = 0; i < getCandidateCount(); i++) {
        if (!getCandidate(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // Absent subcandidates are not checked; getSubcandidates would return the default instance,
      // which lacks size and position and would fail.
      if (hasSubcandidates()) {
        if (!getSubcandidates().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if ((bitField0_ & 0x1) == 0x1) {
        output.writeUInt32(1, focusedIndex_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        output.writeUInt32(2, size_);
      }
      // Groups carry no length prefix. The end-group tag (wire type 4) is what tells a reader
      // where the entry ends, and an empty list writes nothing.
      for (int i = 0; i < candidate_.size(); i++) {
        // Group field: start-group tag, the message, end-group tag.
        output.writeTag(3, 3);
        candidate_.get(i).writeTo(output);
        output.writeTag(3, 4);
      }
      if ((bitField0_ & 0x4) == 0x4) {
        output.writeUInt32(6, position_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        output.writeMessage(8, getSubcandidates());
      }
      if ((bitField0_ & 0x10) == 0x10) {
        output.writeMessage(10, getUsages());
      }
      if ((bitField0_ & 0x20) == 0x20) {
        // Enum numbers are written with writeInt32, which produces the same varint bytes that
        // computeEnumSize counts for them in getSerializedSize.
        output.writeInt32(11, category_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        output.writeInt32(12, displayType_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        output.writeMessage(13, getFooter());
      }
      if ((bitField0_ & 0x100) == 0x100) {
        output.writeInt32(14, direction_);
      }
      if ((bitField0_ & 0x200) == 0x200) {
        output.writeUInt32(18, pageSize_);
      }
      // Unknown fields, including enum numbers with no known constant, are always written last,
      // after all known fields.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((bitField0_ & 0x1) == 0x1) {
        size += CodedOutputStream.computeUInt32Size(1, focusedIndex_);
      }
      if ((bitField0_ & 0x2) == 0x2) {
        size += CodedOutputStream.computeUInt32Size(2, size_);
      }
      for (int i = 0; i < candidate_.size(); i++) {
        // Each group costs its start tag, its end tag and its body. computeTagSize(3) is 1 byte,
        // so a candidate whose body is 6 bytes adds 1 * 2 + 6 = 8.
        size += CodedOutputStream.computeTagSize(3) * 2 + candidate_.get(i).getSerializedSize();
      }
      if ((bitField0_ & 0x4) == 0x4) {
        size += CodedOutputStream.computeUInt32Size(6, position_);
      }
      if ((bitField0_ & 0x8) == 0x8) {
        // computeMessageSize counts the tag, the length prefix and the nested size, which the
        // nested message caches on its own.
        size += CodedOutputStream.computeMessageSize(8, getSubcandidates());
      }
      if ((bitField0_ & 0x10) == 0x10) {
        size += CodedOutputStream.computeMessageSize(10, getUsages());
      }
      if ((bitField0_ & 0x20) == 0x20) {
        size += CodedOutputStream.computeEnumSize(11, category_);
      }
      if ((bitField0_ & 0x40) == 0x40) {
        size += CodedOutputStream.computeEnumSize(12, displayType_);
      }
      if ((bitField0_ & 0x80) == 0x80) {
        size += CodedOutputStream.computeMessageSize(13, getFooter());
      }
      if ((bitField0_ & 0x100) == 0x100) {
        size += CodedOutputStream.computeEnumSize(14, direction_);
      }
      if ((bitField0_ & 0x200) == 0x200) {
        size += CodedOutputStream.computeUInt32Size(18, pageSize_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public Parser getParserForType() {
      return parser;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof ProtoCandidates$Candidates)) {
        return super.equals(obj);
      }
      ProtoCandidates$Candidates other = (ProtoCandidates$Candidates) obj;

      boolean result = true;
      result = result && (hasFocusedIndex() == other.hasFocusedIndex());
      if (hasFocusedIndex()) {
        result = result && (getFocusedIndex() == other.getFocusedIndex());
      }
      result = result && (hasSize() == other.hasSize());
      if (hasSize()) {
        result = result && (getSize() == other.getSize());
      }
      // List equality compares the entries in order, so the same candidates in a different order
      // make the messages unequal; two empty lists are equal.
      result = result && getCandidateList()
          .equals(other.getCandidateList());
      result = result && (hasPosition() == other.hasPosition());
      if (hasPosition()) {
        result = result && (getPosition() == other.getPosition());
      }
      result = result && (hasSubcandidates() == other.hasSubcandidates());
      if (hasSubcandidates()) {
        result = result && getSubcandidates()
            .equals(other.getSubcandidates());
      }
      result = result && (hasUsages() == other.hasUsages());
      if (hasUsages()) {
        result = result && getUsages()
            .equals(other.getUsages());
      }
      result = result && (hasCategory() == other.hasCategory());
      if (hasCategory()) {
        // Enums are compared by raw number, avoiding the lookup of their constants.
        result = result && (category_ == other.category_);
      }
      result = result && (hasDisplayType() == other.hasDisplayType());
      if (hasDisplayType()) {
        result = result && (displayType_ == other.displayType_);
      }
      result = result && (hasFooter() == other.hasFooter());
      if (hasFooter()) {
        result = result && getFooter()
            .equals(other.getFooter());
      }
      result = result && (hasDirection() == other.hasDirection());
      if (hasDirection()) {
        result = result && (direction_ == other.direction_);
      }
      result = result && (hasPageSize() == other.hasPageSize());
      if (hasPageSize()) {
        result = result && (getPageSize() == other.getPageSize());
      }
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasFocusedIndex()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getFocusedIndex();
      }
      if (hasSize()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getSize();
      }
      // Only a non-empty list contributes to the hash, matching equals, which treats any two empty
      // lists as the same.
      if (getCandidateCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getCandidateList().hashCode();
      }
      if (hasPosition()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getPosition();
      }
      if (hasSubcandidates()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getSubcandidates().hashCode();
      }
      if (hasUsages()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getUsages().hashCode();
      }
      if (hasCategory()) {
        hash = (37 * hash) + 11;
        // The raw enum number is hashed rather than the constant's identity hash, so the result
        // does not vary from one run to the next.
        hash = (53 * hash) + category_;
      }
      if (hasDisplayType()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + displayType_;
      }
      if (hasFooter()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getFooter().hashCode();
      }
      if (hasDirection()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + direction_;
      }
      if (hasPageSize()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getPageSize();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public ProtoCandidates$Candidates getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static CandidatesBuilder newBuilder() {
      // Starts from the default instance, so the new builder has no fields set and pageSize reads
      // 9.
      return defaultInstance.toBuilder();
    }

    public static CandidatesBuilder newBuilder(ProtoCandidates$Candidates prototype) {
      // Copies every set field of prototype into a fresh builder; unset fields in prototype leave
      // the defaults untouched.
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }

    public CandidatesBuilder toBuilder() {
      return this == defaultInstance ? new CandidatesBuilder(null) : new CandidatesBuilder(null).mergeFrom(this);
    }

    @Override
    public CandidatesBuilder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public CandidatesBuilder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
      return new CandidatesBuilder(parent, null);
    }

    public static ProtoCandidates$Candidates parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static ProtoCandidates$Candidates parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$Candidates parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    public static ProtoCandidates$Candidates parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parser.parseFrom(data, extensionRegistry);
    }

    public static ProtoCandidates$Candidates parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static ProtoCandidates$Candidates parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    public static ProtoCandidates$Candidates parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input);
    }

    public static ProtoCandidates$Candidates parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(parser, input, extensionRegistry);
    }

    public static ProtoCandidates$Candidates parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input);
    }

    public static ProtoCandidates$Candidates parseFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(parser, input, extensionRegistry);
    }

    /**
     * The two orientations allowed for field 14, each carrying its wire number.
     */
    public enum Direction implements ProtocolMessageEnum {
      VERTICAL(0),
      HORIZONTAL(1);

      /**
       * Lets protobuf runtime code map wire numbers to constants without reflection.
       */
      public static final DirectionMap internalValueMap = new DirectionMap();
      /**
       * Caches the values() array, which valueOf(EnumValueDescriptor) indexes, to avoid cloning a
       * new array on every call.
       */
      public static final Direction[] VALUES = values();
      private final int value;

      Direction(int value) {
        this.value = value;
      }

      /**
       * Maps 0 to VERTICAL and 1 to HORIZONTAL. Any other number returns null, which the parser
       * and getDirection both test for.
       */
      public static Direction forNumber(int value) {
        if (value != 0) {
          if (value != 1) {
            return null;
          }
          return HORIZONTAL;
        }
        return VERTICAL;
      }

      public static final Descriptors.EnumDescriptor getDescriptor() {
        // Direction is the first enum type declared inside the Candidates descriptor, so its index
        // there is 0.
        return (Descriptors.EnumDescriptor) ProtoCandidates$Candidates.getDescriptor().getEnumTypes().get(0);
      }

      public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
      }

      public static Direction valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor taken from any other enum type, since its index would pick
        // the wrong constant.
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
      }

      @Override
      public final int getNumber() {
        return value;
      }

      public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Depends on the constants being declared in the same order as the descriptor's values, so
        // the ordinal matches the descriptor index.
        return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
      }

      @Deprecated
      public static Direction valueOf(int value) {
        return forNumber(value);
      }
    }
  }
