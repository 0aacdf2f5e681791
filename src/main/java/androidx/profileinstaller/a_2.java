package androidx.profileinstaller;

import app.emoticon.CommandListener;

import app.rank.RankLogSender;

import britenix.dictionary.EmoticonSearchRequester;
import britenix.dictionary.GoodVoteRequester;
import britenix.dictionary.IndictVoteRequester;
import britenix.dictionary.StorageEntryBuilder;
import britenix.dictionary.VoteResultListener;

import info.selvatia.android.britenix.task.LogRequest;
import info.selvatia.android.net.AuthCallback;
import info.selvatia.android.net.IpOrgFetcher;

import recommend.RecommendLoader;

/**
 * Runs on the main thread a result that a network thread posted: a is the owner, b and c the
 * values, d picks the body.
 */
public final class a_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public a_2(Object owner, Object first, Object second, int type) {
        this.a = owner;
        this.b = first;
        this.c = second;
        this.d = type;
    }

    @Override
    public final void run() {
        switch (this.d) {
            case 12: {
                // Search errors go to the listener still attached, if any.
                CommandListener listener = ((EmoticonSearchRequester) this.a).listener;
                if (listener != null) {
                    listener.onError((Integer) this.b, (Throwable) this.c);
                }
                return;
            }
            case 13: {
                // Good vote errors go to the listener still attached when it also handles
                // transfer errors.
                VoteResultListener listener = ((GoodVoteRequester) this.a).listener;
                if (listener instanceof CommandListener) {
                    ((CommandListener) listener).onError((Integer) this.b, (Throwable) this.c);
                }
                return;
            }
            case 14: {
                // Indict vote errors go the same way.
                StorageEntryBuilder listener = ((IndictVoteRequester) this.a).listener;
                if (listener instanceof CommandListener) {
                    ((CommandListener) listener).onError((Integer) this.b, (Throwable) this.c);
                }
                return;
            }
            case 15: {
                CommandListener listener = ((RankLogSender) this.a).listener;
                if (listener != null) {
                    listener.onError((Integer) this.b, (Throwable) this.c);
                }
                return;
            }
            case 16: {
                CommandListener listener = ((RecommendLoader) this.a).callback;
                if (listener != null) {
                    listener.onError((Integer) this.b, (Throwable) this.c);
                }
                return;
            }
            case 17:
                // A usage log that failed to upload is dropped; LogRequest has no listener.
                LogRequest request = (LogRequest) this.a;
                return;
            case 18: {
                // The organisation text arrives as the message, with the HTTP status.
                IpOrgFetcher fetcher = (IpOrgFetcher) this.a;
                if (fetcher.listener != null) {
                    fetcher.listener.onError((Integer) this.b, (String) this.c, null);
                }
                return;
            }
            case 19:
                ((AuthCallback) this.a).onError((Integer) this.b, (Throwable) this.c);
                return;
            default:
                throw new IllegalArgumentException("unknown case " + this.d);
        }
    }
}
