/* Stand-in for the Five ad SDK: no ad network is linked into this build, so no ad is ever loaded. */
package com.five_corp.ad;

public enum FiveAdErrorCode {
    NO_AD
}
