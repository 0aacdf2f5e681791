package resources;

import android.content.res.Resources;

/** Reads the candidate views' sizes from the app's resources. */
public final class ResourcesWrapper {
    public final Resources resources;

    public ResourcesWrapper(Resources resources) {
        this.resources = resources;
    }

    /** A dimension in pixels, or the fallback when the resource is missing. */
    public float getDimension(int id, float fallback) {
        try {
            return resources.getDimension(id);
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }

    /** Converts density-independent pixels to pixels. */
    public float dpToPx(float dp) {
        return dp * resources.getDisplayMetrics().density;
    }
}
