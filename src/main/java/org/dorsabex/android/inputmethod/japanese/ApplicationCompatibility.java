package org.dorsabex.android.inputmethod.japanese;

/** The input method's per-application compatibility: the modes that {@link ApplicationCompatibilitySet} holds. */
public final class ApplicationCompatibility {
    public enum CompatibilityMode {
        FULLSCREEN_MODE_SUPPORTED,
        PRETEND_WEB_EDIT_TEXT,
        TWITTER_BUG_HIDES_KEYBOARD,
        REQUIRE_STRING_NEW_LINE,
        FORCE_ALLOW_EMOJI,
        FIXED_HEIGHT_FOR_APP_HOOKING_KEYBOARD_HEIGHT,
        IGNORE_MOVE_TO_TAIL,
    }
}
