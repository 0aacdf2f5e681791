/*
 * Shared base for the app's screens. onCreate wires up preferences, analytics, billing and ad
 * consent, and onDestroy tears down billing and the preference listener. Services come from
 * memoized ServiceSupplier instances, so each is built on its first get and then reused.
 * Subscription flags flow from SharedPreferences into KeyboardSettings snapshots. onStart and
 * PreferenceChangeListener compare them with currentPrefs and call onSubscriptionStateChanged when
 * they differ. A successful billing connection lands in onResult, which queries subscriptions
 * through launchPurchaseFlow, and a login dialog handed to accept is added later in
 * onResumeFragments.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.core.BillingContext;
import app.core.BillingResult;
import app.core.Callback2;
import billing.PurchaseQuery;
import billing.PurchaseQueryBuilder;
import billing.PurchaseUpdateListener;

import com.google.android.exoplayer2.n0;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.analytics.FirebaseAnalytics;

import dialogs.DialogHelper;

import info.selvatia.android.inputmethod.japanese.login.BundleCallback;
import info.selvatia.android.inputmethod.japanese.login.LoginProcessingDialogFragment;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;

import org.dorsabex.android.inputmethod.japanese.w0_2;

import app.settings.KeyboardSettings;

public abstract class BaseActivity extends AppCompatActivity implements BundleCallback, Callback2 {
    /**
     * Last settings snapshot. It is null until the first onStart or preference change, so the
     * first comparison always reports the subscription state.
     */
    public KeyboardSettings currentPrefs = null;

    public BillingContext billingClient;

    public static final int DEFAULT_STATE = 0;

    public final PreferenceChangeListener preferenceListener = new PreferenceChangeListener(this);
    /**
     * Suppliers.memoize runs the supplier only on the first get, so every later get returns that
     * same SharedPreferences object.
     */
    public final Supplier<SharedPreferences> preferencesSupplier = Suppliers.memoize(
            new ServiceSupplier(this, 0)
    );

    /**
     * Kind 1 reads preferencesSupplier when first asked, and kind 2 also sets the analytics user
     * id on that first get.
     */
    public final Supplier<OkHttpClient> httpClientSupplier = Suppliers.memoize(new ServiceSupplier(this, 1));
    public final Supplier<FirebaseAnalytics> analyticsSupplier = Suppliers.memoize(new ServiceSupplier(this, 2));
    public final Supplier clientIdSupplier = Suppliers.memoize(new com.google.android.exoplayer2.t_2(2));

    /**
     * Pending login dialog set by accept and consumed in onResumeFragments, null when nothing is
     * waiting.
     */
    public LoginProcessingDialogFragment loginFragment;

    public ConsentInformation consentInformation;

    public BaseActivity() {
        new AtomicBoolean(false);
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void accept(final Bundle bundle) {
        // Nothing is shown here. A second accept before the next onResumeFragments replaces the
        // pending dialog.
        this.loginFragment = new LoginProcessingDialogFragment();
        this.loginFragment.setArguments(bundle);
    }

    public SharedPreferences getPreferences() {
        return this.preferencesSupplier.get();
    }

    /**
     * Subclasses override this hook. onCreate throws IllegalArgumentException if it returns null.
     */
    public PurchaseUpdateListener createPurchaseListener() {
        return new n0(7);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When DialogHelper consumes the result, super is skipped, so that result never reaches
        // the framework's own dispatch.
        if (DialogHelper.handleActivityResult(getApplicationContext(), requestCode, resultCode, data, this)) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, this limits callbacks to the activity's
        // lifetime.
        this.preferencesSupplier.get().registerOnSharedPreferenceChangeListener(this.preferenceListener);

        FirebaseAnalytics analytics = this.analyticsSupplier.get();
        analytics.setCurrentScreen(this, this.getClass().getSimpleName(), null);
        w0_2.v(this.preferencesSupplier.get(), analytics);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }

        if (this.billingClient == null) {
            PurchaseUpdateListener purchaseListener = this.createPurchaseListener();

            if (purchaseListener == null) {
                throw new IllegalArgumentException(
                        "Please provide a valid listener for purchases updates.");
            }

            this.billingClient = (purchaseListener != null)
                    ? new BillingContext(this, purchaseListener)
                    : new BillingContext(this);
            // The connection result comes back to onResult through the Callback2 interface this
            // class implements.
            billingClient.startConnection((Callback2) this);
        }

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        this.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        paramsBuilder.setTagForUnderAgeOfConsent(false);
        // The request marks the user as not under the age of consent. Success goes to
        // PurchaseConsentListener, which may show the consent form.
        this.consentInformation.requestConsentInfoUpdate(
                this,
                paramsBuilder.build(),
                new PurchaseConsentListener(this),
                new n0(6));
        consentInformation.canRequestAds();
    }

    @Override
    public void onDestroy() {
        // The field is cleared so that onResult, which checks for null, ignores a callback that
        // arrives late.
        if (this.billingClient != null) {
            this.billingClient.endConnection();
            this.billingClient = null;
        }

        SharedPreferences prefs = this.preferencesSupplier.get();
        prefs.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);

        super.onDestroy();

        System.gc();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        if (this.loginFragment != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.add(this.loginFragment, "tag");
            // This lets the add go through even after the activity's state was saved, at the risk
            // of the dialog not being restored.
            transaction.commitAllowingStateLoss();

            // The watcher sees direct fragments only (false means not recursive) and fires once,
            // for whichever fragment is destroyed first.
            fragmentManager.registerFragmentLifecycleCallbacks(new ActivityFragmentCallbacks(this, fragmentManager), false);
            this.loginFragment = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        KeyboardSettings newPrefs = new KeyboardSettings((SharedPreferences) this.preferencesSupplier.get(),
                this.getResources(),
                this.getResources().getConfiguration().orientation
        );

        KeyboardSettings currentPrefs = this.currentPrefs;
        boolean s = newPrefs.hasAiService;
        boolean t = newPrefs.premiumUser;

        // The first start always notifies. After that a call happens only if a flag changed:
        // premiumUser going from false to true with hasAiService true gives
        // onSubscriptionStateChanged(true, true).
        if (currentPrefs == null
                || currentPrefs.premiumUser != t
                || currentPrefs.hasAiService != s) {
            this.onSubscriptionStateChanged(t, s);
        }

        this.currentPrefs = newPrefs;
    }

    /**
     * Queries the user's existing subscriptions. PurchaseConsentListener.onPurchasesUpdated saves
     * them on code 0, and UpgradeActivity adds a product details query on top.
     */
    public void launchPurchaseFlow(final BillingContext client) {
        PurchaseQueryBuilder params = new PurchaseQueryBuilder(1);
        params.productType = "subs";
        PurchaseQuery params2 = new PurchaseQuery(params);

        client.queryPurchases(params2, new PurchaseConsentListener(this));
    }

    @Override
    public void onResult(BillingResult result) {
        int responseCode = result.responseCode;
        BillingContext client = this.billingClient;
        // Readiness is checked before the response code, so a failed setup with a client that
        // isn't ready returns without any toast.
        if (client == null || !client.isReady()) {
            return;
        }

        if (responseCode == 0 && client.isReady()) {

            BillingResult support = client.checkSubscriptionsSupported();
            if (support.responseCode == -2) {
                Toast.makeText(this,
                               this.getString(R.string.subscription_not_supported),
                               Toast.LENGTH_LONG).show();
                return;
            } else {
                launchPurchaseFlow(client);
            }
        } else {
            // Handle any other error codes.
            Context appContext = this.getApplicationContext();
            Toast.makeText(appContext, this.getString(R.string.subscription_error_setup, responseCode), 0).show();
        }
    }

    public final void requestPermissionsWithRationale(String[] permissions, int permissionCode) {
        boolean shouldShowRationale = false;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                shouldShowRationale = true;
                break;
            }
        }

        // Both branches make the same request. The only difference is a short toast when any
        // permission needs a rationale.
        if (shouldShowRationale) {
            Context appContext = this.getApplicationContext();
            Toast.makeText(appContext, R.string.error_no_required_permission, 0).show();
            ActivityCompat.requestPermissions(this, permissions, permissionCode);
        } else {
            ActivityCompat.requestPermissions(this, permissions, permissionCode);
        }
    }

    public abstract void onPurchaseReset();

    /**
     * Receives KeyboardSettings.premiumUser and hasAiService from onStart and
     * PreferenceChangeListener.
     */
    public abstract void onSubscriptionStateChanged(boolean premium, boolean aiService);
}
