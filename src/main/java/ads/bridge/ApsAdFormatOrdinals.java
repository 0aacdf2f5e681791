/*
 * Maps ApsAdFormat ordinals 0 to 6 onto case numbers 1 to 7 in a fixed, non-sequential order. For
 * example, ordinal 2 gives 1 and ordinal 0 gives 4.
 */
package ads.bridge;

import com.amazon.aps.ads.model.ApsAdFormat;

public abstract class ApsAdFormatOrdinals {
    public static final int[] $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat;

    static {
        int[] ordinals = new int[ApsAdFormat.values().length];
        ordinals[2] = 1;
        ordinals[1] = 2;
        ordinals[3] = 3;
        ordinals[0] = 4;
        ordinals[5] = 5;
        ordinals[4] = 6;
        ordinals[6] = 7;
        $SwitchMap$com$amazon$aps$ads$model$ApsAdFormat = ordinals;
    }
}
