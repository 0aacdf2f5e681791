/*
 * Adapts a network result listener to a ThemeResultFragment, routing success and failure to the
 * upload, share or delete callbacks according to the kind chosen at construction.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.model.Theme;

import java.util.Map;

public final class ThemeResultCallback implements ThemeRequestListener {
    public final ThemeResultFragment fragment;
    public final Theme theme;
    /**
     * 0 selects the upload callbacks, 1 the share callbacks, and any other value the delete
     * callbacks; onError and onSuccess use the same mapping.
     */
    public final int kind;

    public ThemeResultCallback(ThemeResultFragment fragment, Theme theme, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.theme = theme;
    }

    @Override
    public final void onError(int errorCode, Throwable error) {
        switch (kind) {
            case 0:
                fragment.onUploadFailed(errorCode, error);
                break;

            case 1:
                fragment.onShareFailed(errorCode, error);
                break;

            default:
                fragment.onDeleteFailed(errorCode, error);
        }
    }

    public final void onSuccess(Map requestBody, com.google.gson.JsonObject response) {
        switch (kind) {
            case 0:
                fragment.onUploadSucceeded();
                break;

            case 1:
                // Only the share path hands the Theme back to the fragment.
                fragment.onShareSucceeded(theme);
                break;

            default:
                fragment.onDeleteSucceeded();
        }
    }

    public final void onResponse(Map requestBody, com.google.gson.JsonObject response) {
        // Delegates to onSuccess, so both entry points produce the same fragment callback.
        onSuccess(requestBody, response);
    }
}
