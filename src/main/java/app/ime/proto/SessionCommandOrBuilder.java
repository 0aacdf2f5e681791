/*
 * Read accessors for an optional wrapped session command and an optional delay in milliseconds.
 */
package app.ime.proto;

import com.google.protobuf.MessageOrBuilder;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;

public interface SessionCommandOrBuilder extends
    MessageOrBuilder {

  boolean hasSessionCommand();

  ProtoCommands$SessionCommand getSessionCommand();

  /**
   * The return type is fully qualified because it shares this interface's simple name.
   */
  org.dorsabex.android.inputmethod.japanese.protobuf.SessionCommandOrBuilder getSessionCommandOrBuilder();

  boolean hasDelayMillisec();

  int getDelayMillisec();
}
