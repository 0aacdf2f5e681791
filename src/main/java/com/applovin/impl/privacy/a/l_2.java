/*
 * Handles a dialog click by running one of four actions picked by the stored type. It can copy the
 * user dictionary database to a chosen file, send a follow request and record that the follow
 * prompt was shown, save the tapped list entry to preferences, or open a URL in a new task. The
 * constructor fixes the type and both payloads, and each click reads them again. Only the default
 * branch goes through startActivityWithAdCheck.
 */
package com.applovin.impl.privacy.a;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.data.DataNetworking;
import info.selvatia.android.inputmethod.japanese.data.UserDictionaryExportDialogBuilder;
import info.selvatia.android.inputmethod.japanese.login.FollowConfirmDialogFragment;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.RequestHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import britenix.dictionary.BritenixDictionaryFragment;

import util.FileUtils;

import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.EmoticonInputView;

/**
 * Shared dialog click listener that picks its action from a; b and c are cast per branch, so they
 * must match the type a selects or a ClassCastException is thrown. Any a other than 1 to 3 takes
 * the default branch.
 */
public final class l_2 implements DialogInterface.OnClickListener {
    /**
     * Chosen once at construction, so a given instance runs the same branch on every click.
     */
    public final int a;
    public final Object b;
    public final Object c;

    public l_2(int type, Object target, Object argument) {
        this.a = type;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        Object object = b;
        Object object2 = c;
        switch (a) {
            case 1: {
                UserDictionaryExportDialogBuilder builder = (UserDictionaryExportDialogBuilder) object;
                File file = (File) object2;
                Context context = builder.context;
                try {
                    // Creates the destination's folders before the copy; the boolean result of
                    // mkdirs is not checked here.
                    file.getParentFile().mkdirs();
                    String dataDir = context.getApplicationInfo().dataDir;
                    File mozcDir = new File(dataDir, ".mozc");
                    File dictionaryFile = new File(mozcDir, "user_dictionary.db");
                    // Throwing FileNotFoundException routes a missing database to the "not found"
                    // toast instead of the generic failure toast. That catch must stay before the
                    // IOException catch because FileNotFoundException is a subclass of it.
                    if (!dictionaryFile.exists()) {
                        throw new FileNotFoundException("user dictionary file is not created yet.");
                    }
                    FileUtils.copy(dictionaryFile, file);
                } catch (FileNotFoundException e) {
                    Toast.makeText(context, R.string.pref_user_dictionary_export_not_found, Toast.LENGTH_LONG).show();
                    return;
                } catch (IOException e) {
                    Toast.makeText(context, R.string.pref_user_dictionary_export_failed, Toast.LENGTH_LONG).show();
                    return;
                }
                // Reached only when nothing was thrown, since both catch blocks return.
                Toast.makeText(context, R.string.pref_user_dictionary_export_success, Toast.LENGTH_LONG).show();
                return;
            }
            case 2: {
                FollowConfirmDialogFragment fragment = (FollowConfirmDialogFragment) object;
                Context context = (Context) object2;
                SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                DataNetworking networking = new DataNetworking(3);
                // One client from the fragment's supplier is shared by requestFollow and the
                // RequestHandler.
                OkHttpClient client = (OkHttpClient) fragment.clientSupplier.get();
                OAuthNetworking.INSTANCE.requestFollow(context, client, false,
                        new RequestHandler(networking, client, null, 0));
                // Written on every click of this branch, and apply persists it asynchronously.
                defaultSharedPreferences.edit().putBoolean("internal_shown_follow_dialog", true).apply();
                return;
            }
            case 3: {
                BritenixDictionaryFragment fragment = (BritenixDictionaryFragment) object;
                String[] values = (String[]) object2;
                SharedPreferences.Editor editor = ((SharedPreferences) fragment.preferences.get()).edit();
                // The clicked item's position indexes values directly, so values must follow the
                // dialog's item order; tapping the third item (index 2) stores values[2]. Button
                // clicks pass negative constants as index, so this branch expects list-item clicks
                // with index 0 or more.
                editor.putString("setting_searching_aa", values[index]);
                editor.apply();
                return;
            }
            default: {
                EmoticonInputView view = (EmoticonInputView) object;
                String url = (String) object2;
                // TextUtils.isEmpty treats null and "" alike, so either one skips the launch
                // without feedback.
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Needed because the view's context may not be an Activity, and starting an
                    // activity from a non-Activity context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    startActivityWithAdCheck(view.getContext(), intent);
                }
                return;
            }
        }
    }

    // Starts the activity; a null intent starts nothing.
    public static void startActivityWithAdCheck(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
