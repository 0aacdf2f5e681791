package info.selvatia.android.britenix.favorite;

import android.content.DialogInterface;
import android.database.Cursor;

/**
 * Dialog cancel listener; kind picks the action. Case 1 closes the cursor the cancelled dialog was
 * built with (the favorite register dialog), since no button listener runs on cancel.
 */
public final class CursorCloseListener implements DialogInterface.OnCancelListener {
    public final Object target;
    public final int kind;

    public CursorCloseListener(Object target, int type) {
        this.target = target;
        this.kind = type;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (this.kind) {
            case 1: {
                Cursor cursor = (Cursor) this.target;
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("unknown case " + this.kind);
        }
    }
}
