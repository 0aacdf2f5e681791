/*
 * Reports an AdMob native load failure by telling the callback the adapter is ready; successful
 * loads arrive through the loader's separate native-ad callback.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobNativeListener extends AdListener {

    public final AdProviderListener callback;
    public final AdmobNativeAdapter adapter;

    public AdmobNativeListener(@NonNull AdmobNativeAdapter a, @NonNull AdProviderListener c) {
        this.adapter = a;
        this.callback = c;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        super.onAdFailedToLoad(error);
        callback.onProviderReady(adapter);
    }
}
