/*
 * Runs the theme screen: a tab pager of theme lists, an edit button and a prepared share dialog.
 * onActivityResult branches on the request code and, depending on the case, reloads the theme
 * list, shows the share dialog or an upload prompt, opens a one-time favorite guide, or starts the
 * preview activity with a picked or cropped URI. The preview's own results come back here as
 * further request codes. The share dialog's positive button loads the configured keyboard font in
 * onClick. Theme-list requests are tracked by one RetrofitHolder, which onStop cancels.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.safedk.android.utils.Logger;

import app.core.DispatchRunnable;
import crop.CropResult;
import app.onboarding.DeferredTypefaceAction;
import app.settings.KeyboardSettings;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.TabPagerAdapter;
import info.selvatia.android.model.Theme;
import info.selvatia.android.net.FontLoader;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.RetrofitHolder;

import java.io.File;

import okhttp3.OkHttpClient;

public class ThemeActivity extends ThemeBaseActivity implements android.content.DialogInterface.OnClickListener {
    /**
     * Tracks the theme-list requests in flight so onStop can cancel them together.
     */
    public final RetrofitHolder requests = new RetrofitHolder(5);
    public static final int DEFAULT_VALUE = 0;
    public androidx.viewpager.widget.ViewPager pager;

    /**
     * Built once in onCreate and shown again from several result paths.
     */
    public androidx.appcompat.app.AlertDialog alertDialog;

    public ThemeActivity() {
        super(0);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Any result but RESULT_OK goes straight to super.onActivityResult.
        if (resultCode == RESULT_OK) {
            CropResult result = null;
            switch (requestCode) {
                case 1:
                    this.loadThemes("0");
                    // loadThemes passes this id on to the request callback; here it is "0", while
                    // case 3 passes the returned theme's id.
                    this.alertDialog.show();
                    break;
                case 2:
                case 9:
                    // Results whose type is missing or is neither image nor video end here without
                    // a prompt.
                    String type = data.getType();

                    if (type != null && (type.startsWith("image") || type.startsWith("video"))) {
                        (new androidx.appcompat.app.AlertDialog.Builder((Context) this)).setTitle(R.string.theme_upload_theme_dialog_title).setMessage(R.string.theme_upload_theme_dialog_message).setPositiveButton(R.string.theme_upload_theme_dialog_ok, (android.content.DialogInterface.OnClickListener) (new info.selvatia.android.inputmethod.japanese.theme.ThemeUploadClickListener(this, 0))).setNegativeButton(R.string.theme_upload_theme_dialog_no, (android.content.DialogInterface.OnClickListener) (new info.selvatia.android.inputmethod.japanese.theme.ThemeUploadClickListener(this, 1))).create().show();
                    }
                    break;
                case 4:
                    this.loadThemes("0");
                    this.alertDialog.show();
                    break;
                case 3:
                    // A missing theme extra returns early, which also skips
                    // super.onActivityResult.
                    Theme theme = (Theme) data.getParcelableExtra("theme");
                    if (theme == null) {
                        return;
                    }
                    this.loadThemes(theme.id);
                    // Records whether the one-time favorite guide was opened, which decides
                    // whether this method continues.
                    boolean guideShown = false;
                    info.selvatia.android.inputmethod.japanese.theme.ThemeDismissListener favoriteAction = new info.selvatia.android.inputmethod.japanese.theme.ThemeDismissListener(this, theme, 0);
                    // This code only reads the flag; when it is false the guide is shown.
                    if (!this.getPreferences().getBoolean("internal_shown_guide_theme_favorite_dialog", false)) {
                        android.view.View guideView = View.inflate((Context) this, R.layout.guide_theme_favorite, null);
                        Dialog dialog = (new androidx.appcompat.app.AlertDialog.Builder((Context) this, R.style.TransparentDialog)).setView(guideView).setCancelable(true).setOnDismissListener((android.content.DialogInterface.OnDismissListener) (new info.selvatia.android.inputmethod.japanese.theme.ThemeDismissListener(this, favoriteAction, 1))).create();
                        guideView.findViewById(R.id.button_close).setOnClickListener((android.view.View.OnClickListener) (new com.applovin.impl.a.a.c_2(dialog, 21)));
                        dialog.show();
                        guideShown = true;
                    }

                    // While the guide is shown, the rest is left to its dismiss listener
                    if (guideShown) {
                        // Returning here also skips super.onActivityResult.
                        return;
                    }

                    String mt = theme.mimeType;
                    // Only image themes prompt sharing.
                    if (mt != null && mt.startsWith("image")) {
                        this.alertDialog.show();
                    }
                    break;
                case 7:
                    this.loadThemes("0");
                    if (data != null) {
                        result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                    }

                    // The cropped image goes to the preview as both its data and the output extra,
                    // with preview type 1; that result returns as request code 2, handled above.
                    Intent intent = new Intent();
                    intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity");
                    intent.putExtra("theme_preview_type", 1);
                    intent.setData(result.uri);
                    intent.putExtra("output", result.uri);
                    startActivityForResultLogged(this, intent, 2);
                    break;
                case 8:
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }

                    this.loadThemes("0");
                    // Preview type 2 opens with the picked URI; its result returns as code 9,
                    // which shares the upload handling of code 2.
                    Intent filterIntent = new Intent();
                    filterIntent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity");
                    filterIntent.setData(uri);
                    filterIntent.putExtra("theme_preview_type", 2);
                    filterIntent.putExtra("output", uri);
                    startActivityForResultLogged(this, filterIntent, 9);
                    break;
                case 13:
                    this.alertDialog.show();
                    break;
                default:
                    break;
            }
        }

        // All non-OK results, and every handled case that does not return early, reach this call.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The negative button shares this listener and does nothing.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The font type and bold flag that choose the font come from settings built from the
            // stored preferences, the resources and the current orientation.
            KeyboardSettings settings = new KeyboardSettings((SharedPreferences) this.preferencesSupplier.get(), this.getResources(), this.getResources().getConfiguration().orientation);
            (new FontLoader()).loadFont(this, settings.fontType, settings.keytopBoldEnabled, true, new DeferredTypefaceAction(this, settings, 1));
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.theme);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, this, 1);
        ViewPager viewPager = (ViewPager) this.findViewById(R.id.pager);
        this.pager = viewPager;
        // Keeps one page on each side of the current tab alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        TabLayout tabLayout = (TabLayout) this.findViewById(R.id.tab);
        tabLayout.setupWithViewPager(this.pager);
        ((FloatingActionButton) this.findViewById(R.id.edit)).setOnClickListener((View.OnClickListener) (new com.applovin.impl.a.a.c_2(this, 20)));
        // Both buttons are handled by this activity's onClick.
        this.alertDialog = new AlertDialog.Builder((Context) this).setTitle(R.string.pref_share_skin_alert_title).setMessage(R.string.pref_share_skin_alert_message).setPositiveButton(R.string.pref_share_skin_alert_ok, (android.content.DialogInterface.OnClickListener) this).setNegativeButton(R.string.pref_share_skin_alert_cancel, (android.content.DialogInterface.OnClickListener) this).create();
        File cacheDir = this.getApplicationContext().getCacheDir();
        // The work runs with the app cache directory on a separate thread, so onCreate does not
        // wait for it.
        Thread thread = new Thread(new DispatchRunnable(cacheDir, 18));
        thread.start();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        this.getMenuInflater().inflate(R.menu.theme, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // Clearing the adapter drops the pager's link to it before the activity is destroyed.
        pager.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public final void onPurchaseReset() {
    }

    @Override
    public final void onStop() {
        // A list request started by a result handler is cancelled once the screen stops.
        this.requests.cancel();
        super.onStop();
    }

    public final void loadThemes(String lastId) {
        Context applicationContext = this.getApplicationContext();
        OkHttpClient client = (OkHttpClient) this.httpClientSupplier.get();
        RetrofitHolder requestTracker = this.requests;
        // The callback gets the request tracker, client and lastId, so onStop can cancel this
        // request through the tracker.
        OAuthNetworking.INSTANCE.loadThemeList(applicationContext, client, false, new ThemeRequestCallback(requestTracker, client, lastId, null, 2));
    }

    // Logs the call, then starts the activity unless the intent is null
    public static void startActivityForResultLogged(ComponentActivity activity, Intent intent, int requestCode) {
        // The log line is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

}
