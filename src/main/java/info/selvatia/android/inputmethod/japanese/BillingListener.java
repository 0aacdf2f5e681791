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
import app.core.TrackerListener;
import task.DeferredTask;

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
    if (responseCode == BillingClient.BillingResponseCode.OK) {
      for (SkuDetailsItem detail : (ArrayList<SkuDetailsItem>) details) {
        Resources res = activity.getResources();
        String price = null;

        List<PricingPhaseHolder> phasesHolder = detail.pricingPhases;
        if (phasesHolder != null && phasesHolder.size() >= 1) {
          List<PricingPhase> phaseList = phasesHolder.get(0).phaseList.items;
          if (phaseList.size() >= 1) {
            PricingPhase phase = phaseList.get(0);
            String period = phase.formattedPrice;
            String rate = phase.billingPeriod;
            String displayPeriod = "";
            Period value = null;
            try {
              value = Period.d(rate);
            } catch (IllegalArgumentException e) {
               // NOP
            }
            if (value != null) {
              List<String> displayPeriodParts = new ArrayList<>();
              if (value.c() > 0) {
                int years = value.c();
                String readablePeriod = res.getQuantityString(
                    R.plurals.subscription_year,
                    years,
                    years);
                if (readablePeriod.startsWith("1")) {
                  readablePeriod = readablePeriod.replace("1", "").trim();
                }
                displayPeriodParts.add(readablePeriod);
              } else if (value.b() > 0) {
                int months = value.b();
                String readablePeriod = res.getQuantityString(
                    R.plurals.subscription_month,
                    months,
                    months);
                if (readablePeriod.startsWith("1")) {
                  readablePeriod = readablePeriod.replace("1", "").trim();
                }
                displayPeriodParts.add(readablePeriod);
              } else if (value.a() > 0) {
                int days = value.a();
                String readablePeriod = res.getQuantityString(
                    R.plurals.subscription_day,
                    days,
                    days);
                if (readablePeriod.startsWith("1")) {
                  readablePeriod = readablePeriod.replace("1", "").trim();
                }
                displayPeriodParts.add(readablePeriod);
              }
              TrackerListener joiner = new TrackerListener(",");
              Iterator<String> iterator = displayPeriodParts.iterator();
              StringBuilder builder = new StringBuilder();
              joiner.appendTo(builder, iterator);
              displayPeriod = builder.toString();
            }

            CharSequence[] sequence = new CharSequence[] {
                period, displayPeriod
            };
            price = sequence[0] + "/" + sequence[1];
          }
        }

        if (activity.premiumButton.isEnabled()
            && TextUtils.equals(detail.productId, "premium.service")) {
          activity.premiumButton.setText(price);
        } else if (activity.aiButton.isEnabled()
            && TextUtils.equals(detail.productId, "ai.prediction.360")) {
          activity.aiButton.setText(price);
        }
      }
    }
  }

  @Override
  public final void onPurchasesUpdated(final BillingResult billingResult, final List purchases) {
    int responseCode = billingResult.responseCode;
    UpgradeActivity activity = this.activity;

    if (purchases != null && responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
      if (responseCode == BillingClient.BillingResponseCode.OK) {
           for (Purchase purchase : (List<Purchase>) purchases) {
                   // 4 は保留中、それ以外は購入済みとして扱います
                   if ((purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                      if (purchase.c.optBoolean("acknowledged", true)) {
                        continue;
                      }

                      if (activity.billingClient != null && activity.billingClient.isReady()) {
                        String token = purchase.c.optString("token", purchase.c.optString("purchaseToken"));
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
