package org.dorsabex.android.inputmethod.japanese;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import androidx.preference.PreferenceManager;

import app.core.BillingContext;
import app.core.Callback2;
import app.onboarding.SubscriptionErrorHandler;
import app.settings.KeyboardSettings;

import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import info.selvatia.android.inputmethod.japanese.mushroom.MushroomSelectionActivity;
import info.selvatia.android.inputmethod.japanese.net.AiPredictionSocket;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.clipboard.AppDatabase;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel.KeyboardMode;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Command;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Input;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$KeyEvent;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Output;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$Preedit;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCommands$SessionCommand;
import org.dorsabex.android.inputmethod.japanese.session.SessionExecutor;
import org.dorsabex.android.inputmethod.japanese.view.ComposingColorType;

/**
 * The Japanese input method. It checks the start-up, keeps the keyboard settings read from the
 * preferences, builds the input view, applies the engine's command results to the editor (through
 * CommandResultHandler), gives key feedback, and checks the subscription through billing.
 */
public class JapaneseInputMethodService extends InputMethodService {

    public boolean debugLogging = false;

    public final DefaultCommandHandler commandHandler = new DefaultCommandHandler(this);
    public final ViewUpdater viewUpdater = new ViewUpdater(this);
    /** The view manager of the input view; null until onCreate. */
    public InputViewCallback inputViewCallback;
    /** The engine session; applies the engine configuration from the preferences. */
    public SessionExecutor keyboardController;
    /** The text currently in composition (the preedit), "" when none. */
    public String composingText = "";

