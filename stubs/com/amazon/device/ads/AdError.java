/* Stand-in for the Amazon Publisher Services (APS) SDK: no bidder is linked into this build, so no bid is ever made. */
package com.amazon.device.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
