package info.selvatia.android.inputmethod.japanese.login;

import info.selvatia.android.net.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the sign-in credentials for the app-server login and closes the progress dialog once the
 * login succeeded (the tokens are stored by then). Closing it lets the screen behind go on.
 */
public final class LoginCallback implements ResultCallback {
    public final LoginProcessingDialogFragment fragment;
    public final String providerType;
    public final String id;
    public final String name;
    public final String token;
    public final String secret;

    public LoginCallback(LoginProcessingDialogFragment fragment, String providerType, String id,
                         String name, String token, String secret) {
        this.fragment = fragment;
        this.providerType = providerType;
        this.id = id;
        this.name = name;
        this.token = token;
        this.secret = secret;
    }

    /** The credentials sent to the server; absent values are left out. */
    public Map<String, String> credentials() {
        HashMap<String, String> map = new HashMap<>();
        putIfPresent(map, "provider_type", this.providerType);
        putIfPresent(map, "id", this.id);
        putIfPresent(map, "name", this.name);
        putIfPresent(map, "token", this.token);
        putIfPresent(map, "secret", this.secret);
        return map;
    }

    private static void putIfPresent(Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    @Override
    public void onSuccess(Map params) {
        if (this.fragment.isAdded()) {
            this.fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onError(int code, Throwable error) {
        if (this.fragment.isAdded()) {
            this.fragment.dismissAllowingStateLoss();
        }
    }
}
