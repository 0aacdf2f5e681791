/*
 * Drives UpgradeActivity under Robolectric after reaching it through the main settings screen's
 * upgrade button, and checks its two subscription buttons and the preference flags it writes. Each
 * test seeds BillingClient.OWNED_PURCHASES before or after opening the screen and then runs the
 * main looper so the billing callbacks arrive. It then reads back button state, SharedPreferences
 * and toasts. owned() builds the purchase JSON that Purchase parses. Some tests replace the
 * activity's billing client, or call its purchase listener directly, to reach paths that a click
 * alone does not.
 */
package info.selvatia.android.inputmethod.japanese;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.core.BillingContext;
import app.core.BillingResult;

/**
 * The upgrade screen against the Play Billing stand-in. The stand-in answers unpaid; a test makes
 * it paid by putting purchases into BillingClient.OWNED_PURCHASES (cleared after each test).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {

    @After
    public void clearPurchases() {
        // OWNED_PURCHASES is static and outlives each test instance, so without this a purchase
        // added in one test would make the next test start out paid.
        BillingClient.OWNED_PURCHASES.clear();
    }

    /** An owned subscription as the store reports it. */
    public static Purchase owned(String productId, boolean acknowledged, int rawState) throws JSONException {
        // The product id is put into orderId and purchaseToken, which keeps two owned products in
        // one test distinct. acknowledged and rawState are spliced in unquoted, so they parse as a
        // JSON boolean and a JSON number; the tests pass 0 for bought purchases and 4 for the case
        // the tests call pending.
        return new Purchase("{\"orderId\":\"GPA.0000-" + productId + "\",\"packageName\":\"info.selvatia.android.inputmethod.japanese\","
                + "\"productId\":\"" + productId + "\",\"purchaseTime\":1765000000000,\"purchaseState\":" + rawState + ","
                + "\"purchaseToken\":\"token-" + productId + "\",\"autoRenewing\":true,\"acknowledged\":" + acknowledged + "}",
                "signature");
    }

    /** Opens the upgrade screen the way the user does: the main settings screen's upgrade button. */
    private static UpgradeActivity openFromMainSettings() {
        // pressButton hands back the intent the settings screen started; its target class is
        // checked before the activity is built from that same intent.
        Intent intent = LauncherTest.pressButton(R.id.button_upgrade);
        assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<UpgradeActivity> controller = Robolectric.buildActivity(UpgradeActivity.class, intent);
        // setup() runs create, start and resume; idling afterwards lets the connection and the
        // initial purchases query answer, so labels and flags are settled when this returns.
        UpgradeActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static SharedPreferences prefs(UpgradeActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    @Test
    public void showsBothPricesWithTheirPeriods() {
        UpgradeActivity activity = openFromMainSettings();
        // Each label joins the price with its period suffix, one per product.
        assertEquals("¥250/か月", activity.btnPremium.getText().toString());
        assertEquals("¥3,600/年", activity.btnAi.getText().toString());
        assertTrue(activity.btnPremium.isEnabled());
        assertTrue(activity.btnAi.isEnabled());
    }

    @Test
    public void purchaseAttemptEndsUnpaidAndLeavesFeaturesLocked() {
        UpgradeActivity activity = openFromMainSettings();
        // Each click is followed by an idle so that flow ends before the next starts; neither flow
        // ends in a purchase.
        for (Button button : new Button[] {activity.btnPremium, activity.btnAi}) {
            assertTrue(button.performClick());
            ShadowLooper.idleMainLooper();
        }
        SharedPreferences prefs = prefs(activity);
        assertFalse(prefs.getBoolean("is_premium_user", false));
        assertFalse(prefs.getBoolean("internal_has_ai_service", false));
        // The AI prediction toggle is checked as well as the ownership flags, since it must not
        // turn on without the AI service.
        assertFalse(prefs.getBoolean("pref_ai_prediction", false));
        assertTrue(activity.btnPremium.isEnabled());
        assertTrue(activity.btnAi.isEnabled());
        assertEquals("¥250/か月", activity.btnPremium.getText().toString());
    }

    @Test
    public void acknowledgedPurchasesUnlockTheirFeaturesAndDisableTheirButtons() throws Exception {
        // Both purchases are seeded before opening, so the query made on connection already sees
        // them.
        BillingClient.OWNED_PURCHASES.add(owned("premium.service", true, 0));
        BillingClient.OWNED_PURCHASES.add(owned("ai.prediction.360", true, 0));
        UpgradeActivity activity = openFromMainSettings();
        SharedPreferences prefs = prefs(activity);
        assertTrue(prefs.getBoolean("is_premium_user", false));
        assertTrue(prefs.getBoolean("internal_has_ai_service", false));
        String subscribed = activity.getString(R.string.subscription_already_subscribed);
        assertFalse(activity.btnPremium.isEnabled());
        assertEquals(subscribed, activity.btnPremium.getText().toString());
        assertFalse(activity.btnAi.isEnabled());
        assertEquals(subscribed, activity.btnAi.getText().toString());
    }

    @Test
    public void unacknowledgedPurchaseIsAcknowledgedFirst() throws Exception {
        BillingClient.OWNED_PURCHASES.add(owned("ai.prediction.360", false, 0));
        UpgradeActivity activity = openFromMainSettings();
        // The acknowledgement is read back from the same list entry, which shows the activity
        // acknowledged it while opening; only the AI side unlocks.
        assertTrue(BillingClient.OWNED_PURCHASES.get(0).isAcknowledged());
        assertTrue(prefs(activity).getBoolean("internal_has_ai_service", false));
        assertFalse(prefs(activity).getBoolean("is_premium_user", false));
        assertFalse(activity.btnAi.isEnabled());
        assertTrue(activity.btnPremium.isEnabled());
    }

    @Test
    public void unacknowledgedPurchaseStaysLockedWhileItCannotBeAcknowledged() throws Exception {
        UpgradeActivity activity = openFromMainSettings();
        // Added after opening, so the initial query missed it and only the explicit
        // launchPurchaseFlow below can find it.
        BillingClient.OWNED_PURCHASES.add(owned("premium.service", false, 0));
        // The connection drops between the purchases query and its answer.
        activity.launchPurchaseFlow(activity.billingClient);
        // The connection is closed before the looper runs, so the queued query's answer arrives
        // with no connection and acknowledgement cannot happen.
        activity.billingClient.endConnection();
        ShadowLooper.idleMainLooper();
        assertFalse(BillingClient.OWNED_PURCHASES.get(0).isAcknowledged());
        assertFalse(prefs(activity).getBoolean("is_premium_user", false));
        assertTrue(activity.btnPremium.isEnabled());
    }

    @Test
    public void storeReportedPurchaseIsAcknowledgedThenSaved() throws Exception {
        UpgradeActivity activity = openFromMainSettings();
        Purchase bought = owned("premium.service", false, 0);
        BillingClient.OWNED_PURCHASES.add(bought);
        // Calls the listener the way the store reports a finished purchase, with response code 0;
        // the purchase is also in OWNED_PURCHASES, so the acknowledgement is accepted.
        activity.billingClient.purchaseListener.onPurchasesUpdated(new BillingResult(0, ""),
                Collections.singletonList(bought));
        ShadowLooper.idleMainLooper();
        assertTrue(BillingClient.OWNED_PURCHASES.get(0).isAcknowledged());
        assertTrue(prefs(activity).getBoolean("is_premium_user", false));
        assertFalse(activity.btnPremium.isEnabled());
    }

    @Test
    public void refusedAcknowledgementUnlocksNothing() throws Exception {
        UpgradeActivity activity = openFromMainSettings();
        // The store does not own the reported purchase, so it refuses the acknowledgement.
        activity.billingClient.purchaseListener.onPurchasesUpdated(new BillingResult(0, ""),
                Collections.singletonList(owned("ai.prediction.360", false, 0)));
        ShadowLooper.idleMainLooper();
        // The refusal's response code, "8", is formatted into the purchasing error toast.
        assertEquals(activity.getString(R.string.subscription_error_purchasing, "8"),
                ShadowToast.getTextOfLatestToast());
        assertFalse(prefs(activity).getBoolean("internal_has_ai_service", false));
        assertTrue(activity.btnAi.isEnabled());
    }

    @Test
    public void pendingPurchaseUnlocksNothing() throws Exception {
        // Not acknowledged and in state 4: the activity must neither acknowledge it nor unlock the
        // AI service.
        BillingClient.OWNED_PURCHASES.add(owned("ai.prediction.360", false, 4));
        UpgradeActivity activity = openFromMainSettings();
        assertFalse(BillingClient.OWNED_PURCHASES.get(0).isAcknowledged());
        assertFalse(prefs(activity).getBoolean("internal_has_ai_service", false));
        assertTrue(activity.btnAi.isEnabled());
    }

    @Test
    public void eachButtonLaunchesTheFlowOfItsOwnProduct() throws Exception {
        // The store holds the AI product (pending), so its flow ends ITEM_ALREADY_OWNED; the
        // premium flow ends USER_CANCELED.
        BillingClient.OWNED_PURCHASES.add(owned("ai.prediction.360", false, 4));
        UpgradeActivity activity = openFromMainSettings();
        List<Integer> outcomes = new ArrayList<>();
        // The new BillingContext's listener only records response codes, so the outcome of each
        // flow can be compared in click order.
        activity.billingClient = new BillingContext(activity, (result, purchases) -> outcomes.add(result.responseCode));
        // The replacement client is connected and the looper idled, so it is ready before the
        // buttons are clicked.
        activity.billingClient.startConnection(activity);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.btnAi.performClick());
        ShadowLooper.idleMainLooper();
        assertTrue(activity.btnPremium.performClick());
        ShadowLooper.idleMainLooper();
        // The AI button is clicked first, so ITEM_ALREADY_OWNED must come before USER_CANCELED.
        assertEquals(Arrays.asList(BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
                BillingClient.BillingResponseCode.USER_CANCELED), outcomes);
    }

    @Test
    public void flagsFollowTheStoreAndUnknownProductsUnlockNothing() throws Exception {
        // The store owns this product, but it is neither of the two this screen sells.
        BillingClient.OWNED_PURCHASES.add(owned("theme.pack", true, 0));
        UpgradeActivity activity = openFromMainSettings();
        // Flags left from an earlier, now ended subscription are written back to what the store holds.
        prefs(activity).edit().putBoolean("is_premium_user", true).putBoolean("internal_has_ai_service", true)
                .putBoolean("pref_ai_prediction", true).commit();
        // The commit is synchronous and happens before this re-query, so the query's result is
        // what overwrites the three flags; all end false because neither known product is owned.
        activity.launchPurchaseFlow(activity.billingClient);
        ShadowLooper.idleMainLooper();
        SharedPreferences prefs = prefs(activity);
        assertFalse(prefs.getBoolean("is_premium_user", true));
        assertFalse(prefs.getBoolean("internal_has_ai_service", true));
        assertFalse(prefs.getBoolean("pref_ai_prediction", true));
        assertTrue(activity.btnPremium.isEnabled());
        assertTrue(activity.btnAi.isEnabled());
    }

    @Test
    public void menuOpensSubscriptionPage() {
        UpgradeActivity activity = openFromMainSettings();
        // The manage item starts an ACTION_VIEW intent for the store's subscriptions page.
        shadowOf(activity).clickMenuItem(R.id.menu_manage);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", intent.getDataString());
    }
}
