/*
 * Routes the results of OkHttp calls from several request types through one Callback, choosing the
 * branch by the integer type. Failed calls report -1 to the owner when they were cancelled and 0
 * for other I/O errors. Unsuccessful responses report the HTTP status with a null throwable. A
 * successful body is read on the worker thread and posted to the main looper with the
 * Britenix-Command header, inside a CallbackRunnable or, for the default branch, a
 * DispatchRunnable. Type 4 and the default branch never report failures, and type 0 posts nothing
 * on success.
 */
package info.selvatia.android.inputmethod.japanese.net;

import android.os.Handler;
import android.os.Looper;

import britenix.dictionary.EmoticonSearchCallback;
import britenix.dictionary.EmoticonSearchRequester;
import britenix.dictionary.GoodVoteCallback;
import britenix.dictionary.GoodVoteRequester;
import britenix.dictionary.IndictVoteCallback;
import britenix.dictionary.IndictVoteRequester;

import frame.CallbackRunnable;

import info.selvatia.android.britenix.favorite.FavoriteRequest;
import info.selvatia.android.britenix.favorite.ShareEmoticonRequest;
import info.selvatia.android.britenix.task.LogAddRequest;
import info.selvatia.android.britenix.task.LogRequest;
import info.selvatia.android.net.AuthCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.dorsabex.android.inputmethod.japanese.userdictionary.DictionaryAddCallback;
import org.dorsabex.android.inputmethod.japanese.userdictionary.DictionarySession;
import org.dorsabex.android.inputmethod.japanese.userdictionary.DispatchRunnable;

import app.rank.RankLogRequest;
import app.rank.RankLogSender;

import recommend.RecommendLoader;
import recommend.RecommendRequest;

/**
 * Okhttp用のコールバック集約
 */
public final class ResponseCallback implements Callback {
    /**
     * Selects both the expected target class and the branch that handles the call. Each type value
     * must be paired with its matching target class, or the casts below throw ClassCastException.
     * Type 0 is the candidate report, whose failures go to its handler.
     */
    public final int type;
    /**
     * Holds the request object that issued the call. Each branch reads it only through the cast
     * for its own type, then reaches the owner that receives the error or the result.
     */
    public final AuthCallback target;

    /**
     * Types 0 to 7 have their own branches. Any other value falls to the default branch, which
     * expects a DictionaryAddCallback once a response arrives.
     */
    public ResponseCallback(AuthCallback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // Example: a search that was cancelled with Call.cancel() reaches type 1 as
        // notifyError(-1, e), while a refused connection arrives uncancelled and becomes
        // notifyError(0, e).
        switch (type) {
            case 0: {
                ((ReportCandidateRequest) target).handler.notifyError(call.isCanceled() ? -1 : 0, e);
                break;
            }
            case 1: {
                final EmoticonSearchRequester owner = ((EmoticonSearchCallback) target).owner;
                owner.notifyError(call.isCanceled() ? -1 : 0, e);
                break;
            }
            case 2: {
                final GoodVoteRequester requester = ((GoodVoteCallback) target).requester;
                requester.notifyError(call.isCanceled() ? -1 : 0, e);
                break;
            }
            case 3: {
                final IndictVoteRequester requester = ((IndictVoteCallback) target).requester;
                requester.notifyError(call.isCanceled() ? -1 : 0, e);
                break;
            }
            case 4: {
                // 失敗時は何もしない
                call.isCanceled();
                break;
            }
            // Rank logging reports errors through RankLogSender.reportError instead of
            // notifyError, using the same -1 or 0 codes.
            case 5: {
                final RankLogRequest request = (RankLogRequest) target;
                final RankLogSender sender = request.sender;
                sender.reportError(call.isCanceled() ? -1 : 0, e);
                break;
            }
            // Recommendations report errors through RecommendLoader.showError, using the same
            // codes as the other branches.
            case 6: {
                final RecommendRequest request1 = (RecommendRequest) target;
                final RecommendLoader owner = request1.loader;
                owner.showError(call.isCanceled() ? -1 : 0, e);
                break;
            }
            case 7: {
                final LogAddRequest request = (LogAddRequest) target;
                final LogRequest logRequest = request.logRequest;
                logRequest.notifyError(call.isCanceled() ? -1 : 0, e);
                break;
            }
            default: {
                // 失敗時は何もしない
                call.isCanceled();
                break;
            }
        }
    }

