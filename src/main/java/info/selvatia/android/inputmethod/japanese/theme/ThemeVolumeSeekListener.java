/*
 * Applies volume seek bar changes to the keyboard background's media at once and saves them. Each
 * change unmutes the BackgroundViewProxy, sets its volume and does the same for its background
 * view when one exists. It then pushes the volume to a playing MediaPlayer, writes the mute flag
 * and volume to preferences, and checks the checkbox only at zero.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.SharedPreferences;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatCheckBox;

import org.dorsabex.android.inputmethod.japanese.keyboard.BackgroundViewProxy;

public final class ThemeVolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ThemePreviewActivity activity;
    public final AppCompatCheckBox checkBox;

    public ThemeVolumeSeekListener(ThemePreviewActivity activity, AppCompatCheckBox checkBox) {
        super();

        this.activity = activity;
        this.checkBox = checkBox;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is divided by 100.0 in double before the cast, so progress 35 gives 0.35. With
        // a seek bar max of 100, the volume runs from 0.0 to 1.0.
        final float volume = (float) (progress / 100.0);
        // fromUser is not checked, so progress set from code is applied and saved as well.
        final ThemePreviewActivity act = this.activity;

        final BackgroundViewProxy backgroundController = act.backgroundController;
        backgroundController.muted = false;
        backgroundController.volume = volume;

        if (backgroundController.backgroundView != null) {
            backgroundController.backgroundView.muted = false;
            backgroundController.backgroundView.volume = volume;

            try {
                final BackgroundViewProxy.BackgroundView ba = backgroundController.backgroundView;
                // The new volume reaches the MediaPlayer only while it is playing.
                if (ba.mediaPlayer != null && ba.mediaPlayer.isPlaying()) {
                    ba.mediaPlayer.setVolume(volume, volume);
                }
            } catch (IllegalStateException e) {
                // MediaPlayer throws in an invalid state; the volume is still saved below.
            }
        }

        final SharedPreferences sharedPreferences = (SharedPreferences) act.preferencesSupplier.get();
        // apply() writes the preferences asynchronously, while the in-memory values change at
        // once.
        sharedPreferences.edit().putBoolean(act.backgroundMuteKey, false).putFloat(act.backgroundVolumeKey, volume).apply();

        final boolean isEnd = progress == 0;
        // Only progress 0 checks the box, even though muted is saved as false above.
        checkBox.setChecked(isEnd);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
