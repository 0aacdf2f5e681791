/*
 * Deferred callback holding a boolean flag that either shows the soft keyboard for a view or runs
 * application start-up work, depending on the selector. Selector 3 treats the target as a View.
 * Every other selector treats it as the MultiDexApplication: it starts AppsFlyerLib and schedules
 * the periodic stats worker when the flag is clear. It then backfills missing install and update
 * timestamps in the default shared preferences. With the flag set, on API 28 and later it also
 * gives the downloader process its own WebView data directory suffix.
 */
package com.applovin.exoplayer2.b;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.preference.PreferenceManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.appsflyer.AppsFlyerLib;
import com.google.common.base.Optional;

import info.selvatia.android.inputmethod.japanese.MultiDexApplication;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.worker.StatsJobWorker;

import java.util.concurrent.TimeUnit;

import org.dorsabex.android.inputmethod.japanese.InputMethodUtil;

/** Runs one of several posted callbacks that take a boolean flag, chosen by {@link #a}. */
public final class d0_2 implements Runnable {
   public final int a;
   public final Object c;
   public final boolean b;

   public d0_2(int type, Object target, boolean enabled) {
      this.a = type;
      this.c = target;
      this.b = enabled;
   }

   @Override
   public final void run() {
      int type = this.a;
      boolean enabled = this.b;
      Object target = this.c;
      switch(type) {
      case 3: {
         // With the flag set, the insets controller is tried first. If the view has no controller,
         // or the flag is clear, control falls through to the InputMethodManager path.
         if (enabled) {
            WindowInsetsControllerCompat controller = ViewCompat.getWindowInsetsController((View)target);
            if (controller != null) {
               controller.show(WindowInsetsCompat.Type.ime());
               return;
            }
         }

         InputMethodManager inputMethodManager = ContextCompat.getSystemService(((View)target).getContext(), InputMethodManager.class);
         inputMethodManager.showSoftInput((View)target, 1);
         return;
      }
      default: {
         MultiDexApplication application = (MultiDexApplication)target;
         int defaultValue = MultiDexApplication.defaultValue;
         // getClass() throws NullPointerException right away if the target is null, before any
         // start-up work begins.
         application.getClass();
         AppsFlyerLib.getInstance().start(application);
         // With the flag clear, the stats worker is scheduled under the unique name
         // "pref-stats-tag". KEEP leaves any work already under that name in place, so its
         // schedule carries on. The period is 48 units of StatsJobWorker.timeUnit with a 1-hour
         // flex, and the work runs only while charging with the battery not low.
         if (!enabled) {
            Constraints constraints = (new Constraints.Builder()).setRequiresCharging(true).setRequiresBatteryNotLow(true).build();
            PeriodicWorkRequest request = ((PeriodicWorkRequest.Builder)(new PeriodicWorkRequest.Builder(StatsJobWorker.class, 48L, StatsJobWorker.timeUnit, 1L, TimeUnit.HOURS)).setConstraints(constraints)).build();
            WorkManager.getInstance(application).enqueueUniquePeriodicWork("pref-stats-tag", ExistingPeriodicWorkPolicy.KEEP, request);
         }

         SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
         Optional optional = InputMethodUtil.optionalValue;
         byte hasInstallTime;
         // Each flag records only whether the key exists, so a stored value of 0 still counts as
         // present and is never overwritten.
         if (preferences.contains("internal_install_timestamp")) {
            hasInstallTime = 1;
         } else {
            hasInstallTime = 0;
         }

         byte hasUpdateTime;
         if (preferences.contains("internal_updated_timestamp")) {
            hasUpdateTime = 1;
         } else {
            hasUpdateTime = 0;
         }

         // Fill in missing install and update times, preferring the first launch time.
         if (hasInstallTime == 0 || hasUpdateTime == 0) {
            // Worked case: if both keys are missing and a launch time L is stored, both get L. If
            // only the update key is missing, it gets the current time, because the launch time is
            // read only for the install key. A stored launch time of 0 also falls back to the
            // current time.
            long timestamp = System.currentTimeMillis();
            SharedPreferences.Editor editor = preferences.edit();
            if (hasInstallTime == 0) {
               long launchTime = preferences.getLong("internal_launch_timestamp", 0L);
               if (launchTime != 0L) {
                  timestamp = launchTime;
               }

               editor.putLong("internal_install_timestamp", timestamp);
            }

            if (hasUpdateTime == 0) {
               editor.putLong("internal_updated_timestamp", timestamp);
            }

            // apply() writes both keys in one edit without blocking this thread; the disk write
            // happens later.
            editor.apply();
         }

         // Application.getProcessName exists only from API 28, hence the version check alongside
         // the flag.
         if (enabled && Build.VERSION.SDK_INT >= 28) {
            String processName = Application.getProcessName();
            StringBuilder builder = new StringBuilder("info.selvatia.android.inputmethod.japanese");
            builder.append(application.getString(R.string.process_name_downloader));
            String downloaderProcess = builder.toString();
            // Only the process whose name equals the package prefix plus the
            // process_name_downloader string changes its WebView data directory. Colons become
            // underscores in the suffix, so a name ending in ":dl" gives a suffix ending in "_dl".
            if (TextUtils.equals(processName, downloaderProcess)) {
               WebView.setDataDirectorySuffix(downloaderProcess.replace(":", "_"));
               return;
            }
         }

         return;
      }
      }
   }
}
