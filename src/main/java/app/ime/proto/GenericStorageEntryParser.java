/*
 * Parser that reads a generic storage entry message from a coded input stream, plugged into
 * AbstractParser.
 */
package app.ime.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$GenericStorageEntry;

public final class GenericStorageEntryParser extends AbstractParser<ProtoCommands$GenericStorageEntry> {

    @Override
    public ProtoCommands$GenericStorageEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Only reads fields here; parseFrom in AbstractParser performs the initialization check
        // afterwards.
        return new ProtoCommands$GenericStorageEntry(input, extensionRegistry, null);
    }
}
