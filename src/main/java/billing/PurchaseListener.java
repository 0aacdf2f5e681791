package billing;

import app.core.BillingResult;

import java.util.List;

/**
 * Receives the purchases the user owns, as answered to a purchase query of the keyboard service.
 */
public interface PurchaseListener {
    void onResult(BillingResult status, List list);
}
