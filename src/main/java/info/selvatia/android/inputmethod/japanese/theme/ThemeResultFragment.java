/*
 * Handles fragment results that carry a Theme and turns them into authenticated server requests
 * whose outcome returns to this fragment's abstract callbacks. Result key "q" with callback 1
 * sends an issue request; key "z0" with callback 2 or 1 sends one of two ThemeRequestHandler
 * requests. Each request is given a ThemeResultCallback and handed to
 * OAuthNetworking.refreshOrLogin together with the HTTP client. Subclasses implement the six
 * success and failure hooks.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import info.selvatia.android.inputmethod.japanese.BaseLoginFragment;
import info.selvatia.android.model.Theme;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.RetrofitHolder;

import okhttp3.OkHttpClient;

public abstract class ThemeResultFragment extends BaseLoginFragment implements FragmentResultListener {
    public abstract void onDeleteFailed(int statusCode, Throwable e);
    public abstract void onDeleteSucceeded();
    public abstract void onShareFailed(int statusCode, Throwable e);
    public abstract void onShareSucceeded(Theme theme);
    public abstract void onUploadFailed(int statusCode, Throwable e);
    public abstract void onUploadSucceeded();

    @Override
    public final void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        if (TextUtils.equals(requestKey, "q")) {
            final Theme theme = result.getParcelable("theme");
            // A result without a parcelled theme is treated as a programming error rather than
            // ignored.
            if (theme == null)
                throw new IllegalStateException("Theme is empty");

            // Any other callback value under this key sends nothing.
            if (result.getInt("callback") == 1) {
                // Bundle.getInt returns 0 when issue_id is absent, so a missing id is sent as 0.
                final int issueId = result.getInt("issue_id");
                final RetrofitHolder handler = new RetrofitHolder(3);
                final Context context = getContext();
                // The base class's lazySecond supplies the OkHttpClient that is passed both to the
                // request and to refreshOrLogin.
                final OkHttpClient client = (OkHttpClient) lazySecond.get();
                final String themeId = theme.id;
                // Kind 0 routes the outcome of the issue request to onUploadSucceeded and
                // onUploadFailed.
                final ThemeResultCallback listener = new ThemeResultCallback(this, theme, 0);

                final OAuthNetworking oauth = OAuthNetworking.INSTANCE;
                final ThemeIssueRequest postIssue = new ThemeIssueRequest(handler, themeId, issueId, client, listener);
                oauth.refreshOrLogin(context, client, false, postIssue);
            }

            return;
        }

        if (TextUtils.equals(requestKey, "z0")) {
            final Theme theme = result.getParcelable("theme");
            if (theme == null)
                throw new IllegalStateException("Theme is empty");

            final int callback = result.getInt("callback");
            // Callback 2 pairs handler kind 1 with the share callbacks; callback 1 pairs handler
            // kind 0 with the delete callbacks; other values send nothing.
            if (callback == 2) {
                final RetrofitHolder handler = new RetrofitHolder(4);
                final Context context = getContext();
                final OkHttpClient client = (OkHttpClient) lazySecond.get();
                final String themeId = theme.id;
                final ThemeResultCallback listener = new ThemeResultCallback(this, theme, 1);
                final int kind = 1;

                final OAuthNetworking oauth = OAuthNetworking.INSTANCE;
                final ThemeRequestHandler postForward =
                        new ThemeRequestHandler(handler, client, themeId, listener, kind);
                oauth.refreshOrLogin(context, client, false, postForward);
            } else if (callback == 1) {
                final RetrofitHolder handler = new RetrofitHolder(4);
                final Context context = getContext();
                final OkHttpClient client = (OkHttpClient) lazySecond.get();
                final String themeId = theme.id;
                final ThemeResultCallback listener = new ThemeResultCallback(this, theme, 2);
                final int kind = 0;

                final OAuthNetworking oauth = OAuthNetworking.INSTANCE;
                final ThemeRequestHandler postRemove =
                        new ThemeRequestHandler(handler, client, themeId, listener, kind);
                oauth.refreshOrLogin(context, client, false, postRemove);
            }
        }
    }
}
