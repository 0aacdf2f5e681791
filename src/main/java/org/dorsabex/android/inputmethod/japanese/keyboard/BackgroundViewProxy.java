/*
 * Plays a looping background video behind the keyboard and keeps its settings alive while no view
 * exists. The proxy stores the URI, stretch flag, mute, volume and start position, and when made
 * visible it inflates a fresh BackgroundView, copies those settings into it and inserts it into a
 * FrameLayout container. Hiding the proxy removes and releases that view. Each BackgroundView
 * drives one MediaPlayer: reset, data source, prepare and release run on the view's own worker
 * thread, while the prepared and size callbacks adjust layout. setContainer must be called before
 * any view is added or removed, since both steps use the container.
 */
package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.IOException;
import java.util.Objects;

import app.settings.LayoutPrefs;

import org.dorsabex.android.inputmethod.japanese.ViewEventListener;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/** Proxy class for {@code BackgroundView}. */
public class BackgroundViewProxy {
    public ViewEventListener viewEventListener;
    @Nullable public BackgroundView backgroundView;
    public FrameLayout container;
    public boolean muted = false;
    public float volume = 1.0f;
    /**
     * Start offset in milliseconds, passed to the player's seekTo; the view reports later
     * positions through the listener, not back into this field.
     */
    public int backgroundPosition;
    @Nullable public Uri uri;
    public boolean stretch;

    public BackgroundViewProxy() {
        // Reading this field makes sure the preference class is initialized.
        SymbolMajorCategory defaultCategory = LayoutPrefs.defaultSymbolCategory;
        // With no URI, addBackgroundView does nothing until setBackground supplies one.
        uri = null;
        stretch = false;
    }

    /**
     * Safe to call repeatedly; after release the view is dropped so the next add inflates a new
     * view with its own worker thread.
     */
    public final void removeBackgroundView() {
        if (backgroundView == null) {
            return;
        }
        container.removeView(backgroundView);
        backgroundView.release();
        backgroundView = null;
    }

    public final void addBackgroundView() {
        // Only a view whose surface is currently live is kept; a view without a surface is
        // replaced below.
        if (backgroundView != null && backgroundView.surfaceHolder != null) {
            return;
        }
        if (uri == null) {
            return;
        }

        // Releases the old view's player and thread before the replacement is built.
        removeBackgroundView();
        Context contextThemeWrapper =
                new ContextThemeWrapper(container.getContext(), R.style.AppTheme);
        backgroundView =
                (BackgroundView)
                        LayoutInflater.from(contextThemeWrapper)
                                .inflate(R.layout.background_view, container, false);
        // Position, volume and listener are set before setVideo because the prepared callback
        // started by setVideo reads them.
        backgroundView.setVisibility(View.VISIBLE);
        backgroundView.setBackgroundPosition(backgroundPosition);
        backgroundView.setMuteAndVolume(muted, volume);
        backgroundView.setViewEventListener(viewEventListener);
        backgroundView.setVideo(uri, stretch);

        // Index 0 puts the video behind every other child of the container.
        container.addView(backgroundView, 0);
    }

    /**
     * Throws NullPointerException when no view has rootViewId, and ClassCastException if that view
     * is not a FrameLayout.
     */
    public void setContainer(View parent, int rootViewId) {
        FrameLayout layout = (FrameLayout) parent.findViewById(rootViewId);
        Objects.requireNonNull(layout);
        container = layout;
    }

    /**
     * Stored even without a view so the next inflated view inherits them.
     */
    public void setMuteAndVolume(boolean muted, float volume) {
        this.muted = muted;
        this.volume = volume;
        if (backgroundView == null) {
            return;
        }
        backgroundView.setMuteAndVolume(muted, volume);
    }

    /**
     * The live view ignores the call when both the URI and stretch are unchanged.
     */
    public void setBackground(SkinType skinType, @Nullable Uri uri, boolean stretch) {
        this.uri = uri;
        this.stretch = stretch;
        if (backgroundView == null) {
            return;
        }
        backgroundView.setVideo(uri, stretch);
    }

    /**
     * Any value other than VISIBLE, such as INVISIBLE or GONE, destroys the view and its player
     * instead of just hiding it.
     */
    public void setVisibility2(int visibility) {
        if (visibility == View.VISIBLE) {
            addBackgroundView();
        } else {
            removeBackgroundView();
        }
    }

