/*
 * Serves as a dialog button listener for a WebView geolocation prompt. It carries the permission
 * Callback and the requesting origin into la_2$h.a or la_2$h.b, together with the dialog and the
 * index of the clicked button.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.la_2$h;

public final class GeolocationClickListener implements DialogInterface.OnClickListener {
    public final GeolocationPermissions.Callback callback;
    public final int opcode;
    public final String origin;

    public GeolocationClickListener(GeolocationPermissions.Callback callback, String str, int i) {
        this.opcode = i;
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Code 0 goes to a and every other code to b; the button index i is passed through
        // unchanged.
        switch (this.opcode) {
            case 0:
                la_2$h.a(this.callback, this.origin, dialogInterface, i);
                return;
            default:
                la_2$h.b(this.callback, this.origin, dialogInterface, i);
                return;
        }
    }
}
