/*
 * Starts deleting a theme when a dialog button is pressed. It gathers the fragment's OkHttpClient,
 * its RetrofitHolder and the theme's id. It puts these, with a ThemeRequestCallback of kind 0,
 * into a ThemeUploader and passes that to OAuthNetworking.refreshOrLogin with the activity as
 * context.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import info.selvatia.android.model.Theme;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.RetrofitHolder;

import okhttp3.OkHttpClient;

public final class ThemeDeleteClickListener implements DialogInterface.OnClickListener {
    public final Theme theme;
    public final ThemeListFragment fragment;
    public final Context context;

    public ThemeDeleteClickListener(ThemeListFragment fragment, FragmentActivity context, Theme theme) {
        super();

        this.fragment = fragment;
        this.context = context;
        this.theme = theme;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is never read, so any dialog button wired to this listener starts the
        // request.
        final int tr = ThemeListFragment.INITIAL_PAGE;

        final ThemeListFragment fr = fragment;
        final OkHttpClient client = (OkHttpClient) fr.lazySecond.get();
        final Theme theme = this.theme;

        final String id = theme.id;
        final Context con = context;
        final ThemeRequestCallback call = new ThemeRequestCallback(fr, theme, con, 0);
        final RetrofitHolder rts = fr.favoriteTracker;

        final OAuthNetworking nw = OAuthNetworking.instance;
        nw.refreshOrLogin(con, client, false, new ThemeUploader(rts, client, id, call));
    }
}
