/*
 * Supplies one dependency of a stats worker, chosen by kind: 0 returns the application's default
 * shared preferences, and any other value returns an HTTP client built from those preferences. The
 * worker wraps each provider in a memoizing supplier, so each object is created at most once per
 * worker.
 */
package info.selvatia.android.inputmethod.japanese.worker;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;

import info.selvatia.android.net.HttpClientFactory;

import java.util.concurrent.TimeUnit;

public final class StatsDependencyProvider implements Supplier {
  // 0: SharedPreferences, otherwise: HTTP client
  public final int kind;
  public final StatsJobWorker worker;

  public StatsDependencyProvider(StatsJobWorker worker, int index) {
    this.kind = index;
    this.worker = worker;
  }

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        {
          TimeUnit timeUnit = StatsJobWorker.timeUnit;
          return PreferenceManager
              .getDefaultSharedPreferences(this.worker.getApplicationContext());
        }
      default: {
        SharedPreferences preferences = (SharedPreferences) this.worker.preferences.get();
        return HttpClientFactory.createClient(preferences);
      }
    }
  }
}
