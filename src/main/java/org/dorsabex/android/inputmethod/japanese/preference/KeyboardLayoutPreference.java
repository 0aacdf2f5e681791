package org.dorsabex.android.inputmethod.japanese.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.onboarding.DeferredTypefaceAction;
import app.settings.KeyboardLayoutEntry;
import app.settings.KeyboardLayoutPageListener;
import app.settings.KeyboardLayoutPagerAdapter;
import app.settings.KeyboardSettings;
import app.settings.LayoutPrefs;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.FontLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.KeyboardModelState;
import org.dorsabex.android.inputmethod.japanese.PreferenceChangeListener;
import org.dorsabex.android.inputmethod.japanese.keyboard.Keyboard.KeyboardSpecification;
import org.dorsabex.android.inputmethod.japanese.model.JapaneseSoftwareKeyboardModel.KeyboardMode;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.InputStyle;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference.KeyboardLayout;

/**
 * Keyboard layout picker: a pager with one rendered preview per layout. Swiping to a page offers
 * that layout to the change listener (LayoutPrefs.helper, which stores it under the current
 * orientation's layout key). While attached, a PreferenceChangeListener of mode 1 keeps the pages
 * and their skins in step with the preferences.
 */
public class KeyboardLayoutPreference extends Preference {

    /** The pages, in pager order. */
    public static final List<KeyboardLayoutEntry> layoutEntries = Collections.unmodifiableList(Arrays.asList(
            new KeyboardLayoutEntry(KeyboardLayout.TWELVE_KEYS,
                    specificationOf(KeyboardLayout.TWELVE_KEYS), R.string.pref_keyboard_layout_twelve_keys),
            new KeyboardLayoutEntry(KeyboardLayout.QWERTY,
                    specificationOf(KeyboardLayout.QWERTY), R.string.pref_keyboard_layout_qwerty),
            new KeyboardLayoutEntry(KeyboardLayout.GODAN,
                    specificationOf(KeyboardLayout.GODAN), R.string.pref_keyboard_layout_godan)));

    public final KeyboardLayoutPagerAdapter pagerAdapter;
    public final PreferenceChangeListener preferenceChangeListener = new PreferenceChangeListener(this, 1);
    public ViewPager viewPager;
    public KeyboardLayout currentLayout = KeyboardLayout.TWELVE_KEYS;
    /** The settings the previews were last drawn with; null until the first update. */
    public KeyboardSettings lastSettings;

    public KeyboardLayoutPreference(Context context) {
        this(context, null);
    }

    public KeyboardLayoutPreference(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.preferenceStyle);
    }

    public KeyboardLayoutPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.pref_keyboard_layout);
        // The layout is stored per orientation by the change listener, not under this key.
        setPersistent(false);
        setOnPreferenceChangeListener(LayoutPrefs.helper);
        pagerAdapter = new KeyboardLayoutPagerAdapter(this, context);
    }

    /** The preview specification of a layout: the kana keyboard in the default input style. */
    public static KeyboardSpecification specificationOf(KeyboardLayout layout) {
        KeyboardModelState builder = new KeyboardModelState(1);
        builder.keyboardMode = KeyboardMode.KANA;
        builder.inputStyle = InputStyle.TOGGLE_FLICK;
        builder.setKeyboardLayout(layout);
        return builder.build();
    }

    /**
     * Offers the layout to the change listener; false keeps the stored layout as it is.
     */
    public static boolean canChangeValue(KeyboardLayoutPreference preference, KeyboardLayout layout) {
        return preference.callChangeListener(layout);
    }

    public final void setKeyboardLayout(KeyboardLayout layout) {
        currentLayout = layout;
    }

    /** The page of the current layout; the first page when the layout has none. */
    public final int currentPageIndex() {
        for (int i = 0; i < layoutEntries.size(); i++) {
            if (layoutEntries.get(i).layout == currentLayout) {
                return i;
            }
        }
        return 0;
    }

    /** Loads the font of the settings, then re-skins every preview with them. */
    public final void updateKeyboard(KeyboardSettings settings) {
        new FontLoader().loadFont(getContext().getApplicationContext(),
                settings.fontType,
                settings.keytopBoldEnabled,
                false,
                new DeferredTypefaceAction(this, settings, 3));
    }

    @Override
    protected void onAttachedToActivity() {
        super.onAttachedToActivity();
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences == null) {
            return;
        }
        KeyboardSettings settings = new KeyboardSettings(sharedPreferences,
                getContext().getResources(), getContext().getResources().getConfiguration().orientation);
        currentLayout = settings.keyboardLayout;
        updateKeyboard(settings);
        lastSettings = settings;
        sharedPreferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener);
    }

    @Override
    protected void onPrepareForRemoval() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener);
        }
        super.onPrepareForRemoval();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        viewPager = (ViewPager) view.findViewById(R.id.pref_keyboard_layout_pager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.clearOnPageChangeListeners();
        viewPager.setCurrentItem(currentPageIndex());
        viewPager.addOnPageChangeListener(new KeyboardLayoutPageListener(this));
        TabLayout tabs = (TabLayout) view.findViewById(R.id.pref_keyboard_layout_tab);
        if (tabs != null) {
            tabs.setupWithViewPager(viewPager);
        }
    }
}
