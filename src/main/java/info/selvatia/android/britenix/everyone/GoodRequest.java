/*
 * Sends a "good" vote for an emoticon as an HTTP GET that can only be built once SecretKeyManager
 * has supplied its parameters asynchronously. sendGood chains two callbacks: the key callback
 * builds the URL and enqueues an OkHttp call, and the HTTP callback hands the outcome to the main
 * thread. That outcome is either a MessageTask carrying the body and the Britenix-Command header,
 * or an ErrorTask. Both tasks receive this request, so they can reach its public listener.
 * notifyError is the common path for key failures, unsuccessful responses and network errors.
 */
package info.selvatia.android.britenix.everyone;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import failure.ErrorTask;

import info.selvatia.android.net.AuthCallback;
import info.selvatia.android.net.CallHolder;
import info.selvatia.android.net.SecretKeyManager;

import java.io.IOException;
import java.util.Map;

import message.MessageTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class GoodRequest extends CallHolder {
    public static final int DEFAULT_FLAG = 0;
    public Listener listener;

    public interface Listener {
        void onSuccess(String message, @Nullable String command);

        void onError(int resultCode, @Nullable Throwable t);
    }

    // good リクエストの type パラメータ
    public enum Type {
        LIKED("liked"),
        SEARCHED("searched"),
        LISTED("listed"),
        SAVED("saved"),
        ;

        private final String str;

        Type(String str) {
            this.str = str;
        }

        /**
         * Returns the lowercase value sent as the type query parameter: SAVED becomes "saved".
         */
        @Override
        @NonNull
        public String toString() {
            return str;
        }
    }

    public GoodRequest(Listener listener) {
        this.listener = listener;
    }

    /**
     * The vote request is built only after the signed parameters are ready. A key failure is passed
     * on with its own result code.
     */
    public void sendGood(final Context context, @NonNull final OkHttpClient requestParams, final int emoticonsId, final Type type) {
        SecretKeyManager.INSTANCE.fetchSecretAsync(context, new AuthCallback() {
            @Override
            public void onSuccess(Map<String, String> secretKey) {
                HttpUrl.Builder builder = new HttpUrl.Builder();
                builder.encodedPath("/v2/votes/good");
                builder.addQueryParameter("emoticons_id", String.valueOf(emoticonsId));
                builder.addQueryParameter("type", type.toString());

                // add secret key items
                for (Map.Entry<String, String> pair : secretKey.entrySet()) {
                    builder.addQueryParameter(pair.getKey(), pair.getValue());
                }

                Call call = GoodRequest.this.newGetCall(requestParams, builder, "GoodRequest");
                Callback callback = new Callback() {
                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        final int statusCode = response.code();
                        final ResponseBody body = response.body();

                       // A non-2xx status or a missing body is reported with the HTTP status code.
                       // The body is closed first so the connection is released.
                       if (!response.isSuccessful() || body == null) {
                            if (body != null) {
                                body.close();
                            }
                            notifyError(statusCode, null);
                            return;
                       }

                       final String command = response.header("Britenix-Command", null);
                       // string() reads the whole body into memory.
                       final String result = body.string();

                        // OkHttp runs this callback on a background thread, so the result is
                        // posted to the main looper for delivery.
                        new Handler(Looper.getMainLooper()).post(new MessageTask(GoodRequest.this, result, command));
                        body.close();
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                        // A cancelled call gives result code -1 and any other I/O failure gives 0,
                        // which keeps both apart from HTTP status codes.
                        notifyError(call.isCanceled() ? -1 : 0, e);
                    }
                };
                call.enqueue(callback);
            }

            @Override
            public void onError(int resultCode, Throwable tr) {
                // A key-fetch failure passes its result code through unchanged.
                notifyError(resultCode, tr);
            }
        }, requestParams);
    }

    public void notifyError(int resultCode, @Nullable Throwable throwable) {
        // Posting to the main looper delivers errors on the UI thread, whichever thread detected
        // them.
        new Handler(Looper.getMainLooper()).post(new ErrorTask(this, resultCode, throwable));
    }
}
