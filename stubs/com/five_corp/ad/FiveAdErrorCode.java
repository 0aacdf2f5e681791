/* Stand-in for the Five ad SDK: no ad network is linked into this build, so no ad is ever loaded. */
package com.five_corp.ad;

public enum FiveAdErrorCode {
    NETWORK_ERROR,
    NO_AD,
    BAD_APP_ID,
    INTERNAL_ERROR
}
