/*
 * Container that gives its area to an ad provider and passes on visibility changes. The provider
 * is shown or hidden as this view becomes visible or hidden, and it is destroyed when the view
 * leaves its window.
 */
package info.selvatia.android.inputmethod.japanese.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ads2.AdProvider;

public class BannerProvider$BannerView extends LinearLayout {
    public AdProvider provider;

    public BannerProvider$BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProvider(@Nullable AdProvider provider) {
        // prev provider exist, and new provider.
        if (this.provider != null && this.provider != provider) {
            this.provider.hide(this);
            this.provider.release();
            removeAllViews();
            if (provider != null) {
                provider.load2(getContext());
                provider.show(this);
            }
        }

        this.provider = provider;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Why this view's visibility always "0" ?
        if (changedView == getRootView()) {
            return;
        }

        int selfVisibility = getVisibility();
        if (provider == null) {
            return;
        }

        // The provider is hidden when the changed view is not visible or this container is GONE,
        // and shown otherwise.
        if (visibility != View.VISIBLE || selfVisibility == View.GONE) {
            provider.hide(this);
        } else {
            provider.show(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // The provider is destroyed before the superclass finishes detaching.
        if (provider != null) {
            provider.destroy(this);
        }
        super.onDetachedFromWindow();
    }
}
