package org.dorsabex.android.inputmethod.japanese.session;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.nio.ByteBuffer;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;

/**
 * Evaluates commands in the native engine through MozcJNI: the returned command has its output
 * filled. The engine must be loaded (MozcJNI.load) before the first command.
 */
public final class JniSessionHandler {
    /**
     * The engine's profile directory under the app's data directory: it keeps user_dictionary.db
     * there, where the data settings' export, import and backup look for it.
     */
    public static final String PROFILE_DIRECTORY = ".mozc";

    /**
     * Loads the engine with the profile directory, no data set of its own, and the app's version
     * name as the client version it must match. When it cannot be loaded the app goes on without
     * it (isReady stays false and keys go to the editor). Called once, when the executor is made.
     */
    public void initialize(Context context) {
        File profileDirectory = new File(context.getApplicationInfo().dataDir, PROFILE_DIRECTORY);
        profileDirectory.mkdirs();
        try {
            MozcJNI.load(profileDirectory.getAbsolutePath(), ByteBuffer.allocateDirect(0),
                    clientVersion(context));
        } catch (RuntimeException | UnsatisfiedLinkError e) {
            org.dorsabex.android.inputmethod.japanese.util.c_2.n("The engine could not be loaded.", e);
        }
    }

    /** The app's version name; "" when it has none. */
    public static String clientVersion(Context context) {
        try {
            String versionName = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Whether the engine can evaluate commands now. */
    public boolean isReady() {
        return MozcJNI.isLoaded;
    }

    public ProtoCommands$Command evalCommand(ProtoCommands$Command command) {
        if (!MozcJNI.isLoaded) {
            throw new IllegalStateException("The engine is not loaded.");
        }
        byte[] output = MozcJNI.evalCommand(command.toByteArray());
        try {
            return ProtoCommands$Command.parseFrom(output);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException("The engine returned a broken command.", e);
        }
    }
}
