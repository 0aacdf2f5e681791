/*
 * Turns a coded input stream into a Request command message by handing it to the message's parsing
 * constructor.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Request;

public final class RequestParser extends com.google.protobuf.AbstractParser<ProtoCommands$Request> {
  @Override
  public ProtoCommands$Request parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Uninitialized results are rejected later by AbstractParser's parseFrom methods, not here.
    return new ProtoCommands$Request(input, extensionRegistry, null);
  }
}
