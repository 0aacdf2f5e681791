package billing;

import app.core.BillingResult;

import java.util.ArrayList;

/**
 * Receives the store details of the queried products.
 */
public interface SkuDetailsCallbacks {
    void onSkuDetailsResponse(BillingResult billingResult, ArrayList<SkuDetailsItem> details);
}
