/*
 * Starts the keyboard's helper screens from inside the input method service and stores a
 * background mute choice. Each launch builds an Intent with FLAG_ACTIVITY_NEW_TASK, which is
 * needed because a service context is not an activity, and goes through safeStartActivity. The
 * mushroom launch also reads the service's composing text, so for that method the service given to
 * the constructor must be a JapaneseInputMethodService.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.view.inputmethod.EditorInfo;

import androidx.preference.PreferenceManager;

import com.google.common.base.Preconditions;
import com.safedk.android.utils.Logger;

import info.selvatia.android.inputmethod.japanese.preference.MozcFragmentPreferenceActivity;

import menu.Launcher;
import menu.MenuDialogListener;

import org.dorsabex.android.inputmethod.japanese.view.SkinType;

import app.settings.LayoutPrefs;
import settings.InputSettings;

public final class SettingsLauncher implements Launcher {
    public final InputSettings voiceImeSwitcher;
    /** Receives the menu's keyboard actions (resize, clipboard). */
    public ViewEventListener eventListener;
    /** Set by the menu when the input method picker should open after it closes. */
    public boolean showInputMethodPicker = false;
    public final InputMethodService inputMethodService;
    public CandidateWindowCallback listener;
    public boolean mutedFlag = false;

    /**
     * Both arguments are null-checked, and a null throws NullPointerException.
     */
    public SettingsLauncher(InputMethodService service, InputSettings settings) {
        this.inputMethodService = Preconditions.checkNotNull(service);
        this.voiceImeSwitcher = Preconditions.checkNotNull(settings);
    }

    /** Opens the keyboard settings screen. */
    public void launch(Context context) {
        Intent intent = new Intent(context, MozcFragmentPreferenceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        safeStartActivity(context, intent);
    }

    public void startUserDictionaryTool(Context context) {
        Intent intent = new Intent();
        // The target is named by package and class string, so it resolves only if that exact
        // activity exists in that package.
        intent.setClassName("info.selvatia.android.inputmethod.japanese",
                "info.selvatia.android.inputmethod.japanese.userdictionary.UserDictionaryToolActivity");
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // Passes 0 as extra_dialog_type to the dictionary tool.
        intent.putExtra("extra_dialog_type", 0);
        safeStartActivity(context, intent);
    }

    public void setBackgroundMute(Context context, boolean mute_state) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);
        // Landscape uses its own key only when the portrait-background-for-landscape option is
        // off. The option defaults to true, so while it is unset, landscape also writes
        // pref_background_mute.
        int current_oriatation = context.getResources().getConfiguration().orientation;
        SkinType skin = LayoutPrefs.defaultSkin;
        boolean use_only_portrait =
                prefs.getBoolean("pref_use_portrait_keyboard_background_for_landscape_key", true);
        if (current_oriatation != android.content.res.Configuration.ORIENTATION_LANDSCAPE ||
            use_only_portrait) {
            prefs.edit().putBoolean("pref_background_mute", mute_state).apply();
        }
        else {
            prefs.edit().putBoolean("pref_landscape_background_mute", mute_state).apply();
        }
    }

    public void startMushroomSelection(Context context) {
        // The composing text is read before commitText("", 1) runs and is sent to the selection
        // screen as replace_key. The casts throw ClassCastException for any other service type.
        String replace_key = ((JapaneseInputMethodService)inputMethodService).composingText;
        ((JapaneseInputMethodService)inputMethodService).commitText("", 1);
        final EditorInfo editorInfo = inputMethodService.getCurrentInputEditorInfo();
        Intent intent = new Intent();
        intent.setClassName("info.selvatia.android.inputmethod.japanese",
                "info.selvatia.android.inputmethod.japanese.mushroom.MushroomSelectionActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // fieldId identifies the editor field currently bound to the service.
        intent.putExtra("field_id", editorInfo.fieldId);
        intent.putExtra("replace_key", replace_key);
        safeStartActivity(context,intent);
    }
    /**
     * Logs a fixed debug line, returns quietly on a null intent, and otherwise starts the
     * activity. An ActivityNotFoundException from an intent that cannot be resolved is not caught.
     */
    public static void safeStartActivity(Context context, Intent intent){Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"); if (intent == null)return; context.startActivity(intent);}
}
