package dialog;

import android.content.Context;

import com.google.common.base.Optional;

import menu.MenuDialogListener;

import ui.MenuItemListener;

/**
 * The keyboard's menu, made for one showing: the menu dialog (absent when it cannot be made) and
 * the listener of its items, which the caller runs on show.
 */
public final class MenuDialog {
    public final Optional<android.app.AlertDialog> dialog;
    public final MenuItemListener listener;

    public MenuDialog(Context context, Optional<? extends MenuDialogListener> handler, boolean voiceEnabled) {
        Optional<MenuDialogListener> menuHandler = handler.isPresent()
                ? Optional.<MenuDialogListener>of(handler.get()) : Optional.<MenuDialogListener>absent();
        ui.MenuDialog menuDialog = new ui.MenuDialog(context, menuHandler, voiceEnabled);
        this.dialog = Optional.<android.app.AlertDialog>of(menuDialog);
        this.listener = new MenuItemListener(context, new int[0], menuHandler);
    }
}
