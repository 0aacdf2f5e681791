/*
 * Stand-in for the native conversion engine (the library MozcJNI loads, which is not in the tree):
 * a Robolectric shadow of MozcJNI that evaluates commands in plain Java (StandInEngine), with no
 * conversion dictionary.
 */
package org.dorsabex.android.inputmethod.japanese.session;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.nio.Buffer;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * MozcJNI's native methods (MozcJNI.load itself runs: Robolectric makes its System.loadLibrary a
 * no-op); the stand-in engine takes the commands. Like a loaded library, the engine lives as long
 * as the process.
 */
@Implements(className = "org.dorsabex.android.inputmethod.japanese.session.MozcJNI", isInAndroidSdk = false)
public class ShadowMozcJNI {
    private static final StandInEngine engine = new StandInEngine();

    /** A serialized Command in; the same Command with its output filled out. */
    @Implementation
    protected static byte[] evalCommand(byte[] bytes) {
        ProtoCommands$Command command;
        try {
            command = ProtoCommands$Command.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException("Not a command.", e);
        }
        synchronized (engine) {
            return command.toBuilder().setOutput(engine.evaluate(command.getInput())).build().toByteArray();
        }
    }

    /** The stand-in has no data set; its data version is 0. */
    @Implementation
    protected static String getDataVersion() {
        return "0";
    }

    /** The stand-in is built with the app: its version is the app's version name. */
    @Implementation
    protected static String getVersion() {
        Context context = RuntimeEnvironment.getApplication();
        return context == null ? "" : JniSessionHandler.clientVersion(context);
    }

    /** The name is the profile directory, where the user dictionary is kept. */
    @Implementation
    protected static boolean onPostLoad(String dataFileName, Buffer buffer) {
        synchronized (engine) {
            engine.setProfileDirectory(new File(dataFileName));
        }
        return true;
    }

    @Implementation
    protected static boolean onPostLoad(String dataFileName, String dataFilePath) {
        return onPostLoad(dataFileName, (Buffer) null);
    }

    /** The stand-in sends no statistics. */
    @Implementation
    protected static void suppressSendingStats(boolean suppress) {
    }
}
