/*
 * Reads one snapshot of keyboard, feedback, appearance and prediction settings from
 * SharedPreferences, every value assigned once in the constructor to a public final field. The
 * constructor first chooses key names. Layout keys follow LayoutPrefs.shouldUseLandscapeLayout,
 * skin and background-media keys follow a separate landscape-skin decision, and fullscreen and
 * candidate rows follow the raw orientation. Enum-valued settings are read through
 * LayoutPrefs.getEnumPreference. Construction also writes the chosen flick colors into the
 * selected SkinType constant, which other code reading that constant will see.
 */
package org.dorsabex.android.inputmethod.japanese.preference;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import java.io.File;
import java.util.Objects;

import app.settings.LayoutPrefs;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;
import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.ComposingColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * Immutable client-side preference.
 */
public class ClientSidePreference {

  /**
   * A definition of keyboard layout.
   */
  public enum KeyboardLayout {
    /**
     * Each layout carries an explicit id returned by getId, independent of ordinal, so reordering
     * the constants does not change the ids.
     */
    TWELVE_KEYS(1),
    QWERTY(2),
    GODAN(3),
    ;

    private final int id;
    KeyboardLayout(int id) {
      this.id = id;
    }

    /**
     * @return the id
     */
    public int getId() {
      return id;
    }
  }

  /**
   * Input style
   */
  public enum InputStyle {
    /**
     * The constructor reads this under the orientation-specific input style key and passes
     * TOGGLE_FLICK as both constants to LayoutPrefs.getEnumPreference.
     */
    TOGGLE,
    FLICK,
    TOGGLE_FLICK,
  }

  /**
   * Read from the single key pref_hardware_keymap in every orientation, with DEFAULT passed as
   * both constants.
   */
  public enum HardwareKeyMap {
    DEFAULT,
    JAPANESE109A,
  }

  /**
   * Feedback settings use fixed keys with hard-coded defaults, except typingCorrection, whose
   * default comes from a boolean resource. The haptic duration is read with getInt and widened to
   * long.
   */
  public final boolean typingCorrection;
  public final boolean useDeviceDefaultHapticFeedback;
  public final boolean hapticFeedback;
  public final long hapticFeedbackDuration;
  public final boolean soundFeedback;
  public final int soundFeedbackVolume;
  public final boolean popupFeedback;

  /**
   * keyboardLayout, inputStyle, qwertyLayoutForAlphabet, twelveKeysLayoutForNumber and
   * flickSensitivity all come from the same portrait or landscape key set, so they always change
   * orientation together.
   */
  public final KeyboardLayout keyboardLayout;
  public final InputStyle inputStyle;
  public final boolean qwertyLayoutForAlphabet;

  public final boolean twelveKeysLayoutForNumber;
  public final boolean fullscreen;
  public final int flickSensitivity;
  public final EmojiProviderType emojiProviderType;
  public final boolean useEmojiCompat;
  public final HardwareKeyMap hardwareKeyMap;
  /**
   * Skin, font, color, keytop and background-media fields use keys chosen by the landscape-skin
   * decision in the constructor. keyFigureType does not; it is read from one key for both
   * orientations.
   */
  public final SkinType skinType;
  public final FontType fontType;
  public final FlickColorType flickColorType;
  public final PopUpColorType popUpColorType;
  public final CandidateColorType candidateColorType;
  public final KeyFigureType keyFigureType;
  /**
   * Null when no string is stored under the chosen key; otherwise a File built from that string,
   * with no existence check here.
   */
  @Nullable public final File softwareKeyboardBgImage;
  @Nullable public final File backgroundVideo;
  public final boolean backgroundMute;
  public final float backgroundVolume;
  public final boolean keytopTextEnabled;
  public final boolean keytopBoldEnabled;
  public final boolean enableBackgroundFit;
  /**
   * Obtained from LayoutPrefs.getLayoutAdjustment using the raw orientation, not either key set
   * chosen in the constructor.
   */
  public final ViewMargins background;
  public final boolean enableFlingConversionExpanding;
  public final int candidateTextSize;
  public final int emoticonTextSize;
  public final ComposingColorType composingColorType;

