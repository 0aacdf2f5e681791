/*
 * Starts the Japanese input method in a focused EditText under Robolectric and checks that each
 * stored keyboard preference changes what the user sees or types. A test writes its settings to
 * the default SharedPreferences. It then calls start(), which runs the service and lays out its
 * keyboard view 720 pixels wide. Input goes in as MotionEvents dispatched at key centres, or as
 * key presses through InputMethodServiceTest. Each test then reads back the editor text, the
 * keyboard specification shown, the candidate values or drawn pixels. The helpers fetch the
 * keyboard from the service on every call, because a preference commit alone can change the
 * keyboard shown. stop() runs after every test and clears the service, the owned purchases and
 * StandInServer.
 */
package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.Editable;
import android.text.style.BackgroundColorSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.UpgradeActivityTest;

import java.util.ArrayList;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.keyboard.Flick;
import org.dorsabex.android.inputmethod.japanese.keyboard.FlickAction;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyDefinition;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView;
import org.dorsabex.android.inputmethod.japanese.keyboard.Row;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateList;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.dorsabex.android.inputmethod.japanese.view.ComposingColorType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * The keyboard settings the screens store, each seen in what typing into an editor does (the input
 * method started as in InputMethodServiceTest).
 */
@RunWith(RobolectricTestRunner.class)
public class KeyboardSettingsEffectTest {

    /**
     * Built afresh before each test; its context also supplies the preferences the service reads.
     */
    private EditText editor;
    private SharedPreferences preferences;
    /**
     * Null until start() runs, so teardown can tell whether there is a service to stop.
     */
    private JapaneseInputMethodService service;

    @Before
    public void openEditor() {
        // Preferences are fetched before the service starts, so a test can write settings that
        // start() already sees.
        editor = InputMethodServiceTest.focusedEditor();
        preferences = PreferenceManager.getDefaultSharedPreferences(editor.getContext());
    }

    @After
    public void stop() throws Exception {
        if (service != null) {
            InputMethodServiceTest.stop(service);
        }
        // OWNED_PURCHASES is static and outlives the test; clearing it keeps a purchase added here
        // from reaching the next test.
        BillingClient.OWNED_PURCHASES.clear();
        // Called in every teardown, including tests that never call StandInServer.start().
        StandInServer.stop();
    }

    /**
     * Starts the service into the editor and gives the keyboard view a real size. Without that
     * size, drawing to a bitmap and hit-testing touch coordinates would have nothing to work on.
     */
    private CandidateHolder start() throws Exception {
        service = InputMethodServiceTest.startInto(editor);
        CandidateHolder holder = (CandidateHolder) service.inputViewCallback;
        KeyboardView keyboardView = holder.mozcView.keyboardView;
        // Width is fixed at 720 pixels; the unspecified height lets the keyboard choose its own,
        // which layout() then uses as the bottom edge.
        keyboardView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        keyboardView.layout(0, 0, 720, keyboardView.getMeasuredHeight());
        return holder;
    }

    /**
     * Read through the service on each call rather than cached, so a rebuilt view or keyboard is
     * still found.
     */
    private KeyboardView keyboardView() {
        return ((CandidateHolder) service.inputViewCallback).mozcView.keyboardView;
    }

    private KeyboardSpecification shown() {
        return keyboardView().getKeyboard().get().specification;
    }

    /** The key whose tap gives the code (a function key) or types the label. */
    private KeyDefinition key(int code, String label) {
        // Searches the keyboard currently held by the view, row by row and key by key; the first
        // match wins.
        Keyboard keyboard = keyboardView().getKeyboard().get();
        for (Row row : keyboard.rows) {
            for (KeyDefinition key : row.keys) {
                // Spacers, and keys with no entry under the current meta states, are skipped, so
                // the get() below never runs on an absent entry.
                if (key.isSpacer() || !key.getKeyEntry(keyboardView().getMetaStates()).isPresent()) {
                    continue;
                }
                // Only the CENTER flick action is read, which is the action of a plain tap.
                Optional<FlickAction> tap = key.getKeyEntry(keyboardView().getMetaStates()).get()
                        .getFlickAction(Flick.Direction.CENTER);
                // The match can be on the key code or on the typed character.
                // keyCharacter.orNull() is null for keys without a character, and
                // label.equals(null) is false. For example, tap("q") calls key(Integer.MIN_VALUE,
                // "q") and returns the key whose tap types "q".
                if (tap.isPresent() && (tap.get().keyProperties.keyCode == code
                        || label.equals(tap.get().keyProperties.keyCharacter.orNull()))) {
                    return key;
                }
            }
        }
        // The message names both search terms, so a failed lookup shows what was asked for.
        throw new AssertionError("no key " + code + " " + label);
    }

