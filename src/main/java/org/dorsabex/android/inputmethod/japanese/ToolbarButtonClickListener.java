package org.dorsabex.android.inputmethod.japanese;

import android.view.View;
import android.widget.CompoundButton;

import java.util.Collections;

/**
 * Clicks on the toolbar's buttons, passed to the toolbar's menu listener (a SettingsLauncher):
 * 0 clipboard, 1 resize keyboard, 2 voice input, 3 background volume (mute), 4 user dictionary.
 * Without a listener a click does nothing.
 */
public final class ToolbarButtonClickListener implements View.OnClickListener {
    public final ToolbarViewProxy$ToolbarView toolbarView;
    public final int button;

    public ToolbarButtonClickListener(ToolbarViewProxy$ToolbarView toolbarView, int button) {
        this.toolbarView = toolbarView;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (!(toolbarView.menuDialogListener instanceof SettingsLauncher)) {
            return;
        }
        SettingsLauncher launcher = (SettingsLauncher) toolbarView.menuDialogListener;
        switch (button) {
            case 0:
                if (launcher.eventListener != null) {
                    launcher.eventListener.showClipboard(Collections.emptyList());
                }
                break;
            case 1:
                if (launcher.eventListener != null) {
                    launcher.eventListener.resizeKeyboard(Collections.emptyList());
                }
                break;
            case 2:
                launcher.voiceImeSwitcher.switchToVoiceIme("ja-jp");
                break;
            case 3:
                // The volume button is checked while muted.
                launcher.setBackgroundMute(view.getContext(), ((CompoundButton) view).isChecked());
                break;
            default:
                launcher.startUserDictionaryTool(view.getContext());
                break;
        }
    }
}
