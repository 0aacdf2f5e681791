package app.ime.proto;

import com.google.protobuf.b2_2;

public final class ConfigProto {
    public static com.google.protobuf.a1_2 fileDescriptor;

    private ConfigProto() {}

    public static void registerAllExtensions(com.google.protobuf.n1_2 registry) {}

    public static void registerAllExtensions(com.google.protobuf.l1_2 registry) {
        registerAllExtensions((com.google.protobuf.n1_2) registry);
    }

    public static com.google.protobuf.a1_2 getDescriptor() {
        return fileDescriptor;
    }

    public static final com.google.protobuf.s0_2 versionDescriptor;
    public static final b2_2 versionFieldTable;

    public static final com.google.protobuf.s0_2 configDescriptor;
    public static final b2_2 configFieldTable;

    public static final com.google.protobuf.s0_2 groupDescriptor;
    public static final b2_2 groupFieldTable;

    public static final com.google.protobuf.s0_2 localUsageDictionaryDescriptor;
    public static final b2_2 localUsageDictionaryFieldTable;

    static {
        String[] descriptorData = {
                "", "", "", "", "", "", "", "", "", "", ""
        };
        ConfigDescriptorAssigner assigner = new ConfigDescriptorAssigner();
        com.google.protobuf.a1_2.h(descriptorData, new com.google.protobuf.a1_2[0], assigner);

        versionDescriptor = (com.google.protobuf.s0_2) getDescriptor().f().get(0);

        String[] versionFieldNames = {
                "ConfigVersion", "LastModifiedProductVersion", "LastModifiedTime", "Platform",
                "UiLocale", "UploadUsageStats"
        };
        versionFieldTable = new b2_2(versionDescriptor, versionFieldNames);

        configDescriptor = (com.google.protobuf.s0_2) getDescriptor().f().get(1);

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
        configFieldTable = new b2_2(configDescriptor, configFieldNames);

        groupDescriptor = (com.google.protobuf.s0_2) configDescriptor.j().get(0);

        String[] groupFieldNames = {
                "Group", "PreeditCharacterForm", "ConversionCharacterForm"
        };
        groupFieldTable = new b2_2(groupDescriptor, groupFieldNames);

        localUsageDictionaryDescriptor = (com.google.protobuf.s0_2) configDescriptor.j().get(1);

        String[] localUsageDictionaryFieldNames = {
                "UseLocalUsageDictionary"
        };
        localUsageDictionaryFieldTable = new b2_2(localUsageDictionaryDescriptor, localUsageDictionaryFieldNames);
    }
}
