/*
 * Handles toggling the AI service preference: turning it off is accepted as is, while turning it
 * on is refused here and instead opens a dialog from AiDialogBuilder, whose mode depends on the
 * stored "internal_has_ai_service" flag.
 */
package app.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.TextView;

public final class AiServiceChangeListener implements Preference.OnPreferenceChangeListener {
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is expected to be a Boolean; true means the user is trying to enable the
        // service.
        if ((Boolean) newValue) {
            final Context context = preference.getContext();
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            // Mode 0 is used when the flag is true, mode 1 when it is false or was never stored.
            final Dialog dialog = (sharedPreferences
                    .getBoolean("internal_has_ai_service", false) ?
                    new AiDialogBuilder(context, 0) :
                    new AiDialogBuilder(context, 1))
                    .create();
            dialog.show();

            final TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
            // The message text is set to 15 sp only when the dialog has a standard message view;
            // otherwise it is left unchanged.
            if (messageView != null) {
                messageView.setTextSize(15.0F);
            }

            // Enabling is confirmed through the dialog, so the change is not applied here.
            return false;
        }

        return true;
    }
}
