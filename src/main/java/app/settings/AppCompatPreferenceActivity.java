/*
 * Base for preference screens that gives the framework PreferenceActivity AppCompat behavior by
 * routing content, menus, titles and lifecycle events through a lazily created AppCompatDelegate.
 * It also holds shared state. The default SharedPreferences are read in onCreate and passed to
 * HardwareKeyboardSpecification on every resume. A key is registered in ThemeCache from onStart to
 * onStop, so the last preference screen to stop empties the shared skin preview cache.
 */
package app.settings;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import java.util.WeakHashMap;

import org.dorsabex.android.inputmethod.japanese.hardwarekeyboard.HardwareKeyboardSpecification;

public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    /**
     * Created on first use by getDelegate; every override here goes through that method rather
     * than the field, so none of them sees it null.
     */
    public AppCompatDelegate delegate;
    /**
     * Assigned in onCreate, which always runs before onResume reads it.
     */
    public SharedPreferences preferences;
    /**
     * Identity key this activity puts into ThemeCache.cacheByView while started; it is used only
     * as a map key, and its value is always null.
     */
    public final CacheReleaser activityKey = new CacheReleaser(0);

    public final AppCompatDelegate getDelegate() {
        if (this.delegate == null) {
            AppCompatDelegate newDelegate = AppCompatDelegate.create(this, null);
            this.delegate = newDelegate;
        }

        return this.delegate;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        this.getDelegate().addContentView(view, params);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return this.getDelegate().getMenuInflater();
    }

    @Override
    public final void invalidateOptionsMenu() {
        this.getDelegate().invalidateOptionsMenu();
    }

    @Override
    public final boolean isValidFragment(String fragmentName) {
        return true;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.getDelegate().onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // AppCompat needs its view factory installed and the delegate created before the framework
        // onCreate inflates anything, hence this order.
        this.getDelegate().installViewFactory();
        this.getDelegate().onCreate(bundle);
        super.onCreate(bundle);
        this.preferences =  PreferenceManager.getDefaultSharedPreferences(this);
        final ActionBar actionBar = this.getDelegate().getSupportActionBar();

        // The action bar can be absent, for example under a theme without one; when present, its
        // shadow is removed.
        if (actionBar != null) {
            actionBar.setElevation(0.0F);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.getDelegate().onDestroy();
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        this.getDelegate().onPostCreate(bundle);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        this.getDelegate().onPostResume();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Configuration configuration = this.getResources().getConfiguration();
        // Re-evaluated on each resume, since a hardware keyboard may have been attached or removed
        // while the screen was hidden.
        HardwareKeyboardSpecification.updateFromConfiguration(this.preferences, configuration, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        final ThemeCache themeCache = ThemeCache.INSTANCE;
        final CacheReleaser activityKey = this.activityKey;
        // The entry marks that a screen using the preview cache is visible; the weak map also
        // drops it if the activity is collected without onStop.
        themeCache.cacheByView.put(activityKey, null);
    }

    @Override
    public final void onStop() {
        final ThemeCache themeCache = ThemeCache.INSTANCE;
        final WeakHashMap cacheByView = themeCache.cacheByView;
        // The key must be removed before the emptiness check, or the last visible screen would
        // keep the cache alive.
        cacheByView.remove(this.activityKey);
        // The preview cache is dropped once no preference screen is visible.
        if (cacheByView.isEmpty()) {
            themeCache.clear();
        }
        super.onStop();
        this.getDelegate().onStop();
    }

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        this.getDelegate().setTitle(title);
    }

    @Override
    public final void setContentView(int layoutResId) {
        this.getDelegate().setContentView(layoutResId);
    }

    @Override
    public void setContentView(View view) {
        this.getDelegate().setContentView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        this.getDelegate().setContentView(view, layoutParams);
    }
}
