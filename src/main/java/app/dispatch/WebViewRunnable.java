/*
 * Defers work for a WebView to either f2_2$b$a.a or Smaato's OMWebViewViewabilityTracker.b, picked
 * by the stored code.
 */
package app.dispatch;

import android.webkit.WebView;

import com.inmobi.media.f2_2$b$a;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;

public final class WebViewRunnable implements Runnable {
    public final int opcode;
    public final WebView webView;

    public WebViewRunnable(WebView webView, int i) {
        this.opcode = i;
        this.webView = webView;
    }

    @Override
    public final void run() {
        // Code 0 goes to f2_2$b$a; every other code goes to the tracker.
        switch (this.opcode) {
            case 0:
                f2_2$b$a.a(this.webView);
                return;
            default:
                OMWebViewViewabilityTracker.b(this.webView);
                return;
        }
    }
}
