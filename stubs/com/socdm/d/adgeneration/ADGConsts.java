/* Stand-in for the AdGeneration (ADG) SDK: no ad network is linked into this build, so no ad is ever requested or shown. */
package com.socdm.d.adgeneration;

public class ADGConsts {
    public enum ADGErrorCode {
        UNKNOWN,
        COMMUNICATION_ERROR,
        RECEIVED_FILLER,
        NO_AD,
        NEED_CONNECTION,
        EXCEED_LIMIT,
        TEMPLATE_FAILED
    }
}
