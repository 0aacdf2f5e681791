package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.inputmethodservice.InputMethodService;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.mushroom.MushroomSelectionActivity;

import com.google.common.base.Optional;

import java.util.Collections;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.dorsabex.android.inputmethod.japanese.keyboard.Flick;
import org.dorsabex.android.inputmethod.japanese.keyboard.FlickAction;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyDefinition;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The input method started into an editor (an EditText of a host activity): hardware keys go
 * through the session layer to the engine stand-in and come back as composing and committed text.
 */
@RunWith(RobolectricTestRunner.class)
public class InputMethodServiceTest {

    private EditText editor;
    private JapaneseInputMethodService service;

    @Before
    public void startIntoEditor() throws Exception {
        editor = focusedEditor();
        service = startInto(editor);
    }

    /** An editor that fills a host activity and has the focus, as when the user types into it. */
    public static EditText focusedEditor() {
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        EditText editor = new EditText(host.get());
        host.get().setContentView(editor);
        editor.requestFocus();
        // The editor's window has the focus, as when the user types into it.
        host.windowFocusChanged(true);
        return editor;
    }

    /**
     * Creates the service and starts its input on the editor's connection; its input view is built
     * (the holder's mozcView) but not put in a window.
     */
    public static JapaneseInputMethodService startInto(EditText editor) throws Exception {
        EditorInfo info = new EditorInfo();
        InputConnection connection = editor.onCreateInputConnection(info);
        JapaneseInputMethodService service = Robolectric.setupService(JapaneseInputMethodService.class);
        ((InputMethodService.InputMethodImpl) service.onCreateInputMethodInterface()).startInput(connection, info);
        service.onCreateInputView();
        service.onStartInputView(info, false);
        // The billing check saves the (unpaid) purchases from its own thread; the saved
        // preferences re-apply the keyboard, so that is waited out before typing.
        for (int i = 0; i < 200 && !service.sharedPreferences.contains("is_premium_user"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        settle(service);
        return service;
    }

    /** Ends the service; its engine session is deleted, so the next one starts afresh. */
    @After
    public void stop() throws Exception {
        stop(service);
    }

    public static void stop(JapaneseInputMethodService service) throws Exception {
        service.onDestroy();
        settle(service);
    }

    /** Waits until the engine has answered every command sent and the answers are applied. */
    public static void settle(JapaneseInputMethodService service) throws Exception {
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            service.keyboardController.workerHandler.post(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            ShadowLooper.idleMainLooper();
        }
    }

    /** Presses and releases a hardware key. */
    public static void press(JapaneseInputMethodService service, int keyCode) throws Exception {
        service.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        service.onKeyUp(keyCode, new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        settle(service);
    }

    /** Clicks the narrow frame's kana/alphabet button (the frame shows once a hardware key is used). */
    static void toggleKanaAlphabet(JapaneseInputMethodService service) throws Exception {
        CandidateHolder holder = (CandidateHolder) service.inputViewCallback;
        holder.setNarrowMode(true);
        holder.mozcView.narrowViewProxy.narrowFrameView.get().getHardwareCompositionButton().performClick();
        settle(service);
    }

    @Test
    public void typedAbcInAlphabetModeIsCommittedOnEnter() throws Exception {
        toggleKanaAlphabet(service);
        press(service, KeyEvent.KEYCODE_A);
        press(service, KeyEvent.KEYCODE_B);
        press(service, KeyEvent.KEYCODE_C);
        assertEquals("abc", service.composingText);
        press(service, KeyEvent.KEYCODE_ENTER);
        assertEquals("abc", editor.getText().toString());
        assertEquals("", service.composingText);
    }

    @Test
    public void kanaAlphabetToggleSwitchesTheMode() throws Exception {
        press(service, KeyEvent.KEYCODE_K);
        press(service, KeyEvent.KEYCODE_A);
        assertEquals("か", editor.getText().toString());
        assertTrue(((CandidateHolder) service.inputViewCallback).narrowMode);
        press(service, KeyEvent.KEYCODE_ENTER);
        toggleKanaAlphabet(service);
        press(service, KeyEvent.KEYCODE_K);
        press(service, KeyEvent.KEYCODE_A);
        press(service, KeyEvent.KEYCODE_ENTER);
        toggleKanaAlphabet(service);
        press(service, KeyEvent.KEYCODE_K);
        press(service, KeyEvent.KEYCODE_A);
        press(service, KeyEvent.KEYCODE_ENTER);
        assertEquals("かkaか", editor.getText().toString());
    }

    @Test
    public void backspaceBeforeEnterRemovesTheLastCharacter() throws Exception {
        toggleKanaAlphabet(service);
        press(service, KeyEvent.KEYCODE_A);
        press(service, KeyEvent.KEYCODE_B);
        press(service, KeyEvent.KEYCODE_C);
        press(service, KeyEvent.KEYCODE_DEL);
        assertEquals("ab", editor.getText().toString());
        press(service, KeyEvent.KEYCODE_ENTER);
        assertEquals("ab", editor.getText().toString());
    }

    @Test
    public void keyTheEngineDoesNotConsumeReachesTheApplication() throws Exception {
        editor.setText("xy");
        editor.setSelection(2);
        // With nothing composed the engine leaves backspace to the editor, which deletes a character.
        press(service, KeyEvent.KEYCODE_DEL);
        assertEquals("x", editor.getText().toString());
    }

    @Test
    public void copiedTextTappedInTheClipboardPanelIsCommitted() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(editor.getContext()).edit()
                .putBoolean("pref_clipboard_key", true).commit();
        ClipboardManager clipboard = (ClipboardManager) editor.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "copied text"));
        CandidateHolder holder = (CandidateHolder) service.inputViewCallback;
        MozcView view = holder.mozcView;
        // The copy is recorded in the history on a worker thread; the panel reloads it when shown.
        for (int i = 0; i < 100 && (view.clipboardInputView == null || view.clipboardInputView.items.isEmpty()); i++) {
            Thread.sleep(50);
            holder.viewEventListener.showClipboard(Collections.emptyList());
        }
        assertEquals(View.VISIBLE, view.clipboardInputView.getVisibility());
        assertEquals(View.GONE, view.keyboardView.getVisibility());
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
        RecyclerView list = view.clipboardInputView.findViewById(R.id.item_list);
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("copied text", editor.getText().toString());
    }

