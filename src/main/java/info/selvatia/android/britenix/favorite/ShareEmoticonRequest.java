/*
 * Posts a face and its tag to /v2/emoticons/add once authentication succeeds. onSuccess adds title
 * and tag entries to the map it is given, then builds a post through the FavoriteRequest on the
 * stored client. It enqueues that post with a ResponseCallback that holds this object.
 */
package info.selvatia.android.britenix.favorite;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.net.AuthCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ShareEmoticonRequest implements AuthCallback {
    public final FavoriteRequest request;
    public final String face;
    public final String tag;
    public final OkHttpClient client;

    public ShareEmoticonRequest(final FavoriteRequest request,
                                final String face,
                                final String tag,
                                final OkHttpClient client) {
        this.request = request;
        this.face = face;
        this.tag = tag;
        this.client = client;
    }

    @Override
    public final void onSuccess(final Map map) {
        final HashMap<String, String> content = new HashMap<String, String>() { {
            put("title", face);
            put("tag", tag);
        } };

        // putAll writes into the caller's map, so title and tag replace any entries with the same
        // names and remain in that map after the call.
        map.putAll(content);

        final HttpUrl.Builder endpoint =
                new HttpUrl.Builder().encodedPath("/v2/emoticons/add");

        int defaultValue = FavoriteRequest.DEFAULT_VALUE;

        request.newPostCall(client, endpoint, "q", map)
                .enqueue(new ResponseCallback(this, 4));
    }

    @Override
    public final void onError(final int responseCode, final Throwable e) {
        // Nothing to do on error.
    }
}
