package navigation;

import android.graphics.Color;

/**
 * Alpha of the default scrim color.
 */
public abstract class ScrimColors {
    /**
     * Must use the same color constant that DrawerCloseAnimatorListener restores.
     */
    public static final int scrimAlpha = Color.alpha(-1728053248);
}
