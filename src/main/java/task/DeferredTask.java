package task;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.core.BillingResult;
import app.core.ResultCallback;

import com.android.billingclient.api.Purchase;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UpgradeActivity;

import java.util.List;

import notification.compat.PreferenceResultCallback;

/**
 * Work that waits for a billing answer; a picks which. Case 22 follows the acknowledgement of a
 * purchase made on the upgrade screen: once the store confirms it, each known product of the
 * purchase turns its flag on (the same writes as a confirmed acknowledgement in
 * SelvaTiaUtils.saveProPurchases); a refusal is shown.
 */
public final class DeferredTask implements ResultCallback {
    public final int a;
    public final Object b;
    public final Object c;

    public DeferredTask(int type, Object target, Object argument) {
        this.a = type;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void onResult(BillingResult result) {
        switch (this.a) {
            case 22: {
                UpgradeActivity activity = (UpgradeActivity) this.b;
                Purchase purchase = (Purchase) this.c;
                if (result.responseCode != 0) {
                    activity.runOnUiThread(() -> Toast.makeText(activity,
                            activity.getString(R.string.subscription_error_purchasing,
                                    String.valueOf(result.responseCode)),
                            Toast.LENGTH_LONG).show());
                    return;
                }
                SharedPreferences preferences = activity.getPreferences();
                List<String> products = purchase.getProducts();
                if (products.contains("premium_user")) {
                    new PreferenceResultCallback(preferences.edit(), 0).onResult(result);
                }
                if (products.contains("premium.service")) {
                    new PreferenceResultCallback(preferences.edit(), 1).onResult(result);
                }
                if (products.contains("ai.prediction.360")) {
                    new PreferenceResultCallback(preferences.edit(), 2).onResult(result);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.a);
        }
    }
}
