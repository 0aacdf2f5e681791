/*
 * One-shot lifecycle watcher that BaseActivity registers after adding a pending login dialog. The
 * first time a fragment directly owned by the watched manager is destroyed, it calls the
 * activity's onPurchaseReset and DialogHelper.onFragmentClosed.
 */
package info.selvatia.android.inputmethod.japanese;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dialogs.DialogHelper;

public final class ActivityFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final BaseActivity activity;
    public final FragmentManager fragmentManager;

    public ActivityFragmentCallbacks(BaseActivity activity, FragmentManager localFragmentManager) {
        super();
        this.activity = activity;
        this.fragmentManager = localFragmentManager;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager manager, Fragment f) {
        super.onFragmentDestroyed(manager, f);
        activity.onPurchaseReset();
        DialogHelper.onFragmentClosed(f.getContext(), manager);
        // Removing itself here means later fragment destructions are ignored until a new instance
        // is registered.
        this.fragmentManager.unregisterFragmentLifecycleCallbacks(this);
    }
}
