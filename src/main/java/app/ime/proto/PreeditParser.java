/*
 * Decodes a Preedit command message from a coded input stream for AbstractParser, which builds its
 * byte-array and stream parse methods on this one.
 */
package app.ime.proto;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Preedit;

public final class PreeditParser
    extends com.google.protobuf.AbstractParser<ProtoCommands$Preedit> {
  @Override
  public ProtoCommands$Preedit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // This is a partial parse, so missing required fields are not reported here.
    return new ProtoCommands$Preedit(input, extensionRegistry, null);
  }
}
