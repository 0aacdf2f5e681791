/*
 * Loads the command schema's file descriptor once, on first use of the class, and picks each
 * message descriptor by position. Top-level messages are picked by their index in commands.proto,
 * and nested ones by their index inside their parent. Each descriptor is paired with an accessor
 * table, and both are published as public statics. The static block's order matters:
 * fileDescriptor must be set before any lookup, and a parent's descriptor before its nested types.
 * If the resource or commands.proto is absent, DescriptorSetLoader throws and the class fails to
 * initialize.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Descriptor holder for the command messages (ProtoCommands$*): the file descriptor of
 * commands.proto, and for every message its descriptor and field accessor table. The descriptor
 * data comes from the descriptor set that the build compiles from src/main/proto (see
 * {@link DescriptorSetLoader}). The camel-case names in each table follow the fields of the message
 * in declaration order; the message classes and their builders are read by reflection with them.
 */
public final class FileDescriptorHolder {

    /**
     * Each message has a descriptor and an accessor table; they are declared in the order the
     * static block fills them and are set only there.
     */
    public static final Descriptors.Descriptor keyEventDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable keyEventFieldAccessorTable;
    public static final Descriptors.Descriptor probableKeyEventDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable probableKeyEventFieldAccessorTable;
    public static final Descriptors.Descriptor statusDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable statusFieldAccessorTable;
    public static final Descriptors.Descriptor deletionRangeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable deletionRangeFieldAccessorTable;
    public static final Descriptors.Descriptor genericStorageEntryDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable genericStorageEntryFieldAccessorTable;
    public static final Descriptors.Descriptor sessionCommandDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable sessionCommandFieldAccessorTable;
    public static final Descriptors.Descriptor contextDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable contextFieldAccessorTable;
    public static final Descriptors.Descriptor capabilityDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable capabilityFieldAccessorTable;
    public static final Descriptors.Descriptor applicationInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable applicationInfoFieldAccessorTable;
    public static final Descriptors.Descriptor requestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessorTable;
    public static final Descriptors.Descriptor inputDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable inputFieldAccessorTable;
    public static final Descriptors.Descriptor touchPositionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable touchPositionFieldAccessorTable;
    public static final Descriptors.Descriptor touchEventDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable touchEventFieldAccessorTable;
    public static final Descriptors.Descriptor resultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable resultFieldAccessorTable;
    public static final Descriptors.Descriptor preeditDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable preeditFieldAccessorTable;
    public static final Descriptors.Descriptor segmentDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable segmentFieldAccessorTable;
    /**
     * Output's pair and its nested Callback's pair use upper-case names, and other code must refer
     * to them by these exact names.
     */
    public static final Descriptors.Descriptor OUTPUT_DESCRIPTOR;
    public static final GeneratedMessageV3.FieldAccessorTable OUTPUT_FIELD_ACCESSOR_TABLE;
    public static final Descriptors.Descriptor CALLBACK_DESCRIPTOR;
    public static final GeneratedMessageV3.FieldAccessorTable CALLBACK_FIELD_ACCESSOR_TABLE;
    public static final Descriptors.Descriptor commandDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable commandFieldAccessorTable;
    /**
     * Unlike the other fields it is not final, but it is assigned only in the static block;
     * getDescriptor returns it.
     */
    public static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Must run first, since every descriptor below is taken from this file.
        fileDescriptor = DescriptorSetLoader.load("commands.proto");

