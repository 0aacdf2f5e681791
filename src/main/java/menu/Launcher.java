package menu;

/** The menu handler that can open the keyboard's settings screens (SettingsLauncher). */
public interface Launcher extends MenuDialogListener {
}
