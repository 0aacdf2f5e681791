/*
 * Runs one of several deferred request or download callbacks, chosen by the integer type fixed at
 * construction. The constructor stores a target, an argument and an extra value whose meaning
 * depends on that type, and run casts each one to the class its case expects, so a type paired
 * with the wrong payload fails with a ClassCastException. Most cases parse a JSON response string
 * taken from the argument. They report the result, or the parsing failure, to the listener or
 * callback held by the target.
 */
package frame;

import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadCallback;
import info.selvatia.android.inputmethod.japanese.theme.ThemeRequestCallback;
import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloader;
import info.selvatia.android.britenix.favorite.FavoriteListener2;
import info.selvatia.android.britenix.favorite.FavoriteRequest;
import info.selvatia.android.britenix.task.LogRequest;

import britenix.dictionary.EmoticonSearchRequester;
import britenix.dictionary.GoodVoteRequester;
import britenix.dictionary.IndictVoteRequester;
import britenix.dictionary.BritenixDictionaryFragment;
import app.rank.RankLogSender;
import recommend.RecommendLoader;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackRunnable implements Runnable
{
    /**
     * Selects the case in run; cases exist for every value from 19 to 26.
     */
    public final int type;
    /**
     * Object whose listener or callback receives the outcome; each case casts it to its own
     * requester class.
     */
    public final Object target;
    /**
     * For the JSON cases (20 to 22, 24 and 25) this is the raw response text; case 19 reads it as
     * the ThemeUploadCallback to notify, and cases 23 and 26 ignore it.
     */
    public final Object argument;
    /**
     * For the JSON cases this string is passed through unchanged to the listener; case 23 hands it
     * to onSelected and case 19 reads it as the downloaded File.
     */
    public final Object extra;
    
    public CallbackRunnable(final Object target, final Object argument, final Object extra, final int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }
    
    @Override
    public final void run() {
        // Any type without its own case does nothing.
        switch (this.type) {
            case 26: {
                final LogRequest logRequest = (LogRequest)this.target;
                // Case 26 only dereferences the target, so its sole effect is a
                // NullPointerException when the target is null.
                logRequest.getClass();
                return;
            }
            // Paged-result case: a response such as {"Request":{"start":"20"},"Data":[...]} ends
            // in onCommand(cache, 20, data, extra), and with no Request object or no start field
            // the offset defaults to 0.
            case 25: {
                final RecommendLoader recommendLoader = (RecommendLoader)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                // With no callback attached nothing is parsed, so the response is dropped
                // silently.
                if (recommendLoader.callback == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    JSONObject request;
                    if (!jsonObject.has("Request")) {
                        request = null;
                    }
                    else {
                        request = jsonObject.getJSONObject("Request");
                    }
                    String start = "0";
                    if (request != null && request.has("start")) {
                        start = request.getString("start");
                    }
                    // A start value that is not a base-10 integer makes Integer.valueOf throw
                    // NumberFormatException, which the JSONException handler below does not catch.
                    recommendLoader.callback.onCommand(recommendLoader.cache, Integer.valueOf(start, 10), jsonObject.getJSONArray("Data"), parameter);
                }
                catch (JSONException e) {
                    // Any JSON problem, from malformed text to a missing Data array, is reported
                    // with code 0 and the exception, and onCommand is not called.
                    recommendLoader.callback.onError(0, e);
                }
                return;
            }
            // Same parsing and defaults as case 25, but the page goes to the RankLogSender's
            // listener together with its rankStore.
            case 24: {
                final RankLogSender rankLogSender = (RankLogSender)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (rankLogSender.listener == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    JSONObject request;
                    if (!jsonObject.has("Request")) {
                        request = null;
                    }
                    else {
                        request = jsonObject.getJSONObject("Request");
                    }
                    String start = "0";
                    if (request != null && request.has("start")) {
                        start = request.getString("start");
                    }
                    rankLogSender.listener.onCommand(rankLogSender.rankStore, Integer.valueOf(start, 10), jsonObject.getJSONArray("Data"), parameter);
                }
                catch (JSONException e) {
                    rankLogSender.listener.onError(0, e);
                }
                return;
            }
            case 23: {
                // Case 23 ignores the argument and gives the extra string to the favorite
                // listener, doing nothing when no listener is attached.
                final FavoriteListener2 favoriteListener = ((FavoriteRequest)this.target).listener;
                if (favoriteListener != null) {
                    favoriteListener.onSelected((String)this.extra);
                }
                return;
            }
            case 22: {
                final IndictVoteRequester indictVoteRequester = (IndictVoteRequester)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (indictVoteRequester.listener == null) {
                    return;
                }
                try {
                    // Only a status of exactly "success" counts as deleted. Any other status, a
                    // missing field or malformed JSON shows the delete toast. The listener must be
                    // a BritenixDictionaryFragment or the cast throws.
                    if (new JSONObject(response).getJSONObject("Status").getString("status").equals("success")) {
                        ((BritenixDictionaryFragment)indictVoteRequester.listener).onDeleteResponse(parameter);
                    }
                    else {
                        ((BritenixDictionaryFragment)indictVoteRequester.listener).showDeleteToast();
                    }
                }
                catch (JSONException e) {
                    ((BritenixDictionaryFragment)indictVoteRequester.listener).showDeleteToast();
                }
                return;
            }
            case 21: {
                final GoodVoteRequester goodVoteRequester = (GoodVoteRequester)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (goodVoteRequester.listener == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    final JSONObject status = jsonObject.getJSONObject("Status");
                    // Outcome table: success with message liked calls onVoteResponse(extra); a
                    // non-success status with message liked, or any JSON error, calls onGoodVoted;
                    // any other message calls nothing, whether or not the status is success.
                    if (status.getString("status").equals("success")) {
                        if (status.getString("message").equals("liked")) {
                            goodVoteRequester.listener.onVoteResponse(parameter);
                        }
                    }
                    else if (status.getString("message").equals("liked")) {
                        goodVoteRequester.listener.onGoodVoted();
                    }
                }
                catch (JSONException e) {
                    goodVoteRequester.listener.onGoodVoted();
                }
                return;
            }
            // Same parsing and defaults as case 25, delivering the page with the requester's
            // store.
            case 20: {
                final EmoticonSearchRequester emoticonSearchRequester = (EmoticonSearchRequester)this.target;
                final String response = (String)this.argument;
                final String parameter = (String)this.extra;
                if (emoticonSearchRequester.listener == null) {
                    return;
                }
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    JSONObject request;
                    if (!jsonObject.has("Request")) {
                        request = null;
                    }
                    else {
                        request = jsonObject.getJSONObject("Request");
                    }
                    String start = "0";
                    if (request != null && request.has("start")) {
                        start = request.getString("start");
                    }
                    final JSONArray jsonArray = jsonObject.getJSONArray("Data");
                    emoticonSearchRequester.listener.onCommand(emoticonSearchRequester.store, Integer.valueOf(start, 10), jsonArray, parameter);
                }
                catch (JSONException e) {
                    emoticonSearchRequester.listener.onError(0, e);
                }
                return;
            }
            // Case 19 has no null checks, so a missing callback, owner or media type throws here.
            case 19: {
                final ThemeRequestCallback requestCallback = (ThemeRequestCallback)this.target;
                final ThemeUploadCallback themeUploadCallback = (ThemeUploadCallback)this.argument;
                final File file = (File)this.extra;
                // The callback's owner must be a ThemeDownloader; its media type labels the
                // downloaded file.
                final ThemeDownloader themeDownloader = (ThemeDownloader)requestCallback.owner;
                // The label is built as type/subtype, so a media type with type image and subtype
                // png gives "image/png".
                themeUploadCallback.onDownloaded(file, themeDownloader.mediaType.type() + "/" + themeDownloader.mediaType.subtype());
                return;
            }
        }
    }
}
