package com.applovin.exoplayer2.a;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.core.BillingContext;
import app.core.BillingResult;

import billing.SkuDetailsCallbacks;
import billing.SkuDetailsItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import info.selvatia.android.inputmethod.japanese.InquiryActivity;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UpgradeActivity;
import info.selvatia.android.net.ErrorListener;
import info.selvatia.android.net.IpOrgFetcher;

import org.dorsabex.android.inputmethod.japanese.session.JniSessionHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts on a product-details answer; d picks how. Case 15 launches the purchase flow of the product
 * whose button (a view of the upgrade screen) was pressed. Cases 13 and 14 gather the details of the
 * inquiry screen: 13 receives the messaging token (with the installation id task) and asks for the
 * network's organisation, 14 receives the organisation and hands everything to the screen.
 */
public final class v_2 implements SkuDetailsCallbacks, OnCompleteListener, ErrorListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public v_2(Object target, Object view, Object client, int type) {
        this.a = target;
        this.b = view;
        this.c = client;
        this.d = type;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList<SkuDetailsItem> details) {
        switch (this.d) {
            case 15: {
                UpgradeActivity activity = (UpgradeActivity) this.a;
                View view = (View) this.b;
                BillingContext client = (BillingContext) this.c;
                // The flow is launched on the main thread, and only while the screen still uses
                // the client that answered.
                activity.runOnUiThread(() -> {
                    if (billingResult.responseCode != 0) {
                        Toast.makeText(activity,
                                activity.getString(R.string.subscription_error_purchasing,
                                        String.valueOf(billingResult.responseCode)),
                                Toast.LENGTH_LONG).show();
                        return;
                    }
                    String productId = view.getId() == R.id.btn_ai ? "ai.prediction.360" : "premium.service";
                    for (SkuDetailsItem item : details) {
                        if (productId.equals(item.productId)) {
                            if (activity.billingClient == client && client.isReady()) {
                                client.launchBillingFlow(activity, item);
                            }
                            return;
                        }
                    }
                });
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.d);
        }
    }

    /** Case 13: the messaging token task completed; a = inquiry screen, b = id task, c = context. */
    @Override
    public final void onComplete(Task task) {
        switch (this.d) {
            case 13: {
                InquiryActivity activity = (InquiryActivity) this.a;
                Task idTask = (Task) this.b;
                Context context = (Context) this.c;
                // A failed task is handled by its failure listener, which fetches the organisation
                // without the ids.
                if (!task.isSuccessful() || !idTask.isSuccessful()) {
                    return;
                }
                HashMap map = new HashMap<>();
                map.put(InquiryActivity.KEY_INSTALLATION_ID, String.valueOf(idTask.getResult()));
                map.put(InquiryActivity.KEY_TOKEN, String.valueOf(task.getResult()));
                new IpOrgFetcher().fetchOrganization(new v_2(activity, context, map, 14));
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.d);
        }
    }

    /**
     * Case 14: the organisation lookup answered (the text as message) or failed; a = inquiry screen,
     * b = context, c = the details gathered so far. Adds the app and device details and shows them.
     */
    @Override
    public final void onError(int statusCode, String message, IOException t) {
        switch (this.d) {
            case 14: {
                InquiryActivity activity = (InquiryActivity) this.a;
                Context context = (Context) this.b;
                Map<String, String> map = (Map<String, String>) this.c;
                map.put(InquiryActivity.KEY_APP_VERSION, JniSessionHandler.clientVersion(context));
                map.put(InquiryActivity.KEY_ANDROID, Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
                map.put(InquiryActivity.KEY_MODEL, Build.MANUFACTURER + " " + Build.MODEL);
                map.put(InquiryActivity.KEY_ORGANIZATION, message != null && statusCode == 200
                        ? message.trim() : (t != null ? t.getClass().getSimpleName() : "HTTP " + statusCode));
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.showDetails(map);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.d);
        }
    }
}
