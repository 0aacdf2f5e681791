/*
 * Routes MediaPlayer error callbacks to q8_2.a or SystemMediaPlayer.f, keeping the target as an
 * Object so one class fits both.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.inmobi.media.q8_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaErrorDispatcher implements MediaPlayer.OnErrorListener {
    public final int opcode;
    public final Object target;

    public MediaErrorDispatcher(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.opcode) {
            case 0:
                return q8_2.a((q8_2) this.target, mediaPlayer, i, i2);
            default:
                return SystemMediaPlayer.f((SystemMediaPlayer) this.target, mediaPlayer, i, i2);
        }
    }
}