    /** Touches the key's centre, moves by dx and lets go. */
    private void swipe(KeyDefinition key, float dx) throws Exception {
        // Key coordinates are in the keyboard view's pixels; the centre is the touch point.
        float x = key.x + key.width / 2f;
        float y = key.y + key.height / 2f;
        long now = SystemClock.uptimeMillis();
        // Down, move at 20 ms and up at 40 ms, all on one y. With dx of 0 this is a tap; a
        // non-zero dx offers the view a horizontal move, and the view decides whether it is a
        // flick.
        keyboardView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        keyboardView().dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        keyboardView().dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
        // Lets the service handle the command the touch produced before the caller asserts
        // anything.
        InputMethodServiceTest.settle(service);
    }

    private void tap(int code) throws Exception {
        // An empty label matches only a key whose tap character equals "", so this lookup works
        // through the key code.
        swipe(key(code, ""), 0);
    }

    private void tap(String label) throws Exception {
        // Integer.MIN_VALUE is passed as the code, so a match here comes from the label unless
        // some key sends that very code.
        swipe(key(Integer.MIN_VALUE, label), 0);
    }

    /**
     * May be null before any candidates arrive; values() turns null into an empty list.
     */
    private ProtoCandidates$CandidateList candidatesShown() {
        return ((CandidateHolder) service.inputViewCallback).mozcView.candidateView
                .getConversionCandidateWordView().candidateList;
    }

    private static List<String> values(ProtoCandidates$CandidateList list) {
        List<String> values = new ArrayList<>();
        // A null list gives an empty result, which lets tests assert List.of() or poll on size().
        if (list != null) {
            for (ProtoCandidates$CandidateWord word : list.getCandidatesList()) {
                values.add(word.getValue());
            }
        }
        return values;
    }

    @Test
    public void aiAnswerToTheCommittedTextBecomesCandidatesAndATapCommitsOne() throws Exception {
        // The server and the purchase must both be in place before start(), which the next
        // assertion shows by the service having recorded an AI service.
        StandInServer.start();
        BillingClient.OWNED_PURCHASES.add(UpgradeActivityTest.owned("ai.prediction.360", true, 0));
        preferences.edit().putBoolean("pref_ai_prediction", true).commit();
        start();
        assertTrue(preferences.getBoolean("internal_has_ai_service", false));
        // Romaji k-a-k-i composes かき, and ENTER commits it, so the prediction is asked for about
        // committed text.
        for (int keyCode : new int[] {KeyEvent.KEYCODE_K, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_K,
                KeyEvent.KEYCODE_I, KeyEvent.KEYCODE_ENTER}) {
            InputMethodServiceTest.press(service, keyCode);
        }
        assertEquals("かき", editor.getText().toString());
        // The prediction request for "かき" is answered with it and its katakana.
        for (int i = 0; i < 200 && values(candidatesShown()).size() < 2; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("かき", "カキ"), values(candidatesShown()));
        // Kept for the tap at the end; the AI-provided candidate carries an id below zero.
        ProtoCandidates$CandidateWord katakana = candidatesShown().getCandidates(1);
        assertTrue(katakana.getId() < 0);
        // A late answer to a conversion asked for while composing is not the pending request's.
        service.commandResultHandler.showAiCandidates(
                "{\"output\":{\"type\":\"convert\",\"kana\":\"かk\",\"candidates\":[\"かk\"]}}");
        // The stray conversion answer must leave the two prediction candidates in place.
        assertEquals(List.of("かき", "カキ"), values(candidatesShown()));

        ((CandidateHolder) service.inputViewCallback).mozcView.candidateView.onCandidateClicked(katakana);
        // Clicking the katakana candidate appends it after the committed text: かき followed by カキ.
        InputMethodServiceTest.settle(service);
        assertEquals("かきカキ", editor.getText().toString());
    }

