package org.dorsabex.android.inputmethod.japanese;

import android.media.AudioManager;

/**
 * Plays a vibration and an optional sound effect for UI events. Release events that follow a press
 * too closely are suppressed.
 */
public class FeedbackManager {

   public interface FeedbackHost {
  } 

  /**
   * Represents the event types to which feedback can be given.
   */
  public enum FeedbackEvent {
    /**
     * Only KEY_DOWN and CANDIDATE_PRESSED carry a sound effect. Every event is a haptic target.
     */
    KEY_DOWN(true, AudioManager.FX_KEYPRESS_STANDARD),
    KEY_UP(true),
    CANDIDATE_PRESSED(true, AudioManager.FX_KEY_CLICK),
    CANDIDATE_SELECTED(true),
    INPUTVIEW_EXPAND(true),
    INPUTVIEW_FOLD(true),
    ;

    public final boolean isHapticFeedbackTarget;
    public final int soundEffectType;

    private FeedbackEvent(boolean isHapticFeedbackTarget) {
      this.isHapticFeedbackTarget = isHapticFeedbackTarget;
      // -1 means no sound effect, and performFeedback skips sound for this event.
      this.soundEffectType = -1; 
    }

    private FeedbackEvent(boolean isHapticFeedbackTarget, int soundEffectType) {
      this.isHapticFeedbackTarget = isHapticFeedbackTarget;
      this.soundEffectType = soundEffectType;
    }
  }

  public final FeedbackHost feedbackHost;

  // In milli seconds
  public long hapticDurationMillis = 30;
  public float soundVolume = 0.1F;

  // In milli seconds
  public long lastDownTimeMillis = 0;

  /**
   * When true, vibrate(0) is used regardless of hapticDurationMillis.
   */
  public boolean useZeroHaptic = false;
  public boolean hapticEnabled = false;
  public boolean soundEffectEnabled = false;

  public FeedbackManager(FeedbackHost feedbackHost) {
    this.feedbackHost = feedbackHost;
  }

  /**
   * For KEY_UP and CANDIDATE_SELECTED, the feedback will be raised only if the given event happens
   * at least 300 milliseconds after KEY_DOWN or CANDIDATE_PRESSED given last time.
   */
  public void performFeedback(FeedbackEvent event) {
    // Stop feedback if KEY_UP or CANDIDATE_SELECTED happens less than 300 milliseconds
    // after last KEY_DOWN or CANDIDATE_PRESSED.
    if (((event == FeedbackEvent.KEY_UP) || (event == FeedbackEvent.CANDIDATE_SELECTED))
        && (System.currentTimeMillis() - lastDownTimeMillis < 300)) {
      // KEY_DOWN and CANDIDATE_PRESSED share one timestamp, so either press suppresses either
      // release. For example, a press at t=1000 and a release at t=1250 is dropped, while a
      // release at t=1300 plays. With the initial value 0, the first release always passes.
      return;
    }

    // This runs after the suppression check, which only release events reach, so a press never
    // suppresses itself.
    if ((event == FeedbackEvent.KEY_DOWN) || (event == FeedbackEvent.CANDIDATE_PRESSED)) {
      lastDownTimeMillis = System.currentTimeMillis();
    }

    if (hapticEnabled && event.isHapticFeedbackTarget) {
      if (!useZeroHaptic) {
        if (hapticDurationMillis != 0) {
          ((FeedbackHosts.DeviceFeedbackHost) feedbackHost).vibrate(hapticDurationMillis);
        } else {
          ((FeedbackHosts.DeviceFeedbackHost) feedbackHost).vibrate(0);
        }
      } else {
        ((FeedbackHosts.DeviceFeedbackHost) feedbackHost).vibrate(0);
      }
    }

    // Sound effects are played through the host's AudioManager.
    if (soundEffectEnabled && event.soundEffectType != -1) {
      // No sound is played when the host has no AudioManager.
      AudioManager audioManager = ((FeedbackHosts.DeviceFeedbackHost) feedbackHost).audioManager;
      if (audioManager != null) {
        // Modify volume of sound effect according to the setting.
        audioManager.playSoundEffect(event.soundEffectType, soundVolume);
      }
    }
  }
}
