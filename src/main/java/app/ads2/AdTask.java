/*
 * Runs one of two deferred actions against an AdProviderManager, chosen by kind. Kind 0 reports
 * the adapter as ready to the manager's listener. Any other kind may replace the provider with one
 * built from remote config. That happens only when the manager is not sticky, has both a config
 * and a config supplier, and the remote name differs from the adapter's name.
 */
package app.ads2;

import android.text.TextUtils;

import com.google.common.base.Supplier;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class AdTask implements Runnable {
    public final int kind;
    public final AdProviderManager holder;
    public final AdProvider adapter;

    public AdTask(AdProviderManager holder, AdProvider adapter, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        final int k = this.kind;
        final AdProvider a = this.adapter;
        final AdProviderManager h = this.holder;
        // Every nonzero kind, not only 1, takes the switching path.
        switch (k) {
            case 0:
                AdProviderListener l = h.providerListener;
                if (l != null)
                    l.onProviderReady(a);
                break;
            default:
                if (!h.sticky) {
                    final AdConfig2 p = h.providerConfig;
                    if (p != null) {
                        final Supplier sup = h.providerConfigSupplier;
                        if (sup != null) {
                            // The supplier's result is cast to FirebaseRemoteConfig, so the
                            // supplier must yield that type; the value is read under the config's
                            // secondaryProviderKey.
                            final String type = ((FirebaseRemoteConfig) sup.get()).getString(p.secondaryProviderKey);
                            // TextUtils.equals also treats two nulls as equal. For example,
                            // adapter name "admob-banner" and remote value "admob-banner" leave
                            // the provider unchanged.
                            if (!TextUtils.equals(a.getName(), type)) {
                                // The load time is stamped before the replacement is created and
                                // installed.
                                h.lastLoadTime = System.currentTimeMillis();
                                h.setProviderInternal(h.createProvider(type, p));
                            }
                        }
                    }
                }
                break;
        }
    }
}
