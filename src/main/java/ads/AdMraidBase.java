/*
 * Abstract MRAID controller base whose constructor passes null to its superclass.
 */
package ads;

import com.amazon.device.ads.DTBAdMRAIDController;

public abstract class AdMraidBase extends DTBAdMRAIDController {
    public static final int NONE = 0;

    protected AdMraidBase() {
        super(null);
    }
}
