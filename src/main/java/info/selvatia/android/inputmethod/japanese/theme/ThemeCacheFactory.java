/*
 * The constructor builds one a4.q_2 from the context, a path derived from the app-name string and
 * a value from a4.o_2. Each a() call then wraps a MediaCache directory and that object's b()
 * result in a new b4.c_2.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;

import info.selvatia.android.inputmethod.japanese.R;

public final class ThemeCacheFactory implements a4.i_2 {
    public final Context context;
    public final a4.q_2 cacheSet;

    public ThemeCacheFactory(Context context) {
        this.context = context;
        String docDir = c4.c0_2.x(
                context, context.getString(R.string.app_name));
        this.cacheSet = new a4.q_2(context, docDir, new a4.o_2(context).a());
    }

    @Override
    public final a4.j_2 a() {
        final b4.n_2 cacheDir =
                MediaCache.get(
                        this.context,
                        100 * 1024 * 1024);
        return new b4.c_2(
                cacheDir,
                this.cacheSet.b(),
                new a4.y_2(),
                new b4.b(cacheDir, 5 * 1024 * 1024));
    }
}
