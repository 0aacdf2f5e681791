/* Stand-in for Intel Media for Mobile (m4m): keeps the context the media jobs run in. */
package org.m4m.android;

import android.content.Context;

import org.m4m.IAndroidMediaObjectFactory;

public class AndroidMediaObjectFactory implements IAndroidMediaObjectFactory {
    private final Context context;

    public AndroidMediaObjectFactory(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
