package com.applovin.exoplayer2.a;

import android.view.View;
import android.widget.Toast;

import app.core.BillingContext;
import app.core.BillingResult;

import billing.SkuDetailsCallbacks;
import billing.SkuDetailsItem;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UpgradeActivity;

import java.util.ArrayList;

/**
 * Acts on a product-details answer; d picks how. Case 15 launches the purchase flow of the product
 * whose button (a view of the upgrade screen) was pressed.
 */
public final class v_2 implements SkuDetailsCallbacks {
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
}
