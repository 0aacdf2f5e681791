/* Stand-in for the Meta Audience Network SDK: no ad network is linked into this build. */
package com.facebook.ads;

public class AdSettings {
    private AdSettings() {
    }

    public static void setDataProcessingOptions(String[] options) {
    }
}
