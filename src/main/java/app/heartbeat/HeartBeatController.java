/*
 * Keeps heartbeat records: it records one per call on a background executor and, on demand, turns
 * stored records into a compressed header string, also off the calling thread. Storage comes from
 * a provider built from the context and app id. getHeartBeat and the HeartBeatTask bodies lock
 * this controller, so their storage calls never overlap.
 */
package app.heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.heartbeatinfo.HeartBeatInfo$HeartBeat;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartBeatController implements HeartBeatInfo, HeartBeatSource {

  public final Context context;
  public final Set dependencies;

  public final Executor executor;
  public final v6.a_2 secondaryProvider;
  public final v6.a_2 storageProvider;

  public HeartBeatController(
      Context context,
      String appId,
      Set dependencies,
      v6.a_2 secondaryProvider,
      Executor backgroundExecutor) {
    v6.a_2 storageProvider = new b6.c_2(context, appId);
    this.storageProvider = storageProvider;
    this.dependencies = dependencies;
    this.executor = backgroundExecutor;
    this.secondaryProvider = secondaryProvider;
    this.context = context;
  }

  /**
   * The result depends on the storage's check of the current time: NONE when the check fails,
   * otherwise GLOBAL after one more storage call.
   */
  public final synchronized HeartBeatInfo$HeartBeat getHeartBeat() {
    long currentTimeMillis = System.currentTimeMillis();
    CapabilityOrBuilder storage = (CapabilityOrBuilder) this.storageProvider.get();
    if (!storage.i(currentTimeMillis)) {
      return HeartBeatInfo$HeartBeat.NONE;
    }
    storage.g();
    return HeartBeatInfo$HeartBeat.GLOBAL;
  }

  public final Task getHeartbeatsHeaderAsync() {
    // While the user is still locked (direct boot), the result is an empty string and storage is
    // not touched.
    if (!UserManagerCompat.isUserUnlocked(this.context)) {
      return Tasks.forResult("");
    }
    HeartBeatTask HeartBeatTask = new HeartBeatTask(this, 0);
    return Tasks.call(this.executor, HeartBeatTask);
  }

  public final void storeHeartBeat() {
    HeartBeatTask heartBeatTask;
    // Nothing is recorded when no dependencies were registered or the user is still locked.
    // Otherwise a type 1 HeartBeatTask records on the executor, and the returned task is not kept.
    if (this.dependencies.size() <= 0) {
      Tasks.forResult(null);
    } else if (!UserManagerCompat.isUserUnlocked(this.context)) {
      Tasks.forResult(null);
    } else {
      heartBeatTask = new HeartBeatTask(this, 1);
      Tasks.call(this.executor, heartBeatTask);
    }
  }
}
