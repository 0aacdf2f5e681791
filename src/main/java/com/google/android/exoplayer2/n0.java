package com.google.android.exoplayer2;

import android.view.MotionEvent;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.selection.OnDragInitiatedListener;
import androidx.recyclerview.selection.OnItemActivatedListener;

import app.core.BillingResult;

import billing.PurchaseUpdateListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.List;

/**
 * Stateless listeners; a picks which. Case 6 ignores a failed consent update (the screen goes on
 * without the form). Case 7 is the purchase listener of screens that launch no purchase flow: the
 * owned purchases are saved by the next purchases query, so an update needs nothing here.
 * Cases 11 and 12 are the clipboard list's selection listeners: a drag of selected items and a tap
 * with nothing selected are left unhandled, so the tap reaches the card's own click listener.
 */
public final class n0 implements ConsentInformation.OnConsentInfoUpdateFailureListener, PurchaseUpdateListener,
        OnDragInitiatedListener, OnItemActivatedListener {
    public final int a;

    public n0(int type) {
        this.a = type;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        switch (this.a) {
            case 6:
                return;
            default:
                throw new IllegalStateException("not a consent listener: case " + this.a);
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        switch (this.a) {
            case 7:
                return;
            default:
                throw new IllegalStateException("not a purchase listener: case " + this.a);
        }
    }

    @Override
    public final boolean onDragInitiated(MotionEvent e) {
        switch (this.a) {
            case 11:
                return false;
            default:
                throw new IllegalStateException("not a drag listener: case " + this.a);
        }
    }

    @Override
    public final boolean onItemActivated(ItemDetailsLookup.ItemDetails item, MotionEvent e) {
        switch (this.a) {
            case 12:
                return false;
            default:
                throw new IllegalStateException("not an item-activated listener: case " + this.a);
        }
    }
}
