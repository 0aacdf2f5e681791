package app.core;

import java.util.List;

/**
 * Receives the purchases the user owns, as answered to {@link BillingContext#queryPurchases}.
 */
public interface SkuDetailsListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
