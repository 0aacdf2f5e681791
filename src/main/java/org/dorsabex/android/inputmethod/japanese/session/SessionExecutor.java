package org.dorsabex.android.inputmethod.japanese.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import info.selvatia.android.inputmethod.japanese.R;

import com.google.common.base.Optional;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoConfig$Config;

import session.EvaluationCallback;

/**
 * The input method's link to the conversion engine session. Commands are evaluated one at a time
 * on a worker thread by the session handler (the native engine through MozcJNI); the
 * results are handed to an EvaluationCallback on the main thread. The engine session is created
 * with the first command that needs one.
 */
public final class SessionExecutor {
    private static SessionExecutor instance;

    public final Context context;
    public final HandlerThread workerThread = new HandlerThread("session-executor");
    public final Handler workerHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public volatile JniSessionHandler sessionHandler;
    /** The engine session's id; 0 while there is none. Touched on the worker thread only. */
    private long sessionId = 0;
    /** The configuration sent to the engine: each setSettings' options merged into the last ones. */
    private ProtoConfig$Config config = ProtoConfig$Config.getDefaultInstance();

    private SessionExecutor(Context context) {
        this.context = context;
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    public static synchronized SessionExecutor getInstance(Context context) {
        return getInstance(new SessionFactory(context), context);
    }

    /** The executor; when it is made here, it evaluates with the factory's session handler. */
    public static synchronized SessionExecutor getInstance(SessionFactory factory, Context context) {
        if (instance == null) {
            instance = new SessionExecutor(context.getApplicationContext());
            instance.sessionHandler = factory.create();
            instance.sessionHandler.initialize(instance.context);
        }
        return instance;
    }

    /** Whether the engine can evaluate commands (for the native engine: whether it is loaded). */
    public boolean isEngineLoaded() {
        return sessionHandler.isReady();
    }

    /**
     * Evaluates the input on the worker thread, in the session (created first when needed), then
     * gives the command with its output and the key source to the callback on the main thread.
     * A failed evaluation is dropped.
     */
    public void evaluateAsync(final ProtoCommands$Input input, final Optional<?> keySource,
                              final EvaluationCallback callback) {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                final ProtoCommands$Command result;
                try {
                    result = evaluateInSession(input);
                } catch (RuntimeException e) {
                    org.dorsabex.android.inputmethod.japanese.util.c_2.n("Evaluation failed: " + input.getType(), e);
                    return;
                }
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onCompleted(Optional.of(result), keySource);
                        }
                    });
                }
            }
        });
    }

    /** Evaluates the input on the calling thread, waiting for earlier commands to finish first. */
    public ProtoCommands$Command evaluateSynchronously(final ProtoCommands$Input input) {
        if (Looper.myLooper() == workerThread.getLooper()) {
            return evaluateInSession(input);
        }
        final ProtoCommands$Command[] result = new ProtoCommands$Command[1];
        final RuntimeException[] failure = new RuntimeException[1];
        final Object lock = new Object();
        synchronized (lock) {
            workerHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        result[0] = evaluateInSession(input);
                    } catch (RuntimeException e) {
                        failure[0] = e;
                    }
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }
            });
            while (result[0] == null && failure[0] == null) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
        }
        if (failure[0] != null) {
            throw failure[0];
        }
        return result[0];
    }

    /** Evaluates the input synchronously and returns the engine's output. */
    public ProtoCommands$Output send(ProtoCommands$Input input) {
        return evaluateSynchronously(input).getOutput();
    }

    private ProtoCommands$Command evaluateInSession(ProtoCommands$Input input) {
        ProtoCommands$Input.CommandType type = input.getType();
        boolean needsSession = type == ProtoCommands$Input.CommandType.SEND_KEY
                || type == ProtoCommands$Input.CommandType.TEST_SEND_KEY
                || type == ProtoCommands$Input.CommandType.SEND_COMMAND;
        if (needsSession && sessionId == 0) {
            ProtoCommands$Command created = eval(ProtoCommands$Input.newBuilder()
                    .setType(ProtoCommands$Input.CommandType.CREATE_SESSION).build());
            sessionId = created.getOutput().getId();
        }
        if (needsSession) {
            input = ProtoCommands$Input.newBuilder(input).setId(sessionId).build();
        }
        return eval(input);
    }

    private ProtoCommands$Command eval(ProtoCommands$Input input) {
        // The output is required in a Command: the engine gets an empty one to fill.
        return sessionHandler.evalCommand(ProtoCommands$Command.newBuilder().setInput(input)
                .setOutput(ProtoCommands$Output.getDefaultInstance()).build());
    }

    /**
     * Sends the configuration made from the preferences to the engine, when it is ready. SET_CONFIG
     * replaces the engine's configuration, so the options are merged into those sent before.
     */
    public void setSettings(ProtoConfig$Config config) {
        if (!isEngineLoaded()) {
            return;
        }
        this.config = this.config.toBuilder().mergeFrom(config).build();
        evaluateAsync(ProtoCommands$Input.newBuilder()
                        .setType(ProtoCommands$Input.CommandType.SET_CONFIG)
                        .setConfig(this.config)
                        .build(),
                Optional.absent(), null);
    }

    /** Sends the options whose default is a resource: typing correction. */
    public void applyPreferences(SharedPreferences preferences, Resources resources) {
        setSettings(ProtoConfig$Config.newBuilder().setUseTypingCorrection(preferences.getBoolean(
                "pref_typing_correction", resources.getBoolean(R.bool.setting_default_typing_correction))).build());
    }

    /** Deletes the engine session, if any. */
    public void deleteSession() {
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                if (sessionId == 0) {
                    return;
                }
                try {
                    eval(ProtoCommands$Input.newBuilder()
                            .setType(ProtoCommands$Input.CommandType.DELETE_SESSION)
                            .setId(sessionId).build());
                } finally {
                    sessionId = 0;
                }
            }
        });
    }
}
