/*
 * Handles dialog clicks on the data settings screen, with type choosing the action. Type 0 records
 * the import source picked from a list. It then copies a dictionary file into place, opens another
 * app's screen, or starts a document picker whose result returns to the fragment. Types 1 to 4 and
 * the default each take the fragment's HTTP client and pass a new request object to
 * OAuthNetworking.refreshOrLogin. That object is built from one of the fragment's loaders and a
 * ResultHandler, implements ResultCallback, and sends its own call from onSuccess.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.OAuthNetworking;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import okhttp3.OkHttpClient;

import util.FileUtils;

import org.dorsabex.android.inputmethod.japanese.userdictionary.UserDictionaryImporter.DataSource;

public final class DataPreferenceListener implements DialogInterface.OnClickListener {
    public final int type;
    public final DataPreferenceFragment fragment;
    public final Context context;
    public DataPreferenceListener(final DataPreferenceFragment fragment,
                                  final Context context,
                                  final int type) {
        this.type = type;
        this.fragment = fragment;
        this.context = context;
    }
    @Override
    public void onClick(final DialogInterface dialog,
                        final int which) {
        switch (this.type) {
            case 0:
                final DataPreferenceFragment local = this.fragment;
                // which is the tapped list index, and indices 0 to 5 map to the six sources in
                // order. Any other index leaves importSource as it was, so the branches below act
                // on the earlier choice.
                switch (which) {
                    case 0:
                        local.importSource = DataSource.FLICK;
                        break;
                    case 1:
                        local.importSource = DataSource.ATOK;
                        break;
                    case 2:
                        local.importSource = DataSource.SIMEJI;
                        break;
                    case 3:
                        local.importSource = DataSource.POBOX;
                        break;
                    case 4:
                        local.importSource = DataSource.GOOGLE;
                        break;
                    case 5:
                        local.importSource = DataSource.GBoard;
                        break;
                    default:
                        break;
                }
                // The dialog is closed in every case, before any file copy or activity launch.
                dialog.dismiss();
                if (DataSource.FLICK == local.importSource) {
                    // FileNotFoundException is caught ahead of the general IOException because it
                    // is a subclass. The break inside each catch leaves the switch, so the success
                    // toast is shown only after a completed copy.
                    try {
                        // The source is a file in the app's own external Documents directory. The
                        // target is a file of the same name in a folder under the app's private
                        // data directory.
                        final File from = new File(context.getExternalFilesDir(
                                        Environment.DIRECTORY_DOCUMENTS), "user_dictionary.db");
                        final File to = new File(context.getApplicationInfo()
                                        .dataDir, ".mozc");
                        FileUtils.copy(from, new File(to, "user_dictionary.db"));
                    } catch (final FileNotFoundException e) {
                        Toast.makeText(context, R.string.file_not_found_exception,
                                        Toast.LENGTH_LONG).show();
                        break;
                    } catch (final IOException e) {
                        Toast.makeText(context,
                                        R.string.pref_user_dictionary_import_failed,
                                        Toast.LENGTH_LONG).show();
                        break;
                    }
                    Toast.makeText(context,
                                    R.string.pref_user_dictionary_import_success,
                                    Toast.LENGTH_LONG).show();
                } else if (DataSource.GOOGLE == local.importSource) {
                    // Explicit component intent for another app's dictionary tool. If that app is
                    // not installed, startActivity throws ActivityNotFoundException and a toast
                    // with longer instructions is shown instead of the short one.
                    try {
                        final Intent intent = new Intent();
                        intent.setClassName("com.google.android.inputmethod.japanese",
                                        "com.google.android.apps.inputmethod.japanese.userdictionary"
                                                        + ".UserDictionaryToolActivity");
                        intent.addCategory("android.intent.category.DEFAULT");
                        local.startActivity(intent);
                        Toast.makeText(context,
                                        R.string.pref_user_dictionary_import_google_japanese_input_simple,
                                        Toast.LENGTH_LONG).show();
                    } catch (final ActivityNotFoundException e) {
                        Toast.makeText(context,
                                        R.string.pref_user_dictionary_import_google_japanese_input,
                                        Toast.LENGTH_LONG).show();
                    }
                } else if (DataSource.GBoard == local.importSource) {
                    // Same pattern for a different app's settings screen, with its own pair of
                    // short and long toasts.
                    try {
                        final Intent intent = new Intent();
                        intent.setClassName("com.google.android.inputmethod.latin",
                                        "com.google.android.apps.inputmethod.latin"
                                                        + ".preference.SettingsActivity");
                        intent.addCategory("android.intent.category.DEFAULT");
                        local.startActivity(intent);
                        Toast.makeText(context,
                                        R.string.pref_user_dictionary_import_gboard_simple,
                                        Toast.LENGTH_LONG).show();
                    } catch (final ActivityNotFoundException e) {
                        Toast.makeText(context,
                                        R.string.pref_user_dictionary_import_gboard,
                                        Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The remaining sources, list indices 1 to 3 or an unchanged earlier choice,
                    // need a text file picked through the system document picker.
                    final String chooseFile =
                                    context
                                                    .getString(R.string.pref_user_dictionary_import_choose_file);
                    final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType("text/plain");
                    intent.addCategory("android.intent.category.OPENABLE");
                    // Request code 0 identifies this result when it comes back to the fragment.
                    local.startActivityForResult(
                                    Intent.createChooser(intent, chooseFile), 0);
                    Toast.makeText(context, chooseFile, Toast.LENGTH_LONG).show();
                }
                break;
            case 1:
                final DataPreferenceFragment dictionary = this.fragment;
                // netClient.get() is called on each click. The same client goes both to
                // refreshOrLogin and to the request that later builds the Retrofit service.
                final OkHttpClient netClient = dictionary.netClient.get();
                final File cacheDir = context.getCacheDir();
                // The request object is passed as the ResultCallback. Its onSuccess adds device
                // entries to the map it receives and enqueues the call, and its onError forwards
                // to the ResultHandler.
                OAuthNetworking.INSTANCE.refreshOrLogin(context, netClient,
                                false, new UserDataBackupRequest(
                                                dictionary.localDictionaryExportLoader,
                                                netClient, new ResultHandler(dictionary,
                                                                context, 1),
                                                cacheDir, context));
                break;
            case 2:
                final DataPreferenceFragment dictionary2 = this.fragment;
                final OkHttpClient netClient2 = dictionary2.netClient.get();
                // A ResultHandler of type 2 makes showCompletionToast show the delete-dictionary
                // message.
                OAuthNetworking.INSTANCE.refreshOrLogin(context, netClient2,
                                false, new UserDictionaryDeleteRequest(
                                                dictionary2.localEmoticonLoader, netClient2,
                                                new ResultHandler(dictionary2, context, 2)));
                break;
            case 3:
                final DataPreferenceFragment emoticon = this.fragment;
                final OkHttpClient netClient3 = emoticon.netClient.get();
                // Handler type 4 has no case in showCompletionToast. The emoticon restore shows
                // its own toast inside BackupCallback instead.
                OAuthNetworking.INSTANCE.refreshOrLogin(context, netClient3, false,
                                new EmoticonBackupRequest(
                                                emoticon.dictionaryRestoreLoader, netClient3,
                                                new ResultHandler(emoticon, context, 4)));
                break;
            case 4:
                final DataPreferenceFragment emoticon2 = this.fragment;
                final OkHttpClient emoticonNetClient = emoticon2.netClient.get();
                // Handler type 5 selects the emoticon-delete completion toast.
                OAuthNetworking.INSTANCE.refreshOrLogin(context, emoticonNetClient,
                                false, new FavoriteDeleteRequest(
                                                emoticon2.emoticonRestoreLoader,
                                                emoticonNetClient, new ResultHandler(emoticon2,
                                                                context, 5)));
                break;
            default:
                final DataPreferenceFragment data = this.fragment;
                final OkHttpClient netClient4 = data.netClient.get();
                // Handler type 7 has no case in showCompletionToast, so success falls to the
                // default short deleted toast.
                OAuthNetworking.INSTANCE.refreshOrLogin(context, netClient4, false,
                                new UserDeleteRequest(data.deleteUserDataLoader, netClient4,
                                                new ResultHandler(data, context, 7)));
                break;
        }
    }
}