    /**
     * {@code SurfaceView} on which {@code MediaPlayer} plays video.
     */
    public static class BackgroundView extends SurfaceView implements SurfaceHolder.Callback {
        public static final int DEFAULT_BACKGROUND_POSITION;

        static {
            DEFAULT_BACKGROUND_POSITION = 0;
        }

        // Worker thread for MediaPlayer operations that should not run on the main thread.
        public final HandlerThread workerThread = new HandlerThread("BackgroundView worker thread");
        /**
         * Bound to workerThread's looper, so posted player tasks run one at a time in posting
         * order.
         */
        public final Handler workerHandler;

        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        public boolean muted = false;
        public float volume = 1.0f;

        /**
         * Zero until the player reports a size; onMeasure then falls back to the plain measured
         * size.
         */
        public int videoWidth;
        public int videoHeight;
        @Nullable public Uri uri = null;
        public boolean stretch = false;
        public int backgroundPosition;

        // volatile as those variables are accessed from worker thread.
        @Nullable public volatile MediaPlayer mediaPlayer;
        /**
         * Non-null only between surfaceCreated and surfaceDestroyed.
         */
        @Nullable public volatile SurfaceHolder surfaceHolder;

        @Nullable public ViewEventListener viewEventListener;

        public BackgroundView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Each view owns its own worker thread; release or finalize quits it.
            workerThread.start();
            // getLooper waits until the thread is running, so start must come first.
            workerHandler = new Handler(workerThread.getLooper());
            getHolder().addCallback(this);
            getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
            // A transparent surface format lets views behind it show through.
            getHolder().setFormat(PixelFormat.TRANSPARENT);
            requestFocus();
            if (Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains("samsung")) {
                setZOrderOnTop(true);
                setZOrderMediaOverlay(true);
            }
        }