  /**
   * Both prediction flags default to true when unset, unlike most booleans here, which default to
   * false.
   */
  public final boolean isValidConstantPrediction;
  public final boolean isValidNextPrediction;
  public final boolean withoutNumberFromKeyboardModeCycle;
  public final boolean resetKeyboardMode;
  public final boolean autoCommitToggleTextEnabled;
  public final int autoCommitToggleTextTime;

  /**
   * premiumUser, hasAiService and isDev are read from keys without the pref_ prefix. premiumUser
   * and internetConversion feed the aiSearchComplement calculation.
   */
  public final boolean premiumUser;
  public final boolean hasAiService;
  public final boolean cursorInsideBracket;
  public final boolean flickClear;
  public final boolean internetConversion;
  public final boolean aiPrediction;
  public final boolean isDev;
  public final boolean aiSearchComplement;
  /**
   * Derived from one stored row count. The count is adjusted by orientation and bounded
   * differently depending on whether AI prediction or internet conversion is on.
   */
  public final int fixedCandidateRows;

  /**
   * Performs every read in this one call. Resources supplies the typing-correction default and the
   * layout adjustment, and orientation is compared against Configuration.ORIENTATION_LANDSCAPE.
   */
  public ClientSidePreference(
      SharedPreferences sharedPreferences, Resources resources, int orientation) {
    // Fails fast on a null SharedPreferences before any read. Resources is not checked here.
    Objects.requireNonNull(sharedPreferences);

    typingCorrection =
        sharedPreferences.getBoolean("pref_typing_correction", resources.getBoolean(
            info.selvatia.android.inputmethod.japanese.R.bool.setting_default_typing_correction));

    useDeviceDefaultHapticFeedback =
        sharedPreferences.getBoolean("pref_use_device_default_haptic_feedback_key", false);
    hapticFeedback = sharedPreferences.getBoolean("pref_haptic_feedback_key", false);
    hapticFeedbackDuration = sharedPreferences.getInt("pref_haptic_feedback_duration_key", 30);
    soundFeedback = sharedPreferences.getBoolean("pref_sound_feedback_key", false);
    soundFeedbackVolume = sharedPreferences.getInt("pref_sound_feedback_volume_key", 50);

    popupFeedback = sharedPreferences.getBoolean("pref_popup_feedback_key", true);

    // For keyboard layouts
    boolean landscapeLayout = LayoutPrefs.shouldUseLandscapeLayout(sharedPreferences, orientation);

    // These five key names are declared final and assigned in exactly one branch, so the compiler
    // ensures each layout field reads from a defined key.
    final String pref_keyboard_layout_id, pref_input_style_id, pref_qwerty_layout_for_alphabet_id,
        pref_twelve_keys_layout_for_number_id, pref_flick_sensitivity_id;

    if (landscapeLayout) {
      pref_keyboard_layout_id = "pref_landscape_keyboard_layout_key";
      pref_input_style_id = "pref_landscape_input_style_key";
      pref_qwerty_layout_for_alphabet_id = "pref_landscape_qwerty_layout_for_alphabet_key";
      pref_twelve_keys_layout_for_number_id = "pref_landscape_twelve_keys_layout_for_number_key";
      pref_flick_sensitivity_id = "pref_landscape_flick_sensitivity_key";
    } else {
      pref_keyboard_layout_id = "pref_portrait_keyboard_layout_key";
      pref_input_style_id = "pref_portrait_input_style_key";
      pref_qwerty_layout_for_alphabet_id = "pref_portrait_qwerty_layout_for_alphabet_key";
      pref_twelve_keys_layout_for_number_id = "pref_portrait_twelve_keys_layout_for_number_key";
      pref_flick_sensitivity_id = "pref_portrait_flick_sensitivity_key";
    }

    // Landscape skin keys apply only when the device is in landscape and the user has turned off
    // reuse of the portrait background. That option defaults to true, so an unset preference keeps
    // the portrait skin keys even in landscape.
    boolean landscapeSkin =
        !sharedPreferences.getBoolean("pref_use_portrait_keyboard_background_for_landscape_key", true)
            && orientation == Configuration.ORIENTATION_LANDSCAPE;

    final String pref_skin_id, pref_font_type_id, pref_flick_color_type_id,
        pref_pop_up_color_type_id, pref_candidate_color_type_id, pref_software_keyboard_bg_image_id,
        pref_background_video_uri_id, pref_background_mute_id, pref_background_volume_id,
        pref_keytop_text_enabled_id, pref_keytop_bold_enabled_id, pref_enable_background_fit_id;

    // Twelve key names are switched together, so skin, colors, background image, video, audio,
    // keytop and fit settings always come from the same set.
    if (landscapeSkin) {
      pref_skin_id = "pref_landscape_skin_type_key";
      pref_font_type_id = "pref_landscape_font_type_key";
      pref_flick_color_type_id = "pref_landscape_flick_color_type_key";
      pref_pop_up_color_type_id = "pref_landscape_pop_up_color_type_key";
      pref_candidate_color_type_id = "pref_landscape_candidate_color_type_key";
      pref_software_keyboard_bg_image_id = "pref_landscape_software_keyboard_bg_image";
      pref_background_video_uri_id = "pref_landscape_background_video_uri";
      pref_background_mute_id = "pref_landscape_background_mute";
      pref_background_volume_id = "pref_landscape_background_volume";
      pref_keytop_text_enabled_id = "pref_landscape_keytop_text_enabled_key";
      pref_keytop_bold_enabled_id = "pref_landscape_keytop_bold_enabled_key";
      pref_enable_background_fit_id = "pref_landscape_enable_background_fit";
    } else {
      pref_skin_id = "pref_skin_type_key";
      pref_font_type_id = "pref_portrait_font_type_key";
      pref_flick_color_type_id = "pref_portrait_flick_color_type_key";
      pref_pop_up_color_type_id = "pref_portrait_pop_up_color_type_key";
      pref_candidate_color_type_id = "pref_portrait_candidate_color_type_key";
      pref_software_keyboard_bg_image_id = "pref_software_keyboard_bg_image";
      pref_background_video_uri_id = "pref_background_video_uri";
      pref_background_mute_id = "pref_background_mute";
      pref_background_volume_id = "pref_background_volume";
      pref_keytop_text_enabled_id = "pref_keytop_text_enabled_key";
      pref_keytop_bold_enabled_id = "pref_portrait_keytop_bold_enabled_key";
      pref_enable_background_fit_id = "pref_enable_background_fit";
    }

    // Fullscreen follows the raw orientation and not either landscape decision above.
    String pref_fullscreen_key = orientation == Configuration.ORIENTATION_LANDSCAPE
        ? "pref_landscape_fullscreen_key" : "pref_portrait_fullscreen_key";

    // KeyboardLayout is the only enum read here that passes two different constants, TWELVE_KEYS
    // and GODAN. Every other enum read passes the same constant twice.
    keyboardLayout = LayoutPrefs.getEnumPreference(sharedPreferences,
        pref_keyboard_layout_id,
        KeyboardLayout.class,
        KeyboardLayout.TWELVE_KEYS, KeyboardLayout.GODAN);
    inputStyle = LayoutPrefs.getEnumPreference(sharedPreferences,
        pref_input_style_id,
        InputStyle.class,
        InputStyle.TOGGLE_FLICK, InputStyle.TOGGLE_FLICK);
    qwertyLayoutForAlphabet = sharedPreferences.getBoolean(pref_qwerty_layout_for_alphabet_id,
        false);
    twelveKeysLayoutForNumber = sharedPreferences.getBoolean(
        pref_twelve_keys_layout_for_number_id, false);
    fullscreen = sharedPreferences.getBoolean(pref_fullscreen_key, false);
    flickSensitivity = sharedPreferences.getInt(pref_flick_sensitivity_id, 2);
    emojiProviderType = LayoutPrefs.getEnumPreference(sharedPreferences,
        "pref_emoji_provider_type",
        EmojiProviderType.class,
        EmojiProviderType.NONE, EmojiProviderType.NONE);
    useEmojiCompat = sharedPreferences.getBoolean("pref_use_emoji_compat_key", false);
    hardwareKeyMap = LayoutPrefs.getEnumPreference(sharedPreferences,
        "pref_hardware_keymap",
        HardwareKeyMap.class,
        HardwareKeyMap.DEFAULT, HardwareKeyMap.DEFAULT);
    SymbolMajorCategory lastViewedCategory = LayoutPrefs.defaultSymbolCategory;
    skinType = LayoutPrefs.getEnumPreference(sharedPreferences, pref_skin_id,
        SkinType.class,
        SkinType.SURFING_SUMMER, SkinType.SURFING_SUMMER);
    fontType =
        LayoutPrefs.getEnumPreference(sharedPreferences, pref_font_type_id, FontType.class, FontType.DEFAULT,
        FontType.DEFAULT);
    flickColorType =
        LayoutPrefs.getEnumPreference(sharedPreferences, pref_flick_color_type_id, FlickColorType.class,
                FlickColorType.DEFAULT, FlickColorType.DEFAULT);
    popUpColorType =
        LayoutPrefs.getEnumPreference(sharedPreferences, pref_pop_up_color_type_id, PopUpColorType.class,
                PopUpColorType.DEFAULT, PopUpColorType.DEFAULT);
    candidateColorType =
        LayoutPrefs.getEnumPreference(sharedPreferences, pref_candidate_color_type_id, CandidateColorType.class,
                CandidateColorType.DEFAULT, CandidateColorType.DEFAULT);
    keyFigureType =
        LayoutPrefs.getEnumPreference(sharedPreferences, "pref_key_figure_type_key", KeyFigureType.class,
                KeyFigureType.SHARP, KeyFigureType.SHARP);
    // Assigns into fields of the shared SkinType constant rather than this object, so the flick
    // colors of the most recently constructed preference are what any holder of that constant
    // sees.
    skinType.flickBaseColor = flickColorType.flickBaseColor;
    skinType.flickShadeColor = flickColorType.flickShadeColor;
    // A missing string yields null here and a null File below, so callers must check
    // softwareKeyboardBgImage and backgroundVideo before use.
    String bgImagePath = sharedPreferences.getString(pref_software_keyboard_bg_image_id, null);
    softwareKeyboardBgImage = (bgImagePath != null) ? new File(bgImagePath) : null;
    String videoPath = sharedPreferences.getString(pref_background_video_uri_id, null);
    backgroundVideo = (videoPath != null) ? new File(videoPath) : null;

    backgroundMute = sharedPreferences.getBoolean(pref_background_mute_id, false);
    // Read as a float, defaulting to 1.0f when unset. backgroundMute is stored separately and does
    // not change this value.
    backgroundVolume = sharedPreferences.getFloat(pref_background_volume_id, 1.0f);
    keytopTextEnabled = sharedPreferences.getBoolean(pref_keytop_text_enabled_id, false);
    keytopBoldEnabled = sharedPreferences.getBoolean(pref_keytop_bold_enabled_id, false);
    enableBackgroundFit = sharedPreferences.getBoolean(pref_enable_background_fit_id, false);
    // Unlike the per-orientation keys above, the background setting is resolved inside
    // LayoutPrefs from the raw orientation and resources.
    background = LayoutPrefs.getLayoutAdjustment(sharedPreferences, resources, orientation);
    enableFlingConversionExpanding =
        sharedPreferences.getBoolean("pref_enable_fling_conversion_expanding", false);
    // Text sizes default to 21 for candidates and 14 for emoticons; values are passed through
    // without bounds.
    candidateTextSize = sharedPreferences.getInt("pref_candidate_text_size", 21);
    emoticonTextSize = sharedPreferences.getInt("pref_emoticon_text_size", 14);
    composingColorType = LayoutPrefs
        .getEnumPreference(sharedPreferences, "pref_composing_color", ComposingColorType.class,
            ComposingColorType.PINK, ComposingColorType.PINK);

    isValidConstantPrediction =
        sharedPreferences.getBoolean("pref_is_valid_constant_prediction", true);
    isValidNextPrediction =
        sharedPreferences.getBoolean("pref_is_valid_next_prediction", true);
    withoutNumberFromKeyboardModeCycle =
        sharedPreferences.getBoolean("pref_without_number_from_keyboard_mode_cycle", false);
    resetKeyboardMode = sharedPreferences.getBoolean("pref_reset_keyboard_mode", false);
    autoCommitToggleTextEnabled =
        sharedPreferences.getBoolean("pref_is_enable_for_auto_commit_toggle_text", false);
    // Defaults to 800 when unset and is only meaningful alongside autoCommitToggleTextEnabled,
    // read just above.
    autoCommitToggleTextTime =
        sharedPreferences.getInt("pref_auto_commit_toggle_text_time", 800);

    premiumUser = sharedPreferences.getBoolean("is_premium_user", false);
    hasAiService = sharedPreferences.getBoolean("internal_has_ai_service", false);

    cursorInsideBracket = sharedPreferences.getBoolean("pref_cursor_inside_bracket", false);
    flickClear = sharedPreferences.getBoolean("pref_flick_clear", false);
    this.internetConversion = sharedPreferences.getBoolean("pref_internet_conversion", false);
    // Read into a local first because the stored choice is only one input to the final
    // aiSearchComplement field.
    boolean setAiSearchComplement =
        sharedPreferences.getBoolean("pref_ai_search_complement", true);
    aiPrediction = sharedPreferences.getBoolean("pref_ai_prediction", false);
    isDev = sharedPreferences.getBoolean("internal_is_dev", false);
    // Evaluates as (internetConversion && !premiumUser) || setAiSearchComplement. Example: with
    // the stored choice false and internet conversion on, a non-premium user gets true and a
    // premium user gets false.
    aiSearchComplement = internetConversion && !premiumUser || setAiSearchComplement;

    // In landscape the stored count is decremented before being passed to InputMethodUtil.clamp.
    // With the default 2 it enters as 1, with bounds 2 to 3 when AI prediction or internet
    // conversion is on and 1 to 2 otherwise.
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      int value = sharedPreferences.getInt("pref_fixed_candidate_rows", 2);
      if (aiPrediction || internetConversion) {
        fixedCandidateRows = InputMethodUtil.clamp(--value, 2, 3);
      } else {
        fixedCandidateRows = InputMethodUtil.clamp(--value, 1, 2);
      }
    } else {
      // In portrait the stored count is passed unchanged. A stored 1 goes to bounds 2 to 3 with AI
      // prediction or internet conversion, and to bounds 1 to 3 without them.
      int value = sharedPreferences.getInt("pref_fixed_candidate_rows", 2);
      if (aiPrediction || internetConversion) {
        fixedCandidateRows = InputMethodUtil.clamp(value, 2, 3);
      } else {
        fixedCandidateRows = InputMethodUtil.clamp(value, 1, 3);
      }
    }
  }

  /**
   * True only when the user has enabled AI prediction and the internal_has_ai_service flag is set.
   * Either flag false makes this false.
   */
  public boolean isAiPredictionAvailable() {
    return aiPrediction && hasAiService;
  }
}
