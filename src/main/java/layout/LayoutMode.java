package layout;

import app.ads2.AdConfig2;

/**
 * Ad settings of the emoticon dictionary screen's banner: the remote-config keys that name its
 * primary and fallback providers, and each network's id (placeholders, as elsewhere in the app).
 */
public final class LayoutMode {
    public static final AdConfig2 defaultAdConfig = new AdConfig2(
            "dictionary_banner_primary_provider",
            "dictionary_banner_secondary_provider",
            "YOUR_ADG_LOCATION_ID",
            "YOUR_ADG_NATIVE_LOCATION_ID",
            "YOUR_ADMOB_BANNER_AD_UNIT_ID",
            "YOUR_ADMOB_NATIVE_AD_UNIT_ID",
            "YOUR_APS_SLOT_UUID",
            "YOUR_FIVE_SLOT_ID",
            "YOUR_APPLOVIN_BANNER_AD_UNIT_ID",
            "YOUR_APPLOVIN_NATIVE_AD_UNIT_ID");

    private LayoutMode() {
    }
}
