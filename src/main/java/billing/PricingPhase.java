package billing;

/**
 * One pricing phase of a subscription offer.
 */
public final class PricingPhase {
    /** The price as the store shows it, e.g. "¥250". */
    public final String formattedPrice;
    /** ISO 8601 period, e.g. "P1M" or "P1Y". */
    public final String billingPeriod;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;

    public PricingPhase(String formattedPrice, String billingPeriod, long priceAmountMicros,
                        String priceCurrencyCode) {
        this.formattedPrice = formattedPrice;
        this.billingPeriod = billingPeriod;
        this.priceAmountMicros = priceAmountMicros;
        this.priceCurrencyCode = priceCurrencyCode;
    }
}
