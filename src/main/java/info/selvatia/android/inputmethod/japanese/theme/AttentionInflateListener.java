/*
 * Handles a ViewStub inflation for the fragment's header. Kind 0 takes the inflated view as the
 * image target and shows the partner image at once. Any other kind takes it as a video surface,
 * and playback waits for AttentionSurfaceCallback.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.SurfaceView;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

public final class AttentionInflateListener implements ViewStub.OnInflateListener {
    public final AttentionHeaderFragment fragment;
    public final int kind;

    public AttentionInflateListener(AttentionHeaderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onInflate(final ViewStub stub, final View inflated) {
        switch (kind) {
            case 0:
                final int tr = AttentionHeaderFragment.THEME_REQUEST;

                fragment.imageView = (ImageView) inflated;
                fragment.showImage(fragment.partner);
                break;
            default:
                final int tr2 = AttentionHeaderFragment.THEME_REQUEST;

                // The cast throws ClassCastException if the stub's layout root is not a
                // SurfaceView; kind 0 has the same rule for ImageView.
                fragment.surfaceView = (SurfaceView) inflated;
                fragment.surfaceView.getHolder().addCallback(new AttentionSurfaceCallback(fragment));
                break;
        }
    }
}
