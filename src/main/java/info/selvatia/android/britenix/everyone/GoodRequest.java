package info.selvatia.android.britenix.everyone;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import failure.ErrorTask;

import info.selvatia.android.net.SecretNetworking;
import info.selvatia.android.net.BaseRequest;

import java.io.IOException;
import java.util.Map;

import message.MessageTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;

import http.RequestParams;
import http.RequestUrl;
import http.VideoInfo;

/**
 * Sends a good vote for one emoticon. The outcome is posted to the main looper as a MessageTask on
 * success or an ErrorTask on failure.
 */
public class GoodRequest extends BaseRequest {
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
         * The lowercase wire value, for example "liked", is what goes into the type parameter, so
         * renaming a constant does not change requests.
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
     * The vote request is built only after requestKey succeeds. A key failure is passed on with
     * its own result code.
     */
    public void sendGood(final Context context, @NonNull final RequestParams requestParams, final int emoticonsId, final Type type) {
        SecretNetworking.INSTANCE.requestKey(context, requestParams, new SecretNetworking.Listener() {
            @Override
            public void onSuccess(String publicKey, Map<String, String> secretKey) {
                RequestUrl.Builder builder = new RequestUrl.Builder();
                builder.path("/v2/votes/good");
                builder.addParameter("emoticons_id", String.valueOf(emoticonsId));
                builder.addParameter("type", type.toString());

                // add secret key items
                for (Map.Entry<String, String> pair : secretKey.entrySet()) {
                    builder.addParameter(pair.getKey(), pair.getValue());
                }

                Call call = GoodRequest.this.newCall(requestParams, builder, "GoodRequest");
                Callback callback = new Callback() {
                    @Override
                    public void onResponse(@NonNull Call call, @NonNull VideoInfo response) throws IOException {
                        final int statusCode = response.code;
                        final ResponseBody body = response.body;

                       // An unsuccessful response or a missing body is reported with its status
                       // code and a null throwable.
                       if (!response.isSuccessful() || body == null) {
                            notifyError(statusCode, null);
                            return;
                       }

                       // The command header is read before the body, and it may be null.
                       final String command = VideoInfo.header(response, "Britenix-Command", null, 2);
                       final String result = body.string();

                        // OkHttp runs enqueue callbacks on a background thread, so the result is
                        // handed to the main looper.
                        new Handler(Looper.getMainLooper()).post(new MessageTask(GoodRequest.this, result, command));
                        body.close();
                    }

                    @Override
                    public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                        // -1 means the call was cancelled, and 0 means any other I/O failure.
                        notifyError(call.isCanceled() ? -1 : 0, e);
                    }
                };
                ((RealCall) call).enqueue(callback);
            }

            @Override
            public void onError(int resultCode, Throwable tr) {
                notifyError(resultCode, tr);
            }
        });
    }

    /**
     * Always posts to the main looper, so errors arrive on the main thread whichever thread
     * reports them.
     */
    public void notifyError(int resultCode, @Nullable Throwable throwable) {
        new Handler(Looper.getMainLooper()).post(new ErrorTask(this, resultCode, throwable));
    }
}
