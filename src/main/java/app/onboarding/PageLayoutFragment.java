/*
 * Tutorial page where the user picks twelve-key or QWERTY layouts for portrait and landscape and
 * sees a skin preview for each orientation. onCreateView checks the radio buttons from shared
 * preferences and builds the first previews, and radio changes are written back to preferences.
 * While resumed, the fragment listens for preference changes and rebuilds KeyboardSettings for
 * both orientations. It hands them to updateLayouts, which compares them with the previous ones to
 * decide whether to rebuild a drawable, reload its font, or both. Fonts load through FontLoader
 * and reach the drawables via DeferredTypefaceAction.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.FontLoader;
import info.selvatia.android.util.SelvaTiaUtils;

import app.listener.EngPcCheckListener;
import app.settings.KeyboardSettings;
import app.settings.SkinPreviewDrawable;

import java.util.Objects;

import org.dorsabex.android.inputmethod.japanese.KeyboardModelState;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel.KeyboardMode;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.InputStyle;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;

public class PageLayoutFragment
        extends TutorialPageFragment
        implements RadioGroup.OnCheckedChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * One builder is shared by both orientations. updateLayouts overwrites its mode, input style
     * and layout right before each build, so its portrait settings do not survive the landscape
     * block.
     */
    public final KeyboardModelState builder = new KeyboardModelState(1);

    public ImageView portraitImage;
    public ImageView landscapeImage;

    /**
     * Settings last passed to updateLayouts. They are null until its first call, which makes every
     * comparison there true and builds everything.
     */
    public KeyboardSettings portraitConfig;
    public KeyboardSettings landscapeConfig;

    /**
     * Preview drawables shown in the image views; each is replaced only when its orientation's
     * keyboard layout changes.
     */
    public SkinPreviewDrawable portraitDrawable;
    public SkinPreviewDrawable landscapeDrawable;

    @Override
    public final String getPageIndex() {
        return "PageLayoutFragment";
    }

    @Override
    public final void onResume() {
        // Registered here and removed in onPause, so preference changes, including this page's own
        // radio writes, refresh the previews only while the page is resumed.
        super.onResume();
        ((SharedPreferences) lazyFirst.get()).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onPause() {
        ((SharedPreferences) lazyFirst.get())
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The editor is taken before the checks. On NO_ID nothing is applied, and an unknown
        // button id applies an empty edit that writes nothing.
        SharedPreferences.Editor editor = ((SharedPreferences) lazyFirst.get()).edit();
        if (group.getId() == R.id.radio_portrait_keyboard_layout) {
            // NO_ID arrives when the group's selection is cleared.
            if (checkedId == RadioGroup.NO_ID) {
                return;
            }
            if (checkedId == R.id.radio_portrait_keyboard_layout_twelve) {
                editor.putString("pref_portrait_keyboard_layout_key", "TWELVE_KEYS");
            } else if (checkedId == R.id.radio_portrait_keyboard_layout_qwerty) {
                editor.putString("pref_portrait_keyboard_layout_key", "QWERTY");
            }
        } else if (group.getId() == R.id.radio_landscape_keyboard_layout) {
            if (checkedId == RadioGroup.NO_ID) {
                return;
            }
            if (checkedId == R.id.radio_landscape_keyboard_layout_twelve) {
                editor.putString("pref_landscape_keyboard_layout_key", "TWELVE_KEYS");
            } else if (checkedId == R.id.radio_landscape_keyboard_layout_qwerty) {
                editor.putString("pref_landscape_keyboard_layout_key", "QWERTY");
            }
        }
        // apply commits to memory at once and to disk in the background; the change reaches
        // onSharedPreferenceChanged, which redraws the previews.
        editor.apply();
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_time_launch_2, container, false);

        RadioGroup portraitLayouts = view.findViewById(R.id.radio_portrait_keyboard_layout);
        // The listener is set before check, so the programmatic check below fires onCheckedChanged
        // and writes the normalized value back.
        portraitLayouts.setOnCheckedChangeListener(this);
        String currentPortraitLayout =
                ((SharedPreferences) lazyFirst.get())
                        .getString("pref_portrait_keyboard_layout_key", "TWELVE_KEYS")
                        .toUpperCase();
        if (TextUtils.equals(currentPortraitLayout, "TWELVE_KEYS")) {
            portraitLayouts.check(R.id.radio_portrait_keyboard_layout_twelve);
        } else if (TextUtils.equals(currentPortraitLayout, "QWERTY")) {
            portraitLayouts.check(R.id.radio_portrait_keyboard_layout_qwerty);
        }

        RadioGroup landscapeLayouts = view.findViewById(R.id.radio_landscape_keyboard_layout);
        landscapeLayouts.setOnCheckedChangeListener(this);
        String currentLandscapeLayout =
                ((SharedPreferences) lazyFirst.get())
                        .getString("pref_landscape_keyboard_layout_key", "TWELVE_KEYS")
                        .toUpperCase();
        if (TextUtils.equals(currentLandscapeLayout, "TWELVE_KEYS")) {
            landscapeLayouts.check(R.id.radio_landscape_keyboard_layout_twelve);
        } else if (TextUtils.equals(currentLandscapeLayout, "QWERTY")) {
            landscapeLayouts.check(R.id.radio_landscape_keyboard_layout_qwerty);
        }

        boolean qwertyForAlphabetPortrait =
                ((SharedPreferences) lazyFirst.get())
                        .getBoolean("pref_portrait_qwerty_layout_for_alphabet_key", false);
        boolean qwertyForAlphabetLandscape =
                ((SharedPreferences) lazyFirst.get())
                        .getBoolean("pref_landscape_qwerty_layout_for_alphabet_key", false);
        CheckBox checkEngPc = view.findViewById(R.id.check_eng_pc);
        // Checked only when both alphabet-QWERTY preferences are true; for example, portrait true
        // and landscape false leaves it unchecked.
        checkEngPc.setChecked(qwertyForAlphabetPortrait && qwertyForAlphabetLandscape);
        checkEngPc.setOnCheckedChangeListener(new EngPcCheckListener(this, 1));

        // Both image views must be found before updateLayouts, which sets the preview drawables on
        // them.
        portraitImage = view.findViewById(R.id.portrait_layout_image);
        landscapeImage = view.findViewById(R.id.landscape_layout_image);

        // portraitConfig and landscapeConfig are still null here, so this call builds both
        // previews and loads their fonts.
        updateLayouts(
                new KeyboardSettings(
                        (SharedPreferences) lazyFirst.get(),
                        getResources(),
                        Configuration.ORIENTATION_PORTRAIT),
                new KeyboardSettings(
                        (SharedPreferences) lazyFirst.get(),
                        getResources(),
                        Configuration.ORIENTATION_LANDSCAPE));

        return view;
    }

    // Rebuilds the preview drawables when the layout changes and reloads the font when the skin changes.
    public final void updateLayouts(KeyboardSettings portraitAppearance, KeyboardSettings landscapeAppearance) {
        KeyboardModelState builder = this.builder;

        builder.getClass();

        builder.keyboardMode = KeyboardMode.KANA;

        // A layout change needs a new drawable because the layout and the built keyboard model are
        // passed to its constructor; the fresh drawable is shown at once and its font is loaded.
        if (portraitConfig == null
                || portraitConfig.keyboardLayout != portraitAppearance.keyboardLayout) {
            InputStyle inputStyle = portraitAppearance.inputStyle;
            Objects.requireNonNull(inputStyle);
            builder.inputStyle = inputStyle;
            KeyboardLayout pagerLayout2 = portraitAppearance.keyboardLayout;
            builder.setKeyboardLayout(pagerLayout2);

            portraitDrawable = new SkinPreviewDrawable(getContext(), pagerLayout2, builder.build());
            portraitImage.setImageDrawable(portraitDrawable);
            applyTypefaceAsync(getContext(), portraitDrawable, portraitAppearance);
        }

        // Any visual field change reloads the font, since DeferredTypefaceAction reapplies every
        // skin value with the typeface, and the typeface depends on fontType and
        // keytopBoldEnabled. On the first call both this block and the layout block run, so two
        // loads are requested for the same drawable.
        if (portraitConfig == null
                || portraitConfig.skinType != portraitAppearance.skinType
                || portraitConfig.popUpColorType != portraitAppearance.popUpColorType
                || portraitConfig.candidateColorType != portraitAppearance.candidateColorType
                || portraitConfig.keyFigureType != portraitAppearance.keyFigureType
                || portraitConfig.fontType != portraitAppearance.fontType
                || portraitConfig.flickColorType != portraitAppearance.flickColorType
                || portraitConfig.keytopTextEnabled != portraitAppearance.keytopTextEnabled
                || portraitConfig.keytopBoldEnabled != portraitAppearance.keytopBoldEnabled
                || portraitConfig.backgroundFitEnabled != portraitAppearance.backgroundFitEnabled
                || !SelvaTiaUtils.areFilesEqual(portraitConfig.softwareKeyboardBackgroundImage, portraitAppearance.softwareKeyboardBackgroundImage)
                || !SelvaTiaUtils.areFilesEqual(portraitConfig.backgroundVideoUri, portraitAppearance.backgroundVideoUri)) {

            // portraitDrawable may be the drawable created just above; when the layout is
            // unchanged, it is the one built earlier.
            applyTypefaceAsync(getContext(), portraitDrawable, portraitAppearance);
        }

        if (landscapeConfig == null
                || landscapeConfig.keyboardLayout != landscapeAppearance.keyboardLayout) {
            InputStyle inputStyle = landscapeAppearance.inputStyle;
            Objects.requireNonNull(inputStyle);
            builder.inputStyle = inputStyle;
            KeyboardLayout pagerLayout = landscapeAppearance.keyboardLayout;
            builder.setKeyboardLayout(pagerLayout);

            landscapeDrawable = new SkinPreviewDrawable(getContext(), pagerLayout, builder.build());
            landscapeImage.setImageDrawable(landscapeDrawable);
            applyTypefaceAsync(getContext(), landscapeDrawable, landscapeAppearance);
        }

        if (landscapeConfig == null
                || landscapeConfig.skinType != landscapeAppearance.skinType
                || landscapeConfig.popUpColorType != landscapeAppearance.popUpColorType
                || landscapeConfig.candidateColorType != landscapeAppearance.candidateColorType
                || landscapeConfig.keyFigureType != landscapeAppearance.keyFigureType
                || landscapeConfig.fontType != landscapeAppearance.fontType
                || landscapeConfig.flickColorType != landscapeAppearance.flickColorType
                || landscapeConfig.keytopTextEnabled != landscapeAppearance.keytopTextEnabled
                || landscapeConfig.keytopBoldEnabled != landscapeAppearance.keytopBoldEnabled
                || landscapeConfig.backgroundFitEnabled != landscapeAppearance.backgroundFitEnabled
                || !SelvaTiaUtils.areFilesEqual(landscapeConfig.softwareKeyboardBackgroundImage, landscapeAppearance.softwareKeyboardBackgroundImage)
                || !SelvaTiaUtils.areFilesEqual(landscapeConfig.backgroundVideoUri, landscapeAppearance.backgroundVideoUri)) {

            applyTypefaceAsync(getContext(), landscapeDrawable, landscapeAppearance);
        }

        // Stored only after both comparisons, so the next call diffs against these settings.
        portraitConfig = portraitAppearance;
        landscapeConfig = landscapeAppearance;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Context context = getContext();
        // getContext is null once the fragment is detached; returning here avoids building
        // settings without resources.
        if (context == null) {
            return;
        }

        // Any key change rebuilds settings for both orientations; updateLayouts then skips the
        // work when nothing it compares has changed.
        KeyboardSettings appearanceP =
                new KeyboardSettings(
                        (SharedPreferences) lazyFirst.get(),
                        context.getResources(),
                        Configuration.ORIENTATION_PORTRAIT);

        KeyboardSettings appearanceL =
                new KeyboardSettings(
                        (SharedPreferences) lazyFirst.get(),
                        context.getResources(),
                        Configuration.ORIENTATION_LANDSCAPE);

        updateLayouts(appearanceP, appearanceL);
    }

    /**
     * Requests a typeface for fontType and the bold flag through FontLoader with the application
     * context. DeferredTypefaceAction with kind 0 applies the result, so the drawable receives its
     * skin only when the font arrives.
     */
    public static void applyTypefaceAsync(Context context,
                                          SkinPreviewDrawable drawable,
                                          KeyboardSettings config) {
        new FontLoader().loadFont(context.getApplicationContext(),
                config.fontType,
                config.keytopBoldEnabled,
                false,
                new DeferredTypefaceAction(drawable, config, 0));
    }
}
