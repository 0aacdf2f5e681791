/*
 * Routes MediaPlayer info events, with their what and extra codes, to q8_2.b for code 0 or to
 * SystemMediaPlayer.d for any other code.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.inmobi.media.q8_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaInfoDispatcher implements MediaPlayer.OnInfoListener {
    public final int opcode;
    public final Object target;

    public MediaInfoDispatcher(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int i, int i2) {
        switch (this.opcode) {
            case 0:
                return q8_2.b((q8_2) this.target, mediaPlayer, i, i2);
            default:
                return SystemMediaPlayer.d((SystemMediaPlayer) this.target, mediaPlayer, i, i2);
        }
    }
}
