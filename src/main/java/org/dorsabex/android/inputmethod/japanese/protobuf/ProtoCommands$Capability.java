/*
 * Represents a protocol buffer message with one optional enum field, text deletion, whose values
 * are the constants of the nested TextDeletionCapabilityType. The field is stored as its raw
 * number in textDeletion_, with presence in bit 0x1 of bitField0_. getTextDeletion maps the number
 * back to a constant, and the stream constructor keeps numbers it cannot map as unknown field 1
 * rather than setting the field. writeTo and getSerializedSize use the same presence check, and
 * equals and hashCode compare the raw number together with the unknown fields. Static parseFrom
 * overloads delegate to PARSER, and builders start from DEFAULT_INSTANCE.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.FileDescriptorHolder;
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

public final class ProtoCommands$Capability extends GeneratedMessageV3
  implements CapabilityOrBuilder
{
  private static final long serialVersionUID = 0;
  /**
   * Bit 0x1 marks textDeletion_ as present; within this class only the stream constructor sets it,
   * and only for a number that maps to a constant.
   */
  int bitField0_;
  /**
   * Holds the raw enum number rather than the constant, so getTextDeletion maps it on each read.
   */
  int textDeletion_;
  /**
   * -1 means not yet computed and 1 means initialized; there is no required field, so 0 is never
   * stored.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Shared all-absent instance; toBuilderInternal checks for it by identity to skip merging.
   */
  public static final ProtoCommands$Capability DEFAULT_INSTANCE = new ProtoCommands$Capability();
  public static final CapabilityParser PARSER = new CapabilityParser();

  private ProtoCommands$Capability(GeneratedMessageV3.Builder<?> builder)
  {
    super(builder);
  }

  /**
   * The extra parameter is ignored; it only gives this public constructor a signature distinct
   * from the private one.
   */
  public ProtoCommands$Capability(GeneratedMessageV3.Builder<?> builder, CommandDescriptorAssigner unused)
  {
    this(builder);
  }

  /**
   * Leaves the presence bit clear with the number at 0, which getTextDeletion reports as
   * NO_TEXT_DELETION_CAPABILITY.
   */
  private ProtoCommands$Capability() {
    this.textDeletion_ = 0;
  }

  // Lets the builder read the protected alwaysUseFieldBuilders flag.
  public static boolean access$8100()
  {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static final Descriptors.Descriptor getDescriptor()
  {
    return FileDescriptorHolder.capabilityDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // The shared table is bound to this class and its builder before it is returned, so reflective
    // accessors are ready for use.
    GeneratedMessageV3.FieldAccessorTable f = FileDescriptorHolder.capabilityFieldAccessorTable;
    f.ensureFieldAccessorsInitialized(ProtoCommands$Capability.class, CapabilityBuilder.class);
    return f;
  }

  @Override
  public boolean hasTextDeletion()
  {
    // The mask gives 0 or 1, so comparing with 1 tests the single presence bit.
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public TextDeletionCapabilityType getTextDeletion()
  {
    // A number with no constant makes valueOf return null, and the result falls back to
    // NO_TEXT_DELETION_CAPABILITY. For example, raw 1 gives DELETE_PRECEDING_TEXT and raw 7 gives
    // the fallback. An absent field also yields the fallback, because textDeletion_ stays 0.
    TextDeletionCapabilityType result = TextDeletionCapabilityType.valueOf(this.textDeletion_);
    return result == null ? TextDeletionCapabilityType.NO_TEXT_DELETION_CAPABILITY : result;
  }

  @Override
  public final boolean isInitialized()
  {
    // The first call stores 1, since there is nothing required to check; later calls answer from
    // the cache.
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
    // Written as an int32 under field 1; for the numbers 0 and 1 this matches the enum varint
    // encoding, so the field takes two bytes, tag 8 plus one value byte.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.textDeletion_);
    }

    // Appends the unknown fields, including unmapped enum numbers saved during parsing, so those
    // numbers are written back out.
    this.unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize()
  {
    // Cached after the first call. For example, DELETE_PRECEDING_TEXT with no unknown fields gives
    // 2: one tag byte and one value byte.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeEnumSize(1, this.textDeletion_);
    }

    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    // Objects of other types fall back to the base class comparison.
    if (!(paramObject instanceof ProtoCommands$Capability)) {
      return super.equals(paramObject);
    }
    ProtoCommands$Capability other = (ProtoCommands$Capability)paramObject;

    // Presence must match first, then the raw numbers are compared rather than the constants.
    boolean result = hasTextDeletion() == other.hasTextDeletion();
    if (hasTextDeletion()) {
      result = (result) && (this.textDeletion_ == other.textDeletion_);
    }
    result = (result) && (this.unknownFields.equals(other.unknownFields));
    return result;
  }

  @Override
  public int hashCode()
  {
    // A stored 0 means "not computed", so a real hash of 0 would be recomputed on each call, with
    // the same result.
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    }

    // Adds the field number times 37 and the raw value times 53 only when present, then the
    // unknown fields times 29, matching what equals compares.
    hash = getDescriptorForType().hashCode() + 779;
    if (hasTextDeletion()) {
      hash = hash * 37 + 1;
      hash = hash * 53 + this.textDeletion_;
    }
    hash = hash * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;

    return hash;
  }

  public static CapabilityBuilder newBuilder(ProtoCommands$Capability prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public CapabilityBuilder toBuilderInternal()
  {
    // The default instance gets a fresh builder with nothing to merge; any other instance is
    // copied in through mergeFrom.
    return this == DEFAULT_INSTANCE ? new CapabilityBuilder(null) : new CapabilityBuilder(null).mergeFrom(this);
  }

  @Override
  public CapabilityBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    // The parent goes to the builder, which in the library lets a nested builder report changes
    // upward.
    CapabilityBuilder builder = new CapabilityBuilder(parent, null);
    return builder;
  }

  /**
   * Public entry to the private decoding constructor; the last argument is ignored.
   */
  public ProtoCommands$Capability(CodedInputStream input, ExtensionRegistryLite extensionRegistry, CommandDescriptorAssigner unused)
    throws InvalidProtocolBufferException
  {
    this(input, extensionRegistry);
  }

  @Override
  public CapabilityBuilder newBuilderForType()
  {
    return newBuilder();
  }

  public Parser getParserForType()
  {
    return PARSER;
  }

  public ProtoCommands$Capability getDefaultInstanceInternal()
  {
    return DEFAULT_INSTANCE;
  }

  public CapabilityBuilder toBuilder()
  {
    return toBuilderInternal();
  }

  public static CapabilityBuilder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public Message getDefaultInstanceForType()
  {
    return getDefaultInstanceInternal();
  }

  public static ProtoCommands$Capability getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static Parser parser()
  {
    return PARSER;
  }

  public static ProtoCommands$Capability parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return (ProtoCommands$Capability)PARSER.parseFrom(data);
  }

  public static ProtoCommands$Capability parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    return (ProtoCommands$Capability)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoCommands$Capability parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return (ProtoCommands$Capability)PARSER.parseFrom(data);
  }

  public static ProtoCommands$Capability parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return (ProtoCommands$Capability)PARSER.parseFrom(data, extensionRegistry);
  }

  public static ProtoCommands$Capability parseFrom(InputStream input) throws IOException
  {
    return (ProtoCommands$Capability)GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ProtoCommands$Capability parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (ProtoCommands$Capability)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  /**
   * Reads a varint length prefix and parses only that many bytes, so consecutive messages can
   * share one stream.
   */
  public static ProtoCommands$Capability parseDelimitedFrom(InputStream input)
    throws IOException
  {
    return (ProtoCommands$Capability)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }

  public static ProtoCommands$Capability parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (ProtoCommands$Capability)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }

  public static ProtoCommands$Capability parseFrom(CodedInputStream input) throws IOException
  {
    return (ProtoCommands$Capability)GeneratedMessageV3.parseWithIOException(PARSER, input);
  }

  public static ProtoCommands$Capability parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    return (ProtoCommands$Capability)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public final UnknownFieldSet getUnknownFields()
  {
    return this.unknownFields;
  }

  /**
   * Loops until readTag returns 0 at the end of input. Tag 8 is field 1 with the varint wire type
   * (1 shifted left 3, plus 0). Any other tag goes to parseUnknownField, and a false result stops
   * the loop.
   */
  private ProtoCommands$Capability(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          int rawValue = input.readEnum();
          // With the bit left clear for an unmapped number, getTextDeletion reports the fallback
          // while writeTo still re-emits the original number. For example, raw 5 is kept as
          // unknown field 1, while raw 1 sets the field.
          TextDeletionCapabilityType value = TextDeletionCapabilityType.valueOf(rawValue);
          if (value == null) {
            // Unrecognised enum numbers are kept as unknown fields.
            unknownFieldSetBuilder.mergeVarintField(1, rawValue);
          } else {
            // A repeated valid tag overwrites the earlier value, so the last one wins.
            this.bitField0_ |= 1;
            this.textDeletion_ = rawValue;
          }break;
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
      // The partial message travels with the exception for callers that want what was read before
      // the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // I/O errors are wrapped, so the only checked exception this constructor throws is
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

  /**
   * Maps between wire numbers and constants. forNumber and valueOf(int) go from a number to a
   * constant, returning null for anything but 0 or 1. valueOf with a descriptor goes through the
   * descriptor's index instead.
   */
  public static enum TextDeletionCapabilityType
    implements ProtocolMessageEnum
  {
    NO_TEXT_DELETION_CAPABILITY(0),
    DELETE_PRECEDING_TEXT(1);

    private final int value;
    public static final TextDeletionCapabilityTypeMap VALUE_MAP = new TextDeletionCapabilityTypeMap();
    /**
     * Caches values(), so valueOf with a descriptor can index it without getting a fresh array
     * copy on each call.
     */
    public static final TextDeletionCapabilityType[] VALUES = values();

    public static TextDeletionCapabilityType forNumber(int value) {
      switch (value) {
      case 0:
        return NO_TEXT_DELETION_CAPABILITY;
      case 1:
        return DELETE_PRECEDING_TEXT;
      }return null;
    }

    public static final Descriptors.EnumDescriptor getDescriptor()
    {
      // The enum's descriptor is the first enum type nested in the Capability descriptor.
      return ProtoCommands$Capability.getDescriptor().getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap<TextDeletionCapabilityType> internalGetValueMap()
    {
      return VALUE_MAP;
    }

    @Override
    public final int getNumber()
    {
      return this.value;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor()
    {
      // Indexes the descriptor's values by ordinal, so the declaration order of the constants must
      // match the descriptor's value order.
      return getDescriptor().getValues().get(ordinal());
    }

    public final Descriptors.EnumDescriptor getDescriptorForType()
    {
      return getDescriptor();
    }

    @Deprecated
    public static TextDeletionCapabilityType valueOf(int value)
    {
      // Same as forNumber: a number with no constant gives null, which callers here turn into a
      // fallback or an unknown field.
      return forNumber(value);
    }

    public static TextDeletionCapabilityType valueOf(Descriptors.EnumValueDescriptor desc) {
      // Descriptors from another enum type are rejected before their index is used, since that
      // index would pick an unrelated constant or run past the end of VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
      }

      return VALUES[desc.getIndex()];
    }

    private TextDeletionCapabilityType(int value) {
      this.value = value;
    }
  }
}
