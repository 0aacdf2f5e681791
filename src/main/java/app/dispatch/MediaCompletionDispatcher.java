/*
 * Receives MediaPlayer completion events and forwards them to either a q8_2 or a Smaato
 * SystemMediaPlayer, so one listener class serves both players.
 */
package app.dispatch;

import android.media.MediaPlayer;

import com.inmobi.media.q8_2;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class MediaCompletionDispatcher implements MediaPlayer.OnCompletionListener {
    public final int opcode;
    /**
     * Must be a q8_2 when the code is 0 and a SystemMediaPlayer otherwise, or the cast in
     * onCompletion throws.
     */
    public final Object target;

    public MediaCompletionDispatcher(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.opcode) {
            case 0:
                q8_2.a((q8_2) this.target, mediaPlayer);
                return;
            default:
                SystemMediaPlayer.e((SystemMediaPlayer) this.target, mediaPlayer);
                return;
        }
    }
}