        // Index 0 is the first message declared in commands.proto. Reordering messages in the
        // schema shifts every index here and would pair a descriptor with the wrong name list.
        keyEventDescriptor = fileDescriptor.getMessageTypes().get(0);
        // Names are matched to the message's fields by position, so the array needs one name per
        // field, in field order. The table stays incomplete until ensureFieldAccessorsInitialized
        // is given the message and builder classes, which reflection then searches for methods
        // such as getKeyCode.
        keyEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(keyEventDescriptor,
                new String[]{"KeyCode", "SpecialKey", "ModifierKeys", "KeyString", "InputStyle", "Mode", "Modifiers", "ProbableKeyEvent", "Activated"});
        // Nested types are indexed within their parent, so this lookup needs keyEventDescriptor,
        // which the line above sets.
        probableKeyEventDescriptor = keyEventDescriptor.getNestedTypes().get(0);
        probableKeyEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(probableKeyEventDescriptor,
                new String[]{"KeyCode", "SpecialKey", "ModifierKeys", "Probability"});
        // Indices 1 to 13 continue in the schema's declaration order; each lookup is followed by
        // the table for that message.
        statusDescriptor = fileDescriptor.getMessageTypes().get(1);
        statusFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(statusDescriptor,
                new String[]{"Mode", "ComebackMode", "Activated"});
        deletionRangeDescriptor = fileDescriptor.getMessageTypes().get(2);
        deletionRangeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(deletionRangeDescriptor,
                new String[]{"Offset", "Length"});
        genericStorageEntryDescriptor = fileDescriptor.getMessageTypes().get(3);
        genericStorageEntryFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(genericStorageEntryDescriptor,
                new String[]{"Type", "Key", "Value"});
        sessionCommandDescriptor = fileDescriptor.getMessageTypes().get(4);
        sessionCommandFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(sessionCommandDescriptor,
                new String[]{"Type", "Id", "CompositionMode", "Text", "CursorPosition", "UsageStatsEvent", "UsageStatsEventIntValue"});
        contextDescriptor = fileDescriptor.getMessageTypes().get(5);
        contextFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(contextDescriptor,
                new String[]{"PrecedingText", "FollowingText", "SuppressSuggestion", "InputFieldType", "Revision", "ExperimentalFeatures"});
        capabilityDescriptor = fileDescriptor.getMessageTypes().get(6);
        capabilityFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(capabilityDescriptor,
                new String[]{"TextDeletion"});
        applicationInfoDescriptor = fileDescriptor.getMessageTypes().get(7);
        applicationInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(applicationInfoDescriptor,
                new String[]{"ProcessId", "ThreadId", "TimezoneOffset"});
        requestDescriptor = fileDescriptor.getMessageTypes().get(8);
        // Request's table holds fourteen names, one for each field in order. If it held fewer
        // names than the message has fields, initializing its accessors would fail.
        requestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(requestDescriptor,
                new String[]{"ZeroQuerySuggestion", "MixedConversion", "SpecialRomanjiTable", "SpaceOnAlphanumeric", "KeyboardName", "UpdateInputModeFromSurroundingText", "KanaModifierInsensitiveConversion", "AutoPartialSuggestion", "AvailableEmojiCarrier", "EmojiRewriterCapability", "CrossingEdgeBehavior", "LanguageAwareInput", "CandidatePageSize", "CandidatesSizeLimit"});
        inputDescriptor = fileDescriptor.getMessageTypes().get(9);
        inputFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(inputDescriptor,
                new String[]{"Type", "Id", "Key", "Command", "Config", "Context", "Capability", "ApplicationInfo", "Request", "StorageEntry", "TouchEvents", "UserDictionaryCommand", "RequestSuggestion", "EngineReloadRequest"});
        // TouchPosition and TouchEvent are Input's first and second nested types, so this must
        // follow the assignment of inputDescriptor.
        touchPositionDescriptor = inputDescriptor.getNestedTypes().get(0);
        touchPositionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(touchPositionDescriptor,
                new String[]{"Action", "X", "Y", "Timestamp"});
        touchEventDescriptor = inputDescriptor.getNestedTypes().get(1);
        touchEventFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(touchEventDescriptor,
                new String[]{"SourceId", "Stroke"});
        resultDescriptor = fileDescriptor.getMessageTypes().get(10);
        resultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(resultDescriptor,
                new String[]{"Type", "Value", "Key", "CursorOffset"});
        preeditDescriptor = fileDescriptor.getMessageTypes().get(11);
        preeditFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(preeditDescriptor,
                new String[]{"Cursor", "Segment", "HighlightedPosition"});
        // Segment is nested in Preedit, not declared at top level, so it is looked up through
        // preeditDescriptor.
        segmentDescriptor = preeditDescriptor.getNestedTypes().get(0);
        segmentFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(segmentDescriptor,
                new String[]{"Annotation", "Value", "ValueLength", "Key"});
        // Output, at index 12, has the longest table with nineteen names. Its Callback field's
        // type is taken next as its first nested type.
        OUTPUT_DESCRIPTOR = fileDescriptor.getMessageTypes().get(12);
        OUTPUT_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(OUTPUT_DESCRIPTOR,
                new String[]{"Id", "Mode", "Consumed", "Result", "Preedit", "Candidates", "Key", "Url", "Config", "PreeditMethod", "ErrorCode", "Status", "AllCandidateWords", "DeletionRange", "LaunchToolMode", "Callback", "StorageEntry", "UserDictionaryCommandStatus", "EngineReloadResponse"});
        CALLBACK_DESCRIPTOR = OUTPUT_DESCRIPTOR.getNestedTypes().get(0);
        CALLBACK_FIELD_ACCESSOR_TABLE = new GeneratedMessageV3.FieldAccessorTable(CALLBACK_DESCRIPTOR,
                new String[]{"SessionCommand", "DelayMillisec"});
        // Command, the last message used here (index 13), has two fields named Input and Output.
        commandDescriptor = fileDescriptor.getMessageTypes().get(13);
        commandFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(commandDescriptor,
                new String[]{"Input", "Output"});
    }

    /**
     * No instances; all state is static and set when the class initializes.
     */
    private FileDescriptorHolder() {
    }

    /**
     * Returns the descriptor the static block loaded, so a first call here is enough to trigger
     * the load.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Registers nothing, so the registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Widens to the lite overload, which adds nothing either.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }
}
