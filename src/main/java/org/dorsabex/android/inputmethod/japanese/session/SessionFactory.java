package org.dorsabex.android.inputmethod.japanese.session;

import android.content.Context;

/** Makes the session handler the executor evaluates commands with: the native engine. */
public final class SessionFactory {
    public final Context context;

    public SessionFactory(Context context) {
        this.context = context;
    }

    public JniSessionHandler create() {
        return new JniSessionHandler();
    }
}
