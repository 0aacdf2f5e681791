/*
 * Single-entry map that puts the uploader's prefKey under "pref". When merged into the request
 * parameters, it replaces any existing "pref" value.
 */
package info.selvatia.android.inputmethod.japanese.worker;

import java.util.HashMap;

class StatsJobWorker$1$1 extends HashMap<String, String> {
  final StatsUploader uploader;

  public StatsJobWorker$1$1(StatsUploader uploader) {
    super();
    this.uploader = uploader;
    put("pref", uploader.prefKey);
  }

}
