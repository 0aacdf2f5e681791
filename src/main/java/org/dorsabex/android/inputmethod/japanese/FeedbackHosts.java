package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.media.AudioManager;
import android.os.Vibrator;

/** The hosts FeedbackManager gives its feedback through. */
public final class FeedbackHosts {
    private FeedbackHosts() {
    }

    /** Vibrates with the device's vibrator and plays sounds through its AudioManager. */
    public static final class DeviceFeedbackHost implements FeedbackManager.FeedbackHost {
        public final Vibrator vibrator;
        /** Null when the device has no audio service; then no sound is played. */
        public final AudioManager audioManager;

        public DeviceFeedbackHost(Context context) {
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        /** A duration of 0 does nothing; there is no vibrator on some devices. */
        @SuppressWarnings("deprecation")
        public void vibrate(long durationMillis) {
            if (vibrator != null && durationMillis > 0 && vibrator.hasVibrator()) {
                vibrator.vibrate(durationMillis);
            }
        }
    }
}
