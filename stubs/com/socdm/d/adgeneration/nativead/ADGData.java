/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build, so no ad is ever requested or shown. */
package com.socdm.d.adgeneration.nativead;

public class ADGData {
    public String getValue() {
        return null;
    }
}
