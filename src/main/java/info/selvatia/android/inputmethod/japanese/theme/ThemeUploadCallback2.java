package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import info.selvatia.android.net.AuthCodeCallback;
import info.selvatia.android.net.AuthListener;
import info.selvatia.android.net.AuthorizeCallback;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.SecretKeyManager;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * kind 0 reports an upload result for a ThemeUploadRequest owner. Any other kind handles an
 * authorization response for an AuthorizeCallback owner. The wrong owner type throws
 * ClassCastException.
 */
public final class ThemeUploadCallback2 implements Callback {
    public final int kind;
    public final Object owner;

    public ThemeUploadCallback2(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        int c;
        int i = this.kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                Intent intent = new Intent();
                // A cancelled call reports -1 and any other failure reports 0, so receivers can
                // tell a cancel from an error.
                if (call.isCanceled()) c = -1;
                else c = 0;
                intent.putExtra("code", c);
                intent.putExtra("throwable", th);
                intent.setAction("info.selvatia.android.intent.action.UPLOADED");
                intent.addCategory("android.intent.category.DEFAULT");
                ((ThemeUploadRequest) owner).service.sendBroadcast(intent);
                return;
            default:
                AuthListener authListener = ((AuthorizeCallback) owner).listener;
                if (call.isCanceled()) c = -1;
                else c = 0;
                ((b4.j_2) authListener).C(c, th);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                Intent intent = new Intent();
                // Every HTTP response, including 4xx and 5xx, is broadcast with its status code
                // and no throwable.
                intent.putExtra("code", response.code());
                intent.setAction("info.selvatia.android.intent.action.UPLOADED");
                intent.addCategory("android.intent.category.DEFAULT");
                ((ThemeUploadRequest) owner).service.sendBroadcast(intent);
                break;
            default:
                int code2 = response.code();
                // Status 400 and above goes to the listener as the code with a null throwable.
                if (400 <= code2) {
                    AuthorizeCallback authorizeCallback = (AuthorizeCallback) owner;
                    ((b4.j_2) authorizeCallback.listener)
                            .C(code2, null);
                } else {
                    // Below 400, the authorization code is read from the Location header's query,
                    // so a Location ending in "?code=abc" yields "abc".
                    String location = response.headers().get("Location");
                    // A missing or empty header is reported as code 0 with a NullPointerException,
                    // and no further request is made.
                    if (TextUtils.isEmpty(location)) {
                        AuthorizeCallback authorizeCallback2 = (AuthorizeCallback) owner;
                        ((b4.j_2) authorizeCallback2.listener)
                                .C(0, new NullPointerException("location is null"));
                        return;
                    }
                    Uri uri = Uri.parse(location);
                    String code3 = uri.getQueryParameter("code");
                    if (TextUtils.isEmpty(code3)) {
                        AuthorizeCallback authorizeCallback3 = (AuthorizeCallback) owner;
                        ((b4.j_2) authorizeCallback3.listener)
                                .C(0, new NullPointerException("code is null"));
                        return;
                    }
                    AuthorizeCallback authorizeCallback4 = (AuthorizeCallback) owner;
                    OAuthNetworking networking = authorizeCallback4.networking;
                    Context context = authorizeCallback4.context;
                    OkHttpClient client = authorizeCallback4.client;
                    AuthListener listener = authorizeCallback4.listener;
                    // The code is exchanged only after the secret is fetched asynchronously. The
                    // exchange reuses the same client and listener.
                    SecretKeyManager.instance.fetchSecretAsync(context, new AuthCodeCallback(networking, code3, context, client, listener), client);
                }
        }
    }
}
