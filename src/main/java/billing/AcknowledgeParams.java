package billing;

/**
 * The purchase token to acknowledge.
 */
public final class AcknowledgeParams {
    public String purchaseToken;
}
