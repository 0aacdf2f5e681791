package app.core;

/**
 * Single-method callback that receives the BillingStatus of an operation.
 */
public interface ResultCallback {
    void onResult(BillingStatus status);
}