        public void playVideo(@NonNull Uri uri) {
            // The player and its listeners are created once per view; later calls reuse the same
            // player.
            if (mediaPlayer == null) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                this.mediaPlayer = mediaPlayer;
                mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                    // Sizes reported before the view has been laid out are dropped.
                    if (getWidth() <= 0 || getHeight() <= 0) {
                        return;
                    }
                    videoWidth = width;
                    videoHeight = height;
                    setVideo(BackgroundView.this.uri, stretch);
                });

                mediaPlayer.setOnPreparedListener(mp -> {
                    // If the surface was destroyed before preparation finished, the player is left
                    // unstarted.
                    if (surfaceHolder == null) {
                        return;
                    }
                    // The view is shrunk to the video's aspect ratio: a 1920x1080 video (1.78) on
                    // a 1080x1920 surface (0.56) gets height 1080 / 1.78 = 607; a 720x1280 video
                    // (0.56) on a 1080x600 surface (1.8) gets width 0.56 * 600 = 337.
                    float videoProportion = (float) videoWidth / (float) videoHeight;
                    int surfaceWidth = getWidth();
                    int surfaceHeight = getHeight();
                    float surfaceProportion = (float) surfaceWidth / (float) surfaceHeight;
                    ViewGroup.LayoutParams layoutParams = getLayoutParams();

                    if (videoProportion > surfaceProportion) {
                        layoutParams.height =
                                (int) ((float) surfaceWidth / videoProportion);
                    } else {
                        layoutParams.width = (int) (videoProportion * (float) surfaceHeight);
                    }
                    setLayoutParams(layoutParams);

                    mp.setDisplay(surfaceHolder);
                    mp.setLooping(true);
                    mp.start();
                    // Muting sets both channels to 0 instead of stopping playback; seeking
                    // afterwards resumes at the saved position.
                    mp.setVolume(muted ? 0.0f : volume, muted ? 0.0f : volume);
                    mp.seekTo(backgroundPosition);
                });
            }

            // reset returns the player to idle so setDataSource is legal again even after an
            // earlier prepare; a failure to open leaves nothing playing.
            workerHandler.post(
                    () -> {
                        assert (mediaPlayer != null);
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(getContext(), uri);
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {
                            // Do nothing when failed to open the video here.
                        }
                    });
        }

        public void setVideo(@Nullable Uri uri, boolean stretch) {
            // Guava's equal is null-safe; skipping equal values keeps repeated layout passes from
            // restarting playback.
            if (com.google.common.base.Objects.equal(this.uri, uri) && this.stretch == stretch) {
                return;
            }

            this.uri = uri;
            this.stretch = stretch;

            // To cover everything, set transparent color here.
            if (uri != null) {
                playVideo(uri);
                setBackgroundColor(Color.TRANSPARENT);
            }
        }

        /**
         * quitSafely still runs messages already queued, so the posted release and any pending
         * reset complete before the thread ends.
         */
        private void release() {
            workerHandler.post(
                    () -> {
                        MediaPlayer player = this.mediaPlayer;
                        if (player != null) {
                            player.release();
                        }
                    });
            workerThread.quitSafely();
        }

        public void setMuteAndVolume(boolean muted, float volume) {
            this.muted = muted;
            this.volume = volume;
            try {
                // When not playing, the stored values are applied later by the prepared callback.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.setVolume(muted ? 0.0f : volume, muted ? 0.0f : volume);
                }
            } catch (IllegalStateException e) {
                // During the natural code flow, this exception can be raised because the execution
                // timings between the main UI thread and the MediaPlayer worker thread would not
                // be sync'ed.
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Stops the worker thread for views that were never released.
            workerThread.quitSafely();
            super.finalize();
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (changed) {
                // Zero-sized layouts are skipped; unchanged settings make setVideo return at once.
                if (bottom - top > 0 && right - left > 0) {
                    setVideo(uri, stretch);
                }
            }
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Without stretch the measured size covers the spec box at the video's ratio: spec
            // 1000x500 (2.0) with 1920x1080 (1.78) gives 1000x562; with 1920x800 (2.4) it gives
            // 1200x500, wider than the spec. Integer division truncates.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getDefaultSize(0, widthMeasureSpec);
            int height = getDefaultSize(0, heightMeasureSpec);
            if (videoWidth > 0 && videoHeight > 0) {
                if (stretch) {
                    this.setMeasuredDimension(width, height);
                    return;
                }

                // Get the correct video dimension.
                int widthSpecSize = width;
                int heightSpecSize = height;
                float specRatio = (float) widthSpecSize / heightSpecSize;
                float videoRatio = (float) videoWidth / videoHeight;
                if (videoRatio > specRatio) {
                    widthSpecSize = videoWidth * heightSpecSize / videoHeight;
                } else {
                    heightSpecSize = videoHeight * widthSpecSize / videoWidth;
                }
                this.setMeasuredDimension(widthSpecSize, heightSpecSize);
            } else {
                setMeasuredDimension(width, height);
            }
        }

        public void setBackgroundPosition(int backgroundPosition) {
            this.backgroundPosition = backgroundPosition;
        }

        public void setViewEventListener(@Nullable ViewEventListener viewEventListener) {
            this.viewEventListener = viewEventListener;
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            // Relayout is delayed 300 ms after any surface change.
            mainHandler.postDelayed(this::requestLayout, 300L);
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder holder) {
            // Stored before playVideo so the prepared callback can attach the display.
            surfaceHolder = holder;
            if (uri != null) {
                playVideo(uri);
            }
            if (viewEventListener != null) {
                viewEventListener.onBackgroundSurfaceCreated(1);
            }
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            // Cleared first so a preparation finishing later does not draw to a dead surface.
            surfaceHolder = null;

            final MediaPlayer mediaPlayer = this.mediaPlayer /* volatile -> normal */;

            // Save the playing position.
            if (viewEventListener != null && mediaPlayer != null) {
                try {
                    // Kept locally so the next prepared callback seeks here, and reported so the
                    // owner can persist it.
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    backgroundPosition = currentPosition;
                    viewEventListener.onBackgroundPositionChanged(currentPosition);
                } catch (IllegalStateException e) {
                    // During the natural code flow, this exception can be raised because the
                    // execution timings between the main UI thread and the MediaPlayer worker
                    // thread would not be sync'ed.
                }
            }

            // We cannot release a live MediaPlayer instance.
            // Here we reset it to make the codec inactive.
            workerHandler.post(
                    () -> {
                        MediaPlayer player = this.mediaPlayer;
                        if (player != null) {
                            player.reset();
                        }
                    });
        }
    }
}
