/*
 * Runs one of several jobs chosen by taskId and casts target to the type that job needs, so the id
 * and the target type must match. Task 0 picks an emoji provider from the network operator. Task 1
 * performs startup checks for a settings activity and posts the result to its handler. Tasks 2 and
 * 3 use the billing context. Task 4 probes emoji glyph support, and any other id updates keyboard
 * meta states.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;

import app.core.BillingContext;
import billing.PurchaseQuery;
import billing.PurchaseQueryBuilder;

import com.google.android.gms.common.util.ArrayUtils;
import com.google.common.base.Optional;

import glyph.GlyphChecker;

import info.selvatia.android.inputmethod.japanese.TelephonyInfo;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.dorsabex.android.inputmethod.japanese.emoji.EmojiData;
import org.dorsabex.android.inputmethod.japanese.emoji.EmojiProviderType;
import org.dorsabex.android.inputmethod.japanese.keyboard.KeyState;
import org.dorsabex.android.inputmethod.japanese.keyboard.MetaStateController;

import app.onboarding.SubscriptionErrorHandler;

/** Runnable that performs one of several tasks, selected by its id. */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 4 each pick a job; every other value, including negatives, falls into the
     * default branch.
     */
    public final int taskId;
    public final Object target;

    public TaskRunnable(Object obj, int taskId) {
        this.taskId = taskId;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                // Expects a checker built with its first constructor, since the context and
                // preferences fields are cast to Context and SharedPreferences.
                StartupChecker checker = (StartupChecker) target;
                {
                    Context context = (Context) checker.context;
                    TelephonyManager telephonyManager =
                            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    new TelephonyInfo(telephonyManager);
                    SharedPreferences preferences = (SharedPreferences) checker.preferences;
                    {
                        EmojiProviderType chosen = EmojiProviderType.NONE;
                        // With null preferences, nothing is stored.
                        if (preferences != null) {
                            String type =
                                    preferences.getString(
                                            "pref_emoji_provider_type", null);
                            // Detection runs when the stored type is missing, is not a known name,
                            // or is NONE. Because of the short-circuit, type.equals is reached
                            // only when the name set contains type.
                            if (!EmojiProviderType.NAME_SET.contains(type)
                                    || type.equals("NONE")) {
                                String operator = telephonyManager.getNetworkOperator();
                                EmojiProviderType providerNew =
                                        EmojiProviderType.NETWORK_OPERATOR_MAP
                                                .get(operator);
                                // An operator with no map entry stores NONE, so a later run
                                // repeats detection, because NONE is checked again.
                                chosen =
                                        providerNew == null ? EmojiProviderType.NONE : providerNew;
                                preferences
                                        .edit()
                                        .putString(
                                                "pref_emoji_provider_type",
                                                chosen.name())
                                        .apply();
                                org.dorsabex.android.inputmethod.japanese.util.c_2.x(
                                        "RUN EMOJI PROVIDER DETECTION: " + chosen);
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                MainSettingsActivity activity = (MainSettingsActivity) target;
                {
                    // Builds a fresh holder and checker from the application context and the
                    // default preferences, so upgradePreferences migrates those same preferences.
                    Context context = activity.getApplicationContext();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                    ContextPreferencesHolder holder =
                            new ContextPreferencesHolder(context, preferences);
                    StartupChecker checker = new StartupChecker(holder, context, preferences);
                    InputMethodUtil.initialize(context);
                    MozcStartupHelper.checkStartup(activity.getApplicationContext());
                    // Get the first intent if necessary.
                    // Also do preference migration whatever.
                    Optional<Intent> intent = checker.getFirstLaunchIntent(InputMethodUtil.getVersionCode(context));
                    // intent handling on the Main Thread
                    activity.mainHandler.post(
                            new com.smaato.sdk.core.mvvm.repository.d_2(25, activity, intent));
                    return;
                }
            }
            case 2: {
                JapaneseInputMethodService service = (JapaneseInputMethodService) target;
                {
                    BillingContext billing = service.billingContext;
                    // With no billing context nothing happens, and an IllegalArgumentException
                    // from connect is swallowed.
                    if (billing != null) {
                        try {
                            billing.connect(service.billingResult);
                        } catch (IllegalArgumentException e) {
                            // Ignored.
                        }
                    }
                }
                return;
            }
            case 3: {
                SubscriptionErrorHandler host2 = (SubscriptionErrorHandler) target;
                {
                    // host must be a JapaneseInputMethodService; purchases are queried only when
                    // its billing context exists.
                    BillingContext billing = ((JapaneseInputMethodService) host2.host).billingContext;
                    if (billing != null) {
                        PurchaseQueryBuilder params = new PurchaseQueryBuilder(1);
                        // The query is limited to the "subs" product type.
                        params.productType = "subs";
                        billing.queryPurchases(
                                new PurchaseQuery(params),
                                new androidx.core.view.inputmethod.a_2(host2, 1));
                    }
                }
                return;
            }
            case 4: {
                GlyphChecker selector = (GlyphChecker) target;
                {
                    // Calls hasGlyph on every sample of the twelve categories and ignores the
                    // results; only the variation loop below records anything.
                    String[] predicted = ArrayUtils.concat(
                            EmojiData.CATEGORY_1,
                            EmojiData.CATEGORY_2,
                            EmojiData.CATEGORY_3,
                            EmojiData.CATEGORY_4,
                            EmojiData.CATEGORY_5,
                            EmojiData.CATEGORY_6,
                            EmojiData.CATEGORY_7,
                            EmojiData.CATEGORY_8,
                            EmojiData.CATEGORY_9,
                            EmojiData.CATEGORY_10,
                            EmojiData.CATEGORY_11,
                            EmojiData.CATEGORY_12
                    );
                    for (String sample : predicted) {
                        selector.hasGlyph(sample);
                    }
                    // The labeled continue leaves an entry untouched as soon as one candidate has
                    // a glyph. Only entries with no match are set to FALSE, and nothing here sets
                    // TRUE. An entry with an empty variation array is always set to FALSE, because
                    // its inner loop finds nothing.
                    outer: for (Map.Entry<String, String[]> class_family : EmojiData.VARIATIONS
                            .entrySet()) {
                        String face = class_family.getKey();
                        String[] variations = class_family.getValue();
                        // This is a reference comparison, so only the exact SKIN_TONE_MODIFIERS
                        // array counts as tones. Any other array lists full variant strings, and a
                        // single one with a glyph keeps the entry available.
                        if (variations != EmojiData.SKIN_TONE_MODIFIERS) {
                            for (String tone : variations) {
                                if (selector.hasGlyph(tone)) {
                                    continue outer;
                                }
                            }
                        } else if (face.endsWith("\u200d\u2642")) {
                            for (String tone : variations) {
                                if (selector.hasGlyph(face
                                        .replace("\u200d\u2642", "")
                                        .concat(tone)
                                        .concat("\u200d\u2642"))) {
                                    continue outer;
                                }
                            }
                        } else if (face.endsWith("\u200d\u2640")) {
                            for (String tone : variations) {
                                if (selector.hasGlyph(face
                                        .replace("\u200d\u2640", "")
                                        .concat(tone)
                                        .concat("\u200d\u2640"))) {
                                    continue outer;
                                }
                            }
                        } else {
                            // Other faces get the tone appended directly, giving X + T.
                            for (String tone : variations) {
                                if (selector.hasGlyph(face.concat(tone))) {
                                    continue outer;
                                }
                            }
                        }
                        // No valid string found.
                        EmojiData.AVAILABILITY.put(class_family
                                .getKey(), Boolean.FALSE);
                    }
                }
                return;
            }
            default: {
                MetaStateController feedback = (MetaStateController) target;
                {
                    Set<KeyState.MetaState> decorationMetaStates = Collections.emptySet();
                    // Passes an empty set and a set holding only HANDLING_TOUCH_EVENT to the
                    // view's updateMetaStates.
                    Set<KeyState.MetaState> metaStatesToAdd = Collections.singleton(KeyState.MetaState.HANDLING_TOUCH_EVENT);
                    feedback.view.updateMetaStates(decorationMetaStates, metaStatesToAdd);
                }
                return;
            }
        }
    }
}
