package org.dorsabex.android.inputmethod.japanese.userdictionary;

import android.content.Context;
import android.text.TextUtils;

/**
 * Runnable of kind 0, the dictionary add response: first is the DictionarySession and third the
 * response's command header. The kind decides how first, second and third are cast, so callers
 * must pass matching types.
 */
public final class DispatchRunnable implements Runnable {
  public final Object first;
  public final Object second;
  public final Object third;
  public final int kind;

  public DispatchRunnable(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int kind = this.kind;
    Object third = this.third;
    Object second = this.second;
    Object first = this.first;
    switch (kind) {
      case 0:
        // Kind 0 ignores second. The session's listener must be a UserDictionaryActivity, or the
        // cast fails.
        DictionarySession session = (DictionarySession) first;
        String token = (String) third;
        Context applicationContext = ((UserDictionaryActivity) session.listener).getApplicationContext();
        // A null or empty token does nothing. Otherwise each semicolon-separated entry is trimmed,
        // and any "reset-key" removes the SECRET_KEY preference.
        if (!TextUtils.isEmpty(token)) {
          String[] splits;
          splits = token.split(";");
          int splitsLen = splits.length;

          for (int i = 0; i < splitsLen; i++) {
            if (TextUtils.equals(splits[i].trim(), "reset-key")) {
              applicationContext.getSharedPreferences("SECRET_KEY", 0).edit().remove("SECRET_KEY").apply();
            }
          }
        }
        return;
      default:
        // Only kind 0 is ever posted.
        throw new IllegalArgumentException("Unknown kind: " + kind);
    }
  }
}
