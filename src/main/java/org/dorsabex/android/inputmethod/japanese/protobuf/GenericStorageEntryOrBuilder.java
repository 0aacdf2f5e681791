/*
 * Declares read access to a storage entry: presence and value of type and key, key as raw bytes,
 * and the repeated byte values by list, count and index.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access to the fields of {@link ProtoCommands$GenericStorageEntry}.
 */
public interface GenericStorageEntryOrBuilder extends MessageOrBuilder {

    boolean hasType();

    ProtoCommands$GenericStorageEntry.StorageType getType();

    boolean hasKey();

    String getKey();

    ByteString getKeyBytes();

    List<ByteString> getValueList();

    int getValueCount();

    ByteString getValue(int index);
}
