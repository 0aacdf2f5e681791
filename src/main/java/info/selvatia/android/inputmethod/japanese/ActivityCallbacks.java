package info.selvatia.android.inputmethod.japanese;

import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadActivity;

/**
 * Receives state changes for its owner activity; kind picks the owner type. Kind 3 is the theme
 * upload screen's storage status.
 */
public final class ActivityCallbacks {
    public final Object owner;
    public final int kind;

    public ActivityCallbacks(final Object owner, final int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Shows the storage status text. hasFreeSpace tells whether another upload fits; the text
     * already says so, so it changes nothing here.
     */
    public final void onStorageStatusChanged(final String text, final boolean hasFreeSpace) {
        final ThemeUploadActivity activity = (ThemeUploadActivity) this.owner;
        if (activity.storageStatusView != null) {
            activity.storageStatusView.setText(text);
        }
    }
}
