/* Stand-in for Google Play In-App Review: the Play Store review service is not available. */
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException(int errorCode) {
        super("Review error: " + errorCode);
    }
}
