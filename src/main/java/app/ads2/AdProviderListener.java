package app.ads2;

/**
 * Providers report load or display failures and ad offsets through this listener.
 */
public interface AdProviderListener {
  /**
   * Callback for providers that failed to load or display an ad.
   * 
   * @param provider The provider instance that failed.
   */
  void onProviderReady(AdProvider provider);

  /**
   * Callback for ad view offset.
   * 
   * @param offset Offset of the ad view, in pixels.
   */
  void onOffsetChanged(int offset);
}
