/*
 * Callback contract: onResult receives a BillingResult, onFinished signals completion.
 */
package app.core;

public interface Callback2 {
    void onFinished();
    void onResult(BillingResult result);
}
