/* Stand-in for the Amazon Publisher Services (APS) SDK: no bidder is linked into this build, so no bid is ever made. */
package com.amazon.device.ads;

public class AdError {
}
