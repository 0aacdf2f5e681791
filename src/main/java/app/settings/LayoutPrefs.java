/*
 * Holds the keyboard's appearance defaults and a layout adjustment per orientation: left and right
 * margins, bottom offset, frame height and a floating flag, each stored under landscape or
 * portrait preference keys. Orientation 2 is Android's landscape constant, and any other value
 * uses the portrait keys. getLayoutAdjustment and getFrameHeight validate stored values when
 * reading them, and saveLayoutAdjustment validates them before writing, falling back to
 * landscapeHeightDp or portraitHeightDp.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.ComposingColorType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public abstract class LayoutPrefs {

    /**
     * Default appearance choices, one constant for each setting enum type.
     */
    public static final SkinType defaultSkin = SkinType.SURFING_SUMMER;
    public static final PopUpColorType defaultPopUpColor = PopUpColorType.DEFAULT;
    public static final CandidateColorType defaultCandidateColor = CandidateColorType.DEFAULT;
    public static final KeyFigureType defaultKeyFigure = KeyFigureType.SHARP;
    public static final ComposingColorType defaultComposingColor = ComposingColorType.PINK;
    public static final SymbolMajorCategory defaultSymbolCategory = SymbolMajorCategory.SYMBOL;
    public static final EmoticonInputView.MajorCategory defaultEmoticonCategory = EmoticonInputView.MajorCategory.EVERYONE;
    /**
     * One shared listener instance, created when the class loads.
     */
    public static final KeyboardLayoutChangeListener helper = new KeyboardLayoutChangeListener();

    // Default landscape keyboard height in dp for the given smallest screen width in dp.
    public static int landscapeHeightDp(int screenW_dp) {
        // A width of 0 gives 0, and negative widths fall into the first range. For example, 411
        // gives 170, 600 gives 240 and 720 or more gives 320; every width up to 399 gives 160.
        if (screenW_dp == 0) {
            return 0;
        } else if (screenW_dp <= 360) {
            return 160;
        } else if (screenW_dp < 400) {
            return 160;
        } else if (screenW_dp < 415) {
            return 170;
        } else if (screenW_dp < 600) {
            return 190;
        } else if (screenW_dp < 720) {
            return 240;
        } else {
            return 320;
        }
    }

    // Default portrait keyboard height in dp for the given smallest screen width in dp.
    public static int portraitHeightDp(int screenW_dp) {
        // Uses the same ranges as landscapeHeightDp: 0 gives 0, up to 360 gives 220, 361 to 414
        // give 240, 415 to 599 give 266, 600 to 719 give 280 and wider gives 290.
        if (screenW_dp == 0) {
            return 0;
        } else if (screenW_dp <= 360) {
            return 220;
        } else if (screenW_dp < 400) {
            return 240;
        } else if (screenW_dp < 415) {
            return 240;
        } else if (screenW_dp < 600) {
            return 266;
        } else if (screenW_dp < 720) {
            return 280;
        } else {
            return 290;
        }
    }

    /**
     * A null SharedPreferences or an absent key gives defaultValue, while a stored string that is
     * not the exact, case-sensitive name of a constant gives defaultValue2.
     */
    public static <T extends Enum<T>> T getEnumPreference(SharedPreferences pref, String key, Class<T> enumClass, T defaultValue, T defaultValue2) {
        if (pref == null) {
            return defaultValue;
        }
        String string2 = pref.getString(key, null);
        if (string2 != null) {
            try {
                return Enum.valueOf(enumClass, string2);
            } catch (IllegalArgumentException e) {
                return defaultValue2;
            }
        }
        return defaultValue;
    }

    public static Rect getLayoutRect(SharedPreferences sharedPreferences, Resources resources) {
        // Width is the screen width less the left and right margins, and height is the topMargin
        // field; for example, 1080 px wide with margins 100 and 50 gives 930 px.
        int i = resources.getConfiguration().orientation;
        ViewMargins layoutAdjustment = getLayoutAdjustment(sharedPreferences, resources, i);
        int i2 = resources.getDisplayMetrics().widthPixels;
        return new Rect(0, 0, (i2 - layoutAdjustment.left) - layoutAdjustment.rightMargin, layoutAdjustment.topMargin);
    }

    public static ViewMargins getLayoutAdjustment(SharedPreferences sharedPreferences, Resources resources, int i) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        // Orientation 2 selects the landscape key set, and any other value uses the portrait keys.
        if (i == 2) {
            String str6 = "pref_landscape_layout_adjustment_left_key";
            String str7 = "pref_landscape_layout_adjustment_right_key";
            String str8 = "pref_landscape_layout_adjustment_bottom_key";
            str = str6;
            str2 = str7;
            str3 = str8;
            str4 = "pref_landscape_layout_adjustment_height_key";
            str5 = "pref_landscape_layout_adjustment_floating_key";
        } else {
            str5 = "pref_portrait_layout_adjustment_floating_key";
            str2 = "pref_portrait_layout_adjustment_right_key";
            str3 = "pref_portrait_layout_adjustment_bottom_key";
            str4 = "pref_portrait_layout_adjustment_height_key";
            str = "pref_portrait_layout_adjustment_left_key";
        }
        // Absent keys read as 0, or as false for the floating flag.
        boolean z = sharedPreferences.getBoolean(str5, false);
        int i2 = sharedPreferences.getInt(str2, 0);
        int i3 = sharedPreferences.getInt(str, 0);
        int i4 = sharedPreferences.getInt(str3, 0);
        int i5 = resources.getDisplayMetrics().widthPixels;
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.ime_window_min_width);
        int c = getFrameHeight(sharedPreferences, resources, i, str4);
        // If the margins leave less than ime_window_min_width, or any margin or the bottom is
        // negative, all three reset to 0 while height and floating are kept; for example, 1080 px
        // with left 300 and right 250 leaves 530.
        if (i5 - i3 - i2 < dimensionPixelSize || i3 < 0 || i2 < 0 || i4 < 0) {
            i3 = 0;
            i2 = 0;
            i4 = 0;
        }
        // Arguments follow the order orientation, left, bottom, right, height, floating.
        return new ViewMargins(i, i3, i4, i2, c, z);
    }

    /**
     * Returns true only for orientation 2 while
     * pref_use_portrait_keyboard_settings_for_landscape_key is off or absent.
     */
    public static boolean shouldUseLandscapeLayout(SharedPreferences sharedPreferences, int i) {
        // Throws NullPointerException at once if sharedPreferences is null.
        sharedPreferences.getClass();
        if (sharedPreferences.getBoolean("pref_use_portrait_keyboard_settings_for_landscape_key", false)) {
            return false;
        }
        return i == 2;
    }

    public static int getFrameHeight(SharedPreferences sharedPreferences, Resources resources, int i, String str) {
        int i2;
        if (i == 2) {
            i2 = sharedPreferences.getInt("internal_landscape_input_frame_height_dp", 0);
        } else {
            i2 = sharedPreferences.getInt("internal_portrait_input_frame_height_dp", 0);
        }
        // The stored dp height, default 0, is converted to pixels by density and truncated; for
        // example, 240 dp at density 2.75 gives 660 px.
        int applyDimension = (int) (((float) i2) * resources.getDisplayMetrics().density);
        // An explicit stored height in pixels wins when it lies between ime_window_min_height and
        // getMaxFrameHeight inclusive; a value outside that range is ignored, not clamped.
        if (sharedPreferences.contains(str)) {
            int i4 = sharedPreferences.getInt(str, applyDimension);
            if (resources.getDimensionPixelSize(R.dimen.ime_window_min_height) <= i4 && i4 <= getMaxFrameHeight(resources, i)) {
                return i4;
            }
        }
        // Otherwise the internal dp value is used only between 160 and 320 dp, so an absent value
        // of 0 falls through to the input_frame_height resource.
        if (160 <= i2 && i2 <= 320) {
            return applyDimension;
        }
        return resources.getDimensionPixelSize(R.dimen.input_frame_height);
    }

    public static int getMaxFrameHeight(Resources resources, int i) {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The frame may take half the screen's height in orientation i. If i matches the current
        // orientation, heightPixels is used; otherwise the axes swap and widthPixels is used, so a
        // 1080x2400 portrait screen asked about landscape gives 540.
        if (resources.getConfiguration().orientation == i) {
            return displayMetrics.heightPixels / 2;
        }
        return displayMetrics.widthPixels / 2;
    }

    /**
     * Arguments are left, right, bottom and height in pixels, then floating; the keys and the
     * default height follow the current configuration's orientation, not a parameter.
     */
    public static void saveLayoutAdjustment(SharedPreferences sharedPreferences, Resources resources, int i, int i2, int i3, int i4, boolean z) {
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        int i5;
        Configuration configuration = resources.getConfiguration();
        int i6 = configuration.smallestScreenWidthDp;
        if (configuration.orientation == 2) {
            int landscapeHeightDp = landscapeHeightDp(i6);
            String str6 = "pref_landscape_layout_adjustment_left_key";
            String str7 = "pref_landscape_layout_adjustment_right_key";
            String str8 = "pref_landscape_layout_adjustment_bottom_key";
            str = str6;
            str2 = str7;
            str3 = str8;
            str4 = "pref_landscape_layout_adjustment_height_key";
            i5 = landscapeHeightDp;
            str5 = "pref_landscape_layout_adjustment_floating_key";
        } else {
            int portraitHeightDp = portraitHeightDp(i6);
            str5 = "pref_portrait_layout_adjustment_floating_key";
            str2 = "pref_portrait_layout_adjustment_right_key";
            str3 = "pref_portrait_layout_adjustment_bottom_key";
            str4 = "pref_portrait_layout_adjustment_height_key";
            str = "pref_portrait_layout_adjustment_left_key";
            i5 = portraitHeightDp;
        }
        int i7 = resources.getDisplayMetrics().widthPixels;
        int dimensionPixelSize = resources.getDimensionPixelSize(R.dimen.ime_window_min_width);
        // If too little width is left, or left, right or bottom is negative, left and right are
        // zeroed.
        if (i7 - i - i2 < dimensionPixelSize || i < 0 || i2 < 0 || i3 < 0) {
            i2 = 0;
            i = 0;
        }
        int i8 = resources.getDisplayMetrics().heightPixels;
        // A height out of range, or a bottom plus height taller than the screen, replaces the
        // height with the default dp in pixels and zeroes the bottom; for example, smallest width
        // 411 in portrait gives 240 dp, which is 630 px at density 2.625.
        if (i4 < resources.getDimensionPixelSize(R.dimen.ime_window_min_height) || getMaxFrameHeight(resources, configuration.orientation) < i4 || i8 < i3 + i4) {
            i4 = (int) (((float) i5) * resources.getDisplayMetrics().density);
            i3 = 0;
        }
        // apply() commits all five values together in memory and writes them to disk in the
        // background.
        sharedPreferences.edit().putInt(str, i).putInt(str2, i2).putInt(str3, i3).putInt(str4, i4).putBoolean(str5, z).apply();
    }
}
