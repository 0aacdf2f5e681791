/*
 * Reports one candidate word once authorization returns a token map. onSuccess adds this request's
 * entries to that map and enqueues a POST whose ResponseCallback has type 0. Authorization
 * failures and network failures both end at the shared NetworkErrorHandler through notifyError.
 */
package info.selvatia.android.inputmethod.japanese.net;

import info.selvatia.android.net.AuthCallback;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.protobuf.ProtoCandidates$CandidateWord;

public final class ReportCandidateRequest implements AuthCallback {
    public final NetworkErrorHandler handler;
    public final ProtoCandidates$CandidateWord candidateWord;
    public final String reportText;
    public final OkHttpClient client;

    public ReportCandidateRequest(NetworkErrorHandler handler, ProtoCandidates$CandidateWord candidateWord, String reportText, OkHttpClient client) {
        this.handler = handler;
        this.candidateWord = candidateWord;
        this.reportText = reportText;
        this.client = client;
    }

    @Override
    public final void onError(int code, Throwable e) {
        handler.notifyError(code, e);
    }

    @Override
    public final void onSuccess(Map token) {
        // The map is changed in place, so the caller's token map also gains the entries built from
        // this request before it is passed to newPostCall.
        token.putAll(new ReportCandidateRequest$1$1(this));
        // Type 0 makes ResponseCallback cast its target back to this class and report failures
        // through handler, so the type and the target must stay paired.
        handler.newPostCall(
                client
                , new HttpUrl.Builder().encodedPath("/reports_candidates/add")
                , "d"
                , token)
                .enqueue(new ResponseCallback(this, 0));
    }
}
