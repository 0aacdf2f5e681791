package androidx.core.content.res;

import info.selvatia.android.net.IpOrgFetcher;

/**
 * Runs on the main thread a status that a network thread posted: a is the owner, b the status
 * code, c picks the body. Case 10 tells the organisation listener of IpOrgFetcher that the lookup
 * failed with that HTTP status (no organisation, no exception).
 */
public final class a_2 implements Runnable {
    public final Object a;
    public final int b;
    public final int c;

    public a_2(Object owner, int status, int type) {
        this.a = owner;
        this.b = status;
        this.c = type;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 10: {
                IpOrgFetcher fetcher = (IpOrgFetcher) this.a;
                // The listener may have been dropped meanwhile; then the status is not reported.
                if (fetcher.listener != null) {
                    fetcher.listener.onError(this.b, null, null);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.c);
        }
    }
}
