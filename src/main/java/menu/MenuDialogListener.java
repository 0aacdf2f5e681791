package menu;

/**
 * Receiver of the keyboard menu's events ({@code ui.MenuDialog}, {@code ui.MenuItemListener} and
 * the toolbar). The menu casts it to the launcher it needs, so it declares no members itself.
 */
public interface MenuDialogListener {
}
