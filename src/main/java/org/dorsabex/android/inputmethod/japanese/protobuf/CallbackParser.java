/*
 * Turns a protobuf byte stream into an Output.Callback message by passing the stream and extension
 * registry straight to the message's own parsing constructor.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CallbackParser extends AbstractParser<ProtoCommands$Output.Callback> {
  @Override
  public ProtoCommands$Output.Callback parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // No required-field check happens here; AbstractParser's parseFrom methods add that check on
    // top of this partial parse.
    return new ProtoCommands$Output.Callback(input, extensionRegistry, null);
  }
}
