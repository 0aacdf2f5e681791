package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The store details of one product: id and its subscription offers (null for a one-time
 * product). {@link #details} is what a purchase flow for the product is launched with.
 */
public final class SkuDetailsItem {
    public final String productId;
    public final List<PricingPhaseHolder> pricingPhases;
    public final ProductDetails details;

    public SkuDetailsItem(ProductDetails details) {
        this.details = details;
        this.productId = details.getProductId();
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null) {
            this.pricingPhases = null;
        } else {
            List<PricingPhaseHolder> holders = new ArrayList<>();
            for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                List<PricingPhase> phases = new ArrayList<>();
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    phases.add(new PricingPhase(phase.getFormattedPrice(), phase.getBillingPeriod()));
                }
                holders.add(new PricingPhaseHolder(offer.getOfferToken(), new PricingPhases(phases)));
            }
            this.pricingPhases = holders;
        }
    }
}
