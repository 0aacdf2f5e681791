package billing;

/**
 * One pricing phase of a subscription offer.
 */
public final class PricingPhase {
    /** The price as the store shows it, e.g. "¥250". */
    public final String formattedPrice;
    /** ISO 8601 period, e.g. "P1M" or "P1Y". */
    public final String billingPeriod;

    public PricingPhase(String formattedPrice, String billingPeriod) {
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
    }
}
