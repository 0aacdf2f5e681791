package com.socdm.d.adgeneration.nativead.template;

import com.socdm.d.adgeneration.nativead.ADGNativeAdOnClickListener;

/**
 * Forwards a native ad click to the template's own adTemplateListener, with type choosing the
 * template class: 0 means the banner view and any other value means the rect view.
 */
public final class TemplateClickListener extends ADGNativeAdOnClickListener {

    public final        int                     type;
    public final ADGNativeAdTemplateBase template;

    public TemplateClickListener(ADGNativeAdTemplateBase template, int type) {
        this.type = type;
        this.template = template;
    }

    @Override
    public final void onClickAd() {
        ADGNativeAdTemplateBannerView bannerView;
        ADGNativeAdTemplateRectView rectView;
        switch (this.type) {
            case 0:
                // The cast needs type to match the template's real class, or it throws
                // ClassCastException; if no listener is set, the click is dropped.
                bannerView = (ADGNativeAdTemplateBannerView) template;
                if (bannerView.adTemplateListener != null) {
                    bannerView.adTemplateListener.onClickAd();
                }
                break;
            default:
                rectView = (ADGNativeAdTemplateRectView) template;
                if (rectView.adTemplateListener != null) {
                    rectView.adTemplateListener.onClickAd();
                }
        }

    }
}
