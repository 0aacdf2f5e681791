package org.dorsabex.android.inputmethod.japanese.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Least Recently Used cache Map.
 */
public class LeastRecentlyUsedCacheMap<K, V> extends LinkedHashMap<K, V> {
  private final int maxEntrySize;
  /**
   * Holds at most six entries and drops the least recently accessed one first.
   */
  public LeastRecentlyUsedCacheMap() {
    // Pass true to accessOrder for re-ordering.
    super(9, 1.0f, true);
    this.maxEntrySize = 6;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry entry) {
    return size() > maxEntrySize;
  }
}
