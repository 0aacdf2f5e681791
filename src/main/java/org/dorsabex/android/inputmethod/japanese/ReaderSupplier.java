/*
 * Builds an ad provider manager on each request, using the candidate holder's ad config and
 * callback. Mode picks the layout: 0 is portrait, 1 is landscape and any other value is floating.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;

import com.google.common.base.Supplier;

import p3.LayoutMode;
import app.ads2.AdProviderManager;

public final class ReaderSupplier implements Supplier {

    public final Context context;
    public final int mode;
    /**
     * Its adConfig and adViewCallback are read when get() runs, not at construction, so later
     * changes to them are used.
     */
    public final CandidateHolder view;

    public ReaderSupplier(CandidateHolder candidateHolder, Context context, int i) {
        this.mode = i;
        this.view = candidateHolder;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        Context context = this.context;
        CandidateHolder candidateHolder = this.view;
        switch (this.mode) {
            case 0:
                return new AdProviderManager(context, candidateHolder.adConfig, LayoutMode.PORTRAIT, candidateHolder.adViewCallback);
            case 1:
                return new AdProviderManager(context, candidateHolder.adConfig, LayoutMode.LANDSCAPE, candidateHolder.adViewCallback);
            default:
                return new AdProviderManager(context, candidateHolder.adConfig, LayoutMode.FLOATING, candidateHolder.adViewCallback);
        }
    }
}
