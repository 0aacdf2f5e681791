/*
 * Snapshots keyboard settings from SharedPreferences in one constructor pass, picking landscape or
 * portrait keys for orientation-dependent values and falling back to fixed or resource defaults
 * when a key is absent. Layout keys follow LayoutPrefs.shouldUseLandscapeLayout, fullscreen and
 * candidate rows follow the raw orientation, and skin and background keys use landscape only when
 * portrait backgrounds are not reused. Some values are derived from others: flick colors are
 * written onto the skin object, AI search complement can be forced on, and the candidate row count
 * is clamped to ranges set by orientation and AI mode.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import info.selvatia.android.inputmethod.japanese.R;

import java.io.File;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;
import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.preference.ClientSidePreference;
import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.ComposingColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

/**
 * キーボード設定を保持するクラス
 * 全フィールドをSharedPreferencesから読み込み、不変オブジェクトとして保持
 *
 */
public final class KeyboardSettings {

    // Basic settings
    public final boolean typingCorrection;

    // Feedback settings
    public final boolean useDeviceHapticFeedback;
    public final boolean hapticFeedback;
    /**
     * Held as a long but loaded with getInt, so the stored value is an int; the default is 30.
     */
    public final long hapticFeedbackDuration;
    public final boolean soundFeedback;
    /**
     * Loaded with getInt with a default of 50; no range check is made here.
     */
    public final int soundFeedbackVolume;
    public final boolean popupFeedback;

    // Keyboard layout settings
    public final ClientSidePreference.KeyboardLayout keyboardLayout;
    public final ClientSidePreference.InputStyle inputStyle;
    public final boolean qwertyAlphabetLayout;
    public final boolean twelveKeysNumberLayout;
    public final boolean toolbarEnabled;
    public final boolean fullscreen;
    /**
     * Read with the same orientation choice as the layout keys; the default is 2.
     */
    public final int flickSensitivity;

    // Emoji settings
    public final EmojiProviderType emojiProviderType;
    public final boolean emojiCompatEnabled;

    // Hardware keymap
    public final ClientSidePreference.HardwareKeyMap hardwareKeyMap;

    // Skin/appearance settings
    public final SkinType skinType;
    public final FontType fontType;
    public final FlickColorType flickColorType;
    public final PopUpColorType popUpColorType;
    public final CandidateColorType candidateColorType;
    public final KeyFigureType keyFigureType;

    // Image/background settings
    public final File softwareKeyboardBackgroundImage;
    /**
     * Holds a File built from a stored path string, not an android Uri, or null when nothing is
     * stored.
     */
    public final File backgroundVideoUri;
    public final boolean backgroundMute;
    /**
     * Read with getFloat, so the stored value must be a float; the default is 1.0f.
     */
    public final float backgroundVolume;

    // Keytop text settings
    public final boolean keytopTextEnabled;
    public final boolean keytopBoldEnabled;

    // Background fit settings
    public final boolean backgroundFitEnabled;

    // Layout adjustment
    public final ViewMargins backgroundConfig;

    // Additional settings
    public final boolean flingConversionExpanding;
    /**
     * This and the next size are loaded as plain ints with defaults 21 and 14 and are not clamped.
     */
    public final int candidateTextSize;
    public final int emoticonTextSize;
    public final ComposingColorType composingColorType;
    public final boolean validConstantPrediction;
    public final boolean validNextPrediction;
    public final boolean withoutNumberFromModeCycle;
    public final boolean resetKeyboardMode;

    // Auto-commit toggle
    public final boolean autoCommitToggleEnabled;
    /**
     * Read with a default of 800 and kept alongside autoCommitToggleEnabled.
     */
    public final int autoCommitToggleTime;

    // Clipboard
    public final boolean clipboardKeyEnabled;

    // Premium / AI settings
    public final boolean premiumUser;
    public final boolean hasAiService;
    public final boolean cursorInsideBracket;
    public final boolean flickClear;
    public final boolean internetConversion;
    public final boolean aiPrediction;
    public final boolean isDev;
    /**
     * Derived rather than read straight from prefs; see the premium check near the end of the
     * constructor.
     */
    public final boolean aiSearchComplement;

    // Candidate rows
    public final int fixedCandidateRows;

