/*
 * Defines the immutable protocol buffer message for a session command: an enum command type plus
 * optional id, composition mode, text, cursor position and usage statistics fields, together with
 * its two nested enums. Bytes come in through the static parseFrom family, which hands them to
 * PARSER; the private stream constructor reads them tag by tag into the plain fields and records
 * which fields were present in bitField0_. Each getter, writeTo, getSerializedSize, equals and
 * hashCode consult those presence bits, so only fields actually seen or set take part in output
 * and comparison. Builders come from DEFAULT_INSTANCE via toBuilder, and descriptors come from
 * FileDescriptorHolder.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import app.ime.proto.CommandDescriptorAssigner;
import app.ime.proto.FileDescriptorHolder;
import app.ime.proto.SessionCommandParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoCommands$SessionCommand extends GeneratedMessageV3 implements SessionCommandOrBuilder {
  private static final long serialVersionUID = 0;
  // Use ProtoCommands$SessionCommand.newBuilder() to construct.
  private ProtoCommands$SessionCommand(GeneratedMessageV3.Builder builder) {
    // The builder supplies the field values; the presence bits are assigned outside this
    // constructor.
    super(builder);
  }
  /**
   * Sets the field defaults that getters report when nothing was read or set: type 1 (REVERT), an
   * empty text and zero for the numbers. bitField0_ is left at 0, so every has method returns
   * false on an object built here, including DEFAULT_INSTANCE.
   */
  private ProtoCommands$SessionCommand() {
    type_ = 1;
    id_ = 0;
    compositionMode_ = 0;
    text_ = "";
    cursorPosition_ = 0;
    usageStatsEvent_ = 1;
    usageStatsEventIntValue_ = 0;
  }

  // Public counterparts of the private constructors; the last argument is not used.
  public ProtoCommands$SessionCommand(GeneratedMessageV3.Builder builder, CommandDescriptorAssigner marker) {
    this(builder);
  }
  public ProtoCommands$SessionCommand(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry,
      CommandDescriptorAssigner marker)
      throws InvalidProtocolBufferException {
    this(input, extensionRegistry);
  }

  // Gives other classes of the package access to the library's protected builder flag.
  public static boolean access$5000() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds the fields the parser could not map, built in the finally block of the stream
    // constructor; writeTo and getSerializedSize append them so they survive a round trip.
    return unknownFields;
  }
  private ProtoCommands$SessionCommand(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Running the no-argument constructor first gives every field its default, so fields missing
    // from the input keep those values.
    this();
    // Collects tags this message does not declare, and enum numbers it does not recognise, so they
    // can be written back out unchanged.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs the field number and wire type as (field << 3) | type; for example field 4
        // sent as length-delimited data (type 2) arrives as 4 * 8 + 2 = 34.
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 once the input is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          default: {
            // parseUnknownField stores any undeclared field and returns false only on an end-group
            // tag, which also stops reading. Fields 6 and 8, for example, reach this branch
            // because no case handles them.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // Tag 8 is field 1 as a varint (1 * 8 + 0).
          case 8: {
            int rawValue = input.readEnum();
            // Enum numbers this version does not know are kept as unknown varint fields.
            @SuppressWarnings("deprecation")
            CommandType value = CommandType.valueOf(rawValue);
            // An unrecognised number leaves the has bit clear and type_ at its default, so
            // hasType() stays false and isInitialized() can reject the message.
            if (value == null) {
              unknownFields.mergeVarintField(1, rawValue);
            } else {
              // The has bit is set only for a recognised number, so type_ never holds a number
              // that CommandType.forNumber rejects after parsing.
              bitField0_ |= 0x00000001;
              type_ = rawValue;
            }
            break;
          }
          // Tag 16 is field 2 as a varint; a repeated field 2 overwrites the earlier value, so the
          // last one wins.
          case 16: {
            bitField0_ |= 0x00000002;
            id_ = input.readInt32();
            break;
          }
          // Tag 24 is field 3 as a varint, checked against ProtoCommands$CompositionMode in the
          // same way as the command type.
          case 24: {
            int rawValue = input.readEnum();
            @SuppressWarnings("deprecation")
            ProtoCommands$CompositionMode value = ProtoCommands$CompositionMode.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(3, rawValue);
            } else {
              bitField0_ |= 0x00000004;
              compositionMode_ = rawValue;
            }
            break;
          }
          // Tag 34 is field 4, length-delimited. The raw bytes are stored without any UTF-8 check
          // and only decoded when getText is first called.
          case 34: {
            com.google.protobuf.ByteString bs = input.readBytes();
            bitField0_ |= 0x00000008;
            text_ = bs;
            break;
          }
          // Tag 40 is field 5. readUInt32 returns the 32 bits in a Java int, so a wire value above
          // 2147483647 shows up as a negative cursorPosition_.
          case 40: {
            bitField0_ |= 0x00000010;
            cursorPosition_ = input.readUInt32();
            break;
          }
          // Tag 56 is field 7; an unknown event number is re-recorded as varint field 7 among the
          // unknown fields.
          case 56: {
            int rawValue = input.readEnum();
            @SuppressWarnings("deprecation")
            UsageStatsEvent value = UsageStatsEvent.valueOf(rawValue);
            if (value == null) {
              unknownFields.mergeVarintField(7, rawValue);
            } else {
              bitField0_ |= 0x00000020;
              usageStatsEvent_ = rawValue;
            }
            break;
          }
          // Tag 72 is field 9 as a varint, the last declared field number.
          case 72: {
            bitField0_ |= 0x00000040;
            usageStatsEventIntValue_ = input.readInt32();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so callers can inspect what was read before the
      // failure.
      e.setUnfinishedMessage(this);
      throw e;
    } catch (IOException e) {
      // Any other I/O error is wrapped so the constructor only ever throws
      // InvalidProtocolBufferException, again with the partial message attached.
      InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(
          e);
      wrapped.setUnfinishedMessage(this);
      throw wrapped;
    } finally {
      // The finally block runs on success and on failure, so even the partial message attached to
      // an exception has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Both nested enums locate their own descriptors through this one, by their position among its
    // enum types.
    return FileDescriptorHolder.sessionCommandDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = FileDescriptorHolder.sessionCommandFieldAccessorTable;
    // The shared accessor table is bound to this class and its builder before it is returned,
    // which makes reflective field access usable from the first call.
    table.ensureFieldAccessorsInitialized(
        ProtoCommands$SessionCommand.class, SessionCommandBuilder.class);
    return table;
  }

  /**
   * Wire numbers run from 1 to 27 in declaration order, and each constant's position must match
   * its index in the descriptor, because getValueDescriptor and valueOf(EnumValueDescriptor)
   * translate between them through ordinal() and VALUES.
   */
  public enum CommandType
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>REVERT = 1;</code>
     */
    REVERT(1),
    /**
     * <code>SUBMIT = 2;</code>
     */
    SUBMIT(2),
    /**
     * <code>SELECT_CANDIDATE = 3;</code>
     */
    SELECT_CANDIDATE(3),
    /**
     * <code>HIGHLIGHT_CANDIDATE = 4;</code>
     */
    HIGHLIGHT_CANDIDATE(4),
    /**
     * <code>SWITCH_INPUT_MODE = 5;</code>
     */
    SWITCH_INPUT_MODE(5),
    /**
     * <code>GET_STATUS = 6;</code>
     */
    GET_STATUS(6),
    /**
     * <code>SUBMIT_CANDIDATE = 7;</code>
     */
    SUBMIT_CANDIDATE(7),
    /**
     * <code>CONVERT_REVERSE = 8;</code>
     */
    CONVERT_REVERSE(8),
    /**
     * <code>UNDO = 9;</code>
     */
    UNDO(9),
    /**
     * <code>RESET_CONTEXT = 10;</code>
     */
    RESET_CONTEXT(10),
    /**
     * <code>MOVE_CURSOR = 11;</code>
     */
    MOVE_CURSOR(11),
    /**
     * <code>SWITCH_INPUT_FIELD_TYPE = 12;</code>
     */
    SWITCH_INPUT_FIELD_TYPE(12),
    /**
     * <code>USAGE_STATS_EVENT = 13;</code>
     */
    USAGE_STATS_EVENT(13),
    /**
     * <code>UNDO_OR_REWIND = 14;</code>
     */
    UNDO_OR_REWIND(14),
    /**
     * <code>EXPAND_SUGGESTION = 15;</code>
     */
    EXPAND_SUGGESTION(15),
    /**
     * <code>OBSOLETE_SEND_CARET_LOCATION = 16;</code>
     */
    OBSOLETE_SEND_CARET_LOCATION(16),
    /**
     * <code>OBSOLETE_SEND_LANGUAGE_BAR_COMMAND = 17;</code>
     */
    OBSOLETE_SEND_LANGUAGE_BAR_COMMAND(17),
    /**
     * <code>OBSOLETE_GET_ASYNC_RESULT = 18;</code>
     */
    OBSOLETE_GET_ASYNC_RESULT(18),
    /**
     * <code>COMMIT_RAW_TEXT = 19;</code>
     */
    COMMIT_RAW_TEXT(19),
    /**
     * <code>CONVERT_PREV_PAGE = 20;</code>
     */
    CONVERT_PREV_PAGE(20),
    /**
     * <code>CONVERT_NEXT_PAGE = 21;</code>
     */
    CONVERT_NEXT_PAGE(21),
    /**
     * <code>TURN_ON_IME = 22;</code>
     */
    TURN_ON_IME(22),
    /**
     * <code>TURN_OFF_IME = 23;</code>
     */
    TURN_OFF_IME(23),
    /**
     * <code>DELETE_SELECTED_CANDIDATE = 24;</code>
     */
    DELETE_SELECTED_CANDIDATE(24),
    /**
     * <code>CANCEL_SELECTED_CANDIDATE = 25;</code>
     */
    CANCEL_SELECTED_CANDIDATE(25),
    /**
     * <code>COMMIT_CLIENT_CANDIDATE = 26;</code>
     */
    COMMIT_CLIENT_CANDIDATE(26),
    /**
     * <code>NUM_OF_COMMANDS = 27;</code>
     */
    NUM_OF_COMMANDS(27),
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
    public static CommandType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static CommandType forNumber(int value) {
      // Returns null for any number outside 1 to 27, including 0 and negatives. The parser and
      // getType depend on that null to detect values they do not know.
      switch (value) {
        case 1: return REVERT;
        case 2: return SUBMIT;
        case 3: return SELECT_CANDIDATE;
        case 4: return HIGHLIGHT_CANDIDATE;
        case 5: return SWITCH_INPUT_MODE;
        case 6: return GET_STATUS;
        case 7: return SUBMIT_CANDIDATE;
        case 8: return CONVERT_REVERSE;
        case 9: return UNDO;
        case 10: return RESET_CONTEXT;
        case 11: return MOVE_CURSOR;
        case 12: return SWITCH_INPUT_FIELD_TYPE;
        case 13: return USAGE_STATS_EVENT;
        case 14: return UNDO_OR_REWIND;
        case 15: return EXPAND_SUGGESTION;
        case 16: return OBSOLETE_SEND_CARET_LOCATION;
        case 17: return OBSOLETE_SEND_LANGUAGE_BAR_COMMAND;
        case 18: return OBSOLETE_GET_ASYNC_RESULT;
        case 19: return COMMIT_RAW_TEXT;
        case 20: return CONVERT_PREV_PAGE;
        case 21: return CONVERT_NEXT_PAGE;
        case 22: return TURN_ON_IME;
        case 23: return TURN_OFF_IME;
        case 24: return DELETE_SELECTED_CANDIDATE;
        case 25: return CANCEL_SELECTED_CANDIDATE;
        case 26: return COMMIT_CLIENT_CANDIDATE;
        case 27: return NUM_OF_COMMANDS;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<CommandType>
        internalGetValueMap() {
      return TYPE_MAP;
    }
    /**
     * Shared lookup object returned by internalGetValueMap for the protobuf runtime.
     */
    public static final CommandTypeMap TYPE_MAP = new CommandTypeMap();

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Works only while declaration order matches descriptor order; for example SUBMIT has
      // ordinal 1 and so maps to the second descriptor value.
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // CommandType is the first enum declared inside the message descriptor, hence index 0.
      return ProtoCommands$SessionCommand.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() is cloned once here so valueOf(EnumValueDescriptor) does not allocate a new array
     * on every call.
     */
    public static final CommandType[] VALUES = values();

    public static CommandType valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor that belongs to another enum, since its index would pick an unrelated
      // constant.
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
   * Wire numbers 1 to 28 follow declaration order, under the same ordinal-to-descriptor invariant
   * as CommandType.
   */
  public enum UsageStatsEvent
      implements com.google.protobuf.ProtocolMessageEnum {
    /**
     * <code>INFOLIST_WINDOW_SHOW = 1;</code>
     */
    INFOLIST_WINDOW_SHOW(1),
    /**
     * <code>INFOLIST_WINDOW_HIDE = 2;</code>
     */
    INFOLIST_WINDOW_HIDE(2),
    /**
     * <code>HANDWRITING_OPEN_EVENT = 3;</code>
     */
    HANDWRITING_OPEN_EVENT(3),
    /**
     * <code>HANDWRITING_COMMIT_EVENT = 4;</code>
     */
    HANDWRITING_COMMIT_EVENT(4),
    /**
     * <code>CHARACTER_PALETTE_OPEN_EVENT = 5;</code>
     */
    CHARACTER_PALETTE_OPEN_EVENT(5),
    /**
     * <code>CHARACTER_PALETTE_COMMIT_EVENT = 6;</code>
     */
    CHARACTER_PALETTE_COMMIT_EVENT(6),
    /**
     * <code>SOFTWARE_KEYBOARD_LAYOUT_LANDSCAPE = 7;</code>
     */
    SOFTWARE_KEYBOARD_LAYOUT_LANDSCAPE(7),
    /**
     * <code>SOFTWARE_KEYBOARD_LAYOUT_PORTRAIT = 8;</code>
     */
    SOFTWARE_KEYBOARD_LAYOUT_PORTRAIT(8),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_0 = 9;</code>
     */
    SUBMITTED_CANDIDATE_ROW_0(9),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_1 = 10;</code>
     */
    SUBMITTED_CANDIDATE_ROW_1(10),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_2 = 11;</code>
     */
    SUBMITTED_CANDIDATE_ROW_2(11),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_3 = 12;</code>
     */
    SUBMITTED_CANDIDATE_ROW_3(12),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_4 = 13;</code>
     */
    SUBMITTED_CANDIDATE_ROW_4(13),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_5 = 14;</code>
     */
    SUBMITTED_CANDIDATE_ROW_5(14),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_6 = 15;</code>
     */
    SUBMITTED_CANDIDATE_ROW_6(15),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_7 = 16;</code>
     */
    SUBMITTED_CANDIDATE_ROW_7(16),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_8 = 17;</code>
     */
    SUBMITTED_CANDIDATE_ROW_8(17),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_9 = 18;</code>
     */
    SUBMITTED_CANDIDATE_ROW_9(18),
    /**
     * <code>SUBMITTED_CANDIDATE_ROW_GE10 = 19;</code>
     */
    SUBMITTED_CANDIDATE_ROW_GE10(19),
    /**
     * <code>KEYBOARD_FOLD_EVENT = 20;</code>
     */
    KEYBOARD_FOLD_EVENT(20),
    /**
     * <code>KEYBOARD_EXPAND_EVENT = 21;</code>
     */
    KEYBOARD_EXPAND_EVENT(21),
    /**
     * <code>MUSHROOM_SELECTION_DIALOG_OPEN_EVENT = 22;</code>
     */
    MUSHROOM_SELECTION_DIALOG_OPEN_EVENT(22),
    /**
     * <code>SOFTWARE_KEYBOARD_HEIGHT_DIP_LANDSCAPE = 23;</code>
     */
    SOFTWARE_KEYBOARD_HEIGHT_DIP_LANDSCAPE(23),
    /**
     * <code>SOFTWARE_KEYBOARD_HEIGHT_DIP_PORTRAIT = 24;</code>
     */
    SOFTWARE_KEYBOARD_HEIGHT_DIP_PORTRAIT(24),
    /**
     * <code>SOFTWARE_KEYBOARD_LAYOUT_ADJUSTMENT_ENABLED_LANDSCAPE = 25;</code>
     */
    SOFTWARE_KEYBOARD_LAYOUT_ADJUSTMENT_ENABLED_LANDSCAPE(25),
    /**
     * <code>SOFTWARE_KEYBOARD_LAYOUT_ADJUSTMENT_ENABLED_PORTRAIT = 26;</code>
     */
    SOFTWARE_KEYBOARD_LAYOUT_ADJUSTMENT_ENABLED_PORTRAIT(26),
    /**
     * <code>SOFTWARE_KEYBOARD_LAYOUT_ENGLISH_LANDSCAPE = 27;</code>
     */
    SOFTWARE_KEYBOARD_LAYOUT_ENGLISH_LANDSCAPE(27),
    /**
     * <code>SOFTWARE_KEYBOARD_LAYOUT_ENGLISH_PORTRAIT = 28;</code>
     */
    SOFTWARE_KEYBOARD_LAYOUT_ENGLISH_PORTRAIT(28),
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
    public static UsageStatsEvent valueOf(int value) {
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static UsageStatsEvent forNumber(int value) {
      // Returns null for 0, negatives and anything above 28, which makes the parser keep such
      // numbers as unknown field 7.
      switch (value) {
        case 1: return INFOLIST_WINDOW_SHOW;
        case 2: return INFOLIST_WINDOW_HIDE;
        case 3: return HANDWRITING_OPEN_EVENT;
        case 4: return HANDWRITING_COMMIT_EVENT;
        case 5: return CHARACTER_PALETTE_OPEN_EVENT;
        case 6: return CHARACTER_PALETTE_COMMIT_EVENT;
        case 7: return SOFTWARE_KEYBOARD_LAYOUT_LANDSCAPE;
        case 8: return SOFTWARE_KEYBOARD_LAYOUT_PORTRAIT;
        case 9: return SUBMITTED_CANDIDATE_ROW_0;
        case 10: return SUBMITTED_CANDIDATE_ROW_1;
        case 11: return SUBMITTED_CANDIDATE_ROW_2;
        case 12: return SUBMITTED_CANDIDATE_ROW_3;
        case 13: return SUBMITTED_CANDIDATE_ROW_4;
        case 14: return SUBMITTED_CANDIDATE_ROW_5;
        case 15: return SUBMITTED_CANDIDATE_ROW_6;
        case 16: return SUBMITTED_CANDIDATE_ROW_7;
        case 17: return SUBMITTED_CANDIDATE_ROW_8;
        case 18: return SUBMITTED_CANDIDATE_ROW_9;
        case 19: return SUBMITTED_CANDIDATE_ROW_GE10;
        case 20: return KEYBOARD_FOLD_EVENT;
        case 21: return KEYBOARD_EXPAND_EVENT;
        case 22: return MUSHROOM_SELECTION_DIALOG_OPEN_EVENT;
        case 23: return SOFTWARE_KEYBOARD_HEIGHT_DIP_LANDSCAPE;
        case 24: return SOFTWARE_KEYBOARD_HEIGHT_DIP_PORTRAIT;
        case 25: return SOFTWARE_KEYBOARD_LAYOUT_ADJUSTMENT_ENABLED_LANDSCAPE;
        case 26: return SOFTWARE_KEYBOARD_LAYOUT_ADJUSTMENT_ENABLED_PORTRAIT;
        case 27: return SOFTWARE_KEYBOARD_LAYOUT_ENGLISH_LANDSCAPE;
        case 28: return SOFTWARE_KEYBOARD_LAYOUT_ENGLISH_PORTRAIT;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<UsageStatsEvent>
        internalGetValueMap() {
      return USAGE_STATS_EVENT_MAP;
    }
    /**
     * Shared lookup object returned by internalGetValueMap for this enum.
     */
    public static final UsageStatsEventMap USAGE_STATS_EVENT_MAP = new UsageStatsEventMap();

    public final com.google.protobuf.Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(ordinal());
    }
    public final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final com.google.protobuf.Descriptors.EnumDescriptor
        getDescriptor() {
      // UsageStatsEvent is the second enum inside the message descriptor, hence index 1.
      return ProtoCommands$SessionCommand.getDescriptor().getEnumTypes().get(1);
    }

    /**
     * Cached once so each descriptor lookup indexes this array instead of copying values().
     */
    public static final UsageStatsEvent[] VALUES = values();

    public static UsageStatsEvent valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Guards the index lookup below against descriptors from a different enum.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private UsageStatsEvent(int value) {
      this.value = value;
    }
  }

  /**
   * One presence bit per optional field: 0x01 type, 0x02 id, 0x04 compositionMode, 0x08 text, 0x10
   * cursorPosition, 0x20 usageStatsEvent, 0x40 usageStatsEventIntValue.
   */
  int bitField0_;
  int type_;
  @Override
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  @SuppressWarnings("deprecation")
  public CommandType getType() {
    @SuppressWarnings("deprecation")
    CommandType result = CommandType.valueOf(type_);
    // Falls back to REVERT when type_ holds a number CommandType does not know; for an unset field
    // type_ is already 1, which gives REVERT as well.
    return result == null ? CommandType.REVERT : result;
  }

  int id_;
  @Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public int getId() {
    return id_;
  }

  int compositionMode_;
  @Override
  public boolean hasCompositionMode() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  @Override
  @SuppressWarnings("deprecation")
  public ProtoCommands$CompositionMode getCompositionMode() {
    @SuppressWarnings("deprecation")
    ProtoCommands$CompositionMode result = ProtoCommands$CompositionMode.valueOf(compositionMode_);
    // Falls back to DIRECT for a number that ProtoCommands$CompositionMode.valueOf does not map.
    return result == null ? ProtoCommands$CompositionMode.DIRECT : result;
  }

  /**
   * Holds either a String or a UTF-8 ByteString and is swapped between the two on demand; it is
   * volatile so a converted form stored by one thread is seen whole by others.
   */
  volatile Object text_;
  @Override
  public boolean hasText() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  @Override
  public String getText() {
    Object ref = text_;
    // After parsing, the field holds bytes until the first call here decodes them.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8, so invalid input keeps
      // its exact bytes for serialization and is decoded again on every call.
      if (bs.isValidUtf8()) {
        text_ = s;
      }
      return s;
    }
  }
  @Override
  public com.google.protobuf.ByteString
      getTextBytes() {
    Object ref = text_;
    // A String is encoded once and the ByteString replaces it, so later byte requests and writes
    // skip re-encoding.
    if (ref instanceof String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      text_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  int cursorPosition_;
  @Override
  public boolean hasCursorPosition() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  @Override
  public int getCursorPosition() {
    // Read through readUInt32, so callers must treat negative results as large unsigned positions.
    return cursorPosition_;
  }

  int usageStatsEvent_;
  @Override
  public boolean hasUsageStatsEvent() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  @Override
  @SuppressWarnings("deprecation")
  public UsageStatsEvent getUsageStatsEvent() {
    @SuppressWarnings("deprecation")
    UsageStatsEvent result = UsageStatsEvent.valueOf(usageStatsEvent_);
    // Falls back to INFOLIST_WINDOW_SHOW, number 1 and the same as the field's default.
    return result == null ? UsageStatsEvent.INFOLIST_WINDOW_SHOW : result;
  }

  int usageStatsEventIntValue_;
  @Override
  public boolean hasUsageStatsEventIntValue() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  @Override
  public int getUsageStatsEventIntValue() {
    // Set only from field 9 and not checked against any range.
    return usageStatsEventIntValue_;
  }

  /**
   * Caches the check: -1 means not yet computed, 0 means missing required fields, 1 means
   * complete.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Only the command type is required; a message lacking it, such as DEFAULT_INSTANCE, is
    // reported as not initialized.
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
    // Writes only fields whose presence bit is set, in field number order; enum fields go out as
    // their stored numbers.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, id_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, compositionMode_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // writeString accepts text_ in either of its forms and writes it as field 4.
      GeneratedMessageV3.writeString(output, 4, text_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeUInt32(5, cursorPosition_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(7, usageStatsEvent_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt32(9, usageStatsEventIntValue_);
    }
    // Unknown fields, including unrecognised enum numbers, are written after all declared fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; caching the size is possible because the message
    // never changes after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(2, id_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(3, compositionMode_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // computeStringSize accepts either form of text_, so asking for the size never converts the
      // field.
      size += GeneratedMessageV3.computeStringSize(4, text_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(5, cursorPosition_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(7, usageStatsEvent_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(9, usageStatsEventIntValue_);
    }
    // The total must count the unknown fields too, because writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ProtoCommands$SessionCommand)) {
      // Any object of another type is passed to the superclass comparison rather than simply
      // reported unequal.
      return super.equals(obj);
    }
    ProtoCommands$SessionCommand other = (ProtoCommands$SessionCommand) obj;

    boolean result = true;
    result = result && (hasType() == other.hasType());
    if (hasType()) {
      // Presence must match first; values are compared only for fields both sides have, and enums
      // are compared by their raw numbers.
      result = result && type_ == other.type_;
    }
    result = result && (hasId() == other.hasId());
    if (hasId()) {
      result = result && (getId()
          == other.getId());
    }
    result = result && (hasCompositionMode() == other.hasCompositionMode());
    if (hasCompositionMode()) {
      result = result && compositionMode_ == other.compositionMode_;
    }
    result = result && (hasText() == other.hasText());
    if (hasText()) {
      // getText decodes each side's bytes, so texts with the same characters compare equal
      // whichever form they are stored in.
      result = result && getText()
          .equals(other.getText());
    }
    result = result && (hasCursorPosition() == other.hasCursorPosition());
    if (hasCursorPosition()) {
      result = result && (getCursorPosition()
          == other.getCursorPosition());
    }
    result = result && (hasUsageStatsEvent() == other.hasUsageStatsEvent());
    if (hasUsageStatsEvent()) {
      result = result && usageStatsEvent_ == other.usageStatsEvent_;
    }
    result = result && (hasUsageStatsEventIntValue() == other.hasUsageStatsEventIntValue());
    if (hasUsageStatsEventIntValue()) {
      result = result && (getUsageStatsEventIntValue()
          == other.getUsageStatsEventIntValue());
    }
    // Messages that differ only in preserved unknown fields are not equal.
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed; if a hash ever came out as 0 it would be recomputed on each call,
    // with the same result.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each present field mixes in its number and then its value. For example, with only type
    // SUBMIT set, the descriptor step gives h = 779 + d, where d is the descriptor's hash. The
    // field-number step gives 37 * h + 1, and the value step gives 53 * that + 2.
    int hash = 41;
    hash = (19 * hash) + getDescriptorForType().hashCode();
    if (hasType()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + type_;
    }
    if (hasId()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getId();
    }
    if (hasCompositionMode()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + compositionMode_;
    }
    if (hasText()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getText().hashCode();
    }
    if (hasCursorPosition()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getCursorPosition();
    }
    if (hasUsageStatsEvent()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + usageStatsEvent_;
    }
    if (hasUsageStatsEventIntValue()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getUsageStatsEventIntValue();
    }
    // Unknown fields go into the hash, in line with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ProtoCommands$SessionCommand parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload hands its input to PARSER and adds no checks of its own.
    return PARSER.parseFrom(data);
  }
  public static ProtoCommands$SessionCommand parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoCommands$SessionCommand parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoCommands$SessionCommand parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoCommands$SessionCommand parseFrom(InputStream input)
      throws IOException {
    // Uses the library helper that lets IOException from the stream through alongside protocol
    // errors.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoCommands$SessionCommand parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoCommands$SessionCommand parseDelimitedFrom(InputStream input)
      throws IOException {
    // Delimited parsing first reads a varint length and then consumes exactly that many bytes, so
    // several messages can share one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoCommands$SessionCommand parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoCommands$SessionCommand parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoCommands$SessionCommand parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public SessionCommandBuilder newBuilderForType() { return newBuilder(); }
  public static SessionCommandBuilder newBuilder() {
    // Each call returns a new builder, starting from the defaults of DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static SessionCommandBuilder newBuilder(ProtoCommands$SessionCommand prototype) {
    // The prototype's fields are merged into a fresh builder; the prototype itself is not changed.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public SessionCommandBuilder toBuilder() {
    // The default instance has nothing to copy, so it skips mergeFrom; any other message copies
    // its own fields into the new builder.
    return this == DEFAULT_INSTANCE
        ? new SessionCommandBuilder(null) : new SessionCommandBuilder(null).mergeFrom(this);
  }

  @Override
  public SessionCommandBuilder newBuilderForType(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // The parent argument is used when this message is edited as a child inside another builder.
    SessionCommandBuilder builder = new SessionCommandBuilder(parent, null);
    return builder;
  }

  public static final ProtoCommands$SessionCommand DEFAULT_INSTANCE;
  static {
    // Built with the no-argument constructor, so it has no presence bits set and every getter
    // returns its default.
    DEFAULT_INSTANCE = new ProtoCommands$SessionCommand();
  }

  public static ProtoCommands$SessionCommand getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Single shared parser used by every static parse method, parser() and getParserForType.
   */
  public static final SessionCommandParser
      PARSER = new SessionCommandParser();

  public static com.google.protobuf.Parser
      parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoCommands$SessionCommand getDefaultInstanceForType() {
    // Returns the same shared instance that newBuilder and toBuilder start from.
    return DEFAULT_INSTANCE;
  }

}
