package com.facebook.internal;

import android.content.DialogInterface;
import android.database.Cursor;

/**
 * Dialog cancel listener; b picks the action. Case 1 closes the cursor the cancelled dialog was
 * built with (the favorite register dialog), since no button listener runs on cancel.
 */
public final class k0_2 implements DialogInterface.OnCancelListener {
    public final Object a;
    public final int b;

    public k0_2(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.b) {
            case 1: {
                Cursor cursor = (Cursor) this.a;
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.b);
        }
    }
}
