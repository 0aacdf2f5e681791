package billing;

/**
 * One subscription offer of a product: the token the purchase flow needs and its pricing phases.
 */
public final class PricingPhaseHolder {
    public final String offerToken;
    public final PricingPhases phaseList;

    public PricingPhaseHolder(String offerToken, PricingPhases phaseList) {
        this.offerToken = offerToken;
        this.phaseList = phaseList;
    }
}
