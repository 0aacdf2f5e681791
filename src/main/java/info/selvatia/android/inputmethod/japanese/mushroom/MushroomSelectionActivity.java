package info.selvatia.android.inputmethod.japanese.mushroom;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

/**
 * Lets the user pick a "Mushroom" app (an activity answering the Simeji intercept action), starts
 * it with the text to replace (extra replace_key) for request 1 and finishes with its answer. The
 * answer, with the editor's field_id, is kept in {@link #lastResult} for the keyboard to apply.
 */
public class MushroomSelectionActivity extends AppCompatActivity {
    public static final String ACTION_INTERCEPT = "com.adamrocker.android.simeji.ACTION_INTERCEPT";
    public static final String CATEGORY_REPLACE = "com.adamrocker.android.simeji.REPLACE";
    public static final String EXTRA_REPLACE_KEY = "replace_key";
    public static final String EXTRA_FIELD_ID = "field_id";

    /** The request that started a Mushroom app. */
    public static final int REQUEST_MUSHROOM = 1;
    /** No Mushroom app was chosen. */
    public static final int NO_SELECTION = -1;

    /** The last answer of a Mushroom app: replace_key and field_id; null until there is one. */
    public static volatile Intent lastResult;

    /** The intent that started the chosen Mushroom app; null while none is chosen. */
    public Intent currentIntent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        final Intent query = new Intent(ACTION_INTERCEPT).addCategory(CATEGORY_REPLACE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> apps = packageManager.queryIntentActivities(query, 0);
        if (apps.isEmpty()) {
            finish();
            return;
        }
        final CharSequence[] labels = new CharSequence[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            labels[i] = apps.get(i).loadLabel(packageManager);
        }
        new AlertDialog.Builder(this)
                .setItems(labels, (dialog, which) -> startMushroom(apps.get(which)))
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    /** Starts the chosen Mushroom app with the text to replace. */
    public void startMushroom(ResolveInfo app) {
        final String replaceKey = getIntent().getStringExtra(EXTRA_REPLACE_KEY);
        this.currentIntent = new Intent(ACTION_INTERCEPT)
                .addCategory(CATEGORY_REPLACE)
                .setClassName(app.activityInfo.packageName, app.activityInfo.name)
                .putExtra(EXTRA_REPLACE_KEY, replaceKey != null ? replaceKey : "");
        startActivityForResult(this.currentIntent, REQUEST_MUSHROOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MUSHROOM && resultCode == RESULT_OK && data != null) {
            lastResult = new Intent()
                    .putExtra(EXTRA_REPLACE_KEY, data.getStringExtra(EXTRA_REPLACE_KEY))
                    .putExtra(EXTRA_FIELD_ID, getIntent().getIntExtra(EXTRA_FIELD_ID, NO_SELECTION));
        }
        finish();
    }
}