    @Test
    public void alphabetKeyGivesTheQwertyLayoutWhenSet() throws Exception {
        CandidateHolder holder = start();
        // With default settings the alphabet key gives the twelve-key alphabet keyboard.
        tap(holder.alphabetKeyCode);
        assertEquals(KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_ALPHABET, shown());
        // Number toggle, then the kana key, returns to the kana keyboard, so the next check starts
        // from kana.
        tap(holder.numberToggleKeyCode);
        tap(holder.kanaKeyCode);

        // Writing the setting while kana shows leaves kana in place; only the next alphabet key
        // press picks QWERTY.
        preferences.edit().putBoolean("pref_portrait_qwerty_layout_for_alphabet_key", true).commit();
        assertEquals(KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_KANA, shown());
        tap(holder.alphabetKeyCode);
        assertEquals(KeyboardSpecification.QWERTY_ALPHABET, shown());
        // Found by its label on the QWERTY keyboard, and typed straight into the editor.
        tap("q");
        assertEquals("q", editor.getText().toString());
    }

    /** The pop-up stands above the held key (on the top row, at the keyboard's top), not over it. */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    public void pressedKeyShowsItsPopUpInTheChosenColourUnlessTurnedOff() throws Exception {
        // Set before start() so the service builds its pop-up with this colour. The NATIVE
        // graphics mode above makes draw() produce real pixels for getPixel.
        preferences.edit().putString("pref_portrait_pop_up_color_type_key", PopUpColorType.CHERRY_RED.name()).commit();
        start();
        int popUpColour = PopUpColorType.CHERRY_RED.popupFrameWindowColor;
        KeyDefinition na = key(Integer.MIN_VALUE, "な");
        int centreX = na.x + na.width / 2;
        // Samples at the key's centre, one fifth of a key height above its top edge. With y 200
        // and height 100 that is y 180, which must carry the pop-up colour. A point one fifth into
        // the key from its top-left corner must not.
        Bitmap held = drawnWhileHeld(na);
        assertEquals(popUpColour, held.getPixel(centreX, na.y - na.height / 5));
        assertNotEquals(popUpColour, held.getPixel(na.x + na.width / 5, na.y + na.height / 5));
        KeyDefinition a = key(Integer.MIN_VALUE, "あ");
        // あ sits in the top row, less than a key height below the keyboard's top, so there is no
        // full key height of room above it.
        assertTrue(0 < a.y && a.y < a.height);
        held = drawnWhileHeld(a);
        // The pop-up reaches the keyboard's top edge at y 0 above あ. It also covers a point near
        // the key's left side, four fifths of a key height down.
        assertEquals(popUpColour, held.getPixel(a.x + a.width / 2, 0));
        assertEquals(popUpColour, held.getPixel(a.x + a.width / 8, a.height * 4 / 5));

        // With feedback off, the point above な no longer has the pop-up colour.
        preferences.edit().putBoolean("pref_popup_feedback_key", false).commit();
        assertNotEquals(popUpColour, drawnWhileHeld(na).getPixel(centreX, na.y - na.height / 5));
    }

