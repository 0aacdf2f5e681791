/* Stand-in for the AppLovin MAX SDK: no ad network is linked into this build, so no ad is ever loaded. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** Inflates the binder's layout and finds its asset views by the binder's ids. */
public class MaxNativeAdView extends FrameLayout {
    private final View mainView;
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        this.mainView = LayoutInflater.from(context).inflate(binder.layoutResourceId, this, false);
        addView(mainView);
    }

    private <T extends View> T find(int id) {
        return id == -1 ? null : mainView.findViewById(id);
    }

    public TextView getTitleTextView() {
        return find(binder.titleTextViewId);
    }

    public TextView getBodyTextView() {
        return find(binder.bodyTextViewId);
    }

    public ImageView getIconImageView() {
        return find(binder.iconImageViewId);
    }

    public ViewGroup getStarRatingContentViewGroup() {
        return find(binder.starRatingContentViewGroupId);
    }

    public ViewGroup getMediaContentViewGroup() {
        return find(binder.mediaContentViewGroupId);
    }
}
