/*
 * Decodes a Result command message from a coded input stream through the message's parsing
 * constructor.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Result;

public final class ResultParser extends com.google.protobuf.AbstractParser<ProtoCommands$Result> {
  @Override
  public ProtoCommands$Result parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Required fields stay unchecked until AbstractParser's parseFrom methods validate the
    // returned message.
    return new ProtoCommands$Result(input, extensionRegistry, null);
  }
}
