/* Stand-in for the Amazon Publisher Services (APS) SDK: no bidder is linked into this build, so no bid is ever made. */
package com.amazon.device.ads;

import android.content.Context;

public class AdRegistration {
    private static volatile AdRegistration instance;

    private AdRegistration() {
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration();
        }
        return instance;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
    }

    public static void setMRAIDSupportedVersions(String[] versions) {
    }

    public static void setMRAIDPolicy(MRAIDPolicy policy) {
    }

    public static void enableTesting(boolean enabled) {
    }
}
