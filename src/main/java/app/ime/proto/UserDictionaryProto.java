/*
 * Exposes the file descriptor of the user dictionary storage schema and, during class
 * initialization, resolves four top-level message types plus one nested type, pairing each with a
 * reflection accessor table built from its field names. Static initializers run in textual order,
 * so the descriptor block has to stay before the block that reads getDescriptor(); otherwise the
 * lookups would see a null descriptor.
 */
package app.ime.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;


public final class UserDictionaryProto {

  /**
   * Private constructor, since the class holds only static state.
   */
  private UserDictionaryProto() {
  }

  public static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  // Loads the file descriptor of user_dictionary_storage.proto.
  static {
    // The descriptor data is the descriptor set the build compiles from src/main/proto.
    descriptor = DescriptorSetLoader.load("user_dictionary_storage.proto");
  }

  /**
   * Each message type gets a descriptor and an accessor table, all assigned once in the static
   * block below.
   */
  public static final com.google.protobuf.Descriptors.Descriptor storageDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable storageAccessor;
  public static final com.google.protobuf.Descriptors.Descriptor entryDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable entryAccessor;
  public static final com.google.protobuf.Descriptors.Descriptor dictionaryDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable dictionaryAccessor;
  public static final com.google.protobuf.Descriptors.Descriptor storageTypeDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable storageTypeAccessor;
  public static final com.google.protobuf.Descriptors.Descriptor commandDescriptor;
  public static final GeneratedMessageV3.FieldAccessorTable commandAccessor;

  static {
    // getMessageTypes lists top-level messages in declaration order, so the indices 0 to 3 depend
    // on the order of messages in the proto file.
    storageDescriptor =
        (com.google.protobuf.Descriptors.Descriptor) UserDictionaryProto.getDescriptor().getMessageTypes().get(0);
    // The accessor table pairs the nth name with the descriptor's nth field, so these camel-case
    // names must follow field order exactly.
    String[] storageFields =
        new String[]{"Id", "Enabled", "Name", "Entries", "Removed", "Syncable",};
    storageAccessor = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(storageDescriptor, storageFields);
    // The entry message is the first type nested inside the storage message, not a top-level one.
    entryDescriptor = (com.google.protobuf.Descriptors.Descriptor) storageDescriptor.getNestedTypes().get(0);
    String[] entryFields =
        new String[]{"Key", "Value", "Comment", "Pos", "Removed", "AutoRegistered",};
    entryAccessor = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(entryDescriptor, entryFields);
    dictionaryDescriptor =
        (com.google.protobuf.Descriptors.Descriptor) UserDictionaryProto.getDescriptor().getMessageTypes().get(1);
    String[] dictionaryFields = new String[]{"Version", "Dictionaries", "StorageType",};
    dictionaryAccessor =
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(dictionaryDescriptor, dictionaryFields);
    storageTypeDescriptor =
        (com.google.protobuf.Descriptors.Descriptor) UserDictionaryProto.getDescriptor().getMessageTypes().get(2);
    // Eight names, again in field order.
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
        new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(storageTypeDescriptor, storageTypeFields);
    commandDescriptor =
        (com.google.protobuf.Descriptors.Descriptor) UserDictionaryProto.getDescriptor().getMessageTypes().get(3);
    String[] commandFields =
        new String[]{
            "Status", "SessionId", "Storage", "DictionaryId", "EntrySize", "Entries",
        };
    commandAccessor = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(commandDescriptor, commandFields);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Casts the full registry to its lite supertype and delegates, so both overloads behave the
   * same.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry
  ) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry
    );
  }

  /**
   * The body is empty, so registering extensions through this class adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry
  ) {
  }
}
