package app.dispatch;

import android.os.Handler;
import android.widget.Toast;

import com.inmobi.media.v2_2;
import com.inmobi.media.wc;
import com.inmobi.media.x0_2;
import com.inmobi.media.yb;
import com.inmobi.media.z1_2;
import com.inmobi.media.z2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.locationaware.LocationAwareGdprImpl;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.openmeasurement.OMWebViewViewabilityTracker;
import com.smaato.sdk.core.util.appbackground.AppBackgroundAwareScheduler;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.socdm.d.adgeneration.ADG;
import com.socdm.d.adgeneration.utils.LogUtils;
import com.socdm.d.adgeneration.utils.Viewability;

import app.ads2.AdgBannerAdapter;
import app.onboarding.PageEnableFragment;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.theme.ThemePreviewActivity;
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadCallback;
import info.selvatia.android.inputmethod.japanese.theme.ThemeUploadService;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.util.Map;

import net.pubnative.lite.sdk.interstitial.activity.MraidInterstitialActivity;
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity;
import net.pubnative.lite.sdk.network.PNHttpClient;
import net.pubnative.lite.sdk.network.PendingRequest;

import org.dorsabex.android.inputmethod.japanese.w0_2;

/**
 * One Runnable type serves many unrelated tasks. The opcode fixes both the action and the class
 * the wrapper is cast to. A wrong wrapper type fails with ClassCastException only when run, not at
 * construction.
 */
public final class GenericRunnable implements Runnable {
    public final int opcode;
    public final Object wrapper;

    public GenericRunnable(Object obj, int i) {
        this.opcode = i;
        this.wrapper = obj;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                v2_2.a((v2_2) this.wrapper);
                return;
            case 1:
                wc.a((wc) this.wrapper);
                return;
            case 2:
                x0_2.b((com.inmobi.media.f_2) this.wrapper);
                return;
            case 3:
                yb.a((Map) this.wrapper);
                return;
            case 4:
                z2_2.b((z1_2) this.wrapper);
                return;
            case 5:
                InMobiUnifiedIdService.a((InMobiUserDataModel) this.wrapper);
                return;
            case 6:
                InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.wrapper);
                return;
            case 7:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.wrapper);
                return;
            case 8:
                ((LocationAwareGdprImpl) this.wrapper).checkConsentCountry();
                return;
            case 9:
                ((LocationAwareLgpdImpl) this.wrapper).checkConsentCountry();
                return;
            case 10:
                SmaatoSdkRepository.g((Consumer) this.wrapper);
                return;
            case 11:
                ViewVisibilityObserver.c((ViewVisibilityObserver) this.wrapper);
                return;
            case 12:
                OMWebViewViewabilityTracker.a((OMWebViewViewabilityTracker) this.wrapper);
                return;
            case 13:
                AppBackgroundAwareScheduler.a((AppBackgroundAwareScheduler) this.wrapper);
                return;
            case 14:
                ((InterstitialCsmAdLoader) this.wrapper).loadAd();
                return;
            case 15:
                ((NativeAdViewModel) this.wrapper).launchPrivacyUrl();
                return;
            case 16:
                ((RewardedCsmAdLoader) this.wrapper).loadAd();
                return;
            case 17:
                ((VastVideoPlayer) this.wrapper).onCloseClicked();
                return;
            case 18:
                VastElementPresenterImpl.b((VastElementPresenterImpl) this.wrapper);
                return;
            case 19:
                VastElementView.b((VastElementView) this.wrapper);
                return;
            case 20:
                // Logs the worker thread id, then posts the follow-up only if the handler, the
                // tracked target and the referenced view all still exist.
                com.socdm.d.adgeneration.utils.f_2 viewabilityTimer = (com.socdm.d.adgeneration.utils.f_2) this.wrapper;
                // Default message, replaced below only when the reference exists but its view has
                // been cleared.
                String str = "Viewability handler == null";
                // getClass() throws on a null wrapper before any of its fields are read.
                viewabilityTimer.getClass();
                LogUtils.d(com.socdm.d.adgeneration.a_2.a("Viewability worker ThreadId:")
                        .append(Thread.currentThread().getId()).toString());
                if (viewabilityTimer.b != null && Viewability.b(viewabilityTimer.d) != null) {
                    Reference reference = Viewability.a(viewabilityTimer.d);
                    if (reference != null) {
                        // A cleared reference returns null, so nothing is posted for a collected
                        // view.
                        if (reference.get() != null) {
                            viewabilityTimer.b.post(viewabilityTimer.c);
                            return;
                        }
                        str = "Viewability view == null";
                    }
                }
                LogUtils.d(str);
                return;
            case 21:
                PageEnableFragment pageEnableFragment = (PageEnableFragment) this.wrapper;
                int i = PageEnableFragment.defaultMode;
                // Polls until updateButtons() returns true, checking again 400 ms after each
                // failed check.
                if (!pageEnableFragment.updateButtons()) {
                    Handler handler = pageEnableFragment.mainHandler;
                    // Clears every pending callback on this handler first, so repeated failures do
                    // not stack extra polls.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new GenericRunnable(pageEnableFragment, 21), 400L);
                    return;
                }
                return;
            case 22:
                ((ThemeUploadCallback) this.wrapper).onError(0, new IOException("failed to create new file."));
                return;
            case 23:
                ((ThemePreviewActivity) this.wrapper).pageChangeListener.onPageSelected(0);
                return;
            case 24:
                ThemeUploadService themeUploadService = (ThemeUploadService) this.wrapper;
                int defaultJobId = ThemeUploadService.DEFAULT_JOB_ID;
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(themeUploadService.getApplicationContext(), R.string.theme_uploading, 1).show();
                return;
            case 25:
                AdgBannerAdapter adapter = (AdgBannerAdapter) this.wrapper;
                adapter.getClass();
                // setThreadPriority changes only the calling thread. Lower values mean higher
                // priority, so -2 raises it. With a null adView, only the priority changes.
                android.os.Process.setThreadPriority(-2);
                ADG adg = adapter.adView;
                if (adg != null) {
                    adg.start();
                    return;
                }
                return;
            case 26:
                ((MraidInterstitialActivity) this.wrapper).handleBackClickability();
                return;
            case 27:
                VastInterstitialActivity.b((VastInterstitialActivity) this.wrapper);
                return;
            case 28:
                PNHttpClient.a((PendingRequest) this.wrapper);
                return;
            // Opcode 29 and above, and any negative opcode, land here and need a File wrapper.
            default:
                w0_2.d((File) this.wrapper);
                return;
        }
    }
}
