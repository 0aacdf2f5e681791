package app.callback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.Toast;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.AdProviderListener;
import app.ads2.AdmobNativeAdapter;
import app.core.BillingContext;
import app.core.BillingResult;
import app.core.ResultCallback;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UpgradeActivity;
import info.selvatia.android.inputmethod.japanese.login.DialogClickListener;
import info.selvatia.android.net.ErrorListener;

import java.io.IOException;

import org.dorsabex.android.inputmethod.japanese.w0_2;

/**
 * Work deferred until a later answer; kind picks which. Its two values are fragment and activity
 * (for case 24, the theme upload's progress notification, the notification manager and builder).
 * Case 27 runs after the server refused the login (HTTP 401): it offers to log in again, attached
 * to the window of the token when there is one. Case 28 reports a network failure together with
 * the network's organisation once IpOrgFetcher answers. Case 25 receives the AdMob native ads of
 * an AdmobNativeAdapter (first value; the second is its listener). Case 22 receives the store's
 * answer to the acknowledgement of a purchase made on the upgrade screen (first value; the second
 * is the purchase).
 */
public final class DeferredTask implements Runnable, ErrorListener, NativeAd.OnNativeAdLoadedListener,
        ResultCallback {
    public final int kind;
    public final Object fragment;
    public final Object activity;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.fragment = first;
        this.activity = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 27: {
                Context context = (Context) this.fragment;
                IBinder token = (IBinder) this.activity;
                Dialog dialog = new AlertDialog.Builder(context)
                        .setMessage(R.string.error_http_401)
                        .setPositiveButton(R.string.ok, new DialogClickListener(context, 2))
                        .setNegativeButton(R.string.cancel, null)
                        .create();
                if (token != null) {
                    w0_2.w(token, dialog);
                }
                dialog.show();
                return;
            }
            default:
                throw new IllegalStateException("not a runnable: case " + this.kind);
        }
    }

    @Override
    public final void onError(int statusCode, String message, IOException t) {
        switch (this.kind) {
            case 28: {
                Throwable failure = (Throwable) this.fragment;
                Context context = (Context) this.activity;
                Bundle params = new Bundle();
                params.putString("exception", failure.getClass().getName());
                params.putString("message", String.valueOf(failure.getMessage()));
                params.putInt("status", statusCode);
                params.putString("organization", message != null ? message.trim()
                        : (t != null ? t.getClass().getName() : ""));
                FirebaseAnalytics.getInstance(context).logEvent("network_error", params);
                return;
            }
            default:
                throw new IllegalStateException("not an error listener: case " + this.kind);
        }
    }

    /**
     * Case 25: an AdMob native ad arrived for the adapter (first value) whose listener is the
     * second value. Like the AdGeneration native listener, the ad is bound and cached, and the
     * panel's offset is reset.
     */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.kind) {
            case 25: {
                AdmobNativeAdapter adapter = (AdmobNativeAdapter) this.fragment;
                AdProviderListener callback = (AdProviderListener) this.activity;
                adapter.nativeAd = nativeAd;
                adapter.loadedAt = System.currentTimeMillis();
                adapter.bindAd(nativeAd);
                callback.onOffsetChanged(0);
                return;
            }
            default:
                throw new IllegalStateException("not a native ad listener: case " + this.kind);
        }
    }

    /**
     * Case 22: the store answered the acknowledgement of a purchase of the upgrade screen. Once it
     * is confirmed, the owned purchases are queried again, so the flags are set by
     * SelvaTiaUtils.saveProPurchases from the acknowledged purchase and the screen follows them; a
     * refusal is shown with its code.
     */
    @Override
    public final void onResult(BillingResult result) {
        switch (this.kind) {
            case 22: {
                UpgradeActivity activity = (UpgradeActivity) this.fragment;
                activity.runOnUiThread(() -> {
                    if (result.responseCode != 0) {
                        Toast.makeText(activity,
                                activity.getString(R.string.subscription_error_purchasing,
                                        String.valueOf(result.responseCode)),
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    BillingContext client = activity.billingClient;
                    if (client != null && client.isReady()) {
                        activity.launchPurchaseFlow(client);
                    }
                });
                return;
            }
            default:
                throw new IllegalStateException("not a billing callback: case " + this.kind);
        }
    }
}
