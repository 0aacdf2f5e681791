package info.selvatia.android.inputmethod.japanese.theme;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.exoplayer2.g2_2;
import com.squareup.picasso.Picasso;

import java.util.HashSet;

/**
 * Shows a partner theme's media: images load through Picasso as a center-cropped background, and
 * videos go through a player bound to this surface.
 */
public class PartnerImageSurfaceView extends android.view.SurfaceView implements android.view.SurfaceHolder.Callback, com.squareup.picasso.Target {
    public final com.google.common.base.o_2 playerSupplier;
    public n3.g0_2 player;
    public android.net.Uri mediaUri;
    public static final int DEFAULT_VALUE = 0;

    public PartnerImageSurfaceView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        this.playerSupplier = com.google.common.base.k.n(new com.google.android.exoplayer2.r_2(this, 5));
        // In the layout editor no surface callback is registered, so surface events never reach
        // the player.
        if (!this.isInEditMode()) {
            this.getHolder().addCallback(this);
        }

    }

    /**
     * Before the first measure both sizes are 0 and loadImage skips; surfaceChanged retries with
     * the real size.
     */
    private final void setBackground(android.net.Uri uri) {
        this.mediaUri = uri;
        this.loadImage(this.getMeasuredWidth(), this.getMeasuredHeight());
    }

    private final void setVideo(android.net.Uri imageUri) {
        // Color 0 is fully transparent, so it replaces any earlier background or image.
        this.setBackgroundColor(0);
        final StorageEntryBuilder dataSourceFactory = new StorageEntryBuilder(this.getContext());
        final com.google.android.exoplayer2.t0_2 mediaItemBuilder = new com.google.android.exoplayer2.t0_2();
        mediaItemBuilder.b = imageUri;
        final com.google.android.exoplayer2.f1_2 mediaItem = mediaItemBuilder.a();
        this.player = new n3.f0_2(dataSourceFactory).a(mediaItem);
        ((g2_2) this.playerSupplier.get()).s(this.player);
        ((g2_2) this.playerSupplier.get()).r();
        ((g2_2) this.playerSupplier.get()).t(true);
    }

    public final void loadImage(int width, int height) {
        if (mediaUri == null) {
            return;
        }
        // Picasso's resize needs positive sizes; a zero width or height skips the load until a
        // later call.
        if (width > 0 && height > 0) {
            com.squareup.picasso.Picasso.get().load(mediaUri).resize(width, height).centerCrop().into(this);
        }
    }

    /**
     * mimeType must be non-null; types that start with neither "video/" nor "image/" are ignored.
     */
    public final void setMedia(android.net.Uri uri, String mimeType) {
        if (mimeType.startsWith("video/")) {
            setVideo(uri);
        } else if (mimeType.startsWith("image/")) {
            setBackground(uri);
        }
    }

    // Releases the player and its resources when this view is collected
    @Override
    public final void finalize() throws Throwable {
        g2_2 exoPlayer = (g2_2) this.playerSupplier.get();
        exoPlayer.q();
        com.google.android.exoplayer2.f0_2 playerImpl = exoPlayer.b;
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(playerImpl)))
                .append(" [ExoPlayerLib/2.19.1] [").append(c4.c0_2.e).append("] [");
        HashSet moduleSet = com.google.android.exoplayer2.m0_2.a;
        String modules;
        synchronized (com.google.android.exoplayer2.m0_2.class) {
            modules = com.google.android.exoplayer2.m0_2.b;
        }
        c4.m_2.e("ExoPlayerImpl", builder.append(modules).append("]").toString());
        playerImpl.I();
        // Below API level 21 the player's AudioTrack is released here, and the field is cleared so
        // it is not released twice.
        if (c4.c0_2.a < 21) {
            AudioTrack track = playerImpl.J;
            if (track != null) {
                track.release();
                playerImpl.J = null;
            }
        }
        playerImpl.v.d(false);
        playerImpl.x.b(false);
        playerImpl.y.b(false);
        com.google.android.exoplayer2.e_2 focusHandler = playerImpl.w;
        focusHandler.c = null;
        focusHandler.a();
        if (!playerImpl.j.y()) {
            playerImpl.k.e(10, new com.facebook.appevents.j_2(28));
        }
        playerImpl.k.d();
        playerImpl.i.a.removeCallbacksAndMessages(null);
        a4.d_2 meter = playerImpl.r;
        l2.a_2 collector = playerImpl.p;
        ((a4.p_2) meter).b.h(collector);
        com.google.android.exoplayer2.t1_2 playbackState = playerImpl.X;
        if (playbackState.o) {
            playerImpl.X = playbackState.a();
        }
        com.google.android.exoplayer2.t1_2 idleState = playerImpl.X.f(1);
        playerImpl.X = idleState;
        com.google.android.exoplayer2.t1_2 resetState = idleState.b(idleState.b);
        playerImpl.X = resetState;
        resetState.p = resetState.r;
        playerImpl.X.q = 0L;
        l2.q_2 eventCollector = (l2.q_2) playerImpl.p;
        c4.a0_2 handler = eventCollector.h;
        b1.a_2.g(handler);
        handler.c(new com.facebook.internal.w_2(eventCollector, 7));
        playerImpl.h.a();
        playerImpl.z();
        // The surface is released last, after the state updates above.
        Surface surface = playerImpl.L;
        if (surface != null) {
            surface.release();
            playerImpl.L = null;
        }
        int staticValue = q3.c_2.b;
        super.finalize();
    }

    @Override
    public final void onBitmapFailed(Exception exception, Drawable errorDrawable) {
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        // This calls View's Drawable overload, not the private Uri method of the same name.
        setBackground(drawable);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels any pending load targeting this view so no bitmap is applied after detach.
        Picasso.get().cancelRequest(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // No player work happens in the layout editor.
        if (isInEditMode()) {
            return;
        }
        ((g2_2) this.playerSupplier.get()).t(visibility == 0);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface size is the first reliable size for the image request.
        loadImage(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        ((g2_2) this.playerSupplier.get()).s(this.player);
        ((g2_2) this.playerSupplier.get()).r();
        ((g2_2) this.playerSupplier.get()).t(true);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        ((g2_2) this.playerSupplier.get()).v();
    }
}
