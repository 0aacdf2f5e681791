/*
 * Turns a failed transfer into user feedback: a toast message, a connect-error dialog, or hand-off
 * to an unauthorized-login flow. handleTransferError is the entry point; it prefers the exception
 * when one is given and otherwise maps the HTTP status code. For several SSL and timeout failures
 * it also records the current time in default shared preferences and calls reportError, which
 * starts an IpOrgFetcher lookup whose callback receives the throwable and context.
 * showConnectErrorDialog is used only for ConnectException and is also callable on its own.
 */
package notification.compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.IBinder;
import android.view.InflateException;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.google.gson.stream.MalformedJsonException;

import app.callback.DeferredTask;
import dialogs.DialogHelper;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.login.DialogClickListener;
import info.selvatia.android.net.IpOrgFetcher;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLKeyException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;

import org.json.JSONException;
import org.dorsabex.android.inputmethod.japanese.w0_2;

public abstract class NetworkErrorHandler {
    /**
     * A fresh IpOrgFetcher is created per call; the DeferredTask with kind 28 carries the
     * throwable and context into the fetch callback.
     */
    public static void reportError(Context context, Throwable throwable) {
        IpOrgFetcher ipOrgFetcher = new IpOrgFetcher();
        ipOrgFetcher.fetchOrganization(new DeferredTask(28, throwable, context));
    }

    /**
     * Shows a non-cancelable dialog whose positive button is handled by DialogClickListener with
     * kind 1 and whose negative button only closes it.
     */
    public static void showConnectErrorDialog(Context context, IBinder token) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Returns without showing anything when the Activity is finishing or destroyed; a
            // Context that is not an Activity is not checked.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        Dialog alert = new AlertDialog.Builder(context).setTitle(R.string.error_transfer_connect_title).setMessage(R.string.error_transfer_connect_message).setPositiveButton(R.string.error_transfer_connect_positive, new DialogClickListener(context, 1)).setNegativeButton(R.string.close, null).setCancelable(false).create();
        // Without a window token the dialog is shown as built; with one, the token and dialog are
        // first handed to w0_2.w.
        if (token != null) {
            w0_2.w(token, alert);
        }
        alert.show();
    }

    /**
     * Order of precedence: a null context or errorCode -1 does nothing, then a non-null exception
     * decides, and only with no exception is a nonzero errorCode mapped. Both null exception and
     * errorCode 0 produce no feedback.
     */
    public static void handleTransferError(Context context, int errorCode, Throwable exception, IBinder token) {
        String message;
        if (context == null) {
            return;
        }
        int messageId = 0;
        if (errorCode == -1) {
            return;
        }
        if (exception != null) {
            Class<?> exceptionClass = exception.getClass();
            // Classes are compared with ==, so subclasses are not matched; for example, a subclass
            // of SSLException falls through to the generic error_network_exception message.
            if (exceptionClass == UnknownHostException.class) {
                message = context.getString(R.string.error_transfer_out_of_range);
            } else if (exceptionClass == ConnectException.class) {
                // An InflateException while building the dialog is swallowed, and the method
                // returns with no toast either way.
                try {
                    showConnectErrorDialog(context, token);
                } catch (InflateException e) {
                }
                return;
            } else if (exceptionClass == SocketTimeoutException.class) {
                message = context.getString(R.string.error_transfer_socket_timeout, new Object[]{exception.getClass().getName(), exception.getMessage(), exception.getLocalizedMessage()});
                // The same preference key is stamped for timeout, handshake, peer-unverified and
                // plain SSLException, but not for the protocol or key cases.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("internal_ssl_peer_unverified_exception_time", System.currentTimeMillis()).apply();
                reportError(context, exception);
            } else if (exceptionClass == SSLHandshakeException.class) {
                message = context.getString(R.string.error_transfer_ssl_handshake);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("internal_ssl_peer_unverified_exception_time", System.currentTimeMillis()).apply();
                reportError(context, exception);
            } else if (exceptionClass == SSLPeerUnverifiedException.class) {
                message = context.getString(R.string.error_transfer_ssl_peer_unverified, new Object[]{exception.getClass().getName(), exception.getMessage(), exception.getLocalizedMessage()});
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("internal_ssl_peer_unverified_exception_time", System.currentTimeMillis()).apply();
                reportError(context, exception);
            } else if (exceptionClass == SSLProtocolException.class) {
                message = context.getString(R.string.error_transfer_ssl_protocol);
                reportError(context, exception);
            } else if (exceptionClass == SSLKeyException.class) {
                message = context.getString(R.string.error_transfer_ssl_key);
                reportError(context, exception);
            } else if (exceptionClass == SSLException.class) {
                message = context.getString(R.string.error_transfer_ssl);
                PreferenceManager.getDefaultSharedPreferences(context).edit().putLong("internal_ssl_peer_unverified_exception_time", System.currentTimeMillis()).apply();
                reportError(context, exception);
            } else if (exceptionClass != JSONException.class && exceptionClass != MalformedJsonException.class) {
                if (exceptionClass == IllegalStateException.class) {
                    message = context.getString(R.string.exception_illegal_state, new Object[]{exception.getMessage(), exception.getLocalizedMessage()});
                } else if (exceptionClass == FileNotFoundException.class) {
                    message = context.getString(R.string.exception_file_not_found);
                } else {
                    message = context.getString(R.string.error_network_exception, new Object[]{exception.getClass().getName(), exception.getMessage(), exception.getLocalizedMessage()});
                }
            } else {
                message = context.getString(R.string.exception_json);
            }
            // Duration 1 is Toast.LENGTH_LONG; every exception branch that reaches here has set
            // message.
            Toast.makeText(context, message, 1).show();
        } else if (errorCode != 0) {
            switch (errorCode) {
                case 400:
                    messageId = R.string.error_http_400;
                    break;
                case 401:
                    // No toast for 401, because messageId stays 0; the DeferredTask with kind 27
                    // carries the context and token to DialogHelper.handleUnauthorized.
                    DialogHelper.handleUnauthorized(context, new DeferredTask(27, context, token));
                    break;
                case 404:
                    messageId = R.string.error_http_404;
                    break;
                case 410:
                    messageId = R.string.error_http_410;
                    break;
                case 413:
                    messageId = R.string.error_http_413;
                    break;
                case 503:
                    messageId = R.string.error_http_503;
                    break;
                case 507:
                    messageId = R.string.error_http_507;
                    break;
                // Unlisted codes show error_http_other with the number, for example 500, and
                // return early.
                default:
                    Toast.makeText(context, context.getString(R.string.error_http_other, new Object[]{Integer.valueOf(errorCode)}), 1).show();
                    return;
            }
            // Guards against the 401 case, which leaves messageId at 0.
            if (messageId != 0) {
                Toast.makeText(context, messageId, 1).show();
            }
        }
    }
}
