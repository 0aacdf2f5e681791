package settings;

import android.inputmethodservice.InputMethodService;
import android.os.IBinder;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Switches from the keyboard to a voice input method: an enabled input method subtype of mode
 * "voice", preferably of the wanted locale.
 */
public final class InputSettings {
    public final InputMethodService service;

    public InputSettings(InputMethodService service) {
        this.service = service;
    }

    private InputMethodManager manager() {
        return (InputMethodManager) service.getSystemService(InputMethodService.INPUT_METHOD_SERVICE);
    }

    /** Whether any enabled input method offers a voice subtype. */
    public boolean isVoiceImeAvailable() {
        return findVoiceIme(null) != null;
    }

    /**
     * Switches to a voice subtype of the locale (e.g. "ja-jp"), or any voice subtype when none
     * matches. Returns false when there is none or the window token is unknown.
     */
    public boolean switchToVoiceIme(String locale) {
        Object[] found = findVoiceIme(locale);
        if (found == null || service.getWindow() == null || service.getWindow().getWindow() == null) {
            return false;
        }
        IBinder token = service.getWindow().getWindow().getAttributes().token;
        if (token == null) {
            return false;
        }
        manager().setInputMethodAndSubtype(token, ((InputMethodInfo) found[0]).getId(), (InputMethodSubtype) found[1]);
        return true;
    }

    /** {InputMethodInfo, InputMethodSubtype} of a voice subtype, or null. */
    private Object[] findVoiceIme(String locale) {
        InputMethodManager manager = manager();
        if (manager == null) {
            return null;
        }
        Map<InputMethodInfo, List<InputMethodSubtype>> shortcuts = manager.getShortcutInputMethodsAndSubtypes();
        Object[] anyVoice = null;
        for (InputMethodInfo info : manager.getEnabledInputMethodList()) {
            List<InputMethodSubtype> subtypes = manager.getEnabledInputMethodSubtypeList(info, true);
            if (shortcuts != null && shortcuts.containsKey(info)) {
                subtypes = shortcuts.get(info);
            }
            for (InputMethodSubtype subtype : subtypes) {
                if (!"voice".equals(subtype.getMode())) {
                    continue;
                }
                if (locale == null || subtype.getLocale().replace('_', '-').toLowerCase(Locale.ROOT)
                        .startsWith(locale.toLowerCase(Locale.ROOT))) {
                    return new Object[] {info, subtype};
                }
                if (anyVoice == null) {
                    anyVoice = new Object[] {info, subtype};
                }
            }
        }
        return anyVoice;
    }
}
