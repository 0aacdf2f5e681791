/*
 * Runs CacheService.putToDiskCache with the given key and bytes on AsyncTask's background thread
 * instead of the caller's thread.
 */
package com.socdm.sdk.adgeneration.video.cache;

import android.os.AsyncTask;

public final class DiskCacheWriteTask extends AsyncTask<Void, Void, Void> {
  public final String key;
  public final byte[] data;

  public DiskCacheWriteTask(String key, byte[] data) {
    this.key = key;
    this.data = data;
  }

  @Override public final Void doInBackground(Void... params) {
    CacheService.putToDiskCache(key, data);
    return null;
  }
}
