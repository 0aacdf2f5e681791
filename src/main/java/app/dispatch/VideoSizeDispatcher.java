/*
 * Routes a MediaPlayer video-size callback to one of three view types, chosen by the kind code
 * fixed at construction. The stored view is cast to the type that kind implies, so a view and kind
 * that do not match throw ClassCastException at callback time.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.q8_2;
import com.inmobi.media.u6_2;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;

public final class VideoSizeDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    public final int kind;
    public final View target;

    public VideoSizeDispatcher(View target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
        int i = kind;
        View view = target;
        // kind selects which view type receives the size change
        switch (i) {
            case 0:
                q8_2.c((q8_2) view, player, width, height);
                return;
            case 1:
                u6_2.a((u6_2) view, player, width, height);
                return;
            default:
                // Any kind other than 0 or 1 comes here. The size is read again from the player
                // instead of being taken from the callback arguments, stored in h and i, and
                // applied as the surface's fixed size.
                BackgroundViewProxy.BackgroundView backgroundView = (BackgroundViewProxy.BackgroundView) view;
                try {
                    backgroundView.h = player.getVideoWidth();
                    backgroundView.i = player.getVideoHeight();
                    backgroundView.getHolder().setFixedSize(backgroundView.h, backgroundView.i);
                    backgroundView.requestLayout();
                    return;
                } catch (IllegalStateException unused) {
                    return;
                }
        }
    }
}
