package org.dorsabex.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyboardView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        editor = new EditText(host.get());
        host.get().setContentView(editor);
        editor.requestFocus();
        host.windowFocusChanged(true);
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
        assertTrue(next != background);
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
