/* Stand-in for the Google Mobile Ads (AdMob) SDK: the size of a banner, in dp. */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320);

    private final int width;

    private AdSize(int width) {
        this.width = width;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }
}
