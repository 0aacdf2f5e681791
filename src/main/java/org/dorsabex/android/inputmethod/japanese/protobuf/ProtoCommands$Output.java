/*
 * Holds the reply to one session command as a protocol buffer message with nineteen optional
 * fields: an id, four enum-valued fields, a consumed flag, a url string and nested messages such
 * as the result, preedit, candidates, config, status and a Callback. The private stream
 * constructor reads tags into plain fields and marks each field it reads as one bit in bitField0_.
 * Every has method, isInitialized, writeTo, getSerializedSize, equals and hashCode checks those
 * bits, so a field counts as present only when its bit is set. Unrecognised tags and enum numbers
 * go into unknownFields and are written back after the known fields. Builders start from
 * DEFAULT_INSTANCE, and the static parse methods pass their input to PARSER.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;
import app.ime.proto.CandidateListOrBuilder;
import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.ModeStateOrBuilder;
import app.ime.proto.OutputParser;
import app.ime.proto.RangeOrBuilder;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Output message of a session command.
 */
public final class ProtoCommands$Output extends
        GeneratedMessageV3 implements
        OutputOrBuilder {
private static final long serialVersionUID = 0L;
  /**
   * Shared empty message from the no-argument constructor, with every presence bit clear. Builders
   * are made from it, and getDefaultInstance and getTypedDefaultInstance return it.
   */
  public static final ProtoCommands$Output DEFAULT_INSTANCE = new ProtoCommands$Output();
  /**
   * Shared parser used by every static parseFrom and parseDelimitedFrom overload and by
   * getParserForType.
   */
  public static final OutputParser PARSER = new OutputParser();

  // Use newBuilder() to construct.
  private ProtoCommands$Output(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Public two-argument form that forwards to the private builder constructor. The tag argument is
   * not read.
   */
  public ProtoCommands$Output(GeneratedMessageV3.Builder<?> builder, Object tag) {
    this(builder);
  }
  private ProtoCommands$Output() {
    // Starts every field at its zero value, with url_ as the empty string, so getUrl returns ""
    // when no url was read. Enum zeros map to ASCII, SESSION_SUCCESS and NO_TOOL through
    // forNumber.
    id_ = 0L;
    mode_ = 0;
    consumed_ = false;
    url_ = "";
    preeditMethod_ = 0;
    errorCode_ = 0;
    launchToolMode_ = 0;
  }

  public static boolean access$24800() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    // On a message read from a stream, this is the set built in the finally block of the parsing
    // constructor. It holds every tag the switch did not recognise and every enum number with no
    // matching constant.
    return this.unknownFields;
  }
  public ProtoCommands$Output(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      Object tag)
      throws InvalidProtocolBufferException {
    // Public three-argument form that forwards to the private parsing constructor. The tag
    // argument is not read.
    this(input, extensionRegistry);
  }
  // Reads the fields tag by tag until the end of the input.
  private ProtoCommands$Output(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-argument constructor first so every field starts at its default. Fields absent
    // from the input keep those values and their presence bits stay clear.
    this();
    // Unknown fields collect in a local builder and are only attached to the message in the
    // finally block, whether parsing ends normally or by exception.
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by three, ORed with the wire type. For example,
        // field 1 as a varint gives (1 << 3) | 0 = 8, and field 4 as length-delimited gives (4 <<
        // 3) | 2 = 34.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          // Field 1, an unsigned 64-bit varint. When the field appears more than once, the last
          // value read wins.
          case 8: {
            bitField0_ |= 0x00000001;
            id_ = input.readUInt64();
            break;
          }
          // Field 2 (tag 16) holds a composition mode number. The number is checked against the
          // known constants before it is stored.
          case 16: {
            int rawValue = input.readEnum();
            @SuppressWarnings("deprecation")
            ProtoCommands$CompositionMode value = ProtoCommands$CompositionMode.valueOf(rawValue);
            // A number with no constant is not stored in mode_. It is kept under field 2 in the
            // unknown set, and the presence bit stays clear. hasMode then returns false, but
            // writeTo still emits the number through unknownFields.
            if (value == null) {
              unknownFields.mergeVarintField(2, rawValue);
            } else {
              bitField0_ |= 0x00000002;
              mode_ = rawValue;
            }
            break;
          }
          // Field 3 (tag 24), a boolean varint. The last occurrence wins.
          case 24: {
            bitField0_ |= 0x00000004;
            consumed_ = input.readBool();
            break;
          }
          // Field 4 (tag 34), a length-delimited nested message. If the field was already read,
          // the earlier value is turned into a builder and the new one is merged on top, so
          // repeated occurrences combine instead of replacing each other. The same pattern repeats
          // for every message field below.
          case 34: {
            ResultBuilder subBuilder = null;
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              subBuilder = result_.toBuilder();
            }
            result_ = (ProtoCommands$Result) input.readMessage(ProtoCommands$Result.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(result_);
              // buildPartial is used so the merge does not throw if required sub-fields are
              // missing. Completeness is checked later by isInitialized.
              result_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000008;
            break;
          }
          case 42: {
            PreeditBuilder subBuilder = null;
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              subBuilder = preedit_.toBuilder();
            }
            // Field 5 (tag 42) is read with the parser field of ProtoCommands$Preedit. The other
            // message fields use a PARSER field.
            preedit_ = (ProtoCommands$Preedit) input.readMessage(ProtoCommands$Preedit.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(preedit_);
              preedit_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000010;
            break;
          }
          case 50: {
            CandidatesBuilder subBuilder = null;
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
              subBuilder = candidates_.toBuilder();
            }
            candidates_ = (ProtoCandidates$Candidates) input.readMessage(ProtoCandidates$Candidates.parser, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(candidates_);
              candidates_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000020;
            break;
          }
          case 58: {
            KeyEventBuilder subBuilder = null;
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
              subBuilder = key_.toBuilder();
            }
            key_ = (ProtoCommands$KeyEvent) input.readMessage(ProtoCommands$KeyEvent.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(key_);
              key_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000040;
            break;
          }
          // Field 8 (tag 66) keeps the raw bytes without checking UTF-8 here. getUrl decodes them
          // lazily the first time it is called.
          case 66: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000080;
            url_ = bs;
            break;
          }
          case 74: {
            ConfigBuilder subBuilder = null;
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
              subBuilder = config_.toBuilder();
            }
            config_ = (ProtoConfig$Config) input.readMessage(ProtoConfig$Config.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(config_);
              config_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000100;
            break;
          }
          // Field 10 (tag 80) follows the same rule as field 2. For example, a raw 5 has no
          // PreeditMethod constant, so it goes to the unknown set under field 10 and
          // hasPreeditMethod stays false.
          case 80: {
            int rawValue = input.readEnum();
            @SuppressWarnings("deprecation")
            ProtoCommands$Output.PreeditMethod value = ProtoCommands$Output.PreeditMethod.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(10, rawValue);
            } else {
              bitField0_ |= 0x00000200;
              preeditMethod_ = rawValue;
            }
            break;
          }
          // Field 11 (tag 88) holds an error code. Only 0 and 1 are stored; any other number is
          // kept as an unknown varint under field 11.
          case 88: {
            int rawValue = input.readEnum();
            @SuppressWarnings("deprecation")
            ProtoCommands$Output.ErrorCode value = ProtoCommands$Output.ErrorCode.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(11, rawValue);
            } else {
              bitField0_ |= 0x00000400;
              errorCode_ = rawValue;
            }
            break;
          }
          // Field 13, tag (13 << 3) | 2 = 106. No case handles field 12, so such tags fall to the
          // default branch.
          case 106: {
            StatusBuilder subBuilder = null;
            if (((bitField0_ & 0x00000800) == 0x00000800)) {
              subBuilder = status_.toBuilder();
            }
            status_ = (ProtoCommands$Status) input.readMessage(ProtoCommands$Status.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(status_);
              status_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000800;
            break;
          }
          case 114: {
            CandidateListBuilder subBuilder = null;
            if (((bitField0_ & 0x00001000) == 0x00001000)) {
              subBuilder = allCandidateWords_.toBuilder();
            }
            allCandidateWords_ = (ProtoCandidates$CandidateList) input.readMessage(ProtoCandidates$CandidateList.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(allCandidateWords_);
              allCandidateWords_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00001000;
            break;
          }
          // Field 16, tag (16 << 3) | 2 = 130. This is the first tag here that needs two varint
          // bytes on the wire.
          case 130: {
            DeletionRangeBuilder subBuilder = null;
            if (((bitField0_ & 0x00002000) == 0x00002000)) {
              subBuilder = deletionRange_.toBuilder();
            }
            deletionRange_ = (ProtoCommands$DeletionRange) input.readMessage(ProtoCommands$DeletionRange.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(deletionRange_);
              deletionRange_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00002000;
            break;
          }
          // Field 17 (tag 136) holds the tool mode. Numbers 0 to 3 are stored, and any other
          // number goes to the unknown set.
          case 136: {
            int rawValue = input.readEnum();
            @SuppressWarnings("deprecation")
            ProtoCommands$Output.ToolMode value = ProtoCommands$Output.ToolMode.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(17, rawValue);
            } else {
              bitField0_ |= 0x00004000;
              launchToolMode_ = rawValue;
            }
            break;
          }
          // Field 18 (tag 146) is the nested Callback message, which carries a session command and
          // a delay.
          case 146: {
            CallbackBuilder subBuilder = null;
            if (((bitField0_ & 0x00008000) == 0x00008000)) {
              subBuilder = callback_.toBuilder();
            }
            callback_ = (ProtoCommands$Output.Callback) input.readMessage(ProtoCommands$Output.Callback.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(callback_);
              callback_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00008000;
            break;
          }
          case 154: {
            GenericStorageEntryBuilder subBuilder = null;
            if (((bitField0_ & 0x00010000) == 0x00010000)) {
              subBuilder = storageEntry_.toBuilder();
            }
            storageEntry_ = (ProtoCommands$GenericStorageEntry) input.readMessage(ProtoCommands$GenericStorageEntry.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(storageEntry_);
              storageEntry_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00010000;
            break;
          }
          // Field 21 (tag 170). No case handles field 20, so it is preserved as unknown.
          case 170: {
            UserDictionaryCommandStatusBuilder subBuilder = null;
            if (((bitField0_ & 0x00020000) == 0x00020000)) {
              subBuilder = userDictionaryCommandStatus_.toBuilder();
            }
            userDictionaryCommandStatus_ = (ProtoUserDictionaryStorage$UserDictionaryCommandStatus) input.readMessage(ProtoUserDictionaryStorage$UserDictionaryCommandStatus.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(userDictionaryCommandStatus_);
              userDictionaryCommandStatus_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00020000;
            break;
          }
          case 178: {
            EngineReloadResponseBuilder subBuilder = null;
            if (((bitField0_ & 0x00040000) == 0x00040000)) {
              subBuilder = engineReloadResponse_.toBuilder();
            }
            engineReloadResponse_ = (ProtoEngineBuilder$EngineReloadResponse) input.readMessage(ProtoEngineBuilder$EngineReloadResponse.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(engineReloadResponse_);
              engineReloadResponse_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00040000;
            break;
          }
          // Receives every other tag, including fields 12, 15 and 20. It also receives known field
          // numbers sent with an unexpected wire type; for example, field 1 sent length-delimited
          // has tag 10, not 8, so it lands here and is kept as unknown.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              // parseUnknownField returns false for an end-group tag, which stops this message's
              // loop at that point.
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message to the exception so callers can inspect the fields read
      // before the failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Plain I/O failures are wrapped so this constructor only ever throws
      // InvalidProtocolBufferException, still carrying the partial message.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // Runs on success and failure alike, so even a partial message handed out through an
      // exception has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Reflection descriptor held by FileDescriptorHolder. The enum getDescriptor methods below
    // index into its enum types.
    return FileDescriptorHolder.OUTPUT_DESCRIPTOR;
  }

  @java.lang.Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table =
        FileDescriptorHolder.OUTPUT_FIELD_ACCESSOR_TABLE;
    // Binds the reflection accessors to this class and OutputBuilder on first use. It is called on
    // every request before the shared table is returned.
    table.ensureFieldAccessorsInitialized(
        ProtoCommands$Output.class, OutputBuilder.class);
    return table;
  }

  /**
   * Error status of a command reply. Wire number 0 is success and 1 is failure.
   */
  public enum ErrorCode
      implements com.google.protobuf.ProtocolMessageEnum {
    SESSION_SUCCESS(0),
    SESSION_FAILURE(1),
    ;

    /**
     * Lookup object returned by internalGetValueMap, which the protobuf runtime uses to map
     * numbers to constants.
     */
    public static final ErrorCodeValueMap INTERNAL_VALUE_MAP = new ErrorCodeValueMap();
    /**
     * Constants in declaration order, indexed by descriptor value index in
     * valueOf(EnumValueDescriptor). The declaration order must therefore match the descriptor's
     * value order.
     */
    public static final ErrorCode[] VALUES = values();

    @java.lang.Override
    public final int getNumber() {
      // Returns the wire number given in the constructor, not the ordinal. The two happen to match
      // here, but only the wire number is written or read.
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ErrorCode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null for any number without a constant, such as 2 or -1. The parser turns that null
     * into an unknown field, and getErrorCode turns it into SESSION_SUCCESS.
     */
    public static ErrorCode forNumber(int value) {
      switch (value) {
        case 0: return SESSION_SUCCESS;
        case 1: return SESSION_FAILURE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap internalGetValueMap() {
      return INTERNAL_VALUE_MAP;
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Uses ordinal() as the index into the descriptor's values, which relies on the declaration
      // order matching the descriptor order.
      return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 1 among the enum types of the Output descriptor, where PreeditMethod is 0 and
      // ToolMode is 2. The index follows the descriptor, not the order in which these enums are
      // declared.
      return (com.google.protobuf.Descriptors.EnumDescriptor) ProtoCommands$Output.getDescriptor().getEnumTypes().get(1);
    }

    public static ErrorCode valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Compares descriptors by identity, so a value descriptor from any other enum type is
      // rejected before indexing VALUES.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ErrorCode(int value) {
      this.value = value;
    }
  }

  /**
   * Tool to open, if any, sent in field 17. Wire numbers run from 0 for no tool to 3.
   */
  public enum ToolMode
      implements com.google.protobuf.ProtocolMessageEnum {
    NO_TOOL(0),
    CONFIG_DIALOG(1),
    DICTIONARY_TOOL(2),
    WORD_REGISTER_DIALOG(3),
    ;

    public static final ToolModeValueMap INTERNAL_VALUE_MAP = new ToolModeValueMap();
    public static final ToolMode[] VALUES = values();

    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ToolMode valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps the wire numbers 0 through 3 to constants. Any other number returns null, which
     * getLaunchToolMode replaces with NO_TOOL.
     */
    public static ToolMode forNumber(int value) {
      switch (value) {
        case 0: return NO_TOOL;
        case 1: return CONFIG_DIALOG;
        case 2: return DICTIONARY_TOOL;
        case 3: return WORD_REGISTER_DIALOG;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap internalGetValueMap() {
      return INTERNAL_VALUE_MAP;
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 2 among the Output descriptor's enum types, after PreeditMethod and ErrorCode.
      return (com.google.protobuf.Descriptors.EnumDescriptor) ProtoCommands$Output.getDescriptor().getEnumTypes().get(2);
    }

    public static ToolMode valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private ToolMode(int value) {
      this.value = value;
    }
  }

  /**
   * Preedit input method sent in field 10: 0 is ASCII and 1 is KANA.
   */
  public enum PreeditMethod
      implements com.google.protobuf.ProtocolMessageEnum {
    ASCII(0),
    KANA(1),
    ;

    public static final PreeditMethodValueMap INTERNAL_VALUE_MAP = new PreeditMethodValueMap();
    public static final PreeditMethod[] VALUES = values();

    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static PreeditMethod valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Returns null outside 0 and 1, and getPreeditMethod turns that null into ASCII.
     */
    public static PreeditMethod forNumber(int value) {
      switch (value) {
        case 0: return ASCII;
        case 1: return KANA;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap internalGetValueMap() {
      return INTERNAL_VALUE_MAP;
    }

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // Index 0 among the Output descriptor's enum types, even though this enum is declared after
      // the other two.
      return (com.google.protobuf.Descriptors.EnumDescriptor) ProtoCommands$Output.getDescriptor().getEnumTypes().get(0);
    }

    public static PreeditMethod valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private PreeditMethod(int value) {
      this.value = value;
    }
  }

  /**
   * Nested message with an optional session command in field 1 and a delay in milliseconds in
   * field 2. It uses the same presence-bit, parsing and memoization scheme as the outer message,
   * with two bits.
   */
  public  static final class Callback extends
      GeneratedMessageV3 implements
      app.ime.proto.SessionCommandOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Empty Callback with both presence bits clear. getCallback on Output returns it when
     * callback_ is null.
     */
    public static final Callback DEFAULT_INSTANCE = new Callback();
    public static final CallbackParser PARSER = new CallbackParser();

    // Use Callback.newBuilder() to construct.
    private Callback(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    public Callback(GeneratedMessageV3.Builder<?> builder, Object tag) {
      this(builder);
    }
    private Callback() {
      // The delay starts at 0 and sessionCommand_ at null. The getters replace that null with the
      // SessionCommand default instance.
      delayMillisec_ = 0;
    }

    public static boolean access$23900() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static Callback getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    public Callback(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry,
        Object tag)
        throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
    }
    // Reads the fields tag by tag until the end of the input.
    private Callback(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Unknown fields collect here and are attached in the finally block, as in the outer parser.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Field 1, tag (1 << 3) | 2 = 10. A repeated occurrence is merged into the command
            // read earlier instead of replacing it.
            case 10: {
              SessionCommandBuilder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = sessionCommand_.toBuilder();
              }
              sessionCommand_ = (ProtoCommands$SessionCommand) input.readMessage(ProtoCommands$SessionCommand.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(sessionCommand_);
                sessionCommand_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Field 2, tag 16, an unsigned 32-bit varint stored in a Java int. Values above
            // 2147483647 read back as negative numbers, and writeUInt32 emits the same bits again,
            // so the round trip keeps the value.
            case 16: {
              bitField0_ |= 0x00000002;
              delayMillisec_ = input.readUInt32();
              break;
            }
            default: {
              // Any other tag, or field 1 or 2 sent with an unexpected wire type, is kept as
              // unknown. An end-group tag stops the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        e.setUnfinishedMessage(this);
        throw e;
      } catch (IOException e) {
        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
        wrapped.setUnfinishedMessage(this);
        throw wrapped;
      } finally {
        // Runs even when parsing fails, so the partial Callback attached to the exception also
        // carries its unknown fields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return FileDescriptorHolder.CALLBACK_DESCRIPTOR;
    }

    @java.lang.Override
    public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable table =
          FileDescriptorHolder.CALLBACK_FIELD_ACCESSOR_TABLE;
      // Binds the reflection accessors to Callback and CallbackBuilder on first use, before the
      // shared table is returned.
      table.ensureFieldAccessorsInitialized(
          Callback.class, CallbackBuilder.class);
      return table;
    }

    /**
     * Bit 0x1 marks the session command as present and bit 0x2 the delay.
     */
    int bitField0_;
    ProtoCommands$SessionCommand sessionCommand_;
    @java.lang.Override
    public boolean hasSessionCommand() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public ProtoCommands$SessionCommand getSessionCommand() {
      // Never returns null. An absent command yields the SessionCommand default instance, so
      // callers must use hasSessionCommand to tell absent from empty.
      return sessionCommand_ == null ? ProtoCommands$SessionCommand.getDefaultInstance() : sessionCommand_;
    }
    @java.lang.Override
    public SessionCommandOrBuilder getSessionCommandOrBuilder() {
      return sessionCommand_ == null ? ProtoCommands$SessionCommand.getDefaultInstance() : sessionCommand_;
    }

    int delayMillisec_;
    @java.lang.Override
    public boolean hasDelayMillisec() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public int getDelayMillisec() {
      return delayMillisec_;
    }

    /**
     * Cached result: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only the session command is checked, and only when it is present. An absent command counts
      // as initialized.
      if (hasSessionCommand()) {
        if (!getSessionCommand().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Writes the fields in field-number order, then the unknown fields last, so tags kept from
      // parsing are re-emitted unchanged.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getSessionCommand());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, delayMillisec_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed. For example, a delay of 1000 adds a one-byte tag
      // plus a two-byte varint, 3 bytes in total.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getSessionCommand());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, delayMillisec_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
      // Presence must match before values are compared. A present delay of 0 and an absent delay
      // therefore differ, even though getDelayMillisec returns 0 for both.
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Callback)) {
        return super.equals(obj);
      }
      Callback other = (Callback) obj;

      boolean result = true;
      result = result && (hasSessionCommand() == other.hasSessionCommand());
      if (hasSessionCommand()) {
        result = result && getSessionCommand()
            .equals(other.getSessionCommand());
      }
      result = result && (hasDelayMillisec() == other.hasDelayMillisec());
      if (hasDelayMillisec()) {
        result = result && (getDelayMillisec()
            == other.getDelayMillisec());
      }
      // Unknown fields take part, so two Callbacks differing only in unrecognised tags are not
      // equal.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @java.lang.Override
    public int hashCode() {
      // A cached hash of 0 reads as not computed, so a message whose hash really is 0 is
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptorForType().hashCode();
      if (hasSessionCommand()) {
        // Each present field mixes in its field number before its value, so equal values in
        // different fields change the hash differently.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getSessionCommand().hashCode();
      }
      if (hasDelayMillisec()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getDelayMillisec();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static com.google.protobuf.Parser parser() {
      return PARSER;
    }

    public com.google.protobuf.Parser getParserForType() {
      return PARSER;
    }

    /**
     * Every parseFrom overload casts the result of PARSER. The InputStream and CodedInputStream
     * forms go through parseWithIOException so I/O errors surface as IOException.
     */
    public static Callback parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return (Callback) PARSER.parseFrom(data);
    }
    public static Callback parseFrom(
        ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Callback) PARSER.parseFrom(data, extensionRegistry);
    }
    public static Callback parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return (Callback) PARSER.parseFrom(data);
    }
    public static Callback parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return (Callback) PARSER.parseFrom(data, extensionRegistry);
    }
    public static Callback parseFrom(InputStream input)
        throws IOException {
      return (Callback) GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Callback parseFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Callback) GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then exactly that many bytes as one Callback, so
     * several messages can share one stream.
     */
    public static Callback parseDelimitedFrom(InputStream input)
        throws IOException {
      return (Callback) GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Callback parseDelimitedFrom(
        InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Callback) GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Callback parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return (Callback) GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Callback parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return (Callback) GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @java.lang.Override
    public CallbackBuilder newBuilderForType() { return newBuilder(); }
    public static CallbackBuilder newBuilder() {
      // Builders start from DEFAULT_INSTANCE, so a new builder has every field absent.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static CallbackBuilder newBuilder(Callback prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public CallbackBuilder toBuilder() {
      return toTypedBuilder();
    }
    public CallbackBuilder toTypedBuilder() {
      // The default instance gets a fresh empty builder. Any other instance gets an empty builder
      // with its fields merged in, so later edits never touch this immutable message.
      return this == DEFAULT_INSTANCE
          ? new CallbackBuilder(null) : new CallbackBuilder(null).mergeFrom(this);
    }

    @java.lang.Override
    public CallbackBuilder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      // Builder tied to a parent builder, used when this Callback is edited as a nested field of
      // an Output builder.
      return new CallbackBuilder(parent, null);
    }

    @java.lang.Override
    public com.google.protobuf.Message getDefaultInstanceForType() {
      return getTypedDefaultInstance();
    }

    public Callback getTypedDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Field 1, presence bit 0x1. getId returns 0 both when unset and when 0 was sent, so hasId is
   * needed to tell them apart.
   */
  long id_;
  @java.lang.Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @java.lang.Override
  public long getId() {
    return id_;
  }

  /**
   * Raw composition mode number. It is only set from the parser when a constant exists for the
   * number.
   */
  int mode_;
  @java.lang.Override
  public boolean hasMode() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @java.lang.Override
  public ProtoCommands$CompositionMode getMode() {
    @SuppressWarnings("deprecation")
    ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.valueOf(mode_);
    // Any number without a constant maps to DIRECT, which is also what an unset mode (0) yields if
    // 0 is DIRECT's number.
    return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
  }

  /**
   * Field 3, presence bit 0x4. Unset and false both read as false from getConsumed.
   */
  boolean consumed_;
  @java.lang.Override
  public boolean hasConsumed() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @java.lang.Override
  public boolean getConsumed() {
    return consumed_;
  }

  ProtoCommands$Result result_;
  @java.lang.Override
  public boolean hasResult() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @java.lang.Override
  public ProtoCommands$Result getResult() {
    // Never returns null. An absent result yields the Result default instance. The same fallback
    // holds for every message-field getter below.
    return result_ == null ? ProtoCommands$Result.getDefaultInstance() : result_;
  }
  @java.lang.Override
  public ResultOrBuilder getResultOrBuilder() {
    return result_ == null ? ProtoCommands$Result.getDefaultInstance() : result_;
  }

  ProtoCommands$Preedit preedit_;
  @java.lang.Override
  public boolean hasPreedit() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  @java.lang.Override
  public ProtoCommands$Preedit getPreedit() {
    return preedit_ == null ? ProtoCommands$Preedit.getDefaultInstance() : preedit_;
  }
  @java.lang.Override
  public PreeditOrBuilder getPreeditOrBuilder() {
    return preedit_ == null ? ProtoCommands$Preedit.getDefaultInstance() : preedit_;
  }

  ProtoCandidates$Candidates candidates_;
  @java.lang.Override
  public boolean hasCandidates() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  @java.lang.Override
  public ProtoCandidates$Candidates getCandidates() {
    return candidates_ == null ? ProtoCandidates$Candidates.getDefaultInstance() : candidates_;
  }
  @java.lang.Override
  public CandidatesOrBuilder getCandidatesOrBuilder() {
    return candidates_ == null ? ProtoCandidates$Candidates.getDefaultInstance() : candidates_;
  }

  ProtoCommands$KeyEvent key_;
  @java.lang.Override
  public boolean hasKey() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  @java.lang.Override
  public ProtoCommands$KeyEvent getKey() {
    return key_ == null ? ProtoCommands$KeyEvent.getDefaultInstance() : key_;
  }
  @java.lang.Override
  public KeyEventOrBuilder getKeyOrBuilder() {
    return key_ == null ? ProtoCommands$KeyEvent.getDefaultInstance() : key_;
  }

  // Holds either a String or the undecoded ByteString.
  volatile java.lang.Object url_;
  @java.lang.Override
  public boolean hasUrl() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * Returns the cached String if there is one. Otherwise it decodes the bytes, and caches the
   * String only when they are valid UTF-8. Invalid bytes are decoded again on every call and the
   * original bytes stay stored, so writeTo still sends them unchanged.
   */
  @java.lang.Override
  public java.lang.String getUrl() {
    java.lang.Object ref = url_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        url_ = s;
      }
      return s;
    }
  }
  @java.lang.Override
  public ByteString
      getUrlBytes() {
    // Encodes a cached String to UTF-8 and stores the bytes in its place. A later getUrl decodes
    // again, so alternating calls switch the stored form each time.
    java.lang.Object ref = url_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      url_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  ProtoConfig$Config config_;
  @java.lang.Override
  public boolean hasConfig() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  @java.lang.Override
  public ProtoConfig$Config getConfig() {
    return config_ == null ? ProtoConfig$Config.getDefaultInstance() : config_;
  }
  @java.lang.Override
  public ConfigOrBuilder getConfigOrBuilder() {
    return config_ == null ? ProtoConfig$Config.getDefaultInstance() : config_;
  }

  int preeditMethod_;
  @java.lang.Override
  public boolean hasPreeditMethod() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  @java.lang.Override
  public PreeditMethod getPreeditMethod() {
    @SuppressWarnings("deprecation")
    PreeditMethod result = PreeditMethod.valueOf(preeditMethod_);
    // Any preedit method number other than 0 or 1, including one set through a builder, reads as
    // ASCII.
    return result == null ? PreeditMethod.ASCII : result;
  }

  int errorCode_;
  @java.lang.Override
  public boolean hasErrorCode() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  @java.lang.Override
  public ErrorCode getErrorCode() {
    @SuppressWarnings("deprecation")
    ErrorCode result = ErrorCode.valueOf(errorCode_);
    // Numbers other than 0 and 1 read as SESSION_SUCCESS, and so does an unset error code.
    return result == null ? ErrorCode.SESSION_SUCCESS : result;
  }

  ProtoCommands$Status status_;
  @java.lang.Override
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  @java.lang.Override
  public ProtoCommands$Status getStatus() {
    return status_ == null ? ProtoCommands$Status.getDefaultInstance() : status_;
  }
  @java.lang.Override
  public ModeStateOrBuilder getStatusOrBuilder() {
    // Returns the status, or its default instance when status_ is null, typed as a
    // ModeStateOrBuilder.
    return status_ == null ? ProtoCommands$Status.getDefaultInstance() : status_;
  }

  ProtoCandidates$CandidateList allCandidateWords_;
  @java.lang.Override
  public boolean hasAllCandidateWords() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  @java.lang.Override
  public ProtoCandidates$CandidateList getAllCandidateWords() {
    return allCandidateWords_ == null ? ProtoCandidates$CandidateList.getDefaultInstance() : allCandidateWords_;
  }
  @java.lang.Override
  public CandidateListOrBuilder getAllCandidateWordsOrBuilder() {
    return allCandidateWords_ == null ? ProtoCandidates$CandidateList.getDefaultInstance() : allCandidateWords_;
  }

  ProtoCommands$DeletionRange deletionRange_;
  @java.lang.Override
  public boolean hasDeletionRange() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  @java.lang.Override
  public ProtoCommands$DeletionRange getDeletionRange() {
    return deletionRange_ == null ? ProtoCommands$DeletionRange.getDefaultInstance() : deletionRange_;
  }
  @java.lang.Override
  public RangeOrBuilder getDeletionRangeOrBuilder() {
    return deletionRange_ == null ? ProtoCommands$DeletionRange.getDefaultInstance() : deletionRange_;
  }

  int launchToolMode_;
  @java.lang.Override
  public boolean hasLaunchToolMode() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  @java.lang.Override
  public ToolMode getLaunchToolMode() {
    @SuppressWarnings("deprecation")
    ToolMode result = ToolMode.valueOf(launchToolMode_);
    // Any tool mode number outside 0 through 3 reads as NO_TOOL, the same as an unset field.
    return result == null ? ToolMode.NO_TOOL : result;
  }

  ProtoCommands$Output.Callback callback_;
  @java.lang.Override
  public boolean hasCallback() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  @java.lang.Override
  public ProtoCommands$Output.Callback getCallback() {
    // Falls back to the Callback default instance, whose session command is absent and whose delay
    // is 0.
    return callback_ == null ? ProtoCommands$Output.Callback.getDefaultInstance() : callback_;
  }
  @java.lang.Override
  public app.ime.proto.SessionCommandOrBuilder getCallbackOrBuilder() {
    return callback_ == null ? ProtoCommands$Output.Callback.getDefaultInstance() : callback_;
  }

  ProtoCommands$GenericStorageEntry storageEntry_;
  @java.lang.Override
  public boolean hasStorageEntry() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  @java.lang.Override
  public ProtoCommands$GenericStorageEntry getStorageEntry() {
    return storageEntry_ == null ? ProtoCommands$GenericStorageEntry.getDefaultInstance() : storageEntry_;
  }
  @java.lang.Override
  public GenericStorageEntryOrBuilder getStorageEntryOrBuilder() {
    return storageEntry_ == null ? ProtoCommands$GenericStorageEntry.getDefaultInstance() : storageEntry_;
  }

  ProtoUserDictionaryStorage$UserDictionaryCommandStatus userDictionaryCommandStatus_;
  @java.lang.Override
  public boolean hasUserDictionaryCommandStatus() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  @java.lang.Override
  public ProtoUserDictionaryStorage$UserDictionaryCommandStatus getUserDictionaryCommandStatus() {
    return userDictionaryCommandStatus_ == null ? ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance() : userDictionaryCommandStatus_;
  }
  @java.lang.Override
  public UserDictionaryCommandStatusOrBuilder getUserDictionaryCommandStatusOrBuilder() {
    return userDictionaryCommandStatus_ == null ? ProtoUserDictionaryStorage$UserDictionaryCommandStatus.getDefaultInstance() : userDictionaryCommandStatus_;
  }

  ProtoEngineBuilder$EngineReloadResponse engineReloadResponse_;
  @java.lang.Override
  public boolean hasEngineReloadResponse() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  @java.lang.Override
  public ProtoEngineBuilder$EngineReloadResponse getEngineReloadResponse() {
    return engineReloadResponse_ == null ? ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance() : engineReloadResponse_;
  }
  @java.lang.Override
  public EngineReloadResponseOrBuilder getEngineReloadResponseOrBuilder() {
    return engineReloadResponse_ == null ? ProtoEngineBuilder$EngineReloadResponse.getDefaultInstance() : engineReloadResponse_;
  }

  /**
   * One presence bit per field, assigned in field order: 0x1 for id through 0x40000 for
   * engineReloadResponse. Field numbers 12, 15 and 20 are skipped, so bit positions are not field
   * numbers; for example, status is field 13 but bit 0x800, bit 11.
   */
  int bitField0_;

  /**
   * Cached tri-state, -1 unknown, 0 false, 1 true, so the nested checks run at most once per
   * instance.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only six nested messages are checked: result, preedit, candidates, callback, user dictionary
    // status and engine reload response. The first present one that is not initialized makes the
    // whole message uninitialized.
    if (hasResult()) {
      if (!getResult().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasPreedit()) {
      if (!getPreedit().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasCandidates()) {
      if (!getCandidates().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasCallback()) {
      if (!getCallback().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasUserDictionaryCommandStatus()) {
      if (!getUserDictionaryCommandStatus().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    if (hasEngineReloadResponse()) {
      if (!getEngineReloadResponse().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws IOException {
    // Fields are written in ascending field-number order, each only when its presence bit is set.
    // An unset field costs no bytes at all.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeUInt64(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // The enum numbers are written with writeInt32. On the wire this is the same varint encoding
      // that computeEnumSize measures in getSerializedSize.
      output.writeInt32(2, mode_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeBool(3, consumed_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeMessage(4, getResult());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeMessage(5, getPreedit());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeMessage(6, getCandidates());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeMessage(7, getKey());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      // writeString accepts url_ in either stored form, a String or the raw ByteString, so writing
      // never forces a decode.
      GeneratedMessageV3.writeString(output, 8, url_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeMessage(9, getConfig());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeInt32(10, preeditMethod_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeInt32(11, errorCode_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeMessage(13, getStatus());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeMessage(14, getAllCandidateWords());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeMessage(16, getDeletionRange());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeInt32(17, launchToolMode_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeMessage(18, getCallback());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeMessage(19, getStorageEntry());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.writeMessage(21, getUserDictionaryCommandStatus());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.writeMessage(22, getEngineReloadResponse());
    }
    // Unknown fields go last, including enum numbers the parser could not map. A read-then-write
    // round trip therefore keeps them, though they may move after the known fields.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The sum must match exactly what writeTo emits,
    // because callers use it to size buffers and length prefixes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, an id of 300 costs a one-byte tag plus a two-byte varint (0xAC 0x02), 3 bytes
      // in total.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(1, id_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(2, mode_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      // A boolean is always one byte on the wire, so passing true gives the right size for either
      // value: one tag byte plus one value byte, 2 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(3, true);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getResult());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getPreedit());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getCandidates());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getKey());
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      // Measures url_ in whichever form it is currently stored, without changing it.
      size += computeStringSize(8, url_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getConfig());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(10, preeditMethod_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(11, errorCode_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getStatus());
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(14, getAllCandidateWords());
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      // Field 16 and above need a two-byte tag, so this field costs at least one byte more than a
      // field numbered below 16 with the same content.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(16, getDeletionRange());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(17, launchToolMode_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(18, getCallback());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(19, getStorageEntry());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(21, getUserDictionaryCommandStatus());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(22, getEngineReloadResponse());
    }
    // Unknown fields are counted too, so the total matches writeTo, which also emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Any object that is not an Output is passed to the base class comparison.
    if (!(obj instanceof ProtoCommands$Output)) {
      return super.equals(obj);
    }
    ProtoCommands$Output other = (ProtoCommands$Output) obj;

    boolean result = true;
    result = result && (hasId() == other.hasId());
    if (hasId()) {
      result = result && (getId()
          == other.getId());
    }
    result = result && (hasMode() == other.hasMode());
    if (hasMode()) {
      // Enum fields compare raw stored numbers, not the constants the getters would return.
      result = result && mode_ == other.mode_;
    }
    result = result && (hasConsumed() == other.hasConsumed());
    if (hasConsumed()) {
      result = result && (getConsumed()
          == other.getConsumed());
    }
    result = result && (hasResult() == other.hasResult());
    if (hasResult()) {
      result = result && getResult()
          .equals(other.getResult());
    }
    result = result && (hasPreedit() == other.hasPreedit());
    if (hasPreedit()) {
      result = result && getPreedit()
          .equals(other.getPreedit());
    }
    result = result && (hasCandidates() == other.hasCandidates());
    if (hasCandidates()) {
      result = result && getCandidates()
          .equals(other.getCandidates());
    }
    result = result && (hasKey() == other.hasKey());
    if (hasKey()) {
      result = result && getKey()
          .equals(other.getKey());
    }
    result = result && (hasUrl() == other.hasUrl());
    if (hasUrl()) {
      // The url is compared through getUrl, so one side stored as a String and the other as bytes
      // still compare by decoded text.
      result = result && getUrl()
          .equals(other.getUrl());
    }
    result = result && (hasConfig() == other.hasConfig());
    if (hasConfig()) {
      result = result && getConfig()
          .equals(other.getConfig());
    }
    result = result && (hasPreeditMethod() == other.hasPreeditMethod());
    if (hasPreeditMethod()) {
      result = result && preeditMethod_ == other.preeditMethod_;
    }
    result = result && (hasErrorCode() == other.hasErrorCode());
    if (hasErrorCode()) {
      result = result && errorCode_ == other.errorCode_;
    }
    result = result && (hasStatus() == other.hasStatus());
    if (hasStatus()) {
      result = result && getStatus()
          .equals(other.getStatus());
    }
    result = result && (hasAllCandidateWords() == other.hasAllCandidateWords());
    if (hasAllCandidateWords()) {
      result = result && getAllCandidateWords()
          .equals(other.getAllCandidateWords());
    }
    result = result && (hasDeletionRange() == other.hasDeletionRange());
    if (hasDeletionRange()) {
      result = result && getDeletionRange()
          .equals(other.getDeletionRange());
    }
    result = result && (hasLaunchToolMode() == other.hasLaunchToolMode());
    if (hasLaunchToolMode()) {
      result = result && launchToolMode_ == other.launchToolMode_;
    }
    result = result && (hasCallback() == other.hasCallback());
    if (hasCallback()) {
      result = result && getCallback()
          .equals(other.getCallback());
    }
    result = result && (hasStorageEntry() == other.hasStorageEntry());
    if (hasStorageEntry()) {
      result = result && getStorageEntry()
          .equals(other.getStorageEntry());
    }
    result = result && (hasUserDictionaryCommandStatus() == other.hasUserDictionaryCommandStatus());
    if (hasUserDictionaryCommandStatus()) {
      result = result && getUserDictionaryCommandStatus()
          .equals(other.getUserDictionaryCommandStatus());
    }
    result = result && (hasEngineReloadResponse() == other.hasEngineReloadResponse());
    if (hasEngineReloadResponse()) {
      result = result && getEngineReloadResponse()
          .equals(other.getEngineReloadResponse());
    }
    // Unknown fields must match as well, so messages that differ only in unrecognised tags are not
    // equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @java.lang.Override
  public int hashCode() {
    // A hash of 0 counts as not computed, so a true hash of 0 is recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Starts at 41 and mixes in the descriptor's hash. Then each present field mixes in 37 times
    // the hash plus its field number, then 53 times the hash plus its value's hash.
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasId()) {
      hash = (37 * hash) + 1;
      // hashLong folds the two 32-bit halves together with XOR. An id of 5 contributes 5, and an
      // id of 1L << 32 contributes 1.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getId());
    }
    if (hasMode()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + mode_;
    }
    if (hasConsumed()) {
      hash = (37 * hash) + 3;
      // hashBoolean gives 1231 for true and 1237 for false, so a present consumed flag changes the
      // hash either way.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getConsumed());
    }
    if (hasResult()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getResult().hashCode();
    }
    if (hasPreedit()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getPreedit().hashCode();
    }
    if (hasCandidates()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getCandidates().hashCode();
    }
    if (hasKey()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getKey().hashCode();
    }
    if (hasUrl()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getUrl().hashCode();
    }
    if (hasConfig()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getConfig().hashCode();
    }
    if (hasPreeditMethod()) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + preeditMethod_;
    }
    if (hasErrorCode()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + errorCode_;
    }
    if (hasStatus()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getStatus().hashCode();
    }
    if (hasAllCandidateWords()) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getAllCandidateWords().hashCode();
    }
    if (hasDeletionRange()) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getDeletionRange().hashCode();
    }
    if (hasLaunchToolMode()) {
      hash = (37 * hash) + 17;
      hash = (53 * hash) + launchToolMode_;
    }
    if (hasCallback()) {
      hash = (37 * hash) + 18;
      hash = (53 * hash) + getCallback().hashCode();
    }
    if (hasStorageEntry()) {
      hash = (37 * hash) + 19;
      hash = (53 * hash) + getStorageEntry().hashCode();
    }
    if (hasUserDictionaryCommandStatus()) {
      hash = (37 * hash) + 21;
      hash = (53 * hash) + getUserDictionaryCommandStatus().hashCode();
    }
    if (hasEngineReloadResponse()) {
      hash = (37 * hash) + 22;
      hash = (53 * hash) + getEngineReloadResponse().hashCode();
    }
    // Unknown fields are mixed in last with factor 29, keeping hashCode consistent with equals,
    // which also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ProtoCommands$Output getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser parser() {
    return PARSER;
  }

  public com.google.protobuf.Parser getParserForType() {
    return PARSER;
  }

  /**
   * Each byte-based overload hands the data to PARSER and casts the result. A malformed message
   * raises InvalidProtocolBufferException.
   */
  public static ProtoCommands$Output parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return (ProtoCommands$Output) PARSER.parseFrom(data);
  }
  public static ProtoCommands$Output parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ProtoCommands$Output) PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoCommands$Output parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return (ProtoCommands$Output) PARSER.parseFrom(data);
  }
  public static ProtoCommands$Output parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return (ProtoCommands$Output) PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * Stream overloads go through parseWithIOException, so plain I/O failures surface as IOException
   * rather than being wrapped.
   */
  public static ProtoCommands$Output parseFrom(InputStream input)
      throws IOException {
    return (ProtoCommands$Output) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoCommands$Output parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ProtoCommands$Output) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes, so several Output messages can be
   * read one after another from one stream.
   */
  public static ProtoCommands$Output parseDelimitedFrom(InputStream input)
      throws IOException {
    return (ProtoCommands$Output) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoCommands$Output parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ProtoCommands$Output) GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoCommands$Output parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return (ProtoCommands$Output) GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoCommands$Output parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return (ProtoCommands$Output) GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public OutputBuilder newBuilderForType() { return newBuilder(); }
  public static OutputBuilder newBuilder() {
    // A new builder starts from the empty default instance, so every field begins absent.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static OutputBuilder newBuilder(ProtoCommands$Output prototype) {
    // Copies the prototype's present fields and unknown fields into a fresh builder. The prototype
    // itself is left unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  public OutputBuilder toBuilder() {
    return toTypedBuilder();
  }
  public OutputBuilder toTypedBuilder() {
    // The default instance needs nothing merged, so it gets a bare builder. Any other instance is
    // merged into a new builder, and edits to that builder leave this message unchanged.
    return this == DEFAULT_INSTANCE
        ? new OutputBuilder(null) : new OutputBuilder(null).mergeFrom(this);
  }

  @java.lang.Override
  public OutputBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Builder attached to a parent builder, for editing this message as a nested field. Changes
    // made here are reported to the parent.
    return new OutputBuilder(parent, null);
  }

  @java.lang.Override
  public com.google.protobuf.Message getDefaultInstanceForType() {
    // Returns the shared empty Output, the same object as getDefaultInstance.
    return getTypedDefaultInstance();
  }

  public ProtoCommands$Output getTypedDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

}
