/*
 * After layout has run, gives the template's media view a 16:9 shape based on its measured size,
 * then unregisters itself so the resize happens only once.
 */
package com.socdm.d.adgeneration.nativead.template;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class TemplateLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final        int                     type;
    public final ADGNativeAdTemplateBase template;

    public TemplateLayoutListener(ADGNativeAdTemplateBase template, int type) {
        this.type = type;
        this.template = template;
    }

    @Override
    public final void onGlobalLayout() {
        ViewGroup.LayoutParams iconImageLP;
        switch (this.type) {
            case 0:
                ADGNativeAdTemplateBannerView bannerView = (ADGNativeAdTemplateBannerView) template;
                int measuredHeight = bannerView.mediaView.getMeasuredHeight();
                iconImageLP = bannerView.mediaView.getLayoutParams();
                // For the banner, width follows height: a measured height of 90 gives 90 * 16 / 9
                // = 160, and integer division truncates, so 100 gives 177.
                iconImageLP.width = measuredHeight * 16 / 9;
                bannerView.mediaView.setLayoutParams(iconImageLP);
                // The listener must be removed because setLayoutParams requests another layout
                // pass, which would otherwise run this again.
                bannerView.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            default:
                ADGNativeAdTemplateRectView rectView = (ADGNativeAdTemplateRectView) template;
                int measuredWidth = rectView.mediaView.getMeasuredWidth();
                iconImageLP = rectView.mediaView.getLayoutParams();
                // For the rect, height follows width: a width of 320 gives 320 * 9 / 16 = 180.
                iconImageLP.height = measuredWidth * 9 / 16;
                rectView.mediaView.setLayoutParams(iconImageLP);
                rectView.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }

    }
}
