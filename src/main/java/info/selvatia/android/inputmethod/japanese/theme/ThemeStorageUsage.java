/*
 * Holds upload-storage state that is filled in from outside through its public fields. From it the
 * class derives the effective limit, whether an upload fits, and the status text shown to the
 * user. A used value of -1 means not yet known, and Long.MAX_VALUE from getLimit stands for
 * unlimited.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import info.selvatia.android.inputmethod.japanese.ActivityCallbacks;
import info.selvatia.android.inputmethod.japanese.R;

public final class ThemeStorageUsage {
    public final Context context;
    public final ActivityCallbacks settings;

    /**
     * Empty until set, so the image rule in getLimit does not apply at first.
     */
    public String contentType = "";
    public boolean unlimited = false;
    public boolean scaled = false;
    public long used = -1;
    public long limit = Long.MAX_VALUE;

    public ThemeStorageUsage(Context context, ActivityCallbacks settings) {
        this.context = context;
        this.settings = settings;
    }

    // Images do not count against the storage limit.
    public final long getLimit() {
        if (contentType.startsWith("image")) {
            return Long.MAX_VALUE;
        } else if (this.unlimited) {
            return Long.MAX_VALUE;
        } else if (scaled) {
            // scaled multiplies the base limit tenfold, so 300 becomes 3000. The product is long
            // arithmetic and wraps if limit exceeds Long.MAX_VALUE / 10.
            return limit * 10;
        }
        return limit;
    }

    // A counted upload needs the known usage: while it loads (or when it could not be fetched)
    // there is no free space to rely on.
    public final boolean hasFreeSpace() {
        // used must be strictly below the limit: with a limit of 3000, a used value of 2999 passes
        // and 3000 does not.
        return this.getLimit() == Long.MAX_VALUE || (this.used != -1 && this.used < this.getLimit());
    }

    @Override
    public final String toString() {
        // The unlimited case is checked before loading, so with an unlimited limit the loading
        // text never shows, even while used is -1.
        if (this.getLimit() == Long.MAX_VALUE) {
            return this.context.getString(R.string.theme_upload_storage_unlimited);
        } else if (this.used == -1) {
            return this.context.getString(R.string.theme_upload_storage_loading);
        } else if (this.hasFreeSpace()) {
            return this.context.getString(
                    R.string.theme_upload_storage_usage,
                    this.used,
                    getLimit());
        }
        // Reached when a known used value is at or above the limit.
        return this.context.getString(R.string.theme_upload_storage_full);
    }
}
