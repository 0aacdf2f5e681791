/*
 * Builds two lookup tables that turn enum ordinals into case numbers for a switch. Each assignment
 * is wrapped so that a constant missing at run time leaves its slot at zero, and class
 * initialization still completes. AdType slots are found by constant name. ApsAdFormat slots are
 * fixed positions.
 */
package ads.bridge;

import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.device.ads.AdType;

public abstract class AdTypeAndFormatOrdinals {
    public static final int[] $SwitchMap$com$amazon$device$ads$AdType = new int[AdType.values().length];
    public static final int[] $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat;

    static {
        try {
            // Unmapped slots keep the default 0, so a switch on this table falls to its default
            // branch for them.
            $SwitchMap$com$amazon$device$ads$AdType[AdType.DISPLAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$device$ads$AdType[AdType.VIDEO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Positions 0, 1, 2 and 5 get cases 1 to 4; every other position stays 0.
        $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat = new int[ApsAdFormat.values().length];
        try {
            $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat[5] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
