/*
 * Turns input events into haptic and sound feedback on the host service held in target.
 * handleEvent drops a release-type event that follows a press within 300 ms and records the time
 * of each press. It then vibrates and plays a sound effect as the enable flags and the event's own
 * properties allow, reading the public duration, volume and flag fields on every call.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.media.AudioManager;

import feedback.FeedbackHostService;

/** The manager class which controls feedback to users. */
public final class FeedbackController {

  // The duration of haptic feedback.
  public long hapticDurationMs = 30;

  // The volume of sound feedback.
  public float soundVolume = 0.1f;
  /**
   * Starts at 0, so a KEY_UP that arrives before any press is never skipped.
   */
  public long lastEventTime = 0;

  public boolean suppressHaptic = false;
  public boolean hapticEnabled = false;
  public boolean soundEnabled = false;

  public final FeedbackTarget target;

  public FeedbackController(FeedbackHostService target) {
    this.target = target;
  }

  public final void handleEvent(FeedbackManager.FeedbackEvent event) {
    // Skip KEY_UP/CANDIDATE_SELECTED within 300 ms of the last KEY_DOWN/CANDIDATE_PRESSED.
    if ((event == FeedbackManager.FeedbackEvent.KEY_UP
            || event == FeedbackManager.FeedbackEvent.CANDIDATE_SELECTED)
        && System.currentTimeMillis() - lastEventTime < 300) {
      // For example, KEY_DOWN at t=1000 and KEY_UP at t=1200 give a gap of 200 < 300, so no
      // vibration or sound follows the KEY_UP.
      return;
    }
    // Update lastEventTime for KEY_DOWN/CANDIDATE_PRESSED.
    if (event == FeedbackManager.FeedbackEvent.KEY_DOWN
        || event == FeedbackManager.FeedbackEvent.CANDIDATE_PRESSED) {
      lastEventTime = System.currentTimeMillis();
    }

    if (hapticEnabled && event.isHapticFeedbackTarget) {
      if (suppressHaptic) {
        ((FeedbackHostService) target).vibrate(0);
      } else {
        final long duration = hapticDurationMs;
        if (duration != 0) {
          ((FeedbackHostService) target).vibrate(duration);
        } else {
          ((FeedbackHostService) target).vibrate(0);
        }
      }
    }

    if (soundEnabled && event.soundEffectType != -1) {
      float volume = soundVolume;
      AudioManager am = (AudioManager) ((FeedbackHostService) target).audioManager;
      if (am != null && event.soundEffectType != -1) {
        am.playSoundEffect(event.soundEffectType, volume);
      }
    }
  }
}
