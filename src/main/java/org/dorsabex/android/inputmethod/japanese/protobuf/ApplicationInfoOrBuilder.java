package org.dorsabex.android.inputmethod.japanese.protobuf;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to the fields of {@link ProtoCommands$ApplicationInfo}.
 */
public interface ApplicationInfoOrBuilder extends MessageOrBuilder {

    boolean hasProcessId();

    int getProcessId();

    boolean hasThreadId();

    int getThreadId();

    boolean hasTimezoneOffset();

    int getTimezoneOffset();
}
