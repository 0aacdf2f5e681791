package org.dorsabex.android.inputmethod.japanese;

import android.app.Dialog;
import android.content.Context;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.os.Vibrator;
import android.view.HapticFeedbackConstants;

/** The hosts FeedbackManager gives its feedback through. */
public final class FeedbackHosts {
    private FeedbackHosts() {
    }

    /** Vibrates with the device's vibrator and plays sounds through its AudioManager. */
    public static final class DeviceFeedbackHost implements FeedbackManager.FeedbackHost {
        public final Context context;
        public final Vibrator vibrator;
        /** Null when the device has no audio service; then no sound is played. */
        public final AudioManager audioManager;

        public DeviceFeedbackHost(Context context) {
            this.context = context;
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }

        /**
         * A duration of 0 gives the device's standard key feedback (as the system's touch feedback
         * setting has it) through the input method's window; there is no vibrator on some devices.
         */
        @SuppressWarnings("deprecation")
        public void vibrate(long durationMillis) {
            if (durationMillis == 0 && context instanceof InputMethodService) {
                Dialog window = ((InputMethodService) context).getWindow();
                if (window != null && window.getWindow() != null) {
                    window.getWindow().getDecorView().performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                }
            } else if (vibrator != null && durationMillis > 0 && vibrator.hasVibrator()) {
                vibrator.vibrate(durationMillis);
            }
        }
    }
}
