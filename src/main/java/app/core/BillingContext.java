package app.core;

import android.app.Activity;
import android.content.Context;

import billing.AcknowledgeParams;
import billing.ProductEntry;
import billing.ProductQuery;
import billing.PurchaseListener;
import billing.PurchaseQuery;
import billing.PurchaseUpdateListener;
import billing.SkuDetailsCallbacks;
import billing.SkuDetailsItem;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's billing client: one per screen (and one for the keyboard service). It wraps Play
 * Billing's client and hands every answer on as a {@link BillingResult}. Owned purchases are only
 * reported as the store answers them; whether they unlock anything is decided by the callers.
 */
public final class BillingContext {
    public final BillingClient client;
    /** Receives purchase-flow outcomes; null for a client that only queries. */
    public final PurchaseUpdateListener purchaseListener;

    public BillingContext(Context context) {
        this.purchaseListener = null;
        this.client = BillingClient.newBuilder(context).enablePendingPurchases().build();
    }

    public BillingContext(Context context, final PurchaseUpdateListener listener) {
        this.purchaseListener = listener;
        this.client = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> listener.onPurchasesUpdated(BillingResult.of(result), purchases))
                .enablePendingPurchases()
                .build();
    }

    /**
     * Connects to the store. The setup result goes to {@link Callback2#onResult}; a later loss of
     * the connection to {@link Callback2#onFinished}.
     */
    public void startConnection(final Callback2 callback) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(com.android.billingclient.api.BillingResult result) {
                callback.onResult(BillingResult.of(result));
            }

            @Override
            public void onBillingServiceDisconnected() {
                callback.onFinished();
            }
        });
    }

    /** The keyboard service's name for {@link #startConnection}. */
    public void connect(Callback2 callback) {
        startConnection(callback);
    }

    public void endConnection() {
        client.endConnection();
    }

    public boolean isReady() {
        return client.isReady();
    }

    /** OK (0) when subscriptions can be bought; -2 when the store does not support them. */
    public BillingResult checkSubscriptionsSupported() {
        return BillingResult.of(client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS));
    }

    private static QueryPurchasesParams toParams(PurchaseQuery query) {
        return QueryPurchasesParams.newBuilder().setProductType(query.productType).build();
    }

    /** Queries the purchases the user owns of the query's product type. */
    public void queryPurchases(PurchaseQuery query, final SkuDetailsListener listener) {
        client.queryPurchasesAsync(toParams(query),
                (result, purchases) -> listener.onPurchasesUpdated(BillingResult.of(result), purchases));
    }

    /** Queries the purchases the user owns of the query's product type. */
    public void queryPurchases(PurchaseQuery query, final PurchaseListener listener) {
        client.queryPurchasesAsync(toParams(query),
                (result, purchases) -> listener.onResult(BillingResult.of(result), purchases));
    }

    /** Queries the store details (prices, periods) of the query's products. */
    public void queryProductDetails(ProductQuery query, final SkuDetailsCallbacks callbacks) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (ProductEntry entry : query.productList) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(entry.productId)
                    .setProductType(entry.productType)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        client.queryProductDetailsAsync(params, (result, detailsList) -> {
            ArrayList<SkuDetailsItem> items = new ArrayList<>();
            if (detailsList != null) {
                for (ProductDetails details : detailsList) {
                    items.add(new SkuDetailsItem(details));
                }
            }
            callbacks.onSkuDetailsResponse(BillingResult.of(result), items);
        });
    }

    /** Acknowledges a purchase; the callback receives the store's answer. */
    public void acknowledgePurchase(AcknowledgeParams params, final ResultCallback callback) {
        AcknowledgePurchaseParams ackParams =
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(params.purchaseToken).build();
        client.acknowledgePurchase(ackParams, result -> callback.onResult(BillingResult.of(result)));
    }

    /** Another name for {@link #acknowledgePurchase}. */
    public void acknowledge(AcknowledgeParams params, ResultCallback callback) {
        acknowledgePurchase(params, callback);
    }

    /**
     * Starts the store's purchase flow for a product, with its first subscription offer. The
     * outcome goes to the purchase listener; the returned result only tells whether the flow
     * started.
     */
    public BillingResult launchBillingFlow(Activity activity, SkuDetailsItem item) {
        BillingFlowParams.ProductDetailsParams.Builder product =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(item.details);
        if (item.pricingPhases != null && !item.pricingPhases.isEmpty()) {
            product.setOfferToken(item.pricingPhases.get(0).offerToken);
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build()))
                .build();
        return BillingResult.of(client.launchBillingFlow(activity, params));
    }
}
