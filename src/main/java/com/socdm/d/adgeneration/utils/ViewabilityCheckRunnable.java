/*
 * Takes one viewability sample of a view and advances the Viewability's state. Viewable samples in
 * a row are counted while a notification is pending, and the listener gets onChange(true) once the
 * count reaches the threshold. Losing view from unmeasured or inView resets the count, sets
 * pending again and reports onChange(false).
 */
package com.socdm.d.adgeneration.utils;

import android.view.View;

public final class ViewabilityCheckRunnable implements Runnable {

    public final Viewability viewability;

    public final View view;

    public ViewabilityCheckRunnable(Viewability viewability, View adgView) {
        this.viewability = viewability;
        this.view = adgView;
    }

    @Override
    public final void run() {
        LogUtils.d("Viewability UI ThreadId:" + Thread.currentThread().getId());
        View adgView = this.view;
        Viewability viewability = this.viewability;
        if (Viewability.isViewable(viewability, adgView)) {
            switch (Viewability.getViewableState(viewability)) {
                case unmeasured:
                case outView:
                // This falls through on purpose, so the sample that enters inView also counts
                // toward the threshold.
                Viewability.setViewableState(viewability, Viewability.ViewableState.inView);

                case inView:
                if(Viewability.isNotifyPending(viewability)) {
                    int inViewCount = Viewability.getViewableCount(viewability);
                    Viewability.setViewableCount(viewability, inViewCount + 1);
                }
                break;

            }

            // For example, after a reset to 0 with threshold 3, the third viewable run in a row
            // notifies true and clears pending, so later viewable runs stay silent.
            if(Viewability.getViewableThreshold(viewability) <= Viewability.getViewableCount(viewability) && Viewability.isNotifyPending(viewability)) {
                Viewability.getListener(viewability).onChange(true);
                Viewability.setNotifyPending(viewability, false);
            }
        } else {
            // There is no case for outView, so a run of hidden samples reports false only once.
            switch (Viewability.getViewableState(viewability)) {
                case unmeasured:
                case inView:
                Viewability.setViewableState(viewability, Viewability.ViewableState.outView);
                Viewability.setViewableCount(viewability, 0);
                Viewability.setNotifyPending(viewability, true);
                Viewability.getListener(viewability).onChange(false);
                return;

            }
        }

    }
}
