/*
 * Handles billing callbacks for UpgradeActivity. Product detail responses become price labels on
 * its premium and AI buttons, and purchase updates lead to acknowledgements of completed
 * purchases. The activity's buttons and billingClient are read directly from its fields. Failed
 * detail queries are ignored, while failed purchases other than a user cancel raise a toast
 * showing the response code.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import billing.AcknowledgeParams;
import app.core.BillingCallbacks;
import app.core.BillingResult;
import billing.PricingPhase;
import billing.PricingPhaseHolder;
import billing.SkuDetailsCallbacks;
import billing.SkuDetailsItem;
import app.callback.DeferredTask;

import com.google.common.base.Joiner;

import org.threeten.bp.Period;

public final class BillingListener implements SkuDetailsCallbacks, BillingCallbacks {
  public final UpgradeActivity activity;

  public BillingListener(
      UpgradeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSkuDetailsResponse(final BillingResult billingResult,
      final ArrayList details) {
    int responseCode = billingResult.responseCode;
    final UpgradeActivity activity = this.activity;
    // Any response code other than OK leaves the button texts unchanged.
    if (responseCode == BillingClient.BillingResponseCode.OK) {
      for (SkuDetailsItem detail : (ArrayList<SkuDetailsItem>) details) {
        Resources res = activity.getResources();
        String price = null;

        List<PricingPhaseHolder> phasesHolder = detail.pricingPhases;
        // Only the first pricing phase of the first holder is used; with no holder or no phase,
        // price stays null and that null is set as the button text.
        if (phasesHolder != null && phasesHolder.size() >= 1) {
          List<PricingPhase> phaseList = phasesHolder.get(0).phaseList.items;
          if (phaseList.size() >= 1) {
            PricingPhase phase = phaseList.get(0);
            // period holds the formatted price and rate holds the ISO-8601 billing period string,
            // for example "P1M".
            String period = phase.formattedPrice;
            String rate = phase.billingPeriod;
            String displayPeriod = "";
            Period value = null;
            try {
              // An unparsable period leaves value null, so displayPeriod stays empty and the label
              // ends in a bare slash, such as "$4.99/".
              value = Period.parse(rate);
            } catch (IllegalArgumentException e) {
               // NOP
            }
            if (value != null) {
              List<String> displayPeriodParts = new ArrayList<>();
              // Only the largest non-zero unit is used: "P1Y6M" yields the year text alone,
              // because the month and day branches are skipped.
              if (value.getYears() > 0) {
                int years = value.getYears();
                String readablePeriod = res.getQuantityString(
                    R.plurals.subscription_year,
                    years,
                    years);
                // For a quantity of one the number is removed so the label shows only the unit; a
                // text such as "1 year" becomes "year". replace removes every "1" in the text, not
                // just the leading one.
                if (readablePeriod.startsWith("1")) {
                  readablePeriod = readablePeriod.replace("1", "").trim();
                }
                displayPeriodParts.add(readablePeriod);
              } else if (value.getMonths() > 0) {
                int months = value.getMonths();
                String readablePeriod = res.getQuantityString(
                    R.plurals.subscription_month,
                    months,
                    months);
                if (readablePeriod.startsWith("1")) {
                  readablePeriod = readablePeriod.replace("1", "").trim();
                }
                displayPeriodParts.add(readablePeriod);
              } else if (value.getDays() > 0) {
                int days = value.getDays();
                String readablePeriod = res.getQuantityString(
                    R.plurals.subscription_day,
                    days,
                    days);
                if (readablePeriod.startsWith("1")) {
                  readablePeriod = readablePeriod.replace("1", "").trim();
                }
                displayPeriodParts.add(readablePeriod);
              }
              // At most one part is ever added, so the join never inserts a comma and the result
              // equals that part or is empty.
              Joiner joiner = Joiner.on(",");
              Iterator<String> iterator = displayPeriodParts.iterator();
              StringBuilder builder = new StringBuilder();
              joiner.appendTo(builder, iterator);
              displayPeriod = builder.toString();
            }

            CharSequence[] sequence = new CharSequence[] {
                period, displayPeriod
            };
            // For example, "$4.99" and "month" give "$4.99/month".
            price = sequence[0] + "/" + sequence[1];
          }
        }

        // A detail updates only an enabled button whose product id matches; any other id is
        // skipped.
        if (activity.btnPremium.isEnabled()
            && TextUtils.equals(detail.productId, "premium.service")) {
          activity.btnPremium.setText(price);
        } else if (activity.btnAi.isEnabled()
            && TextUtils.equals(detail.productId, "ai.prediction.360")) {
          activity.btnAi.setText(price);
        }
      }
    }
  }

  @Override
  public final void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
    int responseCode = billingResult.responseCode;
    UpgradeActivity activity = this.activity;

    // A null list or a user cancel does nothing at all, not even a toast.
    if (purchases != null && responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
      if (responseCode == BillingClient.BillingResponseCode.OK) {
           for (Purchase purchase : (List<Purchase>) purchases) {
                   // 4 は保留中、それ以外は購入済みとして扱います
                   if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                      // Purchases that are already acknowledged need no further call.
                      if (purchase.isAcknowledged()) {
                        continue;
                      }

                      // If the client is missing or not ready, the purchase is skipped here
                      // without an acknowledgement.
                      if (activity.billingClient != null && activity.billingClient.isReady()) {
                        String token = purchase.getPurchaseToken();
                        // A null token throws out of the callback and stops processing of the
                        // remaining purchases.
                        if (token == null) {
                          throw new IllegalArgumentException("Purchase token must be set");
                        } else {
                          AcknowledgeParams params = new AcknowledgeParams();
                          params.purchaseToken = token;
                          activity.billingClient.acknowledgePurchase(params,
                              new DeferredTask(22,
                                  activity,
                                  purchase));
                        }
                      }
                   }
              }
      } else {
        Toast.makeText(
                activity,
                activity.getString(R.string.subscription_error_purchasing, String.valueOf(responseCode)),
                Toast.LENGTH_LONG)
            .show();
      }
    }
  }
}
