/*
 * Ties a SurfaceView's surface to the fragment's player: the player gets the surface when it
 * appears and is stopped when it goes, and size changes are ignored.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.SurfaceHolder;

import com.google.android.exoplayer2.ExoPlayer;

public final class AttentionSurfaceCallback implements SurfaceHolder.Callback {
    public final AttentionHeaderFragment fragment;

    public AttentionSurfaceCallback(AttentionHeaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        final ExoPlayer p = (ExoPlayer) fragment.exoPlayer.get();
        // The holder is attached before showVideo is called, so the player already has an output
        // surface at that point.
        p.setVideoSurfaceHolder(holder);
        fragment.showVideo(fragment.partner);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
       final ExoPlayer p = (ExoPlayer) fragment.exoPlayer.get();
        p.stop();
    }
}
