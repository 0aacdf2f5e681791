package info.selvatia.android.net;

import java.util.HashMap;

/**
 * The signed parameters built right after a new secret was exchanged: u, h, l and t.
 */
public final class SecretNetworking$2$1 extends HashMap<String, String> {
    public final SecretKeyFetcher fetcher;

    public SecretNetworking$2$1(SecretKeyFetcher fetcher, String secretKey, long createdAt) {
        this.fetcher = fetcher;
        putAll(SecretKeyManager.signedParams(fetcher.keyName, secretKey, createdAt));
    }
}
