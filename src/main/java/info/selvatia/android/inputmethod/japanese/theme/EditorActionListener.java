/*
 * Loads whatever address is typed in the toolbar into the screen's web view, whichever editor
 * action or key fired.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.view.KeyEvent;
import android.webkit.URLUtil;
import android.widget.TextView;

/** Opens the address typed in the video screen's toolbar. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final VideoDownloaderActivity activity;

    public EditorActionListener(VideoDownloaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        activity.webView.loadUrl(URLUtil.guessUrl(view.getText().toString()));
        return true;
    }
}
