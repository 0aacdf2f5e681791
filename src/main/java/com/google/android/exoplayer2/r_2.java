package com.google.android.exoplayer2;

import android.view.View;

import androidx.preference.PreferenceManager;

import com.google.common.base.Supplier;

/**
 * Lazily supplies an object for its owner; a picks which. Case 5 gives the player of a partner
 * media view (PartnerImageSurfaceView). Case 8 gives the default shared preferences of a keyboard
 * view's context (ClipboardInputView).
 */
public final class r_2 implements Supplier {
    public final int a;
    public final Object b;

    public r_2(Object owner, int type) {
        this.b = owner;
        this.a = type;
    }

    @Override
    public final Object get() {
        switch (this.a) {
            case 5:
                // The partner media view's player, bound to its surface.
                return info.selvatia.android.inputmethod.japanese.theme.PartnerImageSurfaceView
                        .newPlayer((info.selvatia.android.inputmethod.japanese.theme.PartnerImageSurfaceView) this.b);
            case 8:
                return PreferenceManager.getDefaultSharedPreferences(((View) this.b).getContext());
            default:
                throw new IllegalStateException("no supplier for case " + this.a);
        }
    }
}
