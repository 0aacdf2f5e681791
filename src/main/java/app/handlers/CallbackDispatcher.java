package app.handlers;

import android.view.ViewGroup;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdResponse;

import app.ads2.ApsBannerAdapter;

/**
 * Receives an APS bid answer; kind picks what it is for. Case 23: the bid of an APS banner
 * (adapter, container). The banner is rendered either way: with the bid, or without one when APS
 * made none.
 */
public final class CallbackDispatcher implements DTBAdCallback {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onSuccess(DTBAdResponse response) {
        switch (this.kind) {
            case 23:
                ApsBannerAdapter.renderBid((ApsBannerAdapter) this.target, (ViewGroup) this.argument, response);
                return;
            default:
                throw new IllegalStateException("unknown case " + this.kind);
        }
    }

    @Override
    public final void onFailure(AdError error) {
        switch (this.kind) {
            case 23:
                ApsBannerAdapter.renderBid((ApsBannerAdapter) this.target, (ViewGroup) this.argument, null);
                return;
            default:
                throw new IllegalStateException("unknown case " + this.kind);
        }
    }
}
