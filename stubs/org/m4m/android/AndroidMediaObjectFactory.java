/* Stand-in for Intel Media for Mobile (m4m): the platform object factory; the stand-in needs nothing from it. */
package org.m4m.android;

import android.content.Context;

import org.m4m.IAndroidMediaObjectFactory;

public class AndroidMediaObjectFactory implements IAndroidMediaObjectFactory {
    public AndroidMediaObjectFactory(Context context) {
    }
}
