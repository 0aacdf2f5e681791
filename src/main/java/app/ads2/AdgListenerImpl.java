/*
 * Ad listener for the dialog's ADG view: receiving an ad does nothing, and the failure and click
 * callbacks only defer to ADGListener.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.socdm.d.adgeneration.ADGConsts;
import com.socdm.d.adgeneration.ADGListener;

/**
 * AdG Listener.
 * 
 */
public final class AdgListenerImpl extends ADGListener {

  @Override
  public void onReceiveAd() {
  }

  @Override
  public void onFailedToReceiveAd(@NonNull ADGConsts.ADGErrorCode errorCode) {
    super.onFailedToReceiveAd(errorCode);
  }

  @Override
  public void onClickAd() {
    super.onClickAd();
  }
}
