package app.core;

import billing.PurchaseUpdateListener;

/**
 * Purchase-flow listener of the upgrade screen; the same role as {@link PurchaseUpdateListener}.
 */
public interface BillingCallbacks extends PurchaseUpdateListener {
}
