/*
 * Reacts to a billing result by writing a flag through a shared SharedPreferences editor, and only
 * when the response code is 0. Kinds 0 and 1 both set is_premium_user, and any other kind sets
 * internal_has_ai_service. A nonzero response code writes nothing, so a flag is never cleared
 * here.
 */
package notification.compat;

import android.content.SharedPreferences;

import app.core.BillingResult;
import app.core.ResultCallback;

public final class PreferenceResultCallback implements ResultCallback {
    public final int kind;
    /**
     * The editor is supplied by the caller, and apply is called on it after each successful put.
     */
    public final SharedPreferences.Editor editor;

    public PreferenceResultCallback(SharedPreferences.Editor editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final void onResult(BillingResult result) {
        int i = this.kind;
        SharedPreferences.Editor editor = this.editor;
        switch (i) {
            case 0:
                if (result.responseCode == 0) {
                    editor.putBoolean("is_premium_user", true).apply();
                    return;
                }
                return;
            case 1:
                if (result.responseCode == 0) {
                    editor.putBoolean("is_premium_user", true).apply();
                    return;
                }
                return;
            // Covers every kind except 0 and 1, for example 2 or -1.
            default:
                if (result.responseCode == 0) {
                    editor.putBoolean("internal_has_ai_service", true).apply();
                    return;
                }
                return;
        }
    }
}
