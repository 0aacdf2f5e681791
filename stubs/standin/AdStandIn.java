/* Shared by the ad SDK stand-ins (AdGeneration, AdMob, AppLovin MAX, Five, Amazon APS): no ad
   network is linked into this build, so a load answers the app's listener afterwards on the main
   thread, as the SDKs do, either with a plain placeholder in the ad's view (a solid bar as high as
   a banner with the word 広告) or, for an SDK that a run names in the system property ads.fail
   (comma-separated: adg, admob, applovin, five, aps), with a failure. */
package standin;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

public final class AdStandIn {
    /** The word each placeholder ad shows. */
    public static final String WORD = "広告";

    private AdStandIn() {
    }

    /** Whether the run has set the SDK to fail its loads. */
    public static boolean fails(String sdk) {
        return Arrays.asList(System.getProperty("ads.fail", "").split(",")).contains(sdk);
    }

    /** Runs the answer on the main thread, after the caller's own work. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** Puts the placeholder banner (320 by 50 dp) into the ad's view, once. */
    public static void fill(ViewGroup adView) {
        if (adView.getChildCount() > 0) {
            return;
        }
        Context context = adView.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(context);
        placeholder.setText(WORD);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(0x60, 0x60, 0x60));
        placeholder.setGravity(Gravity.CENTER);
        adView.addView(placeholder, new FrameLayout.LayoutParams(
                Math.round(320 * density), Math.round(50 * density), Gravity.CENTER));
    }
}
