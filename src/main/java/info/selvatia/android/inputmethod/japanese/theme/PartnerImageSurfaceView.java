/*
 * Shows a partner's background media on a SurfaceView. setMedia picks the path from the MIME type:
 * a video plays through a lazily built ExoPlayer that draws on this surface, and an image is
 * fetched by Picasso, resized and center-cropped to the view, then set as the view background. The
 * holder callbacks tie both to the surface: a new surface restarts a stored video source, a size
 * change retries the image load, and a destroyed surface stops the player. Attach, detach and
 * visibility hooks connect the player output, cancel pending image loads and pause playback while
 * the view is hidden.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.squareup.picasso.Picasso;

public class PartnerImageSurfaceView extends android.view.SurfaceView implements android.view.SurfaceHolder.Callback, com.squareup.picasso.Target {
    /**
     * Memoized: the first get() builds the one player, and every later call returns that same
     * instance, so whichever hook runs first creates it.
     */
    public final Supplier playerSupplier;
    /**
     * Source from the last setVideo call, kept so surfaceCreated can hand it to the player again;
     * null when no video was set.
     */
    public ProgressiveMediaSource player;
    /**
     * Kept so loadImage can run again once the surface reports a real size.
     */
    public android.net.Uri mediaUri;
    public static final int DEFAULT_VALUE = 0;

    public PartnerImageSurfaceView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        this.playerSupplier = Suppliers.memoize(new com.google.android.exoplayer2.r_2(this, 5));
        // In the layout editor no holder callbacks are registered, and the other hooks skip the
        // player there as well.
        if (!this.isInEditMode()) {
            this.getHolder().addCallback(this);
        }

    }

    private final void setBackground(android.net.Uri uri) {
        this.mediaUri = uri;
        // The measured size is zero before the first layout; loadImage then does nothing, and
        // surfaceChanged retries with the surface size.
        this.loadImage(this.getMeasuredWidth(), this.getMeasuredHeight());
    }

    private final void setVideo(android.net.Uri imageUri) {
        // Clears any image background left by an earlier setMedia, since a SurfaceView's
        // background is drawn over its video.
        this.setBackgroundColor(0);
        final DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(this.getContext());
        final MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
        mediaItemBuilder.setUri(imageUri);
        final MediaItem mediaItem = mediaItemBuilder.build();
        // Stored in the field as well, so a surface recreated later can be given this source
        // again.
        this.player = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        ((ExoPlayer) this.playerSupplier.get()).setMediaSource(this.player);
        ((ExoPlayer) this.playerSupplier.get()).prepare();
        ((ExoPlayer) this.playerSupplier.get()).setPlayWhenReady(true);
    }

    public final void loadImage(int width, int height) {
        if (mediaUri == null) {
            return;
        }
        // Picasso's resize needs positive sizes, so a zero width or height before layout skips the
        // request.
        if (width > 0 && height > 0) {
            // This view is the Picasso target, so the result arrives in onBitmapLoaded.
            com.squareup.picasso.Picasso.get().load(mediaUri).resize(width, height).centerCrop().into(this);
        }
    }

    public final void setMedia(android.net.Uri uri, String mimeType) {
        // mimeType must not be null; types that are neither video nor image are ignored.
        if (mimeType.startsWith("video/")) {
            setVideo(uri);
        } else if (mimeType.startsWith("image/")) {
            setBackground(uri);
        }
    }

    // Releases the player and its resources when this view is collected
    @Override
    public final void finalize() throws Throwable {
        ((ExoPlayer) this.playerSupplier.get()).release();
        super.finalize();
    }

    /**
     * Builds the player that the supplier hands out once, drawing on this view's surface.
     */
    public static ExoPlayer newPlayer(PartnerImageSurfaceView view) {
        final ExoPlayer player = new ExoPlayer.Builder(view.getContext()).build();
        player.setVideoSurfaceHolder(view.getHolder());
        return player;
    }

    @Override
    public final void onBitmapFailed(Exception exception, Drawable errorDrawable) {
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // This goes through View.setBackground(Drawable), not the private Uri overload of the same
        // name.
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        setBackground(drawable);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancels a pending load so that a late bitmap is not applied to a detached view.
        Picasso.get().cancelRequest(this);
        // Detaching the holder stops video output to this view; onAttachedToWindow sets it again.
        if (!isInEditMode()) {
            ((ExoPlayer) this.playerSupplier.get()).clearVideoSurfaceHolder(this.getHolder());
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            ((ExoPlayer) this.playerSupplier.get()).setVideoSurfaceHolder(this.getHolder());
        }
    }

    @Override
    public final void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Past the edit-mode check, play-when-ready follows VISIBLE (0); INVISIBLE or GONE pause
        // playback but keep the prepared media.
        if (isInEditMode()) {
            return;
        }
        ((ExoPlayer) this.playerSupplier.get()).setPlayWhenReady(visibility == 0);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The surface reports its real size here, so an image requested before layout is loaded
        // now.
        loadImage(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Only a video set earlier is restarted; an image has nothing to prepare.
        if (this.player == null) {
            return;
        }
        ((ExoPlayer) this.playerSupplier.get()).setMediaSource(this.player);
        ((ExoPlayer) this.playerSupplier.get()).prepare();
        ((ExoPlayer) this.playerSupplier.get()).setPlayWhenReady(true);
    }

    /**
     * After the stop below, the player sits idle until surfaceCreated sets the source and prepares
     * it again.
     */
    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        ((ExoPlayer) this.playerSupplier.get()).stop();
    }
}
