package info.selvatia.android.inputmethod.japanese.theme;

import android.view.SurfaceHolder;

import com.google.android.exoplayer2.g2_2;

public final class AttentionSurfaceCallback implements SurfaceHolder.Callback {
    public final AttentionHeaderFragment fragment;

    public AttentionSurfaceCallback(AttentionHeaderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs once the inflated SurfaceView has a surface to draw on.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        final g2_2 p = (g2_2) fragment.exoPlayer.get();
        p.q();
        // The player is bound to this holder before the video is shown.
        p.b.C(holder);
        fragment.showVideo(fragment.partner);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
       final g2_2 p = (g2_2) fragment.exoPlayer.get();
        p.v();
    }
}
