/*
 * Lets the user publish the keyboard's current background video or image as a theme. onCreate
 * picks the file from KeyboardSettings, preferring the video, and loads the storage limit from
 * Firebase Remote Config into ThemeStorageUsage. onStart shows the file size and, unless the
 * content is an image, asks the server for upload status. A click on either upload button checks
 * storage and title, then hands the title, visibility group, user-name flag and file to
 * ThemeUploadService through JobIntentService and closes the screen with RESULT_OK. onStop cancels
 * whatever the two RetrofitHolder fields hold.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.JobIntentService;

import info.selvatia.android.inputmethod.japanese.ActivityCallbacks;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.RetrofitHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.settings.KeyboardSettings;

import java.io.File;
import java.util.Locale;

import okhttp3.OkHttpClient;

/**
 * テーマアップロード画面
 */
public class ThemeUploadActivity extends ThemeBaseActivity implements View.OnClickListener {
    public boolean uploadInProgress = false;
    public boolean shareVideoAllowed = false;
    public TextView storageStatusView;

    public final RetrofitHolder uploadCanceller = new RetrofitHolder(1);
    public final ThemeStorageUsage storageController =
            new ThemeStorageUsage(this, new ActivityCallbacks(this, 3));

    /**
     * Reused by every status check; each check cancels the previous one through it before
     * starting.
     */
    public final RetrofitHolder fetchCanceller = new RetrofitHolder(4);
    public File selectedFile;
    /**
     * Stays empty when the settings hold neither a video nor an image; selectedFile is then null
     * and onClick does nothing.
     */
    public String mimeType = "";

