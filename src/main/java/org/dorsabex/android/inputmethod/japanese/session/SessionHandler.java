package org.dorsabex.android.inputmethod.japanese.session;

import android.content.Context;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;

/** Evaluates one command in the conversion engine: the returned command has its output filled. */
public interface SessionHandler {
    /** Readies the engine for the app; called once, when the executor is made. */
    default void initialize(Context context) {
    }

    /** Whether the engine can evaluate commands now. */
    boolean isReady();

    ProtoCommands$Command evalCommand(ProtoCommands$Command command);
}
