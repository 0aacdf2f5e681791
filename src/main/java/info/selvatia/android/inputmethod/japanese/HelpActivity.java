package info.selvatia.android.inputmethod.japanese;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows a help page in a web view: the page given as the intent's data, or the help index when
 * the screen is opened from the settings menu. Links stay inside the screen; back goes back
 * through the visited pages first.
 */
public class HelpActivity extends AppCompatActivity {
    /** The help index, the parent of every help page. */
    public static final String HELP_INDEX_URL = "https://britenix.selvatia.info/helps_keyboards/";

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.webView.setWebViewClient(new WebViewClient());
        setContentView(this.webView);

        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
            return;
        }
        Uri page = getIntent().getData();
        this.webView.loadUrl(page != null ? page.toString() : HELP_INDEX_URL);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            this.webView.destroy();
        }
        super.onDestroy();
    }
}