    public ThemeUploadActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_upload);
        storageStatusView = findViewById(R.id.storage_status);
        storageStatusView.setOnClickListener(new com.applovin.impl.a.a.c_2(this, 22));

        final KeyboardSettings settings = new KeyboardSettings(
                getPreferences(), getResources(), getResources().getConfiguration().orientation);

        if (settings.backgroundVideoUri != null) {
            // A video background wins when both a video and an image are set.
            mimeType = "video/*";
            selectedFile = settings.backgroundVideoUri;
        } else if (settings.softwareKeyboardBackgroundImage != null) {
            mimeType = "image/*";
            selectedFile = settings.softwareKeyboardBackgroundImage;
        }

        storageController.contentType = mimeType;
        storageController.limit = ((FirebaseRemoteConfig) clientIdSupplier.get()).getLong("theme_upload_video_limit");
        // Publishes the usage text and free-space flag only after the limit and content type are
        // set, so the first status reflects them.
        storageController.settings.onStorageStatusChanged(
                storageController.toString(), storageController.hasFreeSpace());
        shareVideoAllowed = ((FirebaseRemoteConfig) clientIdSupplier.get()).getBoolean("theme_upload_share_video_allowed");
    }

    @Override
    public final void onStart() {
        super.onStart();
        showFileSize(selectedFile);
        checkUploadStatus();
    }

    @Override
    public final void onStop() {
        // Cancels any pending status check and upload call held by the two holders before the
        // screen stops.
        fetchCanceller.cancel();
        uploadCanceller.cancel();
        super.onStop();
    }

    @Override
    public final void onPurchaseReset() {
        showFileSize(selectedFile);
        checkUploadStatus();
    }

    @Override
    public final void onSubscriptionStateChanged(boolean subscriptionEnabled, boolean explicitActivation) {
        // Stores the subscription flag in unlimited and republishes the usage text and free-space
        // flag.
        storageController.unlimited = subscriptionEnabled;
        storageController.settings.onStorageStatusChanged(
                storageController.toString(), storageController.hasFreeSpace());
    }

    public final void showFileSize(File selectedFile) {
        if (selectedFile == null) return;

        final TextView sizeView = findViewById(R.id.traffic);
        final long bytes = selectedFile.length();
        String value;

        // Thresholds are strict, so exactly 1024 bytes prints "1024 B", while 1,572,864 bytes
        // exceeds 1<<20 and prints "1.50 MB" with a period as the decimal separator under
        // Locale.JAPAN.
        if (bytes > (1L << 30)) {
            value = String.format(Locale.JAPAN, "%1$.2f GB", (double) bytes / 1024 / 1024 / 1024);
        } else if (bytes > (1L << 20)) {
            value = String.format(Locale.JAPAN, "%1$.2f MB", (double) bytes / 1024 / 1024);
        } else if (bytes > (1L << 10)) {
            value = String.format(Locale.JAPAN, "%1$.2f KB", (double) bytes / 1024);
        } else {
            value = String.format(Locale.JAPAN, "%1$d B", bytes);
        }

        sizeView.setText(value);
    }

    public final void checkUploadStatus() {
        final Context context = getApplicationContext();
        final RetrofitHolder handler = fetchCanceller;

        // Cancelled even when returning early below, so an image selection leaves no status check
        // pending.
        handler.cancel();
        // Image uploads skip the status request; an empty mimeType does not start with "image", so
        // the request still runs when no file was selected.
        if (mimeType != null && mimeType.startsWith("image")) return;

        final OkHttpClient client = (OkHttpClient) httpClientSupplier.get();
        // The status result goes to ThemeUploadStatusCallback with kind 1, and
        // ThemeRequestCallback is given fetchCanceller as its holder.
        final ThemeUploadStatusCallback upToDate = new ThemeUploadStatusCallback(this, context, 1);

        final ThemeRequestCallback getStatus = new ThemeRequestCallback(handler, client, upToDate, 1);
        OAuthNetworking.INSTANCE.refreshOrLogin(context, client, false, getStatus);
    }

    public final void showStorageAlert() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.theme_upload_storage_alert_title, storageController.getLimit()))
                .setMessage(R.string.theme_upload_storage_alert_message)
                .setPositiveButton(R.string.upgrade, new com.applovin.impl.mediation.debugger.c_2(this, 7))
                .setNegativeButton(R.string.close, null)
                .create().show();
    }

    @Override
    public void onClick(View v) {
        if (mimeType == null || selectedFile == null) return;
        // Running out of space shows the upgrade dialog instead of uploading, and is checked
        // before the title.
        if (!storageController.hasFreeSpace()) {
            showStorageAlert();
            return;
        }

        final EditText titleEditText = findViewById(R.id.theme_name);
        final String title = titleEditText.getText().toString();
        final SwitchCompat showUserNameView = findViewById(R.id.theme_user_name);
        final boolean showUserName = showUserNameView.isChecked();

        if (title.isEmpty()) {
            Toast.makeText(this, R.string.theme_upload_error_empty_title, Toast.LENGTH_LONG).show();
            return;
        }

        // Both buttons are disabled before the job is queued, so a second tap cannot enqueue a
        // duplicate upload before finish takes effect.
        findViewById(R.id.button_private_upload).setEnabled(false);
        findViewById(R.id.button_public_upload).setEnabled(false);

        final int viewId = v.getId();
        // Private maps to group 1 and public to 2; any other clicked view keeps DEFAULT_GROUP 0.
        int groups_id = DEFAULT_GROUP;

        if (viewId == R.id.button_private_upload) {
            groups_id = 1;
        } else if (viewId == R.id.button_public_upload) {
            groups_id = 2;
        }

        // no description
        final String comment = "";
        final Intent upload = new Intent();
        upload.setClassName("info.selvatia.android.inputmethod.japanese",
                "info.selvatia.android.inputmethod.japanese.theme.ThemeUploadService");
        upload.putExtra("title", title);
        upload.putExtra("comment", comment);
        upload.putExtra("groups_id", groups_id);
        upload.putExtra("show_user", showUserName);
        // The File goes in as a Serializable extra and the intent type carries the MIME type;
        // ThemeUploadService reads both and drops the work if either is null.
        upload.putExtra("file", selectedFile);
        upload.setType(mimeType);

        // Job id 1000 identifies this work to JobIntentService; the upload goes on in the service
        // after finish closes this screen.
        JobIntentService.enqueueWork(this, ThemeUploadService.class, 1000, upload);
        setResult(RESULT_OK);
        finish();
    }

    public static final int DEFAULT_GROUP = 0;
}
