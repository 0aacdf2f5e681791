/*
 * Shows the input method's menu as an AlertDialog. onCreate inflates menu_dialog, sets the toggle
 * and checkbox states from KeyboardSettings, and sends every button click to onClick, which
 * dispatches on the view id. Actions call the handler as a SettingsLauncher, write layout or AI
 * preferences, or start activities, and most of them dismiss the dialog. The handler's
 * showInputMethodPicker flag is cleared in onShow, set by the language button and read in
 * onDismiss, so the picker opens only after this dialog closes. With an absent handler, onClick,
 * onShow and onDismiss do nothing.
 */
package ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.preference.PreferenceManager;

import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.preference.MozcFragmentPreferenceActivity;

import java.util.Collections;

import app.settings.AiDialogBuilder;
import app.settings.KeyboardSettings;
import app.settings.LayoutPrefs;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;
import org.dorsabex.android.inputmethod.japanese.MozcStartupHelper;
import org.dorsabex.android.inputmethod.japanese.SettingsLauncher;
import org.dorsabex.android.inputmethod.japanese.ViewMargins;

import menu.MenuDialogListener;

/** Dialog class for menu dialogs.  */
public final class MenuDialog extends AlertDialog
        implements View.OnClickListener, DialogInterface.OnDismissListener,
        DialogInterface.OnShowListener {
    /**
     * {@link MenuDialogListener} which handles menu events.
     */
    public final Optional<MenuDialogListener> handler;
    /**
     * This controls only whether the voice button is enabled in onCreate.
     */
    public final boolean voiceEnabled;

    public MenuDialog(Context context, Optional<MenuDialogListener> handler, boolean voiceEnabled) {
        super(context);
        this.handler = handler;
        this.voiceEnabled = voiceEnabled;
    }

    @Override
    public void onClick(View view) {
        if (!handler.isPresent()) {
            return;
        }
        // The ids come from menu_dialog, and an id matching no branch is ignored.
        int id = view.getId();
        if (id == R.id.dialog_button_voice) {
            // A failed switch is only logged, and the dialog closes either way.
            if (!((SettingsLauncher) handler.get()).voiceImeSwitcher.switchToVoiceIme("ja-jp")) {
                org.dorsabex.android.inputmethod.japanese.util.c_2.m("Voice IME for ja locale is not found.");
            }
            this.dismiss();
        } else if (id == R.id.dialog_button_resize_keyboard) {
            ((SettingsLauncher) handler.get()).eventListener.resizeKeyboard(Collections.emptyList());
            this.dismiss();
        } else if (id == R.id.dialog_button_show_clipboard) {
            ((SettingsLauncher) handler.get()).eventListener.showClipboard(Collections.emptyList());
            this.dismiss();
        } else if (id == R.id.dialog_button_adjust_keyboard) {
            // Neither the adjust nor the float action dismisses, so the dialog stays open after
            // the layout preference is saved.
            adjustKeyboardSize();
        } else if (id == R.id.dialog_button_float) {
            adjustKeyboardFloating();
        } else if (id == R.id.dialog_button_ai) {
            toggleAiPrediction(view);
        } else if (id == R.id.dialog_button_volume) {
            toggleBackgroundMute(view);
        } else if (id == R.id.dialog_button_language) {
            changeInputMethod();
        } else if (id == R.id.dialog_button_settings) {
            startConfigurationTool();
        } else if (id == R.id.dialog_button_mushroom) {
            startMushroomSelection();
        } else if (id == R.id.dialog_button_dictionary) {
            startDictionaryTool();
        }
    }

    /** Cycles the keyboard between full width, right side and left side. */
    private void adjustKeyboardSize() {
        Context context = getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Resources resources = context.getResources();
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        int partialWidth = resources.getDimensionPixelSize(R.dimen.ime_window_partial_width);
        ViewMargins keyboardSize = LayoutPrefs.getLayoutAdjustment(preferences, resources,
                resources.getConfiguration().orientation);
        // The margin for a right-side keyboard is the screen width less the partial width, but at
        // least side_frame_width. With 1080, 720 and 48, this gives 360.
        int leftMargin = Math.max(resources.getDimensionPixelSize(R.dimen.side_frame_width),
                widthPixels - partialWidth);
        int left = keyboardSize.left;
        int rightMargin;
        // The cycle runs as follows. Full width (both margins 0) becomes left margin 360, placing
        // the keyboard on the right. A left margin with no right margin becomes right margin 360
        // and left margin 0, placing it on the left. Any nonzero right margin returns to 0 and 0.
        if (left == 0 && keyboardSize.rightMargin == 0) {
            rightMargin = 0;
        } else {
            rightMargin = left == 0 || keyboardSize.rightMargin != 0 ? 0 : left;
            leftMargin = 0;
        }
        // The bottom margin, top margin and floating flag are carried over unchanged.
        LayoutPrefs.saveLayoutAdjustment(preferences, resources, leftMargin, rightMargin,
                keyboardSize.bottomMargin, keyboardSize.topMargin, keyboardSize.floating);
    }

    /** Toggles the floating keyboard mode for the current orientation. */
    private void adjustKeyboardFloating() {
        Context context = getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        Resources resources = context.getResources();
        int widthPixels = resources.getDisplayMetrics().widthPixels;
        int partialWidth = resources.getDimensionPixelSize(R.dimen.ime_window_partial_width);
        // The stored flag for the current orientation is negated, so each tap toggles it. A
        // missing key counts as false.
        boolean floating = !preferences.getBoolean(
                resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                        ? "pref_landscape_layout_adjustment_floating_key"
                        : "pref_portrait_layout_adjustment_floating_key",
                false);
        // With width 1080 and partial width 720, the centered margin is 180, raised to
        // side_frame_width if that is larger.
        int centeredMargin = (widthPixels - partialWidth) / 2;
        int margin;
        if (floating) {
            margin = Math.max(resources.getDimensionPixelSize(R.dimen.side_frame_width), centeredMargin);
        } else {
            margin = 0;
        }
        // When floating, the same margin is used for left, right and bottom, with -1 passed for
        // the top. Turning floating off writes 0 for the three margins.
        LayoutPrefs.saveLayoutAdjustment(preferences, resources, margin, margin, margin, -1, floating);
    }

    private void toggleAiPrediction(View view) {
        // The view must be a CheckBox, and its checked state has already flipped by the time this
        // runs.
        boolean isChecked = ((CheckBox) view).isChecked();
        Context context = getContext();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // There are three outcomes. If checked with no AI service, builder mode 1 is shown. If
        // checked and the preference was never written, mode 0 is shown. Otherwise the new state
        // is saved. In the first two cases nothing is written here.
        boolean hasAiService = preferences.getBoolean("internal_has_ai_service", false);
        if (isChecked && !hasAiService) {
            Dialog dialog = new AiDialogBuilder(context, 1).create();
            Window window = getWindow();
            if (window != null) {
                // The new dialog takes this dialog's window token. Without a window, it is shown
                // without one.
                InputMethodUtil.setWindowToken(window.getAttributes().token, dialog);
            }
            // The menu is dismissed before the follow-up dialog is shown.
            this.dismiss();
            dialog.show();
        } else if (isChecked && !preferences.contains("pref_ai_prediction")) {
            Dialog dialog = new AiDialogBuilder(context, 0).create();
            Window window = getWindow();
            if (window != null) {
                InputMethodUtil.setWindowToken(window.getAttributes().token, dialog);
            }
            this.dismiss();
            dialog.show();
        } else {
            preferences.edit().putBoolean("pref_ai_prediction", isChecked).apply();
        }
    }

    private void toggleBackgroundMute(View view) {
        // The CheckBox state has already toggled, and the handler applies it as the mute setting.
        boolean isChecked = ((CheckBox) view).isChecked();
        ((SettingsLauncher) handler.get()).setBackgroundMute(getContext(), isChecked);
    }

    private void changeInputMethod() {
        ((SettingsLauncher) handler.get()).showInputMethodPicker = true;
        // Dismissing runs onDismiss, which reads the flag just set and opens the picker.
        this.dismiss();
    }

    private void startConfigurationTool() {
        Context context = this.getContext();
        // The startup check runs before the preference activity launches.
        MozcStartupHelper.checkStartup(context);
        Intent intent = new Intent(context, MozcFragmentPreferenceActivity.class);
        // NEW_TASK is needed because a plain Context, not an Activity, starts the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityWithLog(context, intent);
        this.dismiss();
    }

    private void startMushroomSelection() {
        ((SettingsLauncher) handler.get()).startMushroomSelection(getContext());
        this.dismiss();
    }

    private void startDictionaryTool() {
        ((SettingsLauncher) handler.get()).startUserDictionaryTool(getContext());
        this.dismiss();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Configuration config = getContext().getResources().getConfiguration();
        int orientation = config.orientation;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        KeyboardSettings settings = new KeyboardSettings(preferences, getContext().getResources(), orientation);

        View layout = View.inflate(getContext(), R.layout.menu_dialog, null);

        AppCompatCheckBox voiceButton = (AppCompatCheckBox) layout.findViewById(R.id.dialog_button_voice);
        // A disabled voice button still gets its click listener below.
        voiceButton.setEnabled(voiceEnabled);

        // The float toggle is checked from the stored floating flag for the current orientation.
        layout.findViewById(R.id.dialog_button_float).setOnClickListener(this);
        ((AppCompatToggleButton) layout.findViewById(R.id.dialog_button_float))
                .setChecked(settings.backgroundConfig.floating);

        CheckBox aiButton = (CheckBox) layout.findViewById(R.id.dialog_button_ai);
        aiButton.setOnClickListener(this);
        // The AI checkbox shows the current setting, which toggleAiPrediction then compares
        // against on click.
        aiButton.setChecked(settings.isAiPredictionEnabled());

        CheckBox volumeButton = (CheckBox) layout.findViewById(R.id.dialog_button_volume);
        volumeButton.setOnClickListener(this);
        volumeButton.setChecked(settings.backgroundMute);

        layout.findViewById(R.id.dialog_button_show_clipboard).setOnClickListener(this);
        layout.findViewById(R.id.dialog_button_resize_keyboard).setOnClickListener(this);
        layout.findViewById(R.id.dialog_button_adjust_keyboard).setOnClickListener(this);
        layout.findViewById(R.id.dialog_button_voice).setOnClickListener(this);
        layout.findViewById(R.id.dialog_button_language).setOnClickListener(this);
        layout.findViewById(R.id.dialog_button_mushroom).setOnClickListener(this);
        layout.findViewById(R.id.dialog_button_settings).setOnClickListener(this);
        layout.findViewById(R.id.dialog_button_dictionary).setOnClickListener(this);

        setContentView(layout);

        // Registering itself is what makes onShow and onDismiss run for the picker flag.
        setOnShowListener(this);
        setOnDismissListener(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!handler.isPresent()) {
            return;
        }

        boolean showPicker = ((SettingsLauncher) handler.get()).showInputMethodPicker;
        Context context = this.getContext();
        // The picker opens only if the flag is set, and a failed launch is logged.
        if (showPicker && !InputMethodUtil.showInputMethodPicker(context)) {
            org.dorsabex.android.inputmethod.japanese.util.c_2.m("Failed to send message to launch the input method picker dialog.");
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (!handler.isPresent()) {
            return;
        }
        ((SettingsLauncher) handler.get()).showInputMethodPicker = false;
    }

    /**
     * A null intent is skipped, and any other intent goes straight to startActivity.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
