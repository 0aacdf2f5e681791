package info.selvatia.android.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Hands the answer of GET /v2/keys/add to the key request's listener: the server's public value
 * and its command header, or the HTTP status (0 with the cause when the call failed).
 */
public final class KeyRequestCallback implements Callback {
    public final SecretKeyManager.KeyRequest request;

    public KeyRequestCallback(SecretKeyManager.KeyRequest request) {
        this.request = request;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        request.listener.onError(0, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        try {
            if (!response.isSuccessful() || body == null) {
                request.listener.onError(response.code(), null);
                return;
            }
            request.listener.onSuccess(body.string().trim(), response.header("Britenix-Command"));
        } finally {
            response.close();
        }
    }
}
