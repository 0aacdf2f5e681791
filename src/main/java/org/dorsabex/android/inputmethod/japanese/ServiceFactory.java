/*
 * Guava Supplier that builds one of two services from the input method service's application
 * context, chosen by kind: 0 gives FirebaseAnalytics and any other value gives the Room
 * AppDatabase. get keeps nothing itself, so each call builds again.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;

import androidx.room.Room;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsIds;

import org.dorsabex.android.inputmethod.japanese.clipboard.AppDatabase;

public final class ServiceFactory implements com.google.common.base.Supplier {
    public final int kind;
    public final JapaneseInputMethodService context;

    public ServiceFactory(JapaneseInputMethodService context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        Context c = context;

        switch (kind) {
            case 0:
            {
                var context = c.getApplicationContext();
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                // The user id comes from AnalyticsIds.of for the same context and is set again on
                // every get.
                firebaseAnalytics.setUserId(AnalyticsIds.of(context));
                return firebaseAnalytics;
            }
            // Every kind other than 0 ends up here, including negative values.
            default:
                // The database is named "info.selvatia.android.flick". allowMainThreadQueries
                // lets callers query it from the UI thread.
                return Room.databaseBuilder(c.getApplicationContext(),
                                AppDatabase.class, "info.selvatia.android.flick")
                        .allowMainThreadQueries()
                        .build();
        }
    }
}
