package app.ime.proto;

import com.google.protobuf.b2_2;

public final class UserDictionaryProto {

  private UserDictionaryProto() {
  }

  public static com.google.protobuf.a1_2 descriptor;

  // Builds the file descriptor from its serialized form; the assigner receives the result.
  static {
    String[] descriptorData = new String[]{
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
    };
    DescriptorAssigner2 assigner = new DescriptorAssigner2();
    com.google.protobuf.a1_2.h(
        descriptorData, new com.google.protobuf.a1_2[]{},
        assigner
    );
  }

  public static final com.google.protobuf.s0_2 storageDescriptor;
  public static final b2_2 storageAccessor;
  public static final com.google.protobuf.s0_2 entryDescriptor;
  public static final b2_2 entryAccessor;
  public static final com.google.protobuf.s0_2 dictionaryDescriptor;
  public static final b2_2 dictionaryAccessor;
  public static final com.google.protobuf.s0_2 storageTypeDescriptor;
  public static final b2_2 storageTypeAccessor;
  public static final com.google.protobuf.s0_2 commandDescriptor;
  public static final b2_2 commandAccessor;

  static {
    storageDescriptor =
        (com.google.protobuf.s0_2) UserDictionaryProto.getDescriptor().f().get(0);
    String[] storageFields =
        new String[]{"", "Enabled", "Name", "Entries", "Removed", "Syncable",};
    storageAccessor = new com.google.protobuf.b2_2(storageDescriptor, storageFields);
    entryDescriptor = (com.google.protobuf.s0_2) storageDescriptor.j().get(0);
    String[] entryFields =
        new String[]{"Key", "Value", "Comment", "Pos", "Removed", "AutoRegistered",};
    entryAccessor = new com.google.protobuf.b2_2(entryDescriptor, entryFields);
    dictionaryDescriptor =
        (com.google.protobuf.s0_2) UserDictionaryProto.getDescriptor().f().get(1);
    String[] dictionaryFields = new String[]{"Version", "Dictionaries", "StorageType",};
    dictionaryAccessor =
        new com.google.protobuf.b2_2(dictionaryDescriptor, dictionaryFields);
    storageTypeDescriptor =
        (com.google.protobuf.s0_2) UserDictionaryProto.getDescriptor().f().get(2);
    String[] storageTypeFields =
        new String[]{
            "Type",
            "SessionId",
            "DictionaryId",
            "DictionaryName",
            "EntryIndex",
            "Entry",
            "Data",
            "EnsureNonEmptyStorage",
        };
    storageTypeAccessor =
        new com.google.protobuf.b2_2(storageTypeDescriptor, storageTypeFields);
    commandDescriptor =
        (com.google.protobuf.s0_2) UserDictionaryProto.getDescriptor().f().get(3);
    String[] commandFields =
        new String[]{
            "Status", "SessionId", "Storage", "DictionaryId", "EntrySize", "Entries",
        };
    commandAccessor = new com.google.protobuf.b2_2(commandDescriptor, commandFields);
  }

  public static com.google.protobuf.a1_2 getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry
  ) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry
    );
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry
  ) {
  }
}
