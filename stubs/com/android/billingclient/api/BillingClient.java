/*
 * Stand-in for Play Billing's client: no store is reached. It answers unpaid: the owned-purchase
 * list is empty unless a test fills OWNED_PURCHASES, the store lists the app's two subscriptions
 * with prices (PRODUCTS), and a purchase flow ends without a purchase (USER_CANCELED). Every answer
 * is delivered on the main looper, as the library does.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    /** Purchases the user owns. Empty: nothing is ever bought through the stand-in. */
    public static final List<Purchase> OWNED_PURCHASES = new CopyOnWriteArrayList<>();

    /** The products the store offers. */
    public static final List<ProductDetails> PRODUCTS = new CopyOnWriteArrayList<>();

    static {
        try {
            PRODUCTS.add(new ProductDetails(
                    "{\"productId\":\"premium.service\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{"
                            + "\"offerIdToken\":\"premium.service:monthly\",\"pricingPhases\":[{"
                            + "\"formattedPrice\":\"\\u00a5250\",\"billingPeriod\":\"P1M\"}]}]}"));
            PRODUCTS.add(new ProductDetails(
                    "{\"productId\":\"ai.prediction.360\",\"type\":\"subs\",\"subscriptionOfferDetails\":[{"
                            + "\"offerIdToken\":\"ai.prediction.360:yearly\",\"pricingPhases\":[{"
                            + "\"formattedPrice\":\"\\u00a53,600\",\"billingPeriod\":\"P1Y\"}]}]}"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * The context and enablePendingPurchases() are ignored, and a null listener is accepted.
         * Play Billing's build() throws when no purchases-updated listener was set.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Here the client becomes ready at once and setup always reports OK. Play Billing binds to
        // the store service first, may report a failed setup, and can later call
        // onBillingServiceDisconnected, which this stub never calls.
        ready = true;
        mainHandler.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return disconnected();
        }
        return FeatureType.SUBSCRIPTIONS.equals(feature)
                ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature is not supported.");
    }

    /** The type of a product in the store, or null for a product the store does not list. */
    private static String typeOf(String productId) {
        for (ProductDetails details : PRODUCTS) {
            if (details.getProductId().equals(productId)) {
                return details.getProductType();
            }
        }
        return null;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : OWNED_PURCHASES) {
            List<String> products = purchase.getProducts();
            String type = products.isEmpty() ? null : typeOf(products.get(0));
            // A purchase whose first product this stub's store does not list passes any type
            // filter. Play Billing returns only purchases of the requested product type.
            if (type == null || type.equals(params.getProductType())) {
                purchases.add(purchase);
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        final List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.getProductList()) {
            for (ProductDetails details : PRODUCTS) {
                if (details.getProductId().equals(product.getProductId())
                        && details.getProductType().equals(product.getProductType())) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /** Marks the owned purchase with the token as acknowledged; an unknown token is not owned. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
        for (Purchase purchase : OWNED_PURCHASES) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                try {
                    JSONObject json = new JSONObject(purchase.getOriginalJson());
                    json.put("acknowledged", true);
                    OWNED_PURCHASES.set(OWNED_PURCHASES.indexOf(purchase),
                            new Purchase(json.toString(), purchase.getSignature()));
                    answer = result(BillingResponseCode.OK, "");
                } catch (JSONException e) {
                    answer = result(BillingResponseCode.ERROR, e.getMessage());
                }
                break;
            }
        }
        final BillingResult done = answer;
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(done));
    }

    /**
     * Starts a purchase flow that the user leaves without buying: the listener receives
     * USER_CANCELED (or ITEM_ALREADY_OWNED for a product that is already owned) and no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        // The activity is ignored and no purchase screen is shown, unlike Play Billing.
        int code = BillingResponseCode.USER_CANCELED;
        for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
            String productId = item.getProductDetails().getProductId();
            for (Purchase purchase : OWNED_PURCHASES) {
                if (purchase.getProducts().contains(productId)) {
                    code = BillingResponseCode.ITEM_ALREADY_OWNED;
                }
            }
        }
        final BillingResult outcome = result(code,
                code == BillingResponseCode.USER_CANCELED ? "User canceled." : "Item is already owned.");
        final PurchasesUpdatedListener listener = purchasesUpdatedListener;
        if (listener != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(outcome, null));
        }
        return result(BillingResponseCode.OK, "");
    }
}
