/*
 * Reacts to shared preference changes for three kinds of target, with mode choosing the branch and
 * how target is cast. Mode 0 drives the input method service: it rebuilds the input view for some
 * keys and reapplies settings for the rest. Mode 1 drives a keyboard layout preference, keeping
 * its pager page and preview in step and redrawing only when visible settings changed. Any other
 * mode adjusts checkbox and haptic-duration entries on a PreferenceManager screen. Mode and target
 * type must match, or the cast throws ClassCastException.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import info.selvatia.android.util.SelvaTiaUtils;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;
import org.dorsabex.android.inputmethod.japanese.preference.KeyboardLayoutPreference;
import app.settings.KeyboardSettings;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * This selects the branch. It is public and not final, so changing it after registration
     * changes how target is cast.
     */
    public int mode;
    /**
     * Its required type depends on mode: JapaneseInputMethodService for 0,
     * KeyboardLayoutPreference for 1, and PreferenceManager otherwise.
     */
    public final Object target;

    /**
     * This is a shortcut for mode 0.
     */
    public PreferenceChangeListener(JapaneseInputMethodService target) {
        this(target, 0);
    }

    public PreferenceChangeListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                JapaneseInputMethodService japaneseInputMethodService = (JapaneseInputMethodService) obj;
                if (japaneseInputMethodService.debugLogging) {
                    org.dorsabex.android.inputmethod.japanese.util.c_2.l("onSharedPreferenceChanged : " + str);
                }
                // Keys starting with pref_tweak_ or the background image timestamp prefix make the
                // service reload preferences and recreate the whole input view. Every other key,
                // including a null one, takes the lighter path below.
                if (str != null && (str.startsWith("pref_tweak_") || str.startsWith("pref_software_keyboard_bg_image_timestamp"))) {
                    japaneseInputMethodService.reloadPreferences(sharedPreferences, japaneseInputMethodService.currentConfiguration());
                    japaneseInputMethodService.setInputView(japaneseInputMethodService.onCreateInputView());
                    // Nothing follows the switch, so this break ends the call just as a return
                    // would.
                    break;
                } else {
                    // Other keys update things in place. Settings built for the current
                    // orientation are applied first, then the keyboard controller receives the
                    // parsed settings and then the raw preferences.
                    japaneseInputMethodService.applySettings(new KeyboardSettings(sharedPreferences, japaneseInputMethodService.getResources(), japaneseInputMethodService.currentConfiguration().orientation));
                    japaneseInputMethodService.keyboardController.setSettings(PreferenceUtil.fromPreferences(sharedPreferences));
                    japaneseInputMethodService.keyboardController.applyPreferences(sharedPreferences, japaneseInputMethodService.getResources());
                    return;
                }
            case 1:
                KeyboardLayoutPreference keyboardLayoutPreference = (KeyboardLayoutPreference) obj;
                // Settings are rebuilt on every change using the preference's own context, so the
                // orientation is the one that context reports now.
                KeyboardSettings keyboardSettings = new KeyboardSettings(sharedPreferences, keyboardLayoutPreference.getContext().getResources(), keyboardLayoutPreference.getContext().getResources().getConfiguration().orientation);
                // A timestamp change forces a redraw here. The comparison below can trigger
                // another, so updateKeyboard may run twice for one change.
                if (str != null && str.startsWith("pref_software_keyboard_bg_image_timestamp")) {
                    keyboardLayoutPreference.updateKeyboard(keyboardSettings);
                }
                String key = keyboardLayoutPreference.getKey();
                // Only the preference whose key is pref_current_keyboard_layout_key follows the
                // portrait layout key. Its pager moves only when the layout really changed and the
                // computed page differs from the one shown.
                if (TextUtils.equals(str, "pref_portrait_keyboard_layout_key") && TextUtils.equals(key, "pref_current_keyboard_layout_key")) {
                    KeyboardLayout keyboardLayout = keyboardLayoutPreference.currentLayout;
                    KeyboardLayout keyboardLayout2 = keyboardSettings.keyboardLayout;
                    if (keyboardLayout != keyboardLayout2) {
                        keyboardLayoutPreference.currentLayout = keyboardLayout2;
                        int currentPageIndex = keyboardLayoutPreference.currentPageIndex();
                        ViewPager viewPager = keyboardLayoutPreference.viewPager;
                        if (viewPager != null && currentPageIndex != viewPager.getCurrentItem()) {
                            keyboardLayoutPreference.viewPager.setCurrentItem(keyboardLayoutPreference.currentPageIndex());
                        }
                    }
                }
                // With no earlier settings the preview is always drawn. After that it is redrawn
                // only when a visible field differs, with image and video compared by
                // SelvaTiaUtils.areFilesEqual.
                if (keyboardLayoutPreference.lastSettings != null) {
                    if (keyboardLayoutPreference.lastSettings.skinType != keyboardSettings.skinType || keyboardLayoutPreference.lastSettings.popUpColorType != keyboardSettings.popUpColorType || keyboardLayoutPreference.lastSettings.candidateColorType != keyboardSettings.candidateColorType || keyboardLayoutPreference.lastSettings.fontType != keyboardSettings.fontType || !SelvaTiaUtils.areFilesEqual(keyboardLayoutPreference.lastSettings.softwareKeyboardBackgroundImage, keyboardSettings.softwareKeyboardBackgroundImage) || !SelvaTiaUtils.areFilesEqual(keyboardLayoutPreference.lastSettings.backgroundVideoUri, keyboardSettings.backgroundVideoUri) || keyboardLayoutPreference.lastSettings.keytopTextEnabled != keyboardSettings.keytopTextEnabled || keyboardLayoutPreference.lastSettings.keytopBoldEnabled != keyboardSettings.keytopBoldEnabled || keyboardLayoutPreference.lastSettings.backgroundFitEnabled != keyboardSettings.backgroundFitEnabled) {
                        keyboardLayoutPreference.updateKeyboard(keyboardSettings);
                    }
                } else {
                    keyboardLayoutPreference.updateKeyboard(keyboardSettings);
                }
                // The settings are saved after every change, including the first, so the next call
                // compares against the latest values.
                keyboardLayoutPreference.lastSettings = keyboardSettings;
                return;
            default:
                // For mode 2 and above, the AI prediction checkbox is set to the stored value,
                // which is false when absent. A screen without that preference is skipped.
                if (TextUtils.equals(str, "pref_ai_prediction")) {
                    CheckBoxPreference checkBoxPreference = (CheckBoxPreference) ((PreferenceManager) obj).findPreference("pref_ai_prediction");
                    if (checkBoxPreference != null) {
                        checkBoxPreference.setChecked(sharedPreferences.getBoolean(str, false));
                    }
                }
                // Duration is editable only when haptic feedback is on and the device default is
                // off. For example, on plus off gives enabled, and on plus on gives disabled;
                // either key reads false when absent.
                if (TextUtils.equals(str, "pref_haptic_feedback_key") || TextUtils.equals(str, "pref_use_device_default_haptic_feedback_key")) {
                    Preference durationPreference = ((PreferenceManager) obj).findPreference("pref_haptic_feedback_duration_key");
                    if (durationPreference != null) {
                        boolean z = sharedPreferences.getBoolean("pref_haptic_feedback_key", false);
                        boolean z2 = sharedPreferences.getBoolean("pref_use_device_default_haptic_feedback_key", false);
                        durationPreference.setEnabled(z && !z2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
