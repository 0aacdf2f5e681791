/*
 * Callable run on the controller's executor. Type 0 builds the heartbeat header string, and every
 * other type records a heartbeat. Both paths lock the controller, the same monitor as its
 * synchronized getHeartBeat, so storage calls from these tasks and getHeartBeat never overlap.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartBeatTask implements Callable {

  public final int type;
  public final HeartBeatController heartBeatController;

  public HeartBeatTask(HeartBeatController heartBeatController, int type) {
    this.type = type;
    this.heartBeatController = heartBeatController;
  }

  /**
   * Passes a value from the secondary provider's object and the current time to storage while
   * holding the controller lock.
   */
  private final void recordHeartBeat() {
    HeartBeatController heartBeatController = this.heartBeatController;
    synchronized (heartBeatController) {
      CapabilityOrBuilder capabilityOrBuilder =
              (CapabilityOrBuilder) heartBeatController.storageProvider.get();
      long currentTimeMillis = System.currentTimeMillis();
      capabilityOrBuilder.k(((b7.b) heartBeatController.secondaryProvider.get()).a(), currentTimeMillis);
    }
  }

  @Override
  public final Object call() throws IOException, JSONException {
    String str;
    switch (this.type) {
      case 0:
        HeartBeatController heartBeatController = this.heartBeatController;
        synchronized (heartBeatController) {
          CapabilityOrBuilder storage = (CapabilityOrBuilder) heartBeatController.storageProvider.get();
          // Both storage calls run under the lock, so nothing else reaches storage between reading
          // the records and the call that follows.
          ArrayList records = storage.c();
          storage.b();
          JSONArray jsonArray = new JSONArray();
          for (int i = 0; i < records.size(); i++) {
            HeartBeatRecord heartBeatRecord = (HeartBeatRecord) records.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("agent", heartBeatRecord.agent);
            jsonObject.put("dates", new JSONArray(heartBeatRecord.dates));
            jsonArray.put(jsonObject);
          }
          // The JSON has a heartbeats array of agent and dates objects plus version "2". With no
          // records the array is empty, but a string is still produced.
          JSONObject root = new JSONObject();
          root.put("heartbeats", jsonArray);
          root.put("version", "2");
          String string = root.toString();
          // Gzipped JSON, written as URL-safe Base64 without padding or line wraps
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
          try {
              // The gzip stream wraps the Base64 stream, so bytes are compressed first and then
              // encoded. Closing the gzip stream writes its trailer and closes the Base64 stream
              // beneath it, so the buffer is read only after both closes.
              OutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream);
              try {
                  gzipOutputStream.write(string.getBytes("UTF-8"));
              } catch (Throwable th) {
                  try {
                      gzipOutputStream.close();
                  } catch (Throwable suppressed) {
                      th.addSuppressed(suppressed);
                  }
                  throw th;
              }
              gzipOutputStream.close();
          } catch (Throwable error) {
              try {
                  base64OutputStream.close();
              } catch (Throwable suppressed) {
                  error.addSuppressed(suppressed);
              }
              throw error;
          }
          base64OutputStream.close();
          // Base64 output is ASCII, so decoding the buffer as UTF-8 gives the exact encoded text.
          str = byteArrayOutputStream.toString("UTF-8");
        }
        return str;
      default:
        recordHeartBeat();
        return null;
    }
  }
}
