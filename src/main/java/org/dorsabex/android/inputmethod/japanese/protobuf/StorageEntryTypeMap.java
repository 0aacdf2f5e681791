package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.Internal;

public final class StorageEntryTypeMap
    implements Internal.EnumLiteMap<ProtoCommands$GenericStorageEntry.StorageType> {
  /**
   * Resolves a wire number to a GenericStorageEntry StorageType through forNumber, unchanged.
   */
  public ProtoCommands$GenericStorageEntry.StorageType findValueByNumber(final int number) {
    return ProtoCommands$GenericStorageEntry.StorageType.forNumber(number);
  }
}
