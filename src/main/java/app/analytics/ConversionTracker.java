/*
 * Decides whether conversion events are suppressed: two early guards can force false, and
 * otherwise the answer comes from a cached ServiceAvailability lookup.
 */
package app.analytics;

import com.facebook.t_2;

import java.util.Set;

import kotlin.collections.p0_2;

import app.core.FeatureGate;

public abstract class ConversionTracker {
    /**
     * The three event names, held as a Set.
     */
    public static final Set purchaseEventNames = p0_2.c(new String[]{"fb_mobile_purchase", "StartTrial", "Subscribe"});
    public static boolean isConversionSuppressed() {
        if (t_2.f(t_2.a())
                || FeatureGate.isBlocked())
            return false;
        // The lookup result is cached after the first call.
        Boolean suppressed = ServiceAvailability.available;
        // The cache is filled only after both guards pass, and it records whether lookup returned
        // non-null.
        if (suppressed == null)
            ServiceAvailability.available = ServiceAvailability.lookup(t_2.a()) != null;
        suppressed = ServiceAvailability.available;
        return suppressed == null ? false : suppressed.booleanValue();
    }
}