    @Test
    public void symbolTypedFromThePaletteIsCommittedAndHeadsItsHistory() throws Exception {
        SymbolInputView palette = ((CandidateHolder) service.inputViewCallback).mozcView.getSymbolInputView();
        palette.commitSymbol("★");
        settle(service);
        assertEquals("★", editor.getText().toString());
        // The engine keeps the history; the palette's first page shows it, newest first.
        assertEquals("★", palette.getPages(SymbolMajorCategory.SYMBOL).get(0).symbols.get(0));
    }

    @Test
    public void mushroomAnswerReplacesTheComposingText() throws Exception {
        toggleKanaAlphabet(service);
        press(service, KeyEvent.KEYCODE_A);
        press(service, KeyEvent.KEYCODE_B);
        // A Mushroom app is installed; the keyboard's menu starts the selection with the composition.
        Intent mushroomQuery = new Intent(MushroomSelectionActivity.ACTION_INTERCEPT)
                .addCategory(MushroomSelectionActivity.CATEGORY_REPLACE);
        ResolveInfo mushroom = new ResolveInfo();
        mushroom.activityInfo = new ActivityInfo();
        mushroom.activityInfo.packageName = "example.mushroom";
        mushroom.activityInfo.name = "example.mushroom.Upper";
        Shadows.shadowOf(editor.getContext().getPackageManager()).addResolveInfoForIntent(mushroomQuery, mushroom);
        ((SettingsLauncher) ((CandidateHolder) service.inputViewCallback).launcher).startMushroomSelection(service);
        assertEquals("", editor.getText().toString());

        Intent selection = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MushroomSelectionActivity activity =
                Robolectric.buildActivity(MushroomSelectionActivity.class, selection).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("ab", started.intent.getStringExtra(MushroomSelectionActivity.EXTRA_REPLACE_KEY));
        Shadows.shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra(MushroomSelectionActivity.EXTRA_REPLACE_KEY, "AB"));
        assertTrue(activity.isFinishing());

