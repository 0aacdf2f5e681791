/*
 * Holds one cache key's state for DiskLruCache: the byte length of each of its files, whether it
 * is readable, and the editor writing it. Clean files are named key.i.mp4 and dirty ones key.i.tmp
 * in the cache directory.
 */
package com.socdm.sdk.adgeneration.video.cache;

import java.io.File;

public final class CacheEntry {
  public final String key;
  public final DiskLruCache diskLruCache;

  /** Lengths of this entry's files. */
  public final long[] lengths;

  public boolean readable;

  public DiskLruCache.Editor currentEditor;

  public CacheEntry(DiskLruCache diskLruCache, String key) {
    this.diskLruCache = diskLruCache;
    this.key = key;
    this.lengths = new long[DiskLruCache.getValueCount(diskLruCache)];
  }

  public final File cleanFile(int i) {
    return new File(DiskLruCache.getDirectory(diskLruCache), key + "." + i + ".mp4");
  }

  public final File dirtyFile(int i) {
    return new File(DiskLruCache.getDirectory(diskLruCache), key + "." + i + ".tmp");
  }

  /**
   * Each length gets a leading space, e.g. lengths {10, 20} give " 10 20"; an empty array gives
   * "".
   */
  public final String joinLengths() {
    StringBuilder result = new StringBuilder();
    for (long size : lengths) {
      result.append(' ').append(size);
    }
    return result.toString();
  }
}