    /**
     * SharedPreferencesから全設定値を一括ロードするコンストラクタ
     * @param prefs SharedPreferencesインスタンス
     * @param resources リソース（デフォルト値用）
     * @param orientation 画面向き（Configuration.ORIENTATION_LANDSCAPE など）
     */
    public KeyboardSettings(SharedPreferences prefs, Resources resources, int orientation) {
        // === 基本設定 ===
        this.typingCorrection = prefs.getBoolean("pref_typing_correction",
            resources.getBoolean(R.bool.setting_default_typing_correction));

        // === フィードバック設定 ===
        this.useDeviceHapticFeedback = prefs.getBoolean(
            "pref_use_device_default_haptic_feedback_key", false);
        // The feedback flags default to off except popupFeedback, which defaults to on.
        this.hapticFeedback = prefs.getBoolean("pref_haptic_feedback_key", false);
        this.hapticFeedbackDuration = prefs.getInt("pref_haptic_feedback_duration_key", 30);
        this.soundFeedback = prefs.getBoolean("pref_sound_feedback_key", false);
        this.soundFeedbackVolume = prefs.getInt("pref_sound_feedback_volume_key", 50);
        this.popupFeedback = prefs.getBoolean("pref_popup_feedback_key", true);

        // === レイアウト設定（向きによってキー名が変わるもの） ===
        final String keyboardLayoutKey;
        final String inputStyleKey;
        final String qwertyKey;
        final String twelveKeysKey;
        final String flickSensKey;
        final String keytopKey;
        // This choice comes from LayoutPrefs.shouldUseLandscapeLayout, which also takes prefs, so
        // it can differ from the plain orientation checks used for fullscreen and candidate rows.
        if (LayoutPrefs.shouldUseLandscapeLayout(prefs, orientation)) {
            keyboardLayoutKey = "pref_landscape_keyboard_layout_key";
            inputStyleKey = "pref_landscape_input_style_key";
            qwertyKey = "pref_landscape_qwerty_layout_for_alphabet_key";
            twelveKeysKey = "pref_landscape_twelve_keys_layout_for_number_key";
            flickSensKey = "pref_landscape_flick_sensitivity_key";
            keytopKey = "pref_landscape_keytop_text_enabled_key";
        } else {
            keyboardLayoutKey = "pref_portrait_keyboard_layout_key";
            inputStyleKey = "pref_portrait_input_style_key";
            qwertyKey = "pref_portrait_qwerty_layout_for_alphabet_key";
            twelveKeysKey = "pref_portrait_twelve_keys_layout_for_number_key";
            flickSensKey = "pref_portrait_flick_sensitivity_key";
            // Portrait keytop text reads a key without the portrait prefix that the other portrait
            // keys here carry.
            keytopKey = "pref_keytop_text_enabled_key";
        }

        // The two fallbacks differ here (TWELVE_KEYS and GODAN), while every other
        // getEnumPreference call in this constructor passes the same value twice.
        this.keyboardLayout = LayoutPrefs.getEnumPreference(
            prefs, keyboardLayoutKey,
            ClientSidePreference.KeyboardLayout.class,
            ClientSidePreference.KeyboardLayout.TWELVE_KEYS,
            ClientSidePreference.KeyboardLayout.GODAN);
        this.inputStyle = LayoutPrefs.getEnumPreference(
            prefs, inputStyleKey,
            ClientSidePreference.InputStyle.class,
            ClientSidePreference.InputStyle.TOGGLE_FLICK,
            ClientSidePreference.InputStyle.TOGGLE_FLICK);
        this.qwertyAlphabetLayout = prefs.getBoolean(qwertyKey, false);
        this.twelveKeysNumberLayout = prefs.getBoolean(twelveKeysKey, false);
        // The toolbar uses one key for both orientations.
        this.toolbarEnabled = prefs.getBoolean("pref_toolbar_key", false);

        // Fullscreen is orientation-dependent
        final String fullscreenKey;
        // Fullscreen tests the raw orientation rather than shouldUseLandscapeLayout, so it can
        // read a different orientation's key than the layout values above.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreenKey = "pref_landscape_fullscreen_key";
        } else {
            fullscreenKey = "pref_portrait_fullscreen_key";
        }
        this.fullscreen = prefs.getBoolean(fullscreenKey, false);
        // Reuses the sensitivity key picked together with the layout keys, not the fullscreen
        // choice.
        this.flickSensitivity = prefs.getInt(flickSensKey, 2);

        // === エモジ設定 ===
        this.emojiProviderType = LayoutPrefs.getEnumPreference(
            prefs, "pref_emoji_provider_type",
            EmojiProviderType.class, EmojiProviderType.NONE, EmojiProviderType.NONE);
        this.emojiCompatEnabled = prefs.getBoolean("pref_use_emoji_compat_key", false);

        // === ハードウェアキーマップ ===
        this.hardwareKeyMap = LayoutPrefs.getEnumPreference(
            prefs, "pref_hardware_keymap",
            ClientSidePreference.HardwareKeyMap.class,
            ClientSidePreference.HardwareKeyMap.DEFAULT,
            ClientSidePreference.HardwareKeyMap.DEFAULT);

