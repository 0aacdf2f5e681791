/*
 * Shows the data-management preference pages and starts the backup, restore, import, export or
 * delete action the user picks on them. onCreatePreferences turns the root key passed in the
 * arguments into a Page and inflates that page's XML. onPreferenceTreeClick dispatches on the
 * preference key and takes one of three paths. It starts a request through
 * OAuthNetworking.authorize, shows a confirmation dialog whose positive button runs a
 * DataPreferenceListener, or checks storage permissions first. When it has to ask for permissions,
 * onRequestPermissionsResult resumes the same action by request code. The DataNetworking loaders
 * are handed to those requests and cancelled together in onDestroy.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import app.callback.DeferredTask;
import app.category.CategoryTable;

import info.selvatia.android.inputmethod.japanese.BasePreferenceFragment;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.net.OAuthNetworking;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.dorsabex.android.inputmethod.japanese.userdictionary.UserDictionaryImporter;

public class DataPreferenceFragment extends BasePreferenceFragment implements RestoreListener, RestoreTarget {

    /**
    * Indicates the page of the data preference.
    */
    public enum Page {
        /**
         * Constant names are matched by Page.valueOf against the ARG_PREFERENCE_ROOT string.
         * Renaming one breaks navigation to its page. FLAT is also the fallback page.
         */
        FLAT,
        DICTIONARY,
        EMOTICON,
        USER,
    }

    /**
     * Each loader is cancelled in onDestroy, so a new loader field must also be cancelled there.
     * The int constructor argument is interpreted by DataNetworking.
     */
    public final DataNetworking dictionaryRestoreLoader  = new DataNetworking(1);
    public final DataNetworking emoticonBackupLoader     = new DataNetworking(1);
    public final DataNetworking emoticonRestoreLoader    = new DataNetworking(1);

    public final DataNetworking localDictionaryExportLoader    = new DataNetworking(0);
    public final DataNetworking dictionaryBackupLoader         = new DataNetworking(0);
    public final DataNetworking localEmoticonLoader            = new DataNetworking(0);
    public final DataNetworking deleteUserDataLoader           = new DataNetworking(2);

    /**
     * Set by onDelete and onAdd. The field keeps only the most recently created dialog.
     */
    public ProgressDialog progressDialog;

    /**
     * Index of the first grant result read in onRequestPermissionsResult.
     */
    public static final int INDEX_ZERO = 0;

    @Override
    public final void onDelete() {
        // Indeterminate progress is shown before the task starts, because the restore runs
        // asynchronously through execute().
        this.progressDialog = new ProgressDialog(this.getActivity());
        this.progressDialog.setMessage("Restore...");
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.show();

        // The application context is wrapped in a WeakReference rather than passing the activity.
        // The fragment itself is passed so the task can report back to it. This is the OVERWRITE
        // variant.
        LocalEmoticonRestoreTask localEmoticonRestoreTask = new LocalEmoticonRestoreTask(new WeakReference<>(
                this.requireActivity().getApplicationContext()), this, LocalEmoticonRestoreTask.Mode.OVERWRITE);
        localEmoticonRestoreTask.execute();
    }

    @Override
    public final void onAdd() {
        // Same flow as onDelete; the two differ only in using
        // LocalEmoticonRestoreTask.Mode.APPEND.
        this.progressDialog = new ProgressDialog(this.getActivity());
        this.progressDialog.setMessage("Restore...");
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.show();

        LocalEmoticonRestoreTask localEmoticonRestoreTask = new LocalEmoticonRestoreTask(new WeakReference<>(
                this.requireActivity().getApplicationContext()), this, LocalEmoticonRestoreTask.Mode.APPEND);
        localEmoticonRestoreTask.execute();
    }

    /**
     * Request codes are compared in different callbacks. DO_IMPORT is checked in onActivityResult
     * and the others in onRequestPermissionsResult. That is why REQUEST_CODE_BACKUP can share the
     * value 0 with DO_IMPORT.
     */
    private static final int REQUEST_CODE_DO_IMPORT = 0;
    private static final int REQUEST_CODE_EMOTICON_RESTORE = 1;
    private static final int REQUEST_CODE_USER_DICTIONARY_IMPORT = 2;
    private static final int REQUEST_CODE_USER_DICTIONARY_EXPORT = 3;
    private static final int REQUEST_CODE_BACKUP = 0;



    /**
     * The source used for the next user-dictionary import. onActivityResult sets it to null after
     * one attempt, so a later result with no new choice imports nothing.
     */
    public UserDictionaryImporter.DataSource importSource = UserDictionaryImporter.DataSource.ATOK;


    @Override
    public final void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        // Only the import request is handled here. Every result, including this one, is still
        // forwarded to super at the end.
        if (requestCode == REQUEST_CODE_DO_IMPORT) {
            if (resultCode == Activity.RESULT_OK) {
                final Uri uri = data.getData();
                final Context context = this.requireContext().getApplicationContext();
                // A null source means the previous result already used it up, so the picked file
                // is ignored.
                if (this.importSource != null) {
                    try {
                        // The importer is a shared instance, so its data source is set just before
                        // each import rather than kept per fragment.
                        UserDictionaryImporter.instance.dataSource = this.importSource;
                        UserDictionaryImporter.instance.importData(context, uri);
                        Toast.makeText(context, R.string.pref_user_dictionary_import_success, Toast.LENGTH_LONG)
                                .show();
                    } catch (JSONException | IllegalArgumentException e) {
                        Toast.makeText(context, R.string.pref_user_dictionary_import_illegal, Toast.LENGTH_LONG).show();
                    } catch (UnsupportedEncodingException e) {
                        Toast
                                .makeText(
                                        context,
                                        R.string.pref_user_dictionary_import_unsupported_encoding,
                                        Toast.LENGTH_LONG)
                                .show();
                    } catch (IOException e) {
                        Toast.makeText(
                                context, R.string.pref_user_dictionary_import_failed, Toast.LENGTH_LONG).show();
                    }
                    // Reached after success and after every caught failure, so each chosen source
                    // is used for at most one import.
                    this.importSource = null;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreatePreferences(final Bundle bundle, final String dataPageName) {
        // The target page of the data preference page.
        Page page = Page.FLAT;
        // Missing and unknown names both leave page as FLAT. "EMOTICON" maps to
        // data_management_emoticon, but "emoticon" makes valueOf throw and shows the top page
        // instead.
        if (dataPageName == null) {
            org.dorsabex.android.inputmethod.japanese.util.c_2.m("dataPageName is not set.");
        } else {
            try {
                // Translate the string to a page.
                page = Page.valueOf(dataPageName);
            } catch (IllegalArgumentException e) {
                org.dorsabex.android.inputmethod.japanese.util.c_2.m("value '" + dataPageName + "' is not defined.");
            }
        }

        List<Integer> resourceIdList = null;
        switch (page) {
        case FLAT:
            resourceIdList = Collections.singletonList(R.xml.data_management);
            break;
        case DICTIONARY:
            resourceIdList = Collections.singletonList(R.xml.data_management_dictionary);
            break;
        case EMOTICON:
            resourceIdList = Collections.singletonList(R.xml.data_management_emoticon);
            break;
        case USER:
            resourceIdList = Collections.singletonList(R.xml.data_management_user);
            break;
        // Unreachable with the four current constants. If it is reached, an empty list means the
        // page gets no preferences.
        default:
            org.dorsabex.android.inputmethod.japanese.util.c_2.m(String.format("Unexpected preference page: %s", page));
            resourceIdList = Collections.emptyList();
            break;
        }

        // Resources are added in list order, so several XML files for one page would appear in
        // that order.
        for (final Integer resId : resourceIdList) {
            this.addPreferencesFromResource(resId);
        }
    }


    @Override
    public final void onDestroy() {
        // Every loader field is cancelled before the base teardown runs.
        this.dictionaryRestoreLoader.cancel();
        this.emoticonBackupLoader.cancel();
        this.emoticonRestoreLoader.cancel();
        this.localDictionaryExportLoader.cancel();
        this.dictionaryBackupLoader.cancel();
        this.localEmoticonLoader.cancel();
        this.deleteUserDataLoader.cancel();
        super.onDestroy();
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // Despite its name, this is the fragment's own context from requireContext(), which throws
        // if the fragment is detached.
        final Context applicationContext = this.requireContext();

        // Keys must match those in the preference XML. Branches that do not return early fall
        // through to super.onPreferenceTreeClick at the end.
        if (TextUtils.equals(preference.getKey(), "data_backup_dictionary")) {
            // The map points at the local user dictionary database. FileUploadRequest uploads it
            // with dictionaryBackupLoader once authorize has run.
            UserDictionaryFileMap files = new UserDictionaryFileMap(this, applicationContext);
            OkHttpClient client = this.netClient.get();
            // ResultHandler takes a code: 0 here, 3 for the emoticon backup and 6 for the
            // emoticon-dictionary import. DataPreferenceListener likewise gets a different code
            // per action.
            ResultHandler handler = new ResultHandler(this, applicationContext, 0);
            OAuthNetworking.INSTANCE.authorize(applicationContext, client, false,
                    new FileUploadRequest(this.dictionaryBackupLoader, files, handler, client));
        } else if (TextUtils.equals(preference.getKey(), "data_restore_dictionary")) {
            // Restore and delete actions run only from the positive button. The cancel button has
            // a null listener and just closes the dialog.
            new AlertDialog.Builder(this.requireActivity())
                    .setTitle(R.string.restore_user_dictionary_confirm_alert_title)
                    .setMessage(R.string.restore_user_dictionary_confirm_alert_message)
                    .setPositiveButton(
                            R.string.restore_user_dictionary_confirm_alert_ok,
                            new DataPreferenceListener(this, applicationContext, 1))
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else if (TextUtils.equals(preference.getKey(), "data_delete_dictionary")) {
            new AlertDialog.Builder(this.requireActivity())
                    .setTitle(R.string.delete_remote_user_dictionary_confirm_alert_title)
                    .setPositiveButton(
                            R.string.delete_user_dictionary_confirm_alert_ok,
                            new DataPreferenceListener(this, applicationContext, 2))
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else if (TextUtils.equals(preference.getKey(), "data_clear_local_user_dictionary")) {
            new AlertDialog.Builder(this.requireActivity())
                    .setTitle(R.string.delete_local_user_dictionary_confirm_alert_title)
                    .setPositiveButton(
                            R.string.delete_user_dictionary_confirm_alert_ok,
                            new com.applovin.impl.mediation.debugger.c_2(this, 4))
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else if (TextUtils.equals(preference.getKey(), "pref_import_user_dict")) {
            // From API 33 (TIRAMISU) the media read permissions are requested in place of
            // READ_EXTERNAL_STORAGE.
            final String[] requestPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ?
                    new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }
                    : new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            // If permission is held, the source chooser opens at once. Otherwise
            // onRequestPermissionsResult opens it under REQUEST_CODE_USER_DICTIONARY_IMPORT when
            // the request is granted.
            if (this.hasPermissions(requestPermission)) {
                this.chooseDictionaryImportSource();
                return true;
            } else {
                this.requestPermissionsWithRationale(requestPermission, REQUEST_CODE_USER_DICTIONARY_IMPORT);
            }
        } else if (TextUtils.equals(preference.getKey(), "pref_export_user_dict")) {
            // Write permission is only checked below API 33. From API 33 the export dialog opens
            // without a check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                final String[] requestPermission = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                if (!this.hasPermissions(requestPermission)) {
                    this.requestPermissionsWithRationale(requestPermission, REQUEST_CODE_USER_DICTIONARY_EXPORT);
                    // Returning here stops a second dialog. The export dialog is shown later from
                    // onRequestPermissionsResult.
                    return true;
                }
            }
            new UserDictionaryExportDialogBuilder(this.getActivity()).create().show();
        } else if (TextUtils.equals(preference.getKey(), "data_backup_emoticon")) {
            final CategoryTable categoryTable = new CategoryTable(applicationContext);
            final FavoriteDatabase favoriteTable = new FavoriteDatabase(applicationContext);

            // Favorites and categories are exported as JSON before authorizing, so the upload
            // holds the data as it was at the click.
            final JSONArray favoritesJSONArray    = favoriteTable.exportJson();
            final JSONArray categoriesJSONArray    = categoryTable.toJsonArray();

            OkHttpClient client = this.netClient.get();
            ResultHandler handler = new ResultHandler(this, applicationContext, 3);
            OAuthNetworking.INSTANCE.authorize(applicationContext, client, false,
                    new FavoriteAddRequest(this.emoticonBackupLoader, categoriesJSONArray, favoritesJSONArray, client,
                            handler));
        } else if (TextUtils.equals(preference.getKey(), "data_restore_emoticon")) {
            new AlertDialog.Builder(this.requireActivity())
                    .setTitle(R.string.restore_emoticon_confirm_alert_title)
                    .setMessage(R.string.restore_emoticon_confirm_alert_message)
                    .setPositiveButton(
                            R.string.restore_emoticon_confirm_alert_ok,
                            new DataPreferenceListener(this, applicationContext, 3)
                    )
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else if (TextUtils.equals(preference.getKey(), "data_delete_emoticon")) {
            new AlertDialog.Builder(this.requireActivity())
                    .setTitle(R.string.delete_emoticon_confirm_alert_title)
                    .setMessage(R.string.delete_emoticon_confirm_alert_message)
                    .setPositiveButton(
                            R.string.delete_emoticon_confirm_alert_ok,
                            new DataPreferenceListener(this, applicationContext, 4)
                    )
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else if (TextUtils.equals(preference.getKey(), "data_local_backup_emoticon")) {
            // Same permission pattern as the dictionary export. On a grant, backupEmoticonsLocally
            // runs from onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                final String[] requestPermission = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE };
                if (!this.hasPermissions(requestPermission)) {
                    this.requestPermissionsWithRationale(requestPermission, REQUEST_CODE_BACKUP);
                    return true;
                }
            }
            this.backupEmoticonsLocally();
        } else if (TextUtils.equals(preference.getKey(), "data_local_restore_emoticon")) {
            final String[] requestPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ?
                    new String[] { Manifest.permission.READ_EXTERNAL_STORAGE }
                    : new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            if (this.hasPermissions(requestPermission)) {
                // The fragment is passed as the RestoreListener, so the dialog's choice arrives in
                // onDelete (overwrite) or onAdd (append).
                new RestoreDialogBuilder(this.getActivity(), this).create().show();
                return true;
            } else {
                this.requestPermissionsWithRationale(requestPermission, REQUEST_CODE_EMOTICON_RESTORE);
            }
        } else if (TextUtils.equals(preference.getKey(), "data_local_import_from_emoticon_dictionary")) {
            // Here a ResultHandler with code 6 is passed as the dialog's second argument in place
            // of this fragment.
            new RestoreDialogBuilder(
                    this.getActivity(),
                    new ResultHandler(
                            this,
                            applicationContext,
                            6)
            )
                    .create()
                    .show();
            return true;
        } else if (TextUtils.equals(preference.getKey(), "delete_user_data")) {
            // Uses getContext(), which may return null, unlike the requireContext() call at the
            // top of the method.
            final Context context = this.getContext();
            new AlertDialog.Builder(this.requireActivity())
                    .setTitle(R.string.delete_user_data_on_server_confirm)
                    .setPositiveButton(
                            R.string.delete,
                            new DataPreferenceListener(this, context, 5))
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // Something preference needs the permissions.
        final Context applicationContext = this.getContext();
        // Only the first grant result is checked. When two media permissions are requested, the
        // decision rests on the first one.
        if ((grantResults.length > 0) && (grantResults[INDEX_ZERO] == PackageManager.PERMISSION_GRANTED)) {
            // Each code resumes the action that asked for the permission. For example,
            // REQUEST_CODE_BACKUP (0) runs backupEmoticonsLocally.
            switch (requestCode) {
            case REQUEST_CODE_BACKUP:
                this.backupEmoticonsLocally();
                break;
            case REQUEST_CODE_EMOTICON_RESTORE:
                new RestoreDialogBuilder(this.getActivity(), this).create().show();
                break;
            case REQUEST_CODE_USER_DICTIONARY_IMPORT:
                this.chooseDictionaryImportSource();
                break;
            case REQUEST_CODE_USER_DICTIONARY_EXPORT:
                new UserDictionaryExportDialogBuilder(this.getActivity()).create().show();
                break;
            default:
                break;
            }
            // super is called only in the granted branch.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else {
            // A denial shows the same toast for every request code and resumes nothing.
            Toast
                    .makeText(applicationContext, R.string.error_no_required_permission, Toast.LENGTH_SHORT)
                    .show();
        }
    }


    @Override
    public final void reload() {

    }

    /**
     * Writes the favorites and categories to a local "backup.json" file. It returns silently when
     * the fragment is detached, since it is also called from the permission callback.
     */
    public final void backupEmoticonsLocally() {
        final FragmentActivity activity = this.getActivity();
        final Context applicationContext = this.getContext();
        if ((activity == null) || (applicationContext == null)) {
            return;
        }
        final CategoryTable categoryTable = new CategoryTable(applicationContext);
        final FavoriteDatabase favoriteTable = new FavoriteDatabase(applicationContext);

        final JSONArray favoritesJSONArray = favoriteTable.exportJson();
        final JSONArray categoriesJSONArray = categoryTable.toJsonArray();
        // The backup is one object holding "version", "favorite" (the favorites array) and
        // "category" (the categories array).
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("version", 1020);
            jsonObject.put("favorite", favoritesJSONArray);
            jsonObject.put("category", categoriesJSONArray);

            final LocalEmoticonBackupTask backupTask =
                    new LocalEmoticonBackupTask(applicationContext, new DeferredTask(23, this, activity));
            // The first execute argument is the JSON text and the second is the file name.
            backupTask.execute(jsonObject.toString(), "backup.json");
        } catch (JSONException e) {
            // If building the JSON fails, no backup task starts and the user sees no message.
            e.printStackTrace();
        }
    }
    /**
     * Shows a single-choice list from R.array.user_dict_adapters with the first item preselected.
     * The dialog has no buttons, so the click is handled entirely by DataPreferenceListener with
     * code 0.
     */
    public final void chooseDictionaryImportSource() {
        final Context applicationContext = this.requireContext().getApplicationContext();
        new AlertDialog.Builder(this.requireActivity())
                .setSingleChoiceItems(
                        R.array.user_dict_adapters,
                        0,
                        new DataPreferenceListener(this, applicationContext, 0))
                .create()
                .show();
    }
}
