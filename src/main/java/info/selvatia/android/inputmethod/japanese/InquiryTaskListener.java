/*
 * Task listener for InquiryActivity that plays two chained roles. When a task completes, it starts
 * a new task on the Firebase messaging executor through a TaskCompletionSource and attaches
 * listeners to that new task. On failure, whatever the kind, it asks IpOrgFetcher for the
 * organization with a fresh empty map and passes the activity and context to the callback.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import info.selvatia.android.net.IpOrgFetcher;

import java.util.HashMap;

public final class InquiryTaskListener implements OnFailureListener, OnCompleteListener {
  public final int kind;
  public final InquiryActivity activity;
  public final Context context;

  public InquiryTaskListener(InquiryActivity inquiry, Context context, int kind) {
    this.kind = kind;
    this.activity = inquiry;
    this.context = context;
  }

  @Override
  public final void onComplete(Task task) {
    Context context = this.context;
    InquiryActivity activity = this.activity;

    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    com.facebook.appevents.e_2 runnable =
        new com.facebook.appevents.e_2(27, messaging, taskCompletionSource);
    messaging.initExecutor.execute(runnable);
    // If this task fails, both listeners run, since a complete listener fires on success and on
    // failure alike; the original task is handed to the complete listener.
    taskCompletionSource.getTask()
        .addOnFailureListener(new InquiryTaskListener(activity, context, 2))
        .addOnCompleteListener(
            new com.applovin.exoplayer2.a.v_2(activity, task, context, 13));
  }

  @Override
  public final void onFailure(Exception e) {
    // Both switch branches do the same work, so kind has no effect here.
    int kind = this.kind;
    Context context = this.context;
    InquiryActivity activity = this.activity;

    switch (kind) {
      case 0:
        HashMap map = new HashMap<>();
        new IpOrgFetcher().fetchOrganization(new com.applovin.exoplayer2.a.v_2(activity, context, map,
            14));
        break;
      default:
        HashMap map2 = new HashMap<>();
        new IpOrgFetcher().fetchOrganization(new com.applovin.exoplayer2.a.v_2(activity, context, map2,
            14));
      }
  }
}
