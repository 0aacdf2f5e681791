package info.selvatia.android.inputmethod.japanese;

import android.telephony.TelephonyManager;

/** The network operator of the device's telephony service (MCC and MNC, e.g. "44010"). */
public final class TelephonyInfo {
    public final TelephonyManager telephonyManager;

    public TelephonyInfo(TelephonyManager telephonyManager) {
        this.telephonyManager = telephonyManager;
    }

    /** The operator, or null without a telephony service. */
    public final String getNetworkOperator() {
        return telephonyManager == null ? null : telephonyManager.getNetworkOperator();
    }
}