        // === スキン/外観設定（向きによってキー名が変わるもの） ===
        // Determine if we should use landscape-specific settings
        final boolean useLandscapeSize =
            (prefs.getBoolean("pref_use_portrait_keyboard_background_for_landscape_key", true)
                   == false) && (orientation == Configuration.ORIENTATION_LANDSCAPE);

        // Set all keys based on orientation at once (single branch)
        final String skinTypeKey;
        final String fontTypeKey;
        final String flickColorKey;
        final String popUpColorKey;
        final String candColorKey;
        final String bgImageKey;
        final String bgVideoKey;
        final String bgMuteKey;
        final String bgVolumeKey;
        final String keytopBoldKey;
        final String bgFitKey;
        // Landscape skin and background keys apply only in landscape and only when
        // pref_use_portrait_keyboard_background_for_landscape_key is false; it defaults to true,
        // so by default landscape reads the portrait keys.
        if (useLandscapeSize) {
            skinTypeKey = "pref_landscape_skin_type_key";
            fontTypeKey = "pref_landscape_font_type_key";
            flickColorKey = "pref_landscape_flick_color_type_key";
            popUpColorKey = "pref_landscape_pop_up_color_type_key";
            candColorKey = "pref_landscape_candidate_color_type_key";
            bgImageKey = "pref_landscape_software_keyboard_bg_image";
            bgVideoKey = "pref_landscape_background_video_uri";
            bgMuteKey = "pref_landscape_background_mute";
            bgVolumeKey = "pref_landscape_background_volume";
            keytopBoldKey = "pref_landscape_keytop_bold_enabled_key";
            bgFitKey = "pref_landscape_enable_background_fit";
        } else {
            // The portrait skin type reads pref_skin_type_key, without the portrait prefix its
            // neighbours carry.
            skinTypeKey = "pref_skin_type_key";
            fontTypeKey = "pref_portrait_font_type_key";
            flickColorKey = "pref_portrait_flick_color_type_key";
            popUpColorKey = "pref_portrait_pop_up_color_type_key";
            candColorKey = "pref_portrait_candidate_color_type_key";
            bgImageKey = "pref_software_keyboard_bg_image";
            bgVideoKey = "pref_background_video_uri";
            bgMuteKey = "pref_background_mute";
            bgVolumeKey = "pref_background_volume";
            keytopBoldKey = "pref_portrait_keytop_bold_enabled_key";
            bgFitKey = "pref_enable_background_fit";
        }

        this.skinType = LayoutPrefs.getEnumPreference(
            prefs, skinTypeKey,
            SkinType.class, LayoutPrefs.defaultSkin, LayoutPrefs.defaultSkin);
        this.fontType = LayoutPrefs.getEnumPreference(
            prefs, fontTypeKey, FontType.class, FontType.DEFAULT, FontType.DEFAULT);
        this.flickColorType = LayoutPrefs.getEnumPreference(
            prefs, flickColorKey, FlickColorType.class,
            FlickColorType.DEFAULT, FlickColorType.DEFAULT);
        this.popUpColorType = LayoutPrefs.getEnumPreference(
            prefs, popUpColorKey, PopUpColorType.class,
            LayoutPrefs.defaultPopUpColor, LayoutPrefs.defaultPopUpColor);
        this.candidateColorType = LayoutPrefs.getEnumPreference(
            prefs, candColorKey, CandidateColorType.class,
            LayoutPrefs.defaultCandidateColor, LayoutPrefs.defaultCandidateColor);
        // Key figure type has a single key for both orientations.
        this.keyFigureType = LayoutPrefs.getEnumPreference(
            prefs, "pref_key_figure_type_key", KeyFigureType.class,
            LayoutPrefs.defaultKeyFigure, LayoutPrefs.defaultKeyFigure);

        // Apply flick colors (clarify ownership: flickBaseColor/flickShadeColor from flickColorType)
        this.skinType.flickBaseColor = this.flickColorType.flickBaseColor;
        // With the line above, this writes into the skinType object's own fields instead of
        // keeping separate flick colors here, so anything else holding that same SkinType instance
        // sees these colors too, and a later KeyboardSettings overwrites them.
        this.skinType.flickShadeColor = this.flickColorType.flickShadeColor;

        // === 画像/背景設定 ===
        String imgPath = prefs.getString(bgImageKey, null);
        // A missing key yields null and then a null File; no existence check is made on the path.
        this.softwareKeyboardBackgroundImage = (imgPath != null ? new File(imgPath) : null);

        String videoPath = prefs.getString(bgVideoKey, null);
        // The video path gets the same null handling and is also wrapped in a File.
        this.backgroundVideoUri = (videoPath != null ? new File(videoPath) : null);

        this.backgroundMute = prefs.getBoolean(bgMuteKey, false);
        this.backgroundVolume = prefs.getFloat(bgVolumeKey, 1.0f);

