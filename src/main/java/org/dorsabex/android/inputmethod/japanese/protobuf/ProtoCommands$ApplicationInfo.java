/*
 * Represents a protocol buffer message with three optional 32-bit integer fields: process id,
 * thread id and timezone offset. Each field has one bit in bitField0_, so an absent field can be
 * told apart from one set to zero. The private stream constructor decodes the wire format, and
 * writeTo encodes it using the same presence checks as getSerializedSize, so the computed size
 * matches the bytes written. equals and hashCode look only at present fields plus the unknown
 * fields kept from parsing, and builders start from DEFAULT_INSTANCE.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Message;
import app.ime.proto.ApplicationInfoParser;
import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.FileDescriptorHolder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoCommands$ApplicationInfo extends GeneratedMessageV3
  implements ApplicationInfoOrBuilder
{
  private static final long serialVersionUID = 0;
  /**
   * Presence bits: 0x1 for processId_, 0x2 for threadId_, 0x4 for timezoneOffset_; a flagged field
   * holding 0 is still written, while an unflagged one is skipped whatever its value.
   */
  public int bitField0_;
  public int processId_;
  public int threadId_;
  public int timezoneOffset_;
  /**
   * -1 means not yet computed and 1 means initialized; this message has no required fields, so 0
   * is never stored.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Shared all-absent instance from the no-argument constructor; toBuilderInternal compares
   * against it by identity to skip an empty merge.
   */
  public static final ProtoCommands$ApplicationInfo DEFAULT_INSTANCE = new ProtoCommands$ApplicationInfo();
  public static final ApplicationInfoParser PARSER = new ApplicationInfoParser();

  private ProtoCommands$ApplicationInfo(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * The extra parameter is ignored; it only gives this public constructor a signature distinct
   * from the private one it forwards to.
   */
  public ProtoCommands$ApplicationInfo(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner unused)
  {
    this(builder);
  }

  /**
   * Starts every field at 0 with no presence bits set; the stream constructor runs this before
   * reading any tag.
   */
  private ProtoCommands$ApplicationInfo()
  {
    this.processId_ = 0;
    this.threadId_ = 0;
    this.timezoneOffset_ = 0;
  }

  // Lets the builder read the protected alwaysUseFieldBuilders flag.
  public static boolean access$11400()
  {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return FileDescriptorHolder.applicationInfoDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // The table is shared, and ensureFieldAccessorsInitialized binds it to this class and its
    // builder before it is handed out for reflective field access.
    GeneratedMessageV3.FieldAccessorTable f = FileDescriptorHolder.applicationInfoFieldAccessorTable;
    f.ensureFieldAccessorsInitialized(ProtoCommands$ApplicationInfo.class, ApplicationInfoBuilder.class);
    return f;
  }

  @Override
  public boolean hasProcessId()
  {
    // The masked value is either 0 or 1, so comparing with 1 is enough; the thread id and timezone
    // checks do the same with 2 and 4.
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public int getProcessId()
  {
    return this.processId_;
  }

  @Override
  public boolean hasThreadId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  @Override
  public int getThreadId()
  {
    return this.threadId_;
  }

  @Override
  public boolean hasTimezoneOffset()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public int getTimezoneOffset()
  {
    return this.timezoneOffset_;
  }

  @Override
  public final boolean isInitialized()
  {
    // With no required fields the first call stores 1, and every later call returns true from the
    // cache.
    byte b = this.memoizedIsInitialized;
    if (b == 1) return true;
    if (b == 0) return false;

    this.memoizedIsInitialized = 1;

    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Fields go out in number order 1, 2, 3. The ids use unsigned varints, but the offset uses
    // signed int32, so a negative offset such as -540 becomes a ten-byte varint (eleven bytes with
    // its tag).
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeUInt32(1, this.processId_);
    }

    if ((this.bitField0_ & 0x2) == 2) {
      output.writeUInt32(2, this.threadId_);
    }

    if ((this.bitField0_ & 0x4) == 4) {
      output.writeInt32(3, this.timezoneOffset_);
    }

    // Unknown fields kept from parsing are appended after the known ones, so a parse and
    // re-serialize keeps them.
    this.unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize()
  {
    // The size is cached after the first call, which assumes the fields do not change afterwards.
    // For example, processId 1234 alone gives 3: one tag byte plus a two-byte varint, since 1234
    // is below 16384.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeUInt32Size(1, this.processId_);
    }

    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeUInt32Size(2, this.threadId_);
    }

    if ((this.bitField0_ & 0x4) == 4) {
      size += CodedOutputStream.computeInt32Size(3, this.timezoneOffset_);
    }

    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    // The identity check comes first; objects of any other type fall back to the base class
    // comparison.
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof ProtoCommands$ApplicationInfo)) {
      return super.equals(paramObject);
    }
    ProtoCommands$ApplicationInfo other = (ProtoCommands$ApplicationInfo)paramObject;

    // For each field, presence must match and values are compared only when present, so two
    // messages that both lack a field are equal whatever that field holds.
    boolean result = hasProcessId() == other.hasProcessId();
    if (hasProcessId()) {
      result = (result) && (getProcessId() == other.getProcessId());
    }
    result = (result) && (hasThreadId() == other.hasThreadId());
    if (hasThreadId()) {
      result = (result) && (getThreadId() == other.getThreadId());
    }
    result = (result) && (hasTimezoneOffset() == other.hasTimezoneOffset());
    if (hasTimezoneOffset()) {
      result = (result) && (getTimezoneOffset() == other.getTimezoneOffset());
    }
    // Unknown fields also count, so messages that differ only in unparsed data are not equal.
    result = (result) && (this.unknownFields.equals(other.unknownFields));
    return result;
  }

  @Override
  public int hashCode()
  {
    // Here 0 stands for "not computed", so a hash that really comes out as 0 is recomputed on
    // every call, with the same result.
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    }

    // Starts from the descriptor's hash; each present field adds its number times 37 and then its
    // value times 53, and the unknown fields come last times 29. Absent fields add nothing, which
    // keeps the hash consistent with equals.
    hash = getDescriptorForType().hashCode() + 779;
    if (hasProcessId()) {
      hash = hash * 37 + 1;
      hash = hash * 53 + getProcessId();
    }
    if (hasThreadId()) {
      hash = hash * 37 + 2;
      hash = hash * 53 + getThreadId();
    }
    if (hasTimezoneOffset()) {
      hash = hash * 37 + 3;
      hash = hash * 53 + getTimezoneOffset();
    }
    hash = hash * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;

    return hash;
  }

  /**
   * Starts from an empty builder and merges in the prototype's present fields and unknown fields.
   */
  public static ApplicationInfoBuilder newBuilder(ProtoCommands$ApplicationInfo prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public ApplicationInfoBuilder toBuilderInternal()
  {
    // The default instance has nothing to copy, so it gets a fresh builder without a merge; any
    // other instance is merged into a new builder.
    return this == DEFAULT_INSTANCE ? new ApplicationInfoBuilder(null) : new ApplicationInfoBuilder(null).mergeFrom(this);
  }

  @Override
  public ApplicationInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    // The parent goes to the builder, which in the library lets a nested builder report changes to
    // its enclosing one.
    ApplicationInfoBuilder builder = new ApplicationInfoBuilder(parent, null);
    return builder;
  }

  /**
   * Public entry to the private decoding constructor; the last argument is ignored.
   */
  public ProtoCommands$ApplicationInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry, CommandDescriptorAssigner unused)
    throws InvalidProtocolBufferException
  {
    this(input, extensionRegistry);
  }

  @Override
  public ApplicationInfoBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public Parser getParserForType()
  {
    return PARSER;
  }

  public ProtoCommands$ApplicationInfo getDefaultInstanceInternal() {
    return DEFAULT_INSTANCE;
  }

  public ApplicationInfoBuilder toBuilder()
  {
    return toBuilderInternal();
  }

  public static ApplicationInfoBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Message getDefaultInstanceForType()
  {
    return getDefaultInstanceInternal();
  }

  public static ProtoCommands$ApplicationInfo getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Parser parser()
  {
    return PARSER;
  }

  public static ProtoCommands$ApplicationInfo parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (ProtoCommands$ApplicationInfo)PARSER.parseFrom(data);
  }

  public static ProtoCommands$ApplicationInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (ProtoCommands$ApplicationInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoCommands$ApplicationInfo parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return (ProtoCommands$ApplicationInfo)PARSER.parseFrom(data);
  }

  public static ProtoCommands$ApplicationInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (ProtoCommands$ApplicationInfo)PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream variants declare IOException because a failing read from the stream can surface as one,
   * unlike the in-memory byte variants.
   */
  public static ProtoCommands$ApplicationInfo parseFrom(InputStream input) throws IOException
  {
    return (ProtoCommands$ApplicationInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ProtoCommands$ApplicationInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (ProtoCommands$ApplicationInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix first and parses only that many bytes, so several messages can
   * sit back to back in one stream.
   */
  public static ProtoCommands$ApplicationInfo parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (ProtoCommands$ApplicationInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static ProtoCommands$ApplicationInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (ProtoCommands$ApplicationInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ProtoCommands$ApplicationInfo parseFrom(CodedInputStream input) throws IOException
  {
    return (ProtoCommands$ApplicationInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ProtoCommands$ApplicationInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (ProtoCommands$ApplicationInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Reads tag by tag until readTag returns 0 at the end of input. A tag is the field number
   * shifted left three bits, plus wire type 0 for varints: 8 is field 1, 16 is field 2 and 24 is
   * field 3. Any other tag goes to parseUnknownField, and a false result from it stops the loop.
   */
  private ProtoCommands$ApplicationInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    this();
    UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        int tag = input.readTag();
        switch (tag)
        {
        case 0:
          done = true;
          break;
        case 8:
          // A repeated tag simply overwrites the earlier value, so the last occurrence on the wire
          // wins.
          this.bitField0_ |= 1;
          this.processId_ = input.readUInt32();
          break;
        case 16:
          this.bitField0_ |= 2;
          this.threadId_ = input.readUInt32();
          break;
        case 24:
          this.bitField0_ |= 4;
          // readInt32 keeps the low 32 bits of the varint, so the ten-byte form of a negative
          // offset decodes back to the same value.
          this.timezoneOffset_ = input.readInt32();
          break;
        default:
          if (parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag))
          {
            continue;
          }
          done = true;
        }
      }
    }
    catch (InvalidProtocolBufferException e)
    {
      // The partly filled message travels with the exception, so a caller can see what was read
      // before the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Plain I/O errors are wrapped, so the only checked exception this constructor throws is
      // InvalidProtocolBufferException.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on normal end and on any failure alike.
      this.unknownFields = unknownFieldSetBuilder.build();
      makeExtensionsImmutable();
    }
  }
}
