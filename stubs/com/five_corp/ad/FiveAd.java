/* Stand-in for the Five ad SDK: no ad network is linked into this build, so no ad is ever loaded. */
package com.five_corp.ad;

import android.content.Context;

public class FiveAd {
    private static volatile boolean initialized;

    private FiveAd() {
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void initialize(Context context, FiveAdConfig config) {
        initialized = true;
    }
}
