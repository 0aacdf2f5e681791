package billing;

import app.core.BillingResult;

import java.util.List;

/**
 * Receives the outcome of a purchase flow: the result and the purchases it made (null when none).
 */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
