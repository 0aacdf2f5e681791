package app.core;

/**
 * Single-method callback that receives the BillingResult of an operation.
 */
public interface ResultCallback {
    void onResult(BillingResult status);
}
