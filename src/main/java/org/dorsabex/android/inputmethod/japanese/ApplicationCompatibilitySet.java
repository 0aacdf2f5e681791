/*
 * Wraps an EnumSet of compatibility modes and defines shared preset instances, most of which
 * combine FULLSCREEN_MODE_SUPPORTED with one or two further modes. Callers pick a preset and read
 * its modes field to test which behaviours apply. Several presets hold identical mode sets yet are
 * separate objects. A reference comparison therefore tells them apart, while comparing their modes
 * fields with equals does not.
 */
package org.dorsabex.android.inputmethod.japanese;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/** Set of {@link ApplicationCompatibility.CompatibilityMode}. */
public final class ApplicationCompatibilitySet {
    /**
     * The set is stored as given, not copied, and stays mutable. Because the presets below are
     * shared statics, changing the modes of one preset changes it for every holder of that preset.
     */
    public final EnumSet<ApplicationCompatibility.CompatibilityMode> modes;

    /**
     * Accepts any EnumSet, including an empty one, and takes no copy; a null argument is stored as
     * is.
     */
    public ApplicationCompatibilitySet(EnumSet<ApplicationCompatibility.CompatibilityMode> modes) {
        this.modes = modes;
    }

    /**
     * Empty preset, so every membership test on its modes returns false.
     */
    public static final ApplicationCompatibilitySet noModes =
            new ApplicationCompatibilitySet(
                    EnumSet.noneOf(ApplicationCompatibility.CompatibilityMode.class));

    /**
     * Holds the same single mode as fullscreenSupported but is a different instance.
     */
    public static final ApplicationCompatibilitySet fullscreenDefault =
            new ApplicationCompatibilitySet(
                    EnumSet.of(ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED));

    public static final ApplicationCompatibilitySet fullscreenSupported =
            new ApplicationCompatibilitySet(
                    EnumSet.of(ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED));

    public static final ApplicationCompatibilitySet fullscreenWebEdit =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode.PRETEND_WEB_EDIT_TEXT));

    /**
     * One of three presets without FULLSCREEN_MODE_SUPPORTED; the others are noModes and
     * ignoreMoveToTail.
     */
    public static final ApplicationCompatibilitySet pretendWebEditText =
            new ApplicationCompatibilitySet(
                    EnumSet.of(ApplicationCompatibility.CompatibilityMode.PRETEND_WEB_EDIT_TEXT));

    public static final ApplicationCompatibilitySet twitterHidesKeyboard =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode.TWITTER_BUG_HIDES_KEYBOARD));

    /**
     * Same two modes as requireNewLine, held in a separate instance.
     */
    public static final ApplicationCompatibilitySet requireNewLineDefault =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode.REQUIRE_STRING_NEW_LINE));

    public static final ApplicationCompatibilitySet requireNewLine =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode.REQUIRE_STRING_NEW_LINE));

    /**
     * The only preset containing FORCE_ALLOW_EMOJI; it also carries both modes of
     * fullscreenWebEdit.
     */
    public static final ApplicationCompatibilitySet forceEmojiAllowed =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FORCE_ALLOW_EMOJI,
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode.PRETEND_WEB_EDIT_TEXT));

    /**
     * fixedHeightDefault, fixedHeightHooking and fixedHeightAlternate all hold these same two
     * modes as three distinct objects.
     */
    public static final ApplicationCompatibilitySet fixedHeightDefault =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode
                                    .FIXED_HEIGHT_FOR_APP_HOOKING_KEYBOARD_HEIGHT));

    public static final ApplicationCompatibilitySet fixedHeightHooking =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode
                                    .FIXED_HEIGHT_FOR_APP_HOOKING_KEYBOARD_HEIGHT));

    public static final ApplicationCompatibilitySet fixedHeightAlternate =
            new ApplicationCompatibilitySet(
                    EnumSet.of(
                            ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                            ApplicationCompatibility.CompatibilityMode
                                    .FIXED_HEIGHT_FOR_APP_HOOKING_KEYBOARD_HEIGHT));

    /**
     * Equal in content to fullscreenWebEdit but a separate instance.
     */
    public static final ApplicationCompatibilitySet webEditModes = new ApplicationCompatibilitySet(
            EnumSet.of(ApplicationCompatibility.CompatibilityMode.FULLSCREEN_MODE_SUPPORTED,
                    ApplicationCompatibility.CompatibilityMode.PRETEND_WEB_EDIT_TEXT));

    /**
     * Contains only IGNORE_MOVE_TO_TAIL, so fullscreen support is not flagged for this preset.
     */
    public static final ApplicationCompatibilitySet ignoreMoveToTail =
            new ApplicationCompatibilitySet(
            EnumSet.of(ApplicationCompatibility.CompatibilityMode.IGNORE_MOVE_TO_TAIL));


    /**
     * Raw-typed map created empty by an anonymous HashMap subclass, so its keys and values are
     * unchecked Objects.
     */
    public static final Map modeMap = new HashMap() {
    };
}
