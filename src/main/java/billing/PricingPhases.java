package billing;

import java.util.List;

/**
 * The pricing phases of a subscription offer, in order.
 */
public final class PricingPhases {
    public final List<PricingPhase> items;

    public PricingPhases(List<PricingPhase> items) {
        this.items = items;
    }
}