    /**
     * Runs on an OkHttp worker thread. A non-2xx status or a missing body is reported with the
     * HTTP code and a null throwable. Otherwise the body and the Britenix-Command header are handed
     * to the main thread.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // Every branch other than 0 reads the whole body into a String before posting it. The main
        // thread therefore works from memory, and the body can be closed at once after the post.
        switch (type) {
            // The report's answer carries nothing to show; only a failure is told to its handler.
            case 0: {
                if (!response.isSuccessful() || response.body() == null) {
                    ((ReportCandidateRequest) target).handler.notifyError(response.code(), null);
                }
                break;
            }
            // Example: a 404 for a search gives owner.notifyError(404, null), while a 200 with a
            // body posts CallbackRunnable(owner, body, command, 20).
            case 1: {
                final int code = response.code();
                final ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    final EmoticonSearchRequester owner = ((EmoticonSearchCallback) target).owner;
                    owner.notifyError(code, null);
                } else {
                    // OkHttp returns null for a missing header, so the posted runnable may receive
                    // a null command.
                    final String command = response.header("Britenix-Command");
                    final EmoticonSearchRequester owner = ((EmoticonSearchCallback) target).owner;
                    // string() consumes the stream, so it must come before close(). An IOException
                    // it throws leaves onResponse.
                    final String body = responseBody.string();
                    final Handler handler = new Handler(Looper.getMainLooper());
                    // The last argument differs per branch, from 20 for type 1 up to 26 for type
                    // 7. Keep each value with its branch when editing.
                    handler.post(new CallbackRunnable(owner, body, command, 20));
                    responseBody.close();
                }
                break;
            }
            case 2: {
                final int code = response.code();
                final ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    final GoodVoteRequester requester = ((GoodVoteCallback) target).requester;
                    requester.notifyError(code, null);
                } else {
                    final String command = response.header("Britenix-Command");
                    final GoodVoteRequester requester = ((GoodVoteCallback) target).requester;
                    final String body = responseBody.string();
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new CallbackRunnable(requester, body, command, 21));
                    responseBody.close();
                }
                break;
            }
            case 3: {
                final int code = response.code();
                final ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    final IndictVoteRequester requester = ((IndictVoteCallback) target).requester;
                    requester.notifyError(code, null);
                } else {
                    final String command = response.header("Britenix-Command");
                    final IndictVoteRequester requester = ((IndictVoteCallback) target).requester;
                    final String body = responseBody.string();
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new CallbackRunnable(requester, body, command, 22));
                    responseBody.close();
                }
                break;
            }
            // Sharing an emoticon never reports errors. A failed status or a missing body is
            // dropped, and only a success reaches the FavoriteRequest held by the
            // ShareEmoticonRequest.
            case 4: {
                response.code();
                final ResponseBody responseBody = response.body();
                if (response.isSuccessful() && responseBody != null) {
                    final String body = responseBody.string();
                    final String command = response.header("Britenix-Command");
                    final FavoriteRequest request = ((ShareEmoticonRequest) target).request;
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new CallbackRunnable(request, body, command, 23));
                    responseBody.close();
                }
                break;
            }
            // Same pattern as type 1. Errors go to RankLogSender.reportError, and the parsed
            // result is posted to the same sender.
            case 5: {
                final int code = response.code();
                final ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    final RankLogRequest request = (RankLogRequest) target;
                    final RankLogSender sender = request.sender;
                    sender.reportError(code, null);
                } else {
                    final String body = responseBody.string();
                    final String command = response.header("Britenix-Command");
                    final RankLogRequest request = (RankLogRequest) target;
                    final RankLogSender sender = request.sender;
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new CallbackRunnable(sender, body, command, 24));
                    responseBody.close();
                }
                break;
            }
            // HTTP errors go to RecommendLoader.showError, and successful bodies are posted to
            // that same loader.
            case 6: {
                final int code = response.code();
                final ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    final RecommendRequest request = (RecommendRequest) target;
                    final RecommendLoader owner = request.loader;
                    owner.showError(code, null);
                } else {
                    final String body = responseBody.string();
                    final String command = response.header("Britenix-Command");
                    final RecommendRequest request = (RecommendRequest) target;
                    final RecommendLoader owner = request.loader;
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new CallbackRunnable(owner, body, command, 25));
                    responseBody.close();
                }
                break;
            }
            // Both errors and results for a log addition go to the LogRequest held by the
            // LogAddRequest.
            case 7: {
                final int code = response.code();
                final ResponseBody responseBody = response.body();
                if (!response.isSuccessful() || responseBody == null) {
                    final LogAddRequest request = (LogAddRequest) target;
                    final LogRequest logRequest = request.logRequest;
                    logRequest.notifyError(code, null);
                } else {
                    final String body = responseBody.string();
                    final String command = response.header("Britenix-Command");
                    final LogAddRequest request = (LogAddRequest) target;
                    final LogRequest logRequest = request.logRequest;
                    final Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new CallbackRunnable(logRequest, body, command, 26));
                    responseBody.close();
                }
                break;
            }
            // The default branch expects a DictionaryAddCallback target. It delivers to that request's
            // DictionarySession only when the session has a listener, and it drops unsuccessful
            // responses silently.
            default: {
                response.code();
                final ResponseBody responseBody = response.body();
                if (response.isSuccessful() && responseBody != null) {
                    final String body = responseBody.string();
                    final String command = response.header("Britenix-Command");
                    final DictionaryAddCallback request = (DictionaryAddCallback) target;
                    final DictionarySession session = request.owner;
                    if (session.listener != null) {
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new DispatchRunnable(session, body, command, 0));
                    }
                    // The body is closed whether or not a listener exists, because it has already
                    // been read into memory.
                    responseBody.close();
                }
                break;
            }
        }
        // Closes the response after every branch that returns normally, including the error paths
        // that never read the body.
        response.close();
    }
}
