/*
 * Holds the loaded descriptor of the configuration proto file. When the class loads, it looks up
 * four message descriptors in that file and builds a field accessor table for each. The version
 * and config types are taken by position among the file's top-level messages. The group and local
 * usage dictionary types are taken by position among the config type's nested messages. Their
 * order in the proto file therefore decides which descriptor each field gets.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;


public final class ConfigProto {
    /**
     * This field is public and not final, and getDescriptor returns whatever it holds. Reassigning
     * it affects later callers but not the descriptors the static block has already derived.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor;

    private ConfigProto() {}

    /**
     * The body is empty: no extensions are added to the given registry.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

    /**
     * The cast selects the lite overload, so both entry points behave the same.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final com.google.protobuf.Descriptors.Descriptor versionDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable versionFieldTable;

    public static final com.google.protobuf.Descriptors.Descriptor configDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable configFieldTable;

    public static final com.google.protobuf.Descriptors.Descriptor groupDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable groupFieldTable;

    public static final com.google.protobuf.Descriptors.Descriptor localUsageDictionaryDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable localUsageDictionaryFieldTable;

    static {
        // The descriptor data is the descriptor set the build compiles from src/main/proto.
        fileDescriptor = DescriptorSetLoader.load("config.proto");

        // This must come after the load, because getDescriptor reads the field just assigned. If
        // the file had no top-level messages, get(0) would throw and class initialization would
        // fail.
        versionDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

        // One camel-case name per field, in the descriptor's field order: six for the version
        // message.
        String[] versionFieldNames = {
                "ConfigVersion", "LastModifiedProductVersion", "LastModifiedTime", "Platform",
                "UiLocale", "UploadUsageStats"
        };
        versionFieldTable = new GeneratedMessageV3.FieldAccessorTable(versionDescriptor, versionFieldNames);

        configDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);

        // Forty-four names in the config message's field order; a new proto field needs its name
        // inserted at the matching position.
        String[] configFieldNames = {
                "GeneralConfig", "VerboseLevel", "IncognitoMode", "CheckDefault",
                "PresentationMode", "PreeditMethod", "SessionKeymap", "CustomKeymapTable",
                "CustomRomanTable", "PunctuationMethod", "SymbolMethod", "SpaceCharacterForm",
                "UseKeyboardToChangePreeditMethod", "HistoryLearningLevel", "SelectionShortcut",
                "CharacterFormRules", "UseAutoImeTurnOff", "UseCascadingWindow",
                "ShiftKeyModeSwitch", "NumpadCharacterForm", "UseAutoConversion",
                "AutoConversionKey", "YenSignCharacter", "UseJapaneseLayout",
                "UseKanaModifierInsensitiveConversion", "UseTypingCorrection",
                "UseDateConversion", "UseSingleKanjiConversion", "UseSymbolConversion",
                "UseNumberConversion", "UseEmoticonConversion", "UseCalculator",
                "UseT13NConversion", "UseZipCodeConversion", "UseSpellingCorrection",
                "UseEmojiConversion", "InformationListConfig", "DescriptionLevel",
                "UseHistorySuggest", "UseDictionarySuggest", "UseRealtimeConversion",
                "SuggestionsSize", "UseModeIndicator", "AllowCloudHandwriting"
        };
        configFieldTable = new GeneratedMessageV3.FieldAccessorTable(configDescriptor, configFieldNames);

        // Looked up among the config message's nested types, so index 0 here does not depend on
        // the top-level order used above.
        groupDescriptor = (com.google.protobuf.Descriptors.Descriptor) configDescriptor.getNestedTypes().get(0);

        String[] groupFieldNames = {
                "Group", "PreeditCharacterForm", "ConversionCharacterForm"
        };
        groupFieldTable = new GeneratedMessageV3.FieldAccessorTable(groupDescriptor, groupFieldNames);

        localUsageDictionaryDescriptor = (com.google.protobuf.Descriptors.Descriptor) configDescriptor.getNestedTypes().get(1);

        String[] localUsageDictionaryFieldNames = {
                "UseLocalUsageDictionary"
        };
        localUsageDictionaryFieldTable = new GeneratedMessageV3.FieldAccessorTable(localUsageDictionaryDescriptor, localUsageDictionaryFieldNames);
    }
}
