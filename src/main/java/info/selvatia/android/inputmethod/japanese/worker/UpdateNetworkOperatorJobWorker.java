/*
 * Works out the emoji provider type from the device's current network operator and moves the
 * Firebase Messaging topic subscription from the previously stored operator to it. It then records
 * that value, along with a fixed market value, as Firebase Analytics user properties, and saves it
 * in default shared preferences. The saved string is the only state carried between runs, and each
 * run compares against what the last run stored.
 */
package info.selvatia.android.inputmethod.japanese.worker;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import info.selvatia.android.inputmethod.japanese.TelephonyInfo;

import java.util.concurrent.TimeUnit;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.model.SymbolMajorCategory;
import org.dorsabex.android.inputmethod.japanese.preference.PreferenceHelper;

/**
 * ネットワークオペレーターの種類 (EmojiProviderType) を更新します
 * <p>
 * そして、(google) firebase analytics にも送ります。
 */
public class UpdateNetworkOperatorJobWorker extends Worker {
    public static final TimeUnit timeUnit = TimeUnit.HOURS;

    public UpdateNetworkOperatorJobWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SymbolMajorCategory symbolMajorCategory = PreferenceHelper.symbolMajorCategory;

        // previous operator
        String previous = sharedPreferences.getString("internal_subscribed_network_operator", null);
        if (previous != null) {
            // Upper-casing both sides means a difference only in case never counts as a change of
            // operator.
            previous = previous.toUpperCase();
        }

        // current operator
        EmojiProviderType emojiProviderType = EmojiProviderType.fromNetworkOperator(new TelephonyInfo(
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperator());
        // The topic name is the enum constant's name in upper case.
        String current = emojiProviderType.name().toUpperCase();


        // switch the messaging topic to the current operator
        if (!TextUtils.equals(current, previous)) {
            if (previous != null) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(previous);
            }
            FirebaseMessaging.getInstance().subscribeToTopic(current);
        }


        // set user properties on firebase analytics

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);

        // インストールした場所
        firebaseAnalytics.setUserProperty("market", "PlayStore");

        // ネットワークオペレーター情報
        firebaseAnalytics.setUserProperty("network_operator", current);

        // local preferences
        sharedPreferences.edit().putString("internal_subscribed_network_operator", current).apply();

        // Reports success on every run, so WorkManager never retries this work.
        return Result.success();
    }
}
