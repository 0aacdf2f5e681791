/*
 * Acts as a click listener for a WebView JavaScript dialog, passing the pending JsResult, the
 * dialog and the button index to one of three la_2$h methods.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.la_2$h;

public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int opcode;
    public final JsResult target;

    public JsResultClickListener(JsResult jsResult, int i) {
        this.opcode = i;
        this.target = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Codes 0 and 1 pick a and b; any other code picks c.
        switch (this.opcode) {
            case 0:
                la_2$h.a(this.target, dialogInterface, i);
                return;
            case 1:
                la_2$h.b(this.target, dialogInterface, i);
                return;
            default:
                la_2$h.c(this.target, dialogInterface, i);
                return;
        }
    }
}
