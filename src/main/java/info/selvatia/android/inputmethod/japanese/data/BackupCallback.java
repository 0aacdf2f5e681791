/*
 * Turns the result of an asynchronous Retrofit call into user feedback and, for restores, into
 * local data. Each request class enqueues its call with a BackupCallback that carries the request
 * as target and a type code. Both callbacks switch on that code and cast the target back to its
 * class: 0 user-data download, 1 file upload, 2 dictionary delete, 3 emoticon restore, 4 favorite
 * add, 5 favorite delete, and any other value user delete. Failures and unsuccessful HTTP replies
 * go to the target's showError. Type 0 unpacks a downloaded zip into the app data directory, and
 * type 3 writes JSON rows into two local tables.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.widget.Toast;

import com.google.common.io.FileWriteMode;
import com.google.common.io.Files;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.net.ResultCallback;
import info.selvatia.android.util.SelvaTiaUtils;

import app.category.CategoryTable;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BackupCallback implements Callback {
    /**
     * Chooses the branch in both callbacks, so it must match the concrete class of target; a
     * mismatch makes the cast throw ClassCastException.
     */
    public final int type;
    public final ResultCallback<Map<String, String>> target;
    public final Map<String, String> params;
    public BackupCallback(final ResultCallback<Map<String, String>> target,
                          final Map<String, String> params,
                          final int type) {
        this.type = type;
        this.target = target;
        this.params = params;
    }
    /**
     * Throws IOException if any entry name resolves to a path outside destination after
     * canonicalisation, which folds ../ segments and resolves symlinks. It only reads entry names
     * and extracts nothing. Because it runs before unzip, one bad entry stops the whole restore
     * before any file is written.
     */
    private static void checkEntries(final File archiveFile,
                                     final File destination) throws IOException {
        final String base = destination.getCanonicalPath();
        // The trailing separator stops a sibling folder from passing. With base /d/out, an entry
        // resolving to /d/outside/x does not start with /d/out/ and is rejected, while /d/out/a/b
        // is accepted.
        final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        try (ZipFile archive = new ZipFile(archiveFile)) {
            final Enumeration<? extends ZipEntry> entries = archive.entries();
            while (entries.hasMoreElements()) {
                final String name = entries.nextElement().getName();
                // Resolving against destination turns an entry named ../x under /d/out into /d/x,
                // which then fails the check below.
                final String path = new File(destination, name).getCanonicalPath();
                // A path equal to base itself, such as an entry that names the destination folder,
                // is allowed.
                if (!path.equals(base) && !path.startsWith(prefix)) {
                    throw new IOException("Zip entry is outside of the target directory: " + name);
                }
            }
        }
    }
    @Override
    public void onFailure(final Call call,
                          final Throwable t) {
        // A transport failure has no HTTP status, so the code passed on is -1 when the call was
        // cancelled and 0 otherwise, along with the throwable.
        switch (this.type) {
            case 0:
                ((UserDataBackupRequest)this.target).callback.showError(
                                call.isCanceled() ? -1 : 0, t);
                break;
            case 1:
                ((FileUploadRequest)this.target).callback.showError(
                                call.isCanceled() ? -1 : 0, t);
                break;
            case 2:
                ((UserDictionaryDeleteRequest)this.target).callback.showError(
                                call.isCanceled() ? -1 : 0, t);
                break;
            case 3:
                ((EmoticonBackupRequest)this.target).callback.showError(
                                call.isCanceled() ? -1 : 0, t);
                break;
            case 4:
                ((FavoriteAddRequest)this.target).listener.showError(
                                call.isCanceled() ? -1 : 0, t);
                break;
            case 5:
                ((FavoriteDeleteRequest)this.target).listener.showError(
                                call.isCanceled() ? -1 : 0, t);
                break;
            default:
                ((UserDeleteRequest)this.target).listener.showError(
                                call.isCanceled() ? -1 : 0, t);
                break;
        }
    }
    @Override
    public void onResponse(final Call call,
                           final Response response) {
        // Unsuccessful replies report response.code() with a null throwable, unlike onFailure,
        // which passes the exception.
        switch (this.type) {
            case 0:
                final UserDataBackupRequest user = (UserDataBackupRequest)this.target;
                // The raw body of the download. The finally block closes it whether writing,
                // checking and extracting succeed or throw.
                final ResponseBody zip = (ResponseBody)response.body();
                if (response.isSuccessful() && null != zip) {
                    try {
                        final File zipFile = new File(user.cacheDir, "user-data.zip");
                        // A file left from an earlier restore is removed first. If it cannot be
                        // removed, an error is reported and nothing is written.
                        if (zipFile.exists() && !zipFile.delete()) {
                            user.callback.showError(0,
                                            new IOException("zipFile could not be deleted."));
                        } else {
                            // createNewFile returns false if the file exists again by now, and
                            // that case is reported as an error.
                            if (zipFile.createNewFile()) {
                                // bytes() loads the whole body into memory. Appending to a newly
                                // created, empty file gives the same content as overwriting it.
                                Files.asByteSink(zipFile, FileWriteMode.APPEND).write(zip.bytes());

                                final java.io.File result = zipFile;
                                final ApplicationInfo applicationInfo =
                                                user.context.getApplicationInfo();
                                final java.io.File destination = new File(applicationInfo.dataDir,
                                                ".mozc");
                                // Every entry name is checked before any entry is extracted, so
                                // unzip only runs on an archive whose entries all stay inside
                                // destination.
                                checkEntries(result, destination);
                                SelvaTiaUtils.unzip(result, destination);
                                Toast.makeText(user.callback.context,
                                                R.string.restore_user_dictionary_completion_alert_title,
                                                Toast.LENGTH_LONG).show();
                            } else {
                                user.callback.showError(0,
                                                new IOException("zipFile could not be created."));
                            }
                        }
                    } catch (final IOException e) {
                        // Write, check and unzip failures all end here and are reported with code
                        // 0.
                        user.callback.showError(0, e);
                    } finally {
                        zip.close();
                    }
                } else {
                    user.callback.showError(response.code(), null);
                }
                break;
            case 1:
                final FileUploadRequest upload = (FileUploadRequest)this.target;
                // For types 1, 2, 4, 5 and the default, the callback only reports success or the
                // HTTP code; the response body is not read.
                if (!response.isSuccessful()) {
                    upload.callback.showError(response.code(), null);
                } else {
                    upload.callback.showCompletionToast();
                }
                break;
            case 2:
                final UserDictionaryDeleteRequest delete =
                                (UserDictionaryDeleteRequest)this.target;
                if (!response.isSuccessful()) {
                    delete.callback.showError(response.code(), null);
                } else {
                    delete.callback.showCompletionToast();
                }
                break;
            case 3:
                final EmoticonBackupRequest emoticonApi =
                                (EmoticonBackupRequest)this.target;
                // Its Data object holds category and favorite as strings that themselves contain
                // JSON arrays, which is why each is parsed a second time below.
                final JsonObject json = (JsonObject)response.body();
                if (response.isSuccessful() && null != json) {
                    final JsonObject datas = json.getAsJsonObject("Data");
                    final String category = datas.get("category").getAsString();
                    final String favorite = datas.get("favorite").getAsString();
                    final JsonArray categories =
                                    JsonParser.parseString(category).getAsJsonArray();
                    final JsonArray favorites =
                                    JsonParser.parseString(favorite).getAsJsonArray();
                    final ContentValues[] categoryValues =
                                    new ContentValues[categories.size()];
                    // Starts at -1 and pre-increments, so i runs from 0 to size-1 and fills every
                    // slot of the array.
                    for (int i = -1; ++i < categories.size();) {
                        final JsonObject item =
                                        ((JsonElement)categories.get(i)).getAsJsonObject();
                        final ContentValues values = new ContentValues();
                        // A key absent from an item is left out of its ContentValues rather than
                        // stored as null. Numeric fields are stored as Long and text fields as
                        // String.
                        if (item.has("_id")) {
                            values.put("_id", Long.valueOf(item.get("_id").getAsLong()));
                        }
                        if (item.has("created")) {
                            values.put("created",
                                            Long.valueOf(item.get("created").getAsLong()));
                        }
                        if (item.has("ord")) {
                            values.put("ord", Long.valueOf(item.get("ord").getAsLong()));
                        }
                        if (item.has("name")) {
                            values.put("name", item.get("name").getAsString());
                        }
                        categoryValues[i] = values;
                    }
                    final ContentValues[] favoriteValues =
                                    new ContentValues[favorites.size()];
                    for (int i = -1; ++i < favorites.size();) {
                        final JsonObject item =
                                        ((JsonElement)favorites.get(i)).getAsJsonObject();
                        final ContentValues values = new ContentValues();
                        if (item.has("_id")) {
                            values.put("_id", Long.valueOf(item.get("_id").getAsLong()));
                        }
                        if (item.has("id_category")) {
                            values.put("id_category",
                                            Long.valueOf(item.get("id_category")
                                                            .getAsLong()));
                        }
                        if (item.has("created")) {
                            values.put("created",
                                            Long.valueOf(item.get("created").getAsLong()));
                        }
                        if (item.has("face")) {
                            values.put("face", item.get("face").getAsString());
                        }
                        if (item.has("tag")) {
                            values.put("tag", item.get("tag").getAsString());
                        }
                        favoriteValues[i] = values;
                    }
                    final Context context = emoticonApi.callback.context;
                    // Categories are written before favorites, and both writes finish before the
                    // completion toast appears.
                    new CategoryTable(context).insertAll(categoryValues, true);
                    new FavoriteDatabase(context).bulkInsert(favoriteValues, true);
                    Toast.makeText(context, R.string.restore_emoticon_completion_alert_title,
                                    Toast.LENGTH_LONG).show();
                } else {
                    emoticonApi.callback.showError(response.code(), null);
                }
                break;
            case 4:
                final FavoriteAddRequest add = (FavoriteAddRequest)this.target;
                if (!response.isSuccessful()) {
                    add.listener.showError(response.code(), null);
                } else {
                    add.listener.showCompletionToast();
                }
                break;
            case 5:
                final FavoriteDeleteRequest delete2 =
                                (FavoriteDeleteRequest)this.target;
                if (!response.isSuccessful()) {
                    delete2.listener.showError(response.code(), null);
                } else {
                    delete2.listener.showCompletionToast();
                }
                break;
            // Any type other than 0 to 5 is treated as a user-delete request, in onFailure as
            // well.
            default:
                final UserDeleteRequest delete3 = (UserDeleteRequest)this.target;
                if (!response.isSuccessful()) {
                    delete3.listener.showError(response.code(), null);
                } else {
                    delete3.listener.showCompletionToast();
                }
                break;
        }
    }
}
