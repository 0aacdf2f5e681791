/*
 * Turns the end of an upload call into an UPLOADED broadcast sent through the owner's service. A
 * transport failure sends code -1 if the call was canceled and 0 otherwise, together with the
 * Throwable. Any HTTP response, success or error, sends its status code alone. Kinds other than 0
 * do nothing.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Intent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * kind 0 reports an upload result for a ThemeUploadRequest owner. The wrong owner type throws
 * ClassCastException. Only kind 0 is created: the authorization-code exchange that other kinds
 * once handled is done by OAuthNetworking.login.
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
                if (call.isCanceled()) c = -1;
                else c = 0;
                // Receivers tell a cancel (-1) from a transport failure (0) by this code, and
                // neither value can clash with an HTTP status, since those are three-digit
                // numbers.
                intent.putExtra("code", c);
                intent.putExtra("throwable", th);
                intent.setAction("info.selvatia.android.intent.action.UPLOADED");
                intent.addCategory("android.intent.category.DEFAULT");
                ((ThemeUploadRequest) owner).service.sendBroadcast(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        int i = this.kind;
        Object owner = this.owner;
        switch (i) {
            case 0:
                Intent intent = new Intent();
                // No throwable extra is added here, so a 4xx or 5xx reply such as 413 reaches
                // receivers only as its code.
                intent.putExtra("code", response.code());
                intent.setAction("info.selvatia.android.intent.action.UPLOADED");
                intent.addCategory("android.intent.category.DEFAULT");
                ((ThemeUploadRequest) owner).service.sendBroadcast(intent);
                break;
            default:
                return;
        }
    }
}
