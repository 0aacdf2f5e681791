/*
 * Subscription upgrade screen with one button for the premium service and one for the AI service.
 * A single ProductQuery covering both subscription products is built and checked once, when the
 * class loads. The purchase button and the billing setup path both query product details with it.
 * Button state follows onSubscriptionStateChanged, and BillingListener is used both as the
 * purchase listener and as a product details callback.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import app.core.BillingContext;
import billing.ProductEntry;
import billing.ProductEntryBuilder;
import billing.ProductQuery;
import billing.PurchaseUpdateListener;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;
import com.safedk.android.utils.Logger;

import java.util.HashSet;

import products.ProductQueryBuilder;

public class UpgradeActivity extends BaseActivity {
    public Button btnPremium;
    public Button btnAi;

    /**
     * Shared by every instance. A validation failure in the static block would surface as
     * ExceptionInInitializerError on first use of the class.
     */
    public static final ProductQuery PRODUCT_QUERY;

    static {
        ProductEntryBuilder premiumProduct = new ProductEntryBuilder();
        premiumProduct.productId = "premium.service";
        premiumProduct.productType = "subs";
        ProductEntry premium = premiumProduct.build();
        ProductEntryBuilder aiProduct = new ProductEntryBuilder();
        aiProduct.productId = "ai.prediction.360";
        aiProduct.productType = "subs";
        ImmutableList productList = ImmutableList.of(premium, aiProduct.build());
        ProductQueryBuilder builder = new ProductQueryBuilder();
        if (productList == null || productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // All products except play pass subscriptions must share one product type
        HashSet productTypes = new HashSet<>();
        UnmodifiableListIterator iterator = productList.listIterator(0);
        while (iterator.hasNext()) {
            ProductEntry entry = (ProductEntry) iterator.next();
            // Play pass subscriptions are left out of the type check. Here both entries are subs,
            // so the set holds one type and the check passes; adding an inapp product would make
            // two types and throw.
            if (!"play_pass_subs".equals(entry.productType)) {
                productTypes.add(entry.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        builder.productList = ImmutableList.copyOf(productList);
        PRODUCT_QUERY = new ProductQuery(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate already starts billing and consent, so the buttons are looked up
        // afterwards. onSubscriptionStateChanged first runs from onStart, when they exist.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upgrade);

        this.btnPremium = findViewById(R.id.btn_premium);
        this.btnAi = findViewById(R.id.btn_ai);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_upgrade, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_manage) {
            Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions");
            // Opens the store's subscription management page in whichever app handles the view
            // intent.
            startActivitySafely(this, new Intent("android.intent.action.VIEW", uri));
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Does nothing, and shows nothing, when billing is missing or not ready. Otherwise a -2 from
     * the support check shows the unsupported toast before any query.
     */
    public void onPurchaseButtonClicked(View view) {
        BillingContext client = billingClient;
        if (client != null && client.isReady()) {
            if (client.checkSubscriptionsSupported().responseCode == -2) {
                Toast.makeText(this,
                        getString(R.string.subscription_not_supported),
                        Toast.LENGTH_LONG).show();
                return;
            }

            com.applovin.exoplayer2.a.v_2 callback = new com.applovin.exoplayer2.a.v_2(this, view, client, 15);
            client.queryProductDetails(PRODUCT_QUERY, callback);
        }
    }

    @Override
    public PurchaseUpdateListener createPurchaseListener() {
        return new BillingListener(this);
    }

    @Override
    public void onSubscriptionStateChanged(boolean premiumPurchased,
                                           boolean aiPurchased) {
        // Each button is disabled and relabelled once its product is owned. For example, (true,
        // false) greys out premium with the already-subscribed text and leaves AI enabled with its
        // buy label.
        this.btnPremium.setEnabled(!premiumPurchased);
        this.btnPremium.setClickable(!premiumPurchased);
        this.btnPremium.setText(premiumPurchased
                ? R.string.subscription_already_subscribed
                : R.string.premium_service_btn);

        this.btnAi.setEnabled(!aiPurchased);
        this.btnAi.setClickable(!aiPurchased);
        this.btnAi.setText(!aiPurchased
                ? R.string.ai_service_btn
                : R.string.subscription_already_subscribed);
    }

    @Override
    public void onPurchaseReset() {
    }

    @Override
    public void launchPurchaseFlow(BillingContext payload) {
        // The base subscription query runs first, then product details for both products are
        // requested with a new BillingListener.
        super.launchPurchaseFlow(payload);
        BillingListener verifier = new BillingListener(this);
        payload.queryProductDetails(PRODUCT_QUERY, verifier);
    }

    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored. Otherwise the activity is started from the given context.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
