package com.facebook.appevents;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * A body run on an executor; c picks which. Case 27 fetches the messaging token (on the messaging
 * instance's executor) and completes the task source with it, or with the failure.
 */
public final class e_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public e_2(int type, Object first, Object second) {
        this.c = type;
        this.a = first;
        this.b = second;
    }

    @Override
    public final void run() {
        switch (this.c) {
            case 27: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.a;
                TaskCompletionSource<String> source = (TaskCompletionSource<String>) this.b;
                try {
                    source.setResult(messaging.blockingGetToken());
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.c);
        }
    }
}
