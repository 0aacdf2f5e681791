/*
 * Onboarding page where the user picks the keyboard input style and toggles four feature
 * preferences. onCreateView reads the shared preferences from lazyFirst to set up the radio group
 * and the check boxes. Later changes go to onCheckedChanged for the style and to
 * PreferenceToggleListener instances for the boxes, and each writes straight back to the same
 * preferences.
 */
package app.onboarding;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * Fragment for allowing the user to set Input Style.
 */
public class PageInputStyleFragment extends TutorialPageFragment
        implements RadioGroup.OnCheckedChangeListener
{

    public static final int defaultMode = 0;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        View view = inflater.inflate(
                R.layout.first_time_launch_4,
                container,
                false);

        RadioGroup radioGroup = view.findViewById(R.id.radio_input_style);
        // The listener is registered before the check calls below, so restoring the saved choice
        // also runs onCheckedChanged and writes that style to both the portrait and landscape
        // keys.
        radioGroup.setOnCheckedChangeListener(this);
        SharedPreferences preferences = (SharedPreferences) lazyFirst.get();
        // The stored value is upper-cased before matching, so "flick" selects the flick button. A
        // value that matches none of the three names leaves every button unchecked.
        String value = preferences.getString(
                "pref_portrait_input_style_key",
                "TOGGLE_FLICK").toUpperCase();
        if (TextUtils.equals(value, "TOGGLE_FLICK")) {
            radioGroup.check(R.id.radio_input_style_hybrid);
        }
        else if (TextUtils.equals(value, "FLICK")) {
            radioGroup.check(R.id.radio_input_style_flick);
        }
        else if (TextUtils.equals(value, "TOGGLE")) {
            radioGroup.check(R.id.radio_input_style_toggle);
        }

        CheckBox checkBox = view.findViewById(R.id.check_emoji);
        // Each box gets its stored state before its listener is attached, so setting the initial
        // state writes nothing. Indices 0 to 3 choose the key that PreferenceToggleListener
        // writes.
        checkBox.setChecked(preferences.getBoolean(
                "pref_use_emoji_compat_key", false));
        checkBox.setOnCheckedChangeListener(new PreferenceToggleListener(this, 0));
        checkBox = view.findViewById(R.id.check_popup);
        checkBox.setChecked(preferences.getBoolean(
                "pref_popup_feedback_key", true));
        checkBox.setOnCheckedChangeListener(new PreferenceToggleListener(this, 1));

        checkBox = view.findViewById(R.id.check_vibration);
        checkBox.setChecked(preferences.getBoolean(
                "pref_haptic_feedback_key", false));
        checkBox.setOnCheckedChangeListener(new PreferenceToggleListener(this, 2));

        checkBox = view.findViewById(R.id.pref_composing_text_color);
        // The box with id pref_composing_text_color shows pref_ai_search_complement, which
        // defaults to true, and through index 3 writes that same key.
        checkBox.setChecked(preferences.getBoolean(
                "pref_ai_search_complement", true));
        checkBox.setOnCheckedChangeListener(new PreferenceToggleListener(this, 3));

        return view;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

        if (radioGroup.getId() == R.id.radio_input_style) {
            // A checkedId of -1 comes from a cleared group; returning here leaves the stored style
            // unchanged.
            if (checkedId == -1) return;

            SharedPreferences.Editor editor = ((SharedPreferences) lazyFirst.get()).edit();
            // Each choice writes the same value for both orientations, so the landscape style
            // always follows the one chosen here.
            if (checkedId == R.id.radio_input_style_hybrid) {
                editor.putString("pref_portrait_input_style_key",
                        "TOGGLE_FLICK");
                editor.putString("pref_landscape_input_style_key",
                        "TOGGLE_FLICK");
            }
            else if (checkedId == R.id.radio_input_style_flick) {
                editor.putString("pref_portrait_input_style_key",
                        "FLICK");
                editor.putString("pref_landscape_input_style_key",
                        "FLICK");
            }
            else if (checkedId == R.id.radio_input_style_toggle) {
                editor.putString("pref_portrait_input_style_key",
                        "TOGGLE");
                editor.putString("pref_landscape_input_style_key",
                        "TOGGLE");
            }
            editor.apply();
        }
    }

    @Override
    public final String getPageIndex() {
        return "PageInputStyleFragment";
    }
}