    /** The keyboard's drawing while the key is held down. */
    private Bitmap drawnWhileHeld(KeyDefinition key) {
        float x = key.x + key.width / 2f;
        float y = key.y + key.height / 2f;
        // Only ACTION_DOWN is sent, so the key is still pressed when the view is drawn.
        keyboardView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Sized from the laid-out view; start() must have run its measure and layout first.
        Bitmap bitmap = Bitmap.createBitmap(keyboardView().getWidth(), keyboardView().getHeight(), Bitmap.Config.ARGB_8888);
        keyboardView().draw(new Canvas(bitmap));
        // ACTION_CANCEL ends the gesture without an ACTION_UP, so each call leaves no key held for
        // the next drawing.
        keyboardView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, x, y, 0));
        return bitmap;
    }

    /** The mode keys: numbers in the cycle or not, the twelve-key numbers on QWERTY, and the reset. */
    @Test
    public void modeKeysFollowTheNumberAndResetSettings() throws Exception {
        CandidateHolder holder = start();
        // By default the mode cycle goes from alphabet to the number keyboard.
        tap(holder.alphabetKeyCode);
        tap(holder.numberToggleKeyCode);
        assertEquals(KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_NUMBER, shown());
        tap(holder.kanaKeyCode);

        // With numbers left out of the cycle, the same two taps come back to kana.
        preferences.edit().putBoolean("pref_without_number_from_keyboard_mode_cycle", true).commit();
        tap(holder.alphabetKeyCode);
        tap(holder.numberToggleKeyCode);
        assertEquals(KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_KANA, shown());

        // After switching to the QWERTY layout, the kana-number key gives the QWERTY number
        // keyboard.
        preferences.edit().putString("pref_portrait_keyboard_layout_key", "QWERTY").commit();
        tap(holder.kanaNumberKeyCode);
        assertEquals(KeyboardSpecification.QWERTY_KANA_NUMBER, shown());
        // This setting swaps the shown keyboard to twelve-key numbers at once, with no key tapped.
        preferences.edit().putBoolean("pref_portrait_twelve_keys_layout_for_number_key", true).commit();
        assertEquals(KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_NUMBER, shown());

        // The mode stays from one editor to the next, unless it is reset each time.
        service.onStartInputView(service.getCurrentInputEditorInfo(), false);
        // Restarting the input view keeps the number mode.
        assertEquals(KeyboardSpecification.TWELVE_KEY_TOGGLE_FLICK_NUMBER, shown());
        preferences.edit().putBoolean("pref_reset_keyboard_mode", true).commit();
        // With reset on, the restart returns to kana in the current QWERTY layout.
        service.onStartInputView(service.getCurrentInputEditorInfo(), false);
        assertEquals(KeyboardSpecification.QWERTY_KANA, shown());
    }

    /** Rows and text size set the candidate window's height; AI prediction keeps two rows at least. */
    @Test
    public void candidateWindowIsAsHighAsItsRowsOfText() throws Exception {
        // One fixed row gives the unit height the other cases are measured against.
        preferences.edit().putInt("pref_fixed_candidate_rows", 1).commit();
        CandidateHolder holder = start();
        int oneRow = holder.mozcView.candidateView.getLayoutParams().height;
        preferences.edit().putInt("pref_fixed_candidate_rows", 3).commit();
        // The delta of 3 pixels allows for rounding across three rows.
        assertEquals(3 * oneRow, holder.mozcView.candidateView.getLayoutParams().height, 3);
        preferences.edit().putInt("pref_fixed_candidate_rows", 1).putBoolean("pref_ai_prediction", true).commit();
        // One row with AI prediction on still yields two rows' height.
        assertEquals(2 * oneRow, holder.mozcView.candidateView.getLayoutParams().height, 2);
        // Larger text makes two rows more than 10 pixels taller than two default rows.
        preferences.edit().putInt("pref_candidate_text_size", 32).commit();
        assertTrue(holder.mozcView.candidateView.getLayoutParams().height > 2 * oneRow + 10);
    }

    /** A fling up the candidates folds the keyboard away to show more of them, only when set. */
    @Test
    public void flingOnTheCandidatesExpandsThemOnlyWhenSet() throws Exception {
        CandidateHolder holder = start();
        CandidateView candidateView = holder.mozcView.candidateView;
        // A 720 by 200 layout puts the fling's touch points, x 100 and y 10 to 180, inside the
        // candidate view.
        candidateView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        candidateView.layout(0, 0, 720, 200);
        // With the setting off, the fling leaves the fold button unchecked.
        flingUp(candidateView.getConversionCandidateWordView());
        assertTrue(!candidateView.getInputFrameFoldButton().isChecked());
        preferences.edit().putBoolean("pref_enable_fling_conversion_expanding", true).commit();
        flingUp(candidateView.getConversionCandidateWordView());
        assertTrue(candidateView.getInputFrameFoldButton().isChecked());
    }

    /**
     * Starts at (100, 180) and moves up 40 pixels every 10 ms, to y 20 at 40 ms. It lets go at y
     * 10 at 50 ms, a travel of 170 pixels in 50 ms.
     */
    private static void flingUp(View view) {
        long start = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 180, 0));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 10 * i, MotionEvent.ACTION_MOVE, 100, 180 - 40 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, 100, 10, 0));
        // Runs work the gesture posted to the main looper before the caller checks the fold
        // button.
        ShadowLooper.idleMainLooper();
    }

    /** A toggle key cycles however long the wait, unless the automatic move ends it after its time. */
    @Test
    public void toggleKeyCyclesUntilTheAutomaticMoveTime() throws Exception {
        start();
        // Two taps of あ with two seconds of looper time between them still cycle to い, as one
        // character.
        tap("あ");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        tap("あ");
        assertEquals("い", editor.getText().toString());
        // ENTER commits い, so the next taps start a new composition.
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_ENTER);

        // Auto-commit on with an 800 ms time: the two-second wait now commits あ, and the second
        // tap starts a fresh あ, giving い then あ then あ.
        preferences.edit().putBoolean("pref_is_enable_for_auto_commit_toggle_text", true)
                .putInt("pref_auto_commit_toggle_text_time", 800).commit();
        // Lets the service take up the new settings before the next taps.
        InputMethodServiceTest.settle(service);
        tap("あ");
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        tap("あ");
        assertEquals("いああ", editor.getText().toString());
    }

    /**
     * A move shorter than the flick distance is a tap; higher sensitivity makes it a flick. A flick
     * off the backspace key clears the composition only when so set.
     */
    @Test
    public void flicksFollowTheSensitivityAndTheClearSetting() throws Exception {
        start();
        // A leftward move of 0.7 flick thresholds, short of the threshold at the default
        // sensitivity.
        float shortMove = -0.7f * keyboardView().getKeyboard().get().flickThreshold;
        swipe(key(Integer.MIN_VALUE, "あ"), shortMove);
        assertEquals("あ", editor.getText().toString());
        // At sensitivity 5 the same short move is a flick on あ, which appends い.
        preferences.edit().putInt("pref_portrait_flick_sensitivity_key", 5).commit();
        InputMethodServiceTest.settle(service);
        swipe(key(Integer.MIN_VALUE, "あ"), shortMove);
        assertEquals("あい", editor.getText().toString());

        // The backspace code comes from the app's resources, and the key is found by that code.
        int backspace = editor.getResources().getInteger(info.selvatia.android.inputmethod.japanese.R.integer.key_backspace);
        KeyDefinition backspaceKey = key(backspace, "");
        // A leftward flick one key width long off backspace leaves the text as it was while the
        // clear setting is off.
        swipe(backspaceKey, -backspaceKey.width);
        assertEquals("あい", editor.getText().toString());
        preferences.edit().putBoolean("pref_flick_clear", true).commit();
        InputMethodServiceTest.settle(service);
        // The key is looked up again after the setting changes; the flick now empties the editor.
        swipe(key(backspace, ""), -backspaceKey.width);
        assertEquals("", editor.getText().toString());
    }

    /** A pair of brackets from the symbol palette leaves the cursor after it, or between when set. */
    @Test
    public void bracketPairPutsTheCursorInsideWhenSet() throws Exception {
        start();
        SymbolInputView palette = ((CandidateHolder) service.inputViewCallback).mozcView.getSymbolInputView();
        // The palette's symbol page at index 2, entry 6, must be the bracket pair; the assertion
        // guards that position.
        String pair = palette.getPages(org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory.SYMBOL)
                .get(2).symbols.get(6);
        assertEquals("「」", pair);
        palette.commitSymbol(pair);
        InputMethodServiceTest.settle(service);
        // Without the setting the cursor ends after the pair, at offset 2.
        assertEquals(2, editor.getSelectionStart());
        preferences.edit().putBoolean("pref_cursor_inside_bracket", true).commit();
        palette.commitSymbol(pair);
        InputMethodServiceTest.settle(service);
        assertEquals("「」「」", editor.getText().toString());
        // With the setting the second pair goes after the first, and the cursor sits between its
        // brackets: 2 plus 1 gives 3.
        assertEquals(3, editor.getSelectionStart());
    }

    /** The text before the cursor, and the conversion, get the chosen composing colours. */
    @Test
    public void composingTextHasTheChosenColours() throws Exception {
        // Set before start() so the composing spans use the blue colours from the beginning.
        preferences.edit().putString("pref_composing_color", ComposingColorType.BLUE.name()).commit();
        start();
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_K);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_A);
        assertEquals(ComposingColorType.BLUE.beforeCursorColor, backgroundOf(editor.getText()));
        // SPACE starts conversion, and the span switches to the conversion highlight colour.
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_SPACE);
        assertEquals(ComposingColorType.BLUE.convertHighlightColor, backgroundOf(editor.getText()));
    }

    private static int backgroundOf(Editable text) {
        BackgroundColorSpan[] spans = text.getSpans(0, text.length(), BackgroundColorSpan.class);
        // Exactly one background span is expected over the whole text; more or fewer fails here.
        assertEquals(1, spans.length);
        return spans[0].getBackgroundColor();
    }

    /**
     * Each of these rows of the settings screen, tapped, changes what the running keyboard holds,
     * through the service's own preference listener (the screen and the keyboard use one key).
     */
    @SuppressWarnings("deprecation")
    @Test
    public void settingsScreenRowsReachTheRunningKeyboard() throws Exception {
        start();
        // Builds the settings activity, whose rows write to the preferences the running service
        // listens to.
        android.preference.PreferenceActivity screen = Robolectric.buildActivity(
                info.selvatia.android.inputmethod.japanese.preference.MozcFragmentPreferenceActivity.class).setup().get();
        // LinkedHashMap keeps insertion order, so the rows are clicked in the order listed. Each
        // predicate reads the matching field of the service's KeyboardSettings.
        java.util.Map<String, java.util.function.Predicate<app.settings.KeyboardSettings>> rows = new java.util.LinkedHashMap<>();
        rows.put("pref_portrait_qwerty_layout_for_alphabet_key", s -> s.qwertyAlphabetLayout);
        rows.put("pref_portrait_twelve_keys_layout_for_number_key", s -> s.twelveKeysNumberLayout);
        rows.put("pref_popup_feedback_key", s -> s.popupFeedback);
        rows.put("pref_without_number_from_keyboard_mode_cycle", s -> s.withoutNumberFromModeCycle);
        rows.put("pref_reset_keyboard_mode", s -> s.resetKeyboardMode);
        rows.put("pref_is_enable_for_auto_commit_toggle_text", s -> s.autoCommitToggleEnabled);
        rows.put("pref_cursor_inside_bracket", s -> s.cursorInsideBracket);
        rows.put("pref_flick_clear", s -> s.flickClear);
        rows.put("pref_enable_fling_conversion_expanding", s -> s.flingConversionExpanding);
        rows.put("pref_use_emoji_compat_key", s -> s.emojiCompatEnabled);
        android.preference.PreferenceScreen root = screen.getPreferenceScreen();
        android.widget.ListAdapter adapter = root.getRootAdapter();
        for (java.util.Map.Entry<String, java.util.function.Predicate<app.settings.KeyboardSettings>> row : rows.entrySet()) {
            // The value before the click, to compare with the value after.
            boolean before = row.getValue().test(service.clientPreferences);
            int position = 0;
            // Scans adapter positions for a Preference whose key is the row's; other items, such
            // as headers that are not Preferences, are passed over.
            while (!(adapter.getItem(position) instanceof android.preference.Preference)
                    || !row.getKey().equals(((android.preference.Preference) adapter.getItem(position)).getKey())) {
                position++;
            }
            // Clicks the row through the screen's own handler, as a user's tap on it would.
            root.onItemClick(screen.getListView(), null, position, adapter.getItemId(position));
            // Lets the preference listener's posted work run before the setting is read back.
            ShadowLooper.idleMainLooper();
            // The key is the message, so a row that failed to reach the keyboard is named.
            assertNotEquals(row.getKey(), before, row.getValue().test(service.clientPreferences));
        }
        // The keyboard shown follows at once: QWERTY for the alphabet.
        tap(((CandidateHolder) service.inputViewCallback).alphabetKeyCode);
        assertEquals(KeyboardSpecification.QWERTY_ALPHABET, shown());
        // The symbol palette lists the emoji, though the fonts here draw none of them.
        CandidateHolder holder = (CandidateHolder) service.inputViewCallback;
        // Opens the symbol palette through the command dispatcher, with an empty list of touch
        // points.
        holder.keyboardCommandDispatcher.onCommand(holder.symbolKeyCode, java.util.Collections.emptyList());
        SymbolInputView palette = holder.mozcView.symbolInputView;
        palette.findViewById(info.selvatia.android.inputmethod.japanese.R.id.category_selector_unicode_emoji).performClick();
        // The emoji category must list candidates even though nothing here can draw them.
        assertTrue(((CandidateWordView) palette.controller.anchorView).candidateList.getCandidatesCount() > 0);
    }

    /** Prediction off reaches the engine: no candidates while composing, still while converting. */
    @Test
    public void predictionSettingReachesTheEngine() throws Exception {
        start();
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_K);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_A);
        // With prediction on, composing か already lists か and カ.
        assertEquals(List.of("か", "カ"), values(candidatesShown()));
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_ENTER);

        // Prediction off, with a settle so the engine receives the option before typing.
        preferences.edit().putBoolean("pref_is_valid_constant_prediction", false).commit();
        InputMethodServiceTest.settle(service);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_K);
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_A);
        // No candidates appear while composing.
        assertEquals(List.of(), values(candidatesShown()));
        InputMethodServiceTest.press(service, KeyEvent.KEYCODE_SPACE);
        // SPACE still converts and lists the same two candidates.
        assertEquals(List.of("か", "カ"), values(candidatesShown()));
        // The engine lives as long as the process: the option goes back for the tests after.
        preferences.edit().putBoolean("pref_is_valid_constant_prediction", true).commit();
        // Settles so the engine receives the restored option before teardown stops the service.
        InputMethodServiceTest.settle(service);
    }
}
