/*
 * Builds a new AdError that carries the code and message of an existing one.
 */
package ads.bridge;

import com.amazon.device.ads.AdError;

public final class CopiedAdError extends AdError {
    public CopiedAdError(AdError adError) {
        super(adError.getCode(), adError.getMessage());
    }
}