    public SharedPreferences sharedPreferences;
    /** The settings for the current orientation; null until onCreate. */
    public KeyboardSettings clientPreferences;
    public final PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this);

    public BillingContext billingContext;
    /** Receives the billing connection result and then queries the subscriptions. */
    public Callback2 billingResult;

    public AiPredictionSocket aiPredictionSocket;

    /** Analytics, and the clipboard history database, made on first use. */
    public final Supplier<?> analyticsSupplier = Suppliers.memoize(new ServiceFactory(this, 0));
    public final Supplier<?> appDatabaseSupplier = Suppliers.memoize(new ServiceFactory(this, 1));
    /** Records copied texts in the clipboard history while "pref_clipboard_key" is on. */
    public final ClipboardManager.OnPrimaryClipChangedListener clipboardListener = this::recordClipboard;

    public FeedbackManager feedbackManager;
    /** Applies the engine's answers to the editor and the views. */
    public final CommandResultHandler commandResultHandler = new CommandResultHandler(this);
    /** Hardware keys whose down event went to the engine; their up events are not passed on. */
    private final java.util.Set<Integer> keysSentToEngine = new java.util.HashSet<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        MozcStartupHelper.checkStartup(this);
        InputMethodUtil.initialize(this);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        keyboardController = SessionExecutor.getInstance(this);
        feedbackManager = new FeedbackManager(new FeedbackHosts.DeviceFeedbackHost(this));
        aiPredictionSocket = new AiPredictionSocket(sharedPreferences, new OkHttpClient(), null);
        // The server's answers arrive on the socket's thread; their candidates are shown on the main one.
        aiPredictionSocket.listener = message -> mainHandler.post(() -> commandResultHandler.showAiCandidates(message));
        CandidateHolder candidateHolder = new CandidateHolder(this);
        candidateHolder.viewEventListener = new InputViewEventListener(this);
        inputViewCallback = candidateHolder;

        reloadPreferences(sharedPreferences, currentConfiguration());
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.addPrimaryClipChangedListener(clipboardListener);
        }

        // Billing: connect on a worker thread; the result handler queries the subscriptions.
        billingResult = new SubscriptionErrorHandler(this);
        billingContext = new BillingContext(this);
        new Thread(new TaskRunnable(this, 2)).start();
    }

    @Override
    public void onDestroy() {
        keyboardController.deleteSession();
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.removePrimaryClipChangedListener(clipboardListener);
        }
        if (aiPredictionSocket != null) {
            aiPredictionSocket.close();
        }
        if (billingContext != null) {
            billingContext.endConnection();
        }
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Adds the copied text to the clipboard history (off the main thread), when the history is
     * turned on. Empty texts are not kept.
     */
    public void recordClipboard() {
        if (!sharedPreferences.getBoolean("pref_clipboard_key", false)) {
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = clipboardManager == null ? null : clipboardManager.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return;
        }
        CharSequence text = clip.getItemAt(0).coerceToText(this);
        if (text == null || text.length() == 0) {
            return;
        }
        final String value = text.toString();
        final String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        new Thread(() -> ((AppDatabase) appDatabaseSupplier.get()).getClipboardItemDao()
                .insert(value, false, created)).start();
    }

    public Configuration currentConfiguration() {
        return getResources().getConfiguration();
    }

    /** Reads the preferences again for the configuration's orientation and applies them. */
    public void reloadPreferences(SharedPreferences preferences, Configuration configuration) {
        applySettings(new KeyboardSettings(preferences, getResources(), configuration.orientation));
        keyboardController.setSettings(PreferenceUtil.fromPreferences(preferences));
        keyboardController.applyPreferences(preferences, getResources());
    }

    /** Applies the settings to the feedback and the input view. */
    public void applySettings(KeyboardSettings settings) {
        clientPreferences = settings;
        feedbackManager.hapticEnabled = settings.hapticFeedback;
        feedbackManager.useZeroHaptic = settings.useDeviceHapticFeedback;
        feedbackManager.hapticDurationMillis = settings.hapticFeedbackDuration;
        feedbackManager.soundEffectEnabled = settings.soundFeedback;
        // The volume preference is 0..100.
        feedbackManager.soundVolume = settings.soundFeedbackVolume / 100f;
        if (inputViewCallback instanceof CandidateHolder) {
            ((CandidateHolder) inputViewCallback).applySettings(settings);
            // The keyboard's font comes when it is loaded (downloaded once, then from files/fonts).
            new info.selvatia.android.net.FontLoader().loadFont(this, settings.fontType, settings.keytopBoldEnabled,
                    false, new app.onboarding.DeferredTypefaceAction(this, settings, 2));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reloadPreferences(sharedPreferences, newConfig);
    }

    @Override
    public View onCreateInputView() {
        return ((CandidateHolder) inputViewCallback).createInputView(this);
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        composingText = "";
        if (clientPreferences != null && clientPreferences.resetKeyboardMode) {
            // Each start shows the kana keyboard again.
            ((CandidateHolder) inputViewCallback).keyboardState.keyboardMode = KeyboardMode.KANA;
            ((CandidateHolder) inputViewCallback).applyKeyboardSettings(clientPreferences);
        }
        commandHandler.handle(ProtoCommands$Command.getDefaultInstance());
        applyMushroomResult(info);
    }

    /**
     * Commits the answer of a Mushroom app (MushroomSelectionActivity.lastResult) into the editor
     * it was asked for, once.
     */
    public void applyMushroomResult(EditorInfo info) {
        Intent result = MushroomSelectionActivity.lastResult;
        if (result == null || info == null) {
            return;
        }
        int fieldId = result.getIntExtra(MushroomSelectionActivity.EXTRA_FIELD_ID, MushroomSelectionActivity.NO_SELECTION);
        String text = result.getStringExtra(MushroomSelectionActivity.EXTRA_REPLACE_KEY);
        if (fieldId != info.fieldId || text == null) {
            return;
        }
        MushroomSelectionActivity.lastResult = null;
        commitText(text, 1);
    }

    @Override
    public void onFinishInput() {
        composingText = "";
        // The composition stays with the editor it was typed in: the engine drops it too.
        if (keyboardController != null && keyboardController.isEngineLoaded()) {
            keyboardController.evaluateAsync(
                    ProtoCommands$Input.newBuilder()
                            .setType(ProtoCommands$Input.CommandType.SEND_COMMAND)
                            .setCommand(ProtoCommands$SessionCommand.newBuilder()
                                    .setType(ProtoCommands$SessionCommand.CommandType.RESET_CONTEXT))
                            .build(),
                    Optional.absent(), null);
        }
        super.onFinishInput();
    }

    @Override
    public boolean onEvaluateFullscreenMode() {
        return clientPreferences != null && clientPreferences.fullscreen && super.onEvaluateFullscreenMode();
    }

    /** Gives the feedback of the event, as set in the preferences. */
    public void onFeedback(FeedbackManager.FeedbackEvent event) {
        feedbackManager.performFeedback(event);
    }

    /**
     * Hardware keys go to the engine as key events while it is loaded and an editor is attached;
     * otherwise, and for keys the engine has no meaning for, the application gets them.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ProtoCommands$KeyEvent engineKey = toEngineKeyEvent(event);
        if (engineKey == null || !keyboardController.isEngineLoaded() || getCurrentInputConnection() == null) {
            return super.onKeyDown(keyCode, event);
        }
        keysSentToEngine.add(keyCode);
        keyboardController.evaluateAsync(
                ProtoCommands$Input.newBuilder()
                        .setType(ProtoCommands$Input.CommandType.SEND_KEY)
                        .setKey(engineKey)
                        .build(),
                Optional.of(new KeyEventAdapter(event)),
                commandResultHandler);
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keysSentToEngine.remove(keyCode)) {
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The engine's key event for a hardware key: printable ASCII as a key code, Enter, Backspace,
     * Space, Escape, arrows, F7 and F8 as special keys. Null for keys the engine does not take
     * (system keys, modifiers alone, keys with Ctrl, Alt or Meta, forward delete).
     */
    public static ProtoCommands$KeyEvent toEngineKeyEvent(KeyEvent event) {
        if (event.isCtrlPressed() || event.isAltPressed() || event.isMetaPressed()) {
            return null;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
                return ProtoKeyEvents.virtualEnterKeyEvent;
            case KeyEvent.KEYCODE_DEL:
                return ProtoKeyEvents.backspaceKeyEvent;
            case KeyEvent.KEYCODE_SPACE:
                return event.isShiftPressed() ? ProtoKeyEvents.spaceShiftKeyEvent : ProtoKeyEvents.spaceKeyEvent;
            case KeyEvent.KEYCODE_ESCAPE:
                return ProtoCommands$KeyEvent.newBuilder().setSpecialKey(ProtoCommands$KeyEvent.SpecialKey.ESCAPE).build();
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return ProtoCommands$KeyEvent.newBuilder().setSpecialKey(ProtoCommands$KeyEvent.SpecialKey.LEFT).build();
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return ProtoCommands$KeyEvent.newBuilder().setSpecialKey(ProtoCommands$KeyEvent.SpecialKey.RIGHT).build();
            case KeyEvent.KEYCODE_DPAD_UP:
                return ProtoKeyEvents.upKeyEvent;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                return ProtoKeyEvents.downKeyEvent;
            case KeyEvent.KEYCODE_F7:
                return ProtoKeyEvents.f7KeyEvent;
            case KeyEvent.KEYCODE_F8:
                return ProtoKeyEvents.f8KeyEvent;
            default:
                int unicode = event.getUnicodeChar(event.getMetaState());
                if (unicode >= 32 && unicode <= 126) {
                    return ProtoKeyEvents.asciiKeyEvents[unicode - 32];
                }
                return null;
        }
    }

    /**
     * Passes a key the engine did not consume on to the application: the original key event when
     * there is one, otherwise a down and up pair of its key code.
     */
    public void sendKeyEvent(KeyEventSource keySource) {
        if (keySource == null) {
            return;
        }
        InputConnection connection = getCurrentInputConnection();
        if (connection == null) {
            return;
        }
        Optional<KeyEvent> keyEvent = keySource.getKeyEvent();
        if (keyEvent.isPresent()) {
            // The up event of a key sent to the engine was held back, so it follows here.
            connection.sendKeyEvent(keyEvent.get());
            if (keyEvent.get().getAction() == KeyEvent.ACTION_DOWN) {
                connection.sendKeyEvent(KeyEvent.changeAction(keyEvent.get(), KeyEvent.ACTION_UP));
            }
            return;
        }
        int keyCode = keySource.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            EditorInfo editorInfo = getCurrentInputEditorInfo();
            if (editorInfo != null
                    && (editorInfo.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0
                    && (editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION) > EditorInfo.IME_ACTION_NONE) {
                connection.performEditorAction(editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
                return;
            }
        }
        if (keyCode > 0) {
            sendDownUpKeyEvents(keyCode);
        }
    }

    /**
     * Commits the output's result text. The cursor ends after the text, moved by the result's
     * cursor offset when it has one (negative moves left, e.g. between a pair of brackets).
     */
    public static void commitText(ProtoCommands$Output output, InputConnection connection) {
        if (output == null || connection == null || !output.hasResult()) {
            return;
        }
        String text = output.getResult().getValue();
        connection.commitText(text, 1);
        if (output.getResult().hasCursorOffset() && output.getResult().getCursorOffset() != 0) {
            moveCursor(connection, output.getResult().getCursorOffset());
        }
    }

    /** Moves the cursor by offset characters from where it is; nothing when it cannot be read. */
    public static void moveCursor(InputConnection connection, int offset) {
        ExtractedText extracted = connection.getExtractedText(new ExtractedTextRequest(), 0);
        if (extracted == null || extracted.selectionEnd < 0) {
            return;
        }
        int position = Math.max(0, extracted.startOffset + extracted.selectionEnd + offset);
        connection.setSelection(position, position);
    }

    /** Commits the text into the current editor; the composing text is left behind. */
    public void commitText(CharSequence text, int newCursorPosition) {
        InputConnection connection = getCurrentInputConnection();
        if (connection != null) {
            connection.commitText(text, newCursorPosition);
        }
        composingText = "";
    }

    /**
     * Shows the command's preedit as composing text, with the cursor after it, or finishes the
     * composition when there is no preedit.
     */
    public void updateComposingText(ProtoCommands$Command command, InputConnection connection) {
        ProtoCommands$Output output = command.getOutput();
        if (!output.hasPreedit()) {
            connection.setComposingText("", 0);
            connection.finishComposingText();
            return;
        }
        // The segment being converted, and the text before the cursor, get the composing colours.
        ProtoCommands$Preedit preedit = output.getPreedit();
        android.text.SpannableString text = new android.text.SpannableString(preeditText(preedit));
        String plain = text.toString();
        int cursor = plain.offsetByCodePoints(0, Math.min(preedit.getCursor(), plain.codePointCount(0, plain.length())));
        int start = 0;
        for (ProtoCommands$Preedit.Segment segment : preedit.getSegmentList()) {
            boolean highlight = segment.getAnnotation() == ProtoCommands$Preedit.Segment.Annotation.HIGHLIGHT;
            int end = highlight ? start + segment.getValue().length() : Math.min(start + segment.getValue().length(), cursor);
            if (clientPreferences != null && end > start) {
                ComposingColorType colors = clientPreferences.composingColorType;
                text.setSpan(new android.text.style.BackgroundColorSpan(highlight ? colors.convertHighlightColor
                        : colors.beforeCursorColor), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start += segment.getValue().length();
        }
        connection.setComposingText(text, 1);
    }

    /** Moves the cursor inside the preedit to where the engine put it. */
    public void updateSelection(ProtoCommands$Output output, InputConnection connection) {
        if (!output.hasPreedit()) {
            return;
        }
        ProtoCommands$Preedit preedit = output.getPreedit();
        String plain = preeditText(preedit);
        int length = plain.length();
        if (preedit.hasCursor() && preedit.getCursor() < plain.codePointCount(0, length)) {
            moveCursor(connection, plain.offsetByCodePoints(0, preedit.getCursor()) - length);
        }
    }

    /** The preedit's segments joined. */
    public static String preeditText(ProtoCommands$Preedit preedit) {
        StringBuilder sb = new StringBuilder();
        for (ProtoCommands$Preedit.Segment segment : preedit.getSegmentList()) {
            sb.append(segment.getValue());
        }
        return sb.toString();
    }
}
