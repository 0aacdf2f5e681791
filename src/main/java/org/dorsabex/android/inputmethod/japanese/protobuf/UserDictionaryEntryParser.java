/*
 * Reads a UserDictionary.Entry from a protobuf stream by passing the stream and extension registry
 * to the message's parsing constructor.
 */
package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class UserDictionaryEntryParser extends
    AbstractParser<ProtoUserDictionaryStorage$UserDictionary.Entry> {
  @Override
  public ProtoUserDictionaryStorage$UserDictionary.Entry parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Required fields are not checked here; AbstractParser's parseFrom methods add that check
    // after this partial parse.
    return new ProtoUserDictionaryStorage$UserDictionary.Entry(input, extensionRegistry, null);
  }
}
