/*
 * Holds a protobuf message made of a focused index, a repeated list of ProtoCandidates$Information
 * messages, a category enum, a display-type enum and a delay. The stream constructor reads wire
 * data tag by tag and records which scalar fields arrived as bits in bitField0_. writeTo and
 * getSerializedSize emit only fields whose bit is set, in field-number order, then any unknown
 * fields. equals and hashCode compare presence as well as values. Builders and the static parse
 * methods start from DEFAULT_INSTANCE and PARSER.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CandidateInfoOrBuilder2;
import app.ime.proto.CandidateProto;
import app.ime.proto.CandidatesOrBuilder;
import app.ime.proto.InformationListParser;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The message type itself; its getters read the public fields directly, and the presence methods
 * read bitField0_.
 */
public final class ProtoCandidates$InformationList extends GeneratedMessageV3 implements CandidatesOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Built with the no-argument constructor, so it carries the field defaults; toBuilder compares
    * against it by identity.
    */
   public static final ProtoCandidates$InformationList DEFAULT_INSTANCE = new ProtoCandidates$InformationList();
   public static final InformationListParser PARSER = new InformationListParser();
   /**
    * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
    */
   private byte memoizedIsInitialized;
   public int focusedIndex_;
   public List<ProtoCandidates$Information> information_;
   public int category_;
   public int displayType_;
   public int delay_;
   /**
    * Presence bits: 1 is focusedIndex, 2 is category, 4 is displayType and 8 is delay.
    * information_ has no bit, and its presence is just its size.
    */
   public int bitField0_;

   private ProtoCandidates$InformationList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * These defaults are what the getters return when a field is absent. For example, getDelay
    * returns 500 and getDisplayType returns the enum for number 1 on a message parsed from empty
    * input.
    */
   private ProtoCandidates$InformationList() {
      this.memoizedIsInitialized = -1;
      this.focusedIndex_ = 0;
      this.information_ = Collections.emptyList();
      this.category_ = 0;
      this.displayType_ = 1;
      this.delay_ = 500;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields until end of input, so a field that repeats on the wire overwrites the earlier
    * scalar value, while each list element is appended.
    */
   private ProtoCandidates$InformationList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      // Local bit 2 records whether information_ has been swapped for a fresh ArrayList, because
      // the default Collections.emptyList cannot be added to.
      int mutable_bitField0_ = 0;

      try {
         while(!done) {
            // A tag is the field number shifted left three bits, OR'd with the wire type. 8 is
            // field 1 as a varint, 18 is field 2 length-delimited (2<<3|2), and 24, 32 and 40 are
            // fields 3, 4 and 5 as varints. A tag of 0 means input ended.
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.bitField0_ |= 1;
               this.focusedIndex_ = input.readUInt32();
               break;
            case 18:
               // Only the first element allocates the list; later elements reuse it.
               if ((mutable_bitField0_ & 2) != 2) {
                  this.information_ = new ArrayList<>();
                  mutable_bitField0_ |= 2;
               }

               this.information_.add((ProtoCandidates$Information) input.readMessage(ProtoCandidates$Information.PARSER, extensionRegistry));
               break;
            case 24: {
               int rawValue = input.readEnum();
               // An enum number with no matching constant is kept in unknownFields under field 3
               // instead of category_, so it still round-trips on write while hasCategory stays
               // false.
               if (ProtoCandidates$Category.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(3, rawValue);
               } else {
                  this.bitField0_ |= 2;
                  this.category_ = rawValue;
               }
               break;
            }
            case 32: {
               int rawValue = input.readEnum();
               // Same handling as category, with unrecognised display types kept as unknown field
               // 4.
               if (ProtoCandidates$DisplayType.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(4, rawValue);
               } else {
                  this.bitField0_ |= 4;
                  this.displayType_ = rawValue;
               }
               break;
            }
            case 40:
               this.bitField0_ |= 8;
               this.delay_ = input.readUInt32();
               break;
            // Any other tag is stored as an unknown field; a false return from parseUnknownField
            // ends the loop as if input had ended.
            default:
               if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // The partly filled message is attached so a caller catching the exception can see what
         // was read before the failure.
         e.setUnfinishedMessage(this);
         throw e;
      } catch (IOException e) {
         // Plain I/O errors are wrapped so callers only ever see InvalidProtocolBufferException
         // from this constructor.
         InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
         wrapped.setUnfinishedMessage(this);
         throw wrapped;
      } finally {
         // This block runs on success and on failure. It wraps the list read from input as
         // unmodifiable and builds unknownFields, so even an unfinished message has them set.
         if ((mutable_bitField0_ & 2) == 2) {
            this.information_ = Collections.unmodifiableList(this.information_);
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }

   }

   public static final Descriptor getDescriptor() {
      return CandidateProto.focusedInfoDescriptor;
   }

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = CandidateProto.focusedInfoFieldTable;
      // Accessors are set up lazily against this class and its builder before the table is handed
      // to reflection-based callers.
      table.ensureFieldAccessorsInitialized(ProtoCandidates$InformationList.class, InformationListBuilder.class);
      return table;
   }

   /**
    * Presence is separate from value: a field read from the wire as 0 still reports true here.
    */
   public boolean hasFocusedIndex() {
      return (this.bitField0_ & 1) == 1;
   }

   public int getFocusedIndex() {
      return this.focusedIndex_;
   }

   public List<ProtoCandidates$Information> getInformationList() {
      return this.information_;
   }

   public List<? extends CandidateInfoOrBuilder2> getInformationOrBuilderList() {
      return this.information_;
   }

   public int getInformationCount() {
      return this.information_.size();
   }

   public ProtoCandidates$Information getInformation(int index) {
      return this.information_.get(index);
   }

   public CandidateInfoOrBuilder2 getInformationOrBuilder(int index) {
      return this.information_.get(index);
   }

   public boolean hasCategory() {
      return (this.bitField0_ & 2) == 2;
   }

   /**
    * valueOf returns null for a number with no constant, and then CONVERSION is returned instead.
    */
   public ProtoCandidates$Category getCategory() {
      ProtoCandidates$Category result = ProtoCandidates$Category.valueOf(this.category_);
      return result == null ? ProtoCandidates$Category.CONVERSION : result;
   }

   public boolean hasDisplayType() {
      return (this.bitField0_ & 4) == 4;
   }

   /**
    * The same fallback, with CASCADE for unmatched numbers.
    */
   public ProtoCandidates$DisplayType getDisplayType() {
      ProtoCandidates$DisplayType result = ProtoCandidates$DisplayType.valueOf(this.displayType_);
      return result == null ? ProtoCandidates$DisplayType.CASCADE : result;
   }

   public boolean hasDelay() {
      return (this.bitField0_ & 8) == 8;
   }

   public int getDelay() {
      return this.delay_;
   }

   /**
    * No field is checked. The first call caches 1, so this returns true unless the cache already
    * holds 0.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Scalars are written only when their presence bit is set, so a default value that was never
    * set is omitted from the output.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if ((this.bitField0_ & 1) == 1) {
         output.writeUInt32(1, this.focusedIndex_);
      }

      for(int i = 0; i < this.information_.size(); ++i) {
         output.writeMessage(2, this.information_.get(i));
      }

      if ((this.bitField0_ & 2) == 2) {
         // Written with writeInt32, while the size is computed with computeEnumSize; both produce
         // the same varint length for an int.
         output.writeInt32(3, this.category_);
      }

      if ((this.bitField0_ & 4) == 4) {
         output.writeInt32(4, this.displayType_);
      }

      if ((this.bitField0_ & 8) == 8) {
         output.writeUInt32(5, this.delay_);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * Computed once and stored in memoizedSize, with -1 meaning not yet computed. For example,
    * focusedIndex 3 costs 2 bytes (tag plus one-byte value), and delay 500 costs 3 bytes (tag plus
    * a two-byte varint, since 500 is at least 128).
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if ((this.bitField0_ & 1) == 1) {
            size += CodedOutputStream.computeUInt32Size(1, this.focusedIndex_);
         }

         for(int i = 0; i < this.information_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.information_.get(i));
         }

         if ((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeEnumSize(3, this.category_);
         }

         if ((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeEnumSize(4, this.displayType_);
         }

         if ((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeUInt32Size(5, this.delay_);
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Presence is compared before value, so a field left absent differs from one explicitly set to
    * its default. Enums are compared by raw number.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof ProtoCandidates$InformationList)) {
         // Any object that is not this message type gets the superclass comparison.
         return super.equals(obj);
      } else {
         ProtoCandidates$InformationList other = (ProtoCandidates$InformationList)obj;
         boolean result = true;
         result = result && this.hasFocusedIndex() == other.hasFocusedIndex();
         if (this.hasFocusedIndex()) {
            result = result && this.getFocusedIndex() == other.getFocusedIndex();
         }

         result = result && this.getInformationList().equals(other.getInformationList());
         result = result && this.hasCategory() == other.hasCategory();
         if (this.hasCategory()) {
            result = result && this.category_ == other.category_;
         }

         result = result && this.hasDisplayType() == other.hasDisplayType();
         if (this.hasDisplayType()) {
            result = result && this.displayType_ == other.displayType_;
         }

         result = result && this.hasDelay() == other.hasDelay();
         if (this.hasDelay()) {
            result = result && this.getDelay() == other.getDelay();
         }

         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   /**
    * Cached in memoizedHashCode, with 0 meaning not yet computed, so a hash that happens to come
    * out as 0 is recomputed on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptorForType().hashCode();
         if (this.hasFocusedIndex()) {
            // Each present field mixes in its field number and then its value, so equal values in
            // different fields give different hashes.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getFocusedIndex();
         }

         // An empty list adds nothing, which matches equals, where two empty lists are equal.
         if (this.getInformationCount() > 0) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getInformationList().hashCode();
         }

         if (this.hasCategory()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.category_;
         }

         if (this.hasDisplayType()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.displayType_;
         }

         if (this.hasDelay()) {
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getDelay();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * The byte-based overloads return the parser's result directly and propagate
    * InvalidProtocolBufferException.
    */
   public static ProtoCandidates$InformationList parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ProtoCandidates$InformationList)PARSER.parseFrom(data);
   }

   public static ProtoCandidates$InformationList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ProtoCandidates$InformationList)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ProtoCandidates$InformationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ProtoCandidates$InformationList)PARSER.parseFrom(data);
   }

   public static ProtoCandidates$InformationList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ProtoCandidates$InformationList)PARSER.parseFrom(data, extensionRegistry);
   }

   public static ProtoCandidates$InformationList parseFrom(InputStream input) throws IOException {
      // Stream-based overloads go through parseWithIOException so that plain I/O failures from the
      // stream surface as IOException.
      return (ProtoCandidates$InformationList)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ProtoCandidates$InformationList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtoCandidates$InformationList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public static ProtoCandidates$InformationList parseDelimitedFrom(InputStream input) throws IOException {
      // The delimited form first reads a varint length prefix and then parses exactly that many
      // bytes, which allows several messages to share one stream.
      return (ProtoCandidates$InformationList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static ProtoCandidates$InformationList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtoCandidates$InformationList)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static ProtoCandidates$InformationList parseFrom(CodedInputStream input) throws IOException {
      return (ProtoCandidates$InformationList)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static ProtoCandidates$InformationList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ProtoCandidates$InformationList)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public InformationListBuilder newBuilderForType() {
      return newBuilder();
   }

   public static InformationListBuilder newBuilder() {
      // A fresh builder starts from the default instance, so it holds the same defaults.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static InformationListBuilder newBuilder(ProtoCandidates$InformationList prototype) {
      // Copies every field present in the prototype onto a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   public InformationListBuilder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it.
      return this == DEFAULT_INSTANCE ? new InformationListBuilder(null) : (new InformationListBuilder(null)).mergeFrom(this);
   }

   public InformationListBuilder newBuilderForType(BuilderParent parent) {
      // Used for nested builders, where the parent is told of changes made in this builder.
      return new InformationListBuilder(parent, null);
   }

   public static ProtoCandidates$InformationList getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return PARSER;
   }

   public Parser getParserForType() {
      return PARSER;
   }

   public ProtoCandidates$InformationList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   // Entry points for the builder and parser, which live in another package.
   public ProtoCandidates$InformationList(GeneratedMessageV3.Builder<?> builder, Object unused) {
      this(builder);
   }

   public ProtoCandidates$InformationList(CodedInputStream input, ExtensionRegistryLite extensionRegistry, Object unused) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }
}
