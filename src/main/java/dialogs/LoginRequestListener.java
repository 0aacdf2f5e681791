package dialogs;

import android.content.Context;

import callback.TaskCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import info.selvatia.android.inputmethod.japanese.login.LoginCallback;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.ResultCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * Once the installation id is known, logs in to the app server with the sign-in credentials.
 * Success goes to the login callback, any error to the error callback. A failed id task is
 * reported by its failure listener, so it is ignored here.
 */
public final class LoginRequestListener implements OnCompleteListener<String> {
    public final OAuthNetworking networking;
    public final TaskCallback errorCallback;
    public final Context context;
    public final OkHttpClient client;
    public final LoginCallback callback;

    public LoginRequestListener(OAuthNetworking networking, TaskCallback errorCallback, Context context,
                                OkHttpClient client, LoginCallback callback) {
        this.networking = networking;
        this.errorCallback = errorCallback;
        this.context = context;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            return;
        }
        HashMap<String, String> credentials = new HashMap<>(this.callback.credentials());
        credentials.put("installation_id", task.getResult());
        this.networking.login(this.context, this.client, credentials, new ResultCallback() {
            @Override
            public void onSuccess(Map params) {
                callback.onSuccess(params);
            }

            @Override
            public void onError(int code, Throwable error) {
                errorCallback.onError(code, error);
            }
        });
    }
}