        // === キートップテキスト設定 ===
        this.keytopTextEnabled = prefs.getBoolean(keytopKey, false);
        // Keytop text follows the layout orientation choice while bold follows the background
        // choice, so in landscape with portrait backgrounds reused, text reads the landscape key
        // and bold reads the portrait key.
        this.keytopBoldEnabled = prefs.getBoolean(keytopBoldKey, false);

        // === バックグラウンドフィット ===
        this.backgroundFitEnabled = prefs.getBoolean(bgFitKey, false);

        // Layout adjustment from LayoutPrefs
        this.backgroundConfig = LayoutPrefs.getLayoutAdjustment(prefs, resources, orientation);

        // === 追加設定 ===
        this.flingConversionExpanding = prefs.getBoolean(
            "pref_enable_fling_conversion_expanding", false);
        this.candidateTextSize = prefs.getInt("pref_candidate_text_size", 21);
        this.emoticonTextSize = prefs.getInt("pref_emoticon_text_size", 14);
        this.composingColorType = LayoutPrefs.getEnumPreference(
            prefs, "pref_composing_color", ComposingColorType.class,
            LayoutPrefs.defaultComposingColor, LayoutPrefs.defaultComposingColor);
        // Both prediction flags default to true when unset, unlike most flags in this constructor.
        this.validConstantPrediction = prefs.getBoolean("pref_is_valid_constant_prediction", true);
        this.validNextPrediction = prefs.getBoolean("pref_is_valid_next_prediction", true);
        this.withoutNumberFromModeCycle = prefs.getBoolean(
            "pref_without_number_from_keyboard_mode_cycle", false);
        this.resetKeyboardMode = prefs.getBoolean("pref_reset_keyboard_mode", false);

        // === オートコミットトグル ===
        this.autoCommitToggleEnabled = prefs.getBoolean(
            "pref_is_enable_for_auto_commit_toggle_text", false);
        this.autoCommitToggleTime = prefs.getInt("pref_auto_commit_toggle_text_time", 800);

        // === クリップボード ===
        this.clipboardKeyEnabled = prefs.getBoolean("pref_clipboard_key", false);

        // === プレミアム / AI ===
        this.premiumUser = prefs.getBoolean("is_premium_user", false);
        // This flag and internal_is_dev use internal_ keys rather than pref_ keys.
        this.hasAiService = prefs.getBoolean("internal_has_ai_service", false);
        this.cursorInsideBracket = prefs.getBoolean("pref_cursor_inside_bracket", false);
        this.flickClear = prefs.getBoolean("pref_flick_clear", false);
        this.internetConversion = prefs.getBoolean("pref_internet_conversion", false);
        this.aiPrediction = prefs.getBoolean("pref_ai_prediction", false);
        this.isDev = prefs.getBoolean("internal_is_dev", false);

        // AI Search complement - special logic
        boolean tmpAiSearch = prefs.getBoolean("pref_ai_search_complement", true);
        // Internet conversion without premium forces the complement on whatever is stored, e.g.
        // internetConversion true and premiumUser false gives true even when the key holds false.
        if (this.internetConversion && !this.premiumUser) {
            tmpAiSearch = true;
        }
        this.aiSearchComplement = tmpAiSearch;

        // === 候補行数 ===
        // Landscape gets one candidate row fewer
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            // Landscape subtracts one from the stored count before clamping: with the default 2,
            // normal mode gives 1 (range 1..2) and AI mode gives 2 (range 2..3).
            int numRows = prefs.getInt("pref_fixed_candidate_rows", 2);
            if(this.aiPrediction || this.internetConversion ){ // ai prediction mode
                this.fixedCandidateRows = InputMethodUtil.clamp( numRows - 1, 2, 3);
            } else {
                this.fixedCandidateRows = InputMethodUtil.clamp( numRows - 1, 1, 2);
            }
        } else {
            int numRows = prefs.getInt("pref_fixed_candidate_rows", 2);
            // In portrait, AI mode raises the floor to two rows, so a stored 1 becomes 2;
            // otherwise the range is 1..3, so a stored 5 becomes 3.
            if(this.aiPrediction || this.internetConversion ){ // ai prediction mode
                this.fixedCandidateRows = InputMethodUtil.clamp( numRows, 2, 3);
            } else {
                this.fixedCandidateRows = InputMethodUtil.clamp( numRows, 1, 3);
            }
        }
    }

    /**
     * AI予測機能が有効かどうか
     */
    public boolean isAiPredictionEnabled() {
        // Needs both the user preference and the internal service flag; aiPrediction alone, which
        // already changed the candidate row range, is not enough.
        return this.aiPrediction && this.hasAiService;
    }



}
