/*
 * Reads a Status command message from a coded input stream by handing the stream to the message's
 * parsing constructor.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Status;

public final class StatusParser extends com.google.protobuf.AbstractParser<ProtoCommands$Status> {
  @Override
  public ProtoCommands$Status parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Missing required fields are reported later by AbstractParser's parseFrom methods, not here.
    return new ProtoCommands$Status(input, extensionRegistry, null);
  }
}
