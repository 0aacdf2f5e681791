/*
 * Turns request outcomes into UI feedback for the data settings screen, with type choosing the
 * message. showCompletionToast maps types 0, 2, 3 and 5 to specific long toasts and every other
 * type to a short deleted toast. showError passes the code and throwable to NetworkErrorHandler
 * along with the fragment's activity. onDelete and onAdd, from RestoreListener, report a change
 * through DefaultValues with codes 0 and 1.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.inputmethod.japanese.R;

import notification.compat.NetworkErrorHandler;

import org.dorsabex.android.inputmethod.japanese.DefaultValues;

public final class ResultHandler implements RestoreListener {
    public final int type;
    public final DataPreferenceFragment fragment;
    public final Context context;
    public ResultHandler(final DataPreferenceFragment fragment,
                         final Context context,
                         final int type) {
        super();
        this.type = type;
        this.fragment = fragment;
        this.context = context;
    }
    /**
     * Example: a handler built with type 7 has no case here, so it shows R.string.deleted with
     * LENGTH_SHORT.
     */
    public void showCompletionToast() {
        switch (this.type) {
            case 0:
                Toast.makeText(this.context,
                                R.string.backup_user_dictionary_completion_alert_title,
                                Toast.LENGTH_LONG).show();
                break;
            case 2:
                Toast.makeText(this.context,
                                R.string.delete_user_dictionary_completion_alert_title,
                                Toast.LENGTH_LONG).show();
                break;
            case 3:
                Toast.makeText(this.context,
                                R.string.backup_emoticon_completion_alert_title,
                                Toast.LENGTH_LONG).show();
                break;
            case 5:
                Toast.makeText(this.context,
                                R.string.delete_emoticon_completion_alert_title,
                                Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(this.context, R.string.deleted, Toast.LENGTH_SHORT).show();
                break;
        }
    }
    @Override
    public void onDelete() {
        DefaultValues.notifyChange(this.context, 0);
    }
    @Override
    public void onAdd() {
        DefaultValues.notifyChange(this.context, 1);
    }
    /**
     * error is -1 for a cancelled call, 0 for a local or transport failure, or the HTTP status, in
     * which case t is null. Every type resolves the activity the same way, and getActivity returns
     * null when the fragment is detached.
     */
    public void showError(final int error,
                          final Throwable t) {
        final FragmentActivity activity;
        switch (this.type) {
            case 0:
                activity = this.fragment.getActivity();
                break;
            case 1:
                activity = this.fragment.getActivity();
                break;
            case 2:
                activity = this.fragment.getActivity();
                break;
            case 3:
                activity = this.fragment.getActivity();
                break;
            case 4:
                activity = this.fragment.getActivity();
                break;
            case 5:
                activity = this.fragment.getActivity();
                break;
            default:
                activity = this.fragment.getActivity();
                break;
        }
        NetworkErrorHandler.handleTransferError(activity, error, t, null);
    }
}
