package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiData;
import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView;
import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The keyboard's video background, its emoji variants and its haptic feedback, from the input
 * method started into an editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InputViewBackgroundTest {

    private EditText editor;
    private JapaneseInputMethodService service;
    private SharedPreferences preferences;

    @Before
    public void startIntoEditor() throws Exception {
        editor = InputMethodServiceTest.focusedEditor();
        service = InputMethodServiceTest.startInto(editor);
        preferences = PreferenceManager.getDefaultSharedPreferences(editor.getContext());
    }

    @After
    public void stop() throws Exception {
        InputMethodServiceTest.stop(service);
    }

    private CandidateHolder holder() {
        return (CandidateHolder) service.inputViewCallback;
    }

    /** The system makes the background's surface; the player prepares on its worker thread. */
    private BackgroundViewProxy.BackgroundView surfaceCreated() throws Exception {
        BackgroundViewProxy.BackgroundView view = holder().backgroundViewProxy.backgroundView;
        assertNotNull(view);
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(view.getHolder());
        }
        CountDownLatch done = new CountDownLatch(1);
        view.workerHandler.post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        return view;
    }

    private void surfaceDestroyed(BackgroundViewProxy.BackgroundView view) {
        for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(view.getHolder());
        }
    }

    /**
     * With a video theme applied, the video plays behind the transparent keyboard at the stored
     * volume, follows the mute setting, and a new input view resumes where the last one stopped.
     */
    @Test
    public void videoThemePlaysBehindTheKeyboardAndResumes() throws Exception {
        File video = new File(service.getFilesDir(), "background_video_portrait");
        Uri uri = Uri.fromFile(video);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(service, uri),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        preferences.edit()
                .putString("pref_skin_type_key", "TRANSPARENT_CLEAR_WHITE")
                .putString("pref_background_video_uri", video.getPath())
                .putFloat("pref_background_volume", 0.5f)
                .commit();
        ShadowLooper.idleMainLooper();

        MozcView mozcView = holder().mozcView;
        View frame = (View) mozcView.getParent();
        BackgroundViewProxy.BackgroundView background = surfaceCreated();
        // Behind the input view, in the same frame.
        assertSame(frame, background.getParent());
        assertEquals(0, ((android.view.ViewGroup) frame).indexOfChild(background));
        MediaPlayer player = background.mediaPlayer;
        assertTrue(player.isPlaying());
        assertEquals(0.5f, shadowOf(player).getLeftVolume(), 0f);
        // Robolectric plays no pictures: a dark fill stands for the video's frame under the keys.
        picture(frame, "target/input-view-video.png", 0xFF203040);

        preferences.edit().putBoolean("pref_background_mute", true).commit();
        ShadowLooper.idleMainLooper();
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        // The window goes: the position is kept; a new input view's video starts there.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        int position = player.getCurrentPosition();
        assertTrue(position >= 3000);
        surfaceDestroyed(background);
        service.setInputView(service.onCreateInputView());
        BackgroundViewProxy.BackgroundView next = surfaceCreated();
        assertNotSame(background, next);
        assertTrue(next.mediaPlayer.isPlaying());
        assertTrue(next.mediaPlayer.getCurrentPosition() >= position);
    }

    /** "Use the device default" gives the device's standard key feedback on a key tap. */
    @Test
    public void deviceDefaultHapticGivesTheStandardKeyFeedback() throws Exception {
        preferences.edit()
                .putBoolean("pref_haptic_feedback_key", true)
                .putBoolean("pref_use_device_default_haptic_feedback_key", true)
                .commit();
        ShadowLooper.idleMainLooper();
        KeyboardView keyboardView = holder().mozcView.keyboardView;
        keyboardView.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        keyboardView.layout(0, 0, 720, keyboardView.getMeasuredHeight());
        InputMethodServiceTest.tap(service, keyboardView, InputMethodServiceTest.keyLabelled(keyboardView, "あ"));
        View window = service.getWindow().getWindow().getDecorView();
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(window).lastHapticFeedbackPerformed());
    }

    /** Taps (or long-presses, holding past the long-press time) the candidate's cell. */
    private void touch(CandidateWordView view, ProtoCandidates$CandidateWord word, boolean longPress) throws Exception {
        android.graphics.RectF cell = cellOf(view, word.getKey(), word.getValue());
        float x = cell.centerX() - view.getScrollX();
        float y = cell.centerY() - view.getScrollY();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 900, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        InputMethodServiceTest.settle(service);
    }

    /** The cell of the word with the key (and, if given, the value) in the view's layout. */
    private static android.graphics.RectF cellOf(CandidateWordView view, String key, String value) {
        for (candidate.CandidateRow row : view.calculatedLayout.get().rows) {
            for (ui.CandidateLayout span : row.spans) {
                ProtoCandidates$CandidateWord word = span.candidateWord.get();
                if (word.getKey().equals(key) && (value == null || word.getValue().equals(value))) {
                    return new android.graphics.RectF(span.left, row.top, span.right, row.bottom());
                }
            }
        }
        throw new AssertionError("no cell " + key);
    }

    /** The n-th emoji with variants in the view. */
    private static ProtoCandidates$CandidateWord firstWithVariants(CandidateWordView view, int n) {
        for (ProtoCandidates$CandidateWord word : view.candidateList.getCandidatesList()) {
            if (EmojiData.VARIATIONS.containsKey(word.getKey()) && n-- == 0) {
                return word;
            }
        }
        throw new AssertionError("no emoji with variants");
    }

    /** The symbol key opens the palette; its emoji button shows the emoji, the faces' page. */
    private SymbolInputView showEmojiPalette() {
        CandidateHolder holder = holder();
        holder.keyboardCommandDispatcher.onCommand(holder.symbolKeyCode, Collections.emptyList());
        SymbolInputView palette = holder.mozcView.symbolInputView;
        palette.findViewById(R.id.category_selector_unicode_emoji).performClick();
        // The first page after the history (which other tests' symbols may fill).
        palette.pageIndex = 1;
        palette.updateViews();
        layOut(palette, 600);
        return palette;
    }

    private static void layOut(View view, int height) {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /**
     * A long press on an emoji of the symbol palette shows its skin-tone variants; the chosen one
     * is typed and saved, and the next tap on that emoji types the saved variant.
     */
    @Test
    public void emojiVariantChosenByLongPressIsCommittedAndReused() throws Exception {
        SymbolInputView palette = showEmojiPalette();
        CandidateWordView grid = (CandidateWordView) palette.controller.anchorView;
        ProtoCandidates$CandidateWord emoji = firstWithVariants(grid, 0);

        touch(grid, emoji, true);
        CandidatePopupController popup = palette.controller.popupController;
        assertTrue(popup.popupWindow.isShowing());
        SymbolCandidateView2 variants = popup.candidateView;
        layOut(variants, popup.popupWindow.getHeight());
        ProtoCandidates$CandidateWord variant = variants.getCandidateList().getCandidates(2);
        assertEquals(emoji.getKey(), variant.getKey());
        touch(variants, variant, false);
        assertEquals(variant.getValue(), editor.getText().toString());
        assertEquals(variant.getValue(), service.getSharedPreferences("internal_emoji_selection", Context.MODE_PRIVATE)
                .getString("internal_emoji_selection_" + emoji.getKey(), null));
        assertFalse(popup.popupWindow.isShowing());

        // The emoji's cell now shows the saved variant, and a tap types it.
        touch(grid, emoji.toBuilder().setValue(variant.getValue()).build(), false);
        assertEquals(variant.getValue() + variant.getValue(), editor.getText().toString());
    }

    /**
     * A tap on an emoji whose variant was saved types that variant at once; one without a saved
     * variant asks for it first and types nothing.
     */
    @Test
    public void savedVariantIsReusedAndAnUnsavedOneIsAskedFor() throws Exception {
        service.getSharedPreferences("internal_emoji_selection", Context.MODE_PRIVATE).edit()
                .putString("internal_emoji_selection_\uD83D\uDE4F", "\uD83D\uDE4F\uD83C\uDFFD").commit();
        SymbolInputView palette = showEmojiPalette();
        CandidateWordView grid = (CandidateWordView) palette.controller.anchorView;
        CandidatePopupController popup = palette.controller.popupController;

        ProtoCandidates$CandidateWord unsaved = firstWithVariants(grid, 0);
        touch(grid, unsaved, false);
        assertTrue(popup.popupWindow.isShowing());
        assertEquals("", editor.getText().toString());
        popup.hidePopup();

        ProtoCandidates$CandidateWord saved = grid.candidateList.getCandidatesList().stream()
                .filter(word -> word.getKey().equals("\uD83D\uDE4F")).findFirst().get();
        assertEquals("\uD83D\uDE4F\uD83C\uDFFD", saved.getValue());
        touch(grid, saved, false);
        assertEquals("\uD83D\uDE4F\uD83C\uDFFD", editor.getText().toString());
        assertFalse(popup.popupWindow.isShowing());
    }

    static void picture(View view, String path, int videoColor) throws Exception {
        int width = view.getResources().getDisplayMetrics().widthPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(videoColor);
        view.draw(canvas);
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
