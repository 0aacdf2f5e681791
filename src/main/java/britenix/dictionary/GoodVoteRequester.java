/*
 * Holds the listener for good-vote results and posts errors to the main looper; the fragment
 * clears listener in onDetach.
 */
package britenix.dictionary;

import android.os.Handler;
import android.os.Looper;

import info.selvatia.android.net.CallHolder;

public final class GoodVoteRequester extends CallHolder {
    public static final int DEFAULT_VOTE_ID = 0;
    public VoteResultListener listener;

    public GoodVoteRequester(VoteResultListener listener) {
        this.listener = listener;
    }

    public void notifyError(int code, Throwable throwable) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new androidx.profileinstaller.a_2(this, code, throwable, 13));
    }
}
