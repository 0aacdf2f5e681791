/*
 * An auth callback. When authorization yields a parameter map, it merges in the fields from
 * ReportEntryRequest$1$1, which is built from this callback. It then posts the map to the
 * /v2/dictionaries/add path through the owner's newPostCall and enqueues the call with a
 * ResponseCallback of kind 8. onError only dereferences owner.
 */
package org.dorsabex.android.inputmethod.japanese.userdictionary;

import info.selvatia.android.inputmethod.japanese.net.ResponseCallback;
import info.selvatia.android.net.AuthCallback;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class DictionaryAddCallback implements AuthCallback {
  public final DictionarySession owner;
  public final String name;
  public final String token;
  public final OkHttpClient client;

  public DictionaryAddCallback(DictionarySession owner, String name, String token, OkHttpClient client) {
    this.owner = owner;
    this.name = name;
    this.token = token;
    this.client = client;
  }

  @Override // info.selvatia.android.net.AuthCallback
  public final void onError(int i, Throwable th) {
    this.owner.getClass();
  }

  @Override // info.selvatia.android.net.AuthCallback
  public final void onSuccess(Map map) {
    ReportEntryRequest$1$1 reportEntryRequest$1$1 = new ReportEntryRequest$1$1(this);
    map.putAll(reportEntryRequest$1$1);
    HttpUrl.Builder builder2 = new HttpUrl.Builder().encodedPath("/v2/dictionaries/add");

    this.owner.newPostCall(this.client, builder2, "d", map)
        .enqueue(new ResponseCallback(this, 8));
  }
}
