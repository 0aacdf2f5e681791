package app.ads2;

/**
 * The ad settings of one place in the app: the two remote-config keys that name the primary and
 * the secondary (fallback) provider, and each network's ad unit, slot or location id.
 */
public final class AdConfig2 {
  public final String primaryProviderKey;
  public final String secondaryProviderKey;
  public final String adgLocationId;
  public final String adgNativeLocationId;
  public final String adUnitId;
  public final String nativeAdUnitId;
  public final String apsSlotId;
  public final String fiveSlotId;
  public final String applovinBannerAdUnitId;
  public final String applovinNativeAdUnitId;

  public AdConfig2(String primaryProviderKey, String secondaryProviderKey, String adgLocationId,
                   String adgNativeLocationId, String adUnitId, String nativeAdUnitId,
                   String apsSlotId, String fiveSlotId, String applovinBannerAdUnitId,
                   String applovinNativeAdUnitId) {
    this.primaryProviderKey = primaryProviderKey;
    this.secondaryProviderKey = secondaryProviderKey;
    this.adgLocationId = adgLocationId;
    this.adgNativeLocationId = adgNativeLocationId;
    this.adUnitId = adUnitId;
    this.nativeAdUnitId = nativeAdUnitId;
    this.apsSlotId = apsSlotId;
    this.fiveSlotId = fiveSlotId;
    this.applovinBannerAdUnitId = applovinBannerAdUnitId;
    this.applovinNativeAdUnitId = applovinNativeAdUnitId;
  }
}
