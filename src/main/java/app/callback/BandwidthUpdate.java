/*
 * Records one load's byte count and elapsed time against the ad session it belongs to, as a
 * listener event. The constructor keeps kind, the event time and the two figures. For kind 0,
 * invoke adds the figures to per-session totals held on a TouchPositionBuilder. Any other kind
 * only casts the target to PlaybackListener and null-checks it.
 */
package app.callback;

import java.util.Map;

import mediasource.AdPaginator;

import mediautil.ListenerEvent;

public final class BandwidthUpdate implements ListenerEvent {

  public final int kind;

  public final EventTime mediaInfo;

  public final int bytesLoaded;

  public final long timeMs;

  @Override
  public final void invoke(Object target) {
    switch (kind) {
      case 0: {
        TouchPositionBuilder listener = (TouchPositionBuilder) target;
        // Loads whose event time has no ad response are skipped, so only ad loads reach the
        // totals.
        if (mediaInfo.adResponse != null) {
          AdPaginator event = mediaInfo.adResponse;
          SessionManager adsListener = listener.adsListener;
          String adLabel;
          // keyFor and the read of the manager's period field both run under the manager's lock.
          synchronized (adsListener) {
            adLabel = adsListener.keyFor(mediaInfo.timeline.getPeriodByUid(event.periodUid, adsListener.period).windowIndex, event).sessionId;
          }
          Map<String, Long> adTimeList = listener.timeByKey;
          Map<String, Long> adBytesList = listener.bytesByKey;
          Long existingTotalDownloadTime = adTimeList.get(adLabel);
          Long existingTotalDownloadBytes = adBytesList.get(adLabel);

          // A session seen for the first time starts from 0. For example, 1200 ms already stored
          // plus a 300 ms load stores 1500.
          adTimeList.put(adLabel, (existingTotalDownloadTime == null ? 0 : existingTotalDownloadTime) + timeMs);
          adBytesList.put(adLabel, (existingTotalDownloadBytes == null ? 0 : existingTotalDownloadBytes) + bytesLoaded);
        }
        return;
      }
      default: {
        // Nothing to record for this event beyond the null check.
        ((PlaybackListener) target).getClass();
        return;
      }
    }
  }

  public BandwidthUpdate(EventTime mediaInfo, int bytesLoaded, long timeMs, long averageBandwidth, int kind) {
    this.kind = kind;
    this.mediaInfo = mediaInfo;
    this.bytesLoaded = bytesLoaded;
    this.timeMs = timeMs;
  }
}
