package analytics;

import android.content.Context;

import info.selvatia.android.net.SecretKeyManager;

/**
 * The id analytics reports the user under: the install's uuid, the same one the signed API
 * requests carry as u.
 */
public final class AnalyticsIds {
    private AnalyticsIds() {
    }

    public static String of(Context context) {
        return SecretKeyManager.getUuid(context);
    }
}
