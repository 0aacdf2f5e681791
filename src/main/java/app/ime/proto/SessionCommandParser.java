/*
 * Decodes a SessionCommand message from a coded input stream so that AbstractParser can offer
 * byte-array and stream parsing on top of it.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;

public final class SessionCommandParser
    extends com.google.protobuf.AbstractParser<ProtoCommands$SessionCommand> {
  @Override
  public ProtoCommands$SessionCommand parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // This is a partial parse; AbstractParser's parseFrom methods check required fields after it
    // returns.
    return new ProtoCommands$SessionCommand(input, extensionRegistry, null);
  }
}