        // Back in the editor, the input view starts again and commits the answer.
        service.onStartInputView(service.getCurrentInputEditorInfo(), false);
        settle(service);
        assertEquals("AB", editor.getText().toString());
    }

    @Test
    public void compositionDoesNotFollowIntoTheNextEditor() throws Exception {
        toggleKanaAlphabet(service);
        press(service, KeyEvent.KEYCODE_A);
        press(service, KeyEvent.KEYCODE_B);
        EditText next = new EditText(editor.getContext());
        EditorInfo info = new EditorInfo();
        ((InputMethodService.InputMethodImpl) service.onCreateInputMethodInterface())
                .startInput(next.onCreateInputConnection(info), info);
        service.onStartInputView(info, false);
        settle(service);
        press(service, KeyEvent.KEYCODE_C);
        assertEquals("c", next.getText().toString());
    }

    @Test
    public void cursorMovedLeftInACompositionWithAnEmojiStopsAfterTheEmoji() throws Exception {
        // A key whose code is an emoji (outside the basic plane, two UTF-16 units), then "a".
        ((CandidateHolder) service.inputViewCallback).sendKey(0x1F600, Collections.emptyList());
        settle(service);
        press(service, KeyEvent.KEYCODE_A);
        assertEquals("\uD83D\uDE00あ", editor.getText().toString());
        // One step left puts the caret between the emoji and あ, not inside the emoji.
        press(service, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals(2, editor.getSelectionStart());
        assertEquals(2, editor.getSelectionEnd());
    }

    /** The centre of the software key whose tap types the label, found on the shown keyboard. */
    static float[] keyLabelled(KeyboardView keyboardView, String label) {
        return keyWhere(keyboardView, tap -> label.equals(tap.keyProperties.keyCharacter.orNull()), label);
    }

    /** The centre of the software key whose tap the test accepts, found on the shown keyboard. */
    static float[] keyWhere(KeyboardView keyboardView, Predicate<FlickAction> wanted, Object name) {
        Keyboard keyboard = keyboardView.getKeyboard().get();
        for (int y = 1; y < keyboard.height; y += 8) {
            for (int x = 1; x < keyboard.width; x += 8) {
                Optional<KeyDefinition> key = keyboard.getKeyAt(x, y);
                if (!key.isPresent() || !key.get().getKeyEntry(keyboardView.getMetaStates()).isPresent()) {
                    continue;
                }
                Optional<FlickAction> tap = key.get().getKeyEntry(keyboardView.getMetaStates()).get()
                        .getFlickAction(Flick.Direction.CENTER);
                if (tap.isPresent() && wanted.test(tap.get())) {
                    return new float[] {key.get().x + key.get().width / 2f, key.get().y + key.get().height / 2f};
                }
            }
        }
        throw new AssertionError("no key " + name);
    }

    static void tap(JapaneseInputMethodService service, KeyboardView keyboardView, float[] point) throws Exception {
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, point[0], point[1], 0));
        keyboardView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, point[0], point[1], 0));
        settle(service);
    }

    @Test
    public void softwareKeyTapsAreComposed() throws Exception {
        KeyboardView keyboardView = ((CandidateHolder) service.inputViewCallback).mozcView.keyboardView;
        keyboardView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        keyboardView.layout(0, 0, 720, keyboardView.getMeasuredHeight());
        tap(service, keyboardView, keyLabelled(keyboardView, "あ"));
        tap(service, keyboardView, keyLabelled(keyboardView, "か"));
        assertEquals("あか", editor.getText().toString());
        assertEquals("あか", service.composingText);
    }
}
