/*
 * Listener for the asynchronous security provider installation whose two callbacks do nothing, so
 * a failure's error code and recovery intent are dropped.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public final class EmptyProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
  @Override
  public final void onProviderInstalled() {
  }

  @Override
  public final void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
    // No action
  }
}
