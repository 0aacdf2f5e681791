/*
 * Hosts the settings home screen: a preference layout inside a navigation drawer, buttons that
 * open other screens, and an options menu for account, setup, help, version, cache and reset
 * actions. onCreate must run first because it creates drawerLayout and drawerToggle, which the
 * configuration, post-create and menu callbacks use. A message carried in the launching intent is
 * shown as a dialog on start and on each new intent. On destroy, pending work on the main handler
 * and on the memoized handler is cancelled and the worker thread is told to quit.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.safedk.android.utils.Logger;

import dialogs.DialogHelper;
import app.settings.KeyboardSettings;
import info.selvatia.android.inputmethod.japanese.BaseActivity;
import info.selvatia.android.inputmethod.japanese.HandlerSupplier;
import info.selvatia.android.inputmethod.japanese.MozcProxyPreferenceActivity;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.login.AccountInfoDialogFragment;
import info.selvatia.android.inputmethod.japanese.preference.MozcFragmentPreferenceActivity;
import app.core.DispatchRunnable;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

import org.dorsabex.android.inputmethod.japanese.view.FontType;

public abstract class MainSettingsActivity extends BaseActivity {
    public DrawerLayout drawerLayout;


    public static final int NO_FLAGS = 0;

    public short state = 0;

    public ActionBarDrawerToggle drawerToggle;

    /**
     * Memoized, so the first get creates the handler and onPostResume and onDestroy then share
     * that one instance.
     */
    public final Supplier<Handler> handlerSupplier = Suppliers.memoize(new HandlerSupplier(this, 1));

    /**
     * Stopped with quitSafely in onDestroy.
     */
    public final HandlerThread flickWorker = new HandlerThread("flick-worker");
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Keeps the toggle's indicator in step with the new configuration; drawerToggle is null
        // until onCreate has run.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preference);

        var actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0.0f);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        drawerLayout = findViewById(R.id.drawer_layout);
        // FOCUS_BLOCK_DESCENDANTS keeps the drawer's children from taking focus.
        drawerLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);

        // The same string is used for both the open and the close description.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerToggle.setDrawerIndicatorEnabled(true);

        // Registered as a drawer listener so the toggle's indicator follows the drawer as it
        // slides.
        drawerLayout.addDrawerListener(drawerToggle);

        NavigationView navView = findViewById(R.id.navigation);
        // Drawer item selection goes to a LogoutCompleteListener bound to this activity.
        navView.setNavigationItemSelectedListener(new LogoutCompleteListener(this));
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();

        var handler = handlerSupplier.get();
        // Posted on every resume, so the task runs again each time the screen comes back.
        handler.post(new TaskRunnable(this, 1));
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);

        // Syncing after a restore makes the indicator show whether the drawer was left open.
        drawerToggle.syncState();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        showAlternativeFromIntent(intent);
    }

    @Override
    public final void onStart() {
        super.onStart();

        showAlternativeFromIntent(getIntent());
    }

    /**
     * Shows the text stored under flick.alternative.body in a dialog with a Close button; a null
     * intent, missing extras or a missing key shows nothing.
     */
    public final void showAlternativeFromIntent(Intent intent) {
        if (intent == null) return;

        var settings = intent.getExtras();
        if (settings == null) return;

        if (!settings.containsKey("flick.alternative.body")) return;

        var body = settings.getString("flick.alternative.body");

        var builder = new AlertDialog.Builder(this);
        builder.setMessage(body)
                .setNegativeButton(R.string.close, null)
                .create()
                .show();

        // Removing the extra from the activity's own intent stops the next onStart from showing
        // the same dialog again.
        getIntent().removeExtra("flick.alternative.body");
    }

    @Override
    public final void onPurchaseReset()
    {
    }

    @Override
    public final void onSubscriptionStateChanged(boolean billing_completion, boolean subscription_active)
    {
    }

    /**
     * Opens the screen named by its full class name through the logging startActivity wrapper; the
     * theme, data and emoticon handlers below work the same way.
     */
    public void onUpgradeClick(View view) {
        Intent intent = new Intent();
        intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.UpgradeActivity");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
    }

    public void onPreferenceClick(View view) {
        // This cast requires the running activity to be a MozcProxyPreferenceActivity; any other
        // subclass throws ClassCastException.
        var activity = (MozcProxyPreferenceActivity) this;
        // The startup check runs with the application context before the preference screen
        // opens.
        MozcStartupHelper.checkStartup(activity.getApplicationContext());
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, new Intent(activity, MozcFragmentPreferenceActivity.class));
    }

    public void onThemeClick(View view) {
        Intent intent = new Intent();
        intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.theme.ThemeActivity");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
    }

    public void onDataClick(View view) {
        Intent intent = new Intent();
        intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.data.DataFragmentActivity");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
    }

    public void onEmoticonSettingClick(View view) {
        Intent intent = new Intent();
        intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.emoticon.EmoticonFragmentActivity");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
    }

    @SuppressLint("RtlHardcoded")
    public void onInfoClick(View view) {
        // Uses the absolute Gravity.LEFT instead of START, so the drawer opens from the left in
        // every layout direction, which is why the RTL lint warning is suppressed.
        drawerLayout.openDrawer(Gravity.LEFT);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id recognised here returns true at the end of its branch.
        if (item.getItemId() == R.id.menu_login) {
            DialogHelper.login(this);
            return true;
        } else if (item.getItemId() == R.id.menu_logout) {
            DialogHelper.logout(getApplicationContext(), new LogoutCompleteListener(this));
            return true;
        } else if (item.getItemId() == R.id.menu_account_info) {
            var fragmentManager = getSupportFragmentManager();
            var accountInfoDialogFragment = new AccountInfoDialogFragment();
            // The dialog is shown under the fragment tag "b".
            accountInfoDialogFragment.show(fragmentManager, "b");
            return true;
        } else if (item.getItemId() == R.id.menu_setup) {
            Intent setupIntent = new Intent();
            setupIntent.setClassName(
                    "info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.FirstTimeLaunchActivity");
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(MainSettingsActivity.this, setupIntent);

            return true;
        } else if (item.getItemId() == R.id.menu_help) {
            Intent helpIntent = new Intent();
            helpIntent.setClassName(
                    "info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.HelpActivity");
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(MainSettingsActivity.this, helpIntent);

            return true;
        } else if (item.getItemId() == R.id.menu_inquiry) {
            Intent inquiryIntent = new Intent();
            inquiryIntent.setClassName(
                    "info.selvatia.android.inputmethod.japanese",
                    "info.selvatia.android.inputmethod.japanese.InquiryActivity");
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(MainSettingsActivity.this, inquiryIntent);

            return true;
        } else if (item.getItemId() == R.id.menu_version) {
            // The message is the store label followed by the fixed number 1020 on a line of its
            // own, formatted with Locale.JAPAN as "\n<label> 1020\n".
            var version_alert_dialog =
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.pref_about_version_title)
                            .setMessage(
                                    String.format(
                                            Locale.JAPAN,
                                            "\n%s %d\n",
                                            getString(R.string.pref_about_version_store),
                                            1020))
                            .setPositiveButton(R.string.ok, new DeveloperDialogClickListener(this, 0))
                            .create();
            version_alert_dialog.show();

            return true;
        } else if (item.getItemId() == R.id.menu_clear_cache) {
            var cacheDirectory = getCacheDir();
            // The cache work runs on a separate thread through DispatchRunnable; the font cleanup
            // and the toast below do not wait for it.
            Thread thread = new Thread(new DispatchRunnable(cacheDirectory, (byte) 0x12));
            thread.start();

            // 設定画面のフォントを残す
            var resources = getResources();
            var preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Fonts chosen in the two keyboard settings, built with 1 and 2, are kept.
            var settings = new KeyboardSettings[]{
                    new KeyboardSettings(preferences, resources, 1),
                    new KeyboardSettings(preferences, resources, 2)
            };

            var fontFiles = new HashSet<String>();
            for (var setting : settings) {
                FontType fontType = setting.fontType;
                if (fontType.url.isPresent()) {
                    String u = (String) fontType.url.get();
                    var uri = Uri.parse(u);
                    // A font is identified by the last path segment of its URL; for example, a URL
                    // ending in /fonts/a.ttf gives "a.ttf".
                    var s = uri.getLastPathSegment();
                    fontFiles.add(s);
                }
            }

            var fontDirectory = new File(getFilesDir(), "fonts");
            // listFiles returns null when the fonts directory is missing or cannot be read, and
            // then nothing is deleted.
            var files = fontDirectory.listFiles();

            if (files != null) {
                for (var file : files) {
                    // Only plain files whose names match no kept font are deleted, and
                    // subdirectories are left. Matching is by file name alone.
                    if (!file.isDirectory() && !fontFiles.contains(file.getName())) {
                        file.delete();
                    }
                }
            }

            // The toast appears as soon as the font deletion ends, possibly before the cache
            // thread finishes.
            Toast.makeText(this, R.string.deleted, Toast.LENGTH_LONG).show();

            return true;
        } else if (item.getItemId() == R.id.menu_reset) {
            var alertDialog =
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.dialog_reset_preferences)
                            .setPositiveButton(
                                    R.string.dialog_reset_preferences_ok,
                                    new DeveloperDialogClickListener(this, 1))
                            .setNegativeButton(R.string.cancel, null)
                            .create();
            alertDialog.show();

            return true;
        }
        // Any other item goes to the drawer toggle, which handles the home button, and then to the
        // superclass.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy()
    {
        // A null token matches everything, so every pending callback and message is dropped and
        // nothing posted runs after destruction.
        mainHandler.removeCallbacksAndMessages(null);
        // If the handler was never used, get creates it here just to clear it.
        var handler = handlerSupplier.get();
        handler.removeCallbacksAndMessages(null);

        // quitSafely lets messages that are already due be handled and then stops the looper.
        flickWorker.quitSafely();

        super.onDestroy();

        // Requests a garbage collection after teardown; the JVM may ignore the request.
        System.gc();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent settings) {
        // Only request code 10 with RESULT_OK shows the non-cancelable completion dialog, and
        // every result still reaches the superclass.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                // Wrapping this activity in the FirstTimeDialog style themes the dialog.
                var dialog = new ContextThemeWrapper(this, R.style.FirstTimeDialog);
                View view = View.inflate(this, R.layout.first_time_dialog_complete, null);
                var alertDialog =
                        new AlertDialog.Builder(dialog)
                                .setView(view)
                                .setCancelable(false)
                                .setPositiveButton(
                                        R.string.first_time_complete_dialog_start, new DeveloperDialogClickListener(this, 2))
                                .create();
                alertDialog.show();
            }
        }
        super.onActivityResult(requestCode, resultCode, settings);
    }

    /**
     * Logs the call and then starts the activity; a null intent is dropped without starting
     * anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent){Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");if(intent==null){
                return;
            }context.startActivity(intent);}
}
