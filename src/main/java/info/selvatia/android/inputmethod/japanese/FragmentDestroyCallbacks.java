/*
 * One-shot lifecycle watcher for a BaseLoginFragment. When the first direct fragment of the
 * watched manager is destroyed, it calls the login fragment's initialize, passes the destroyed
 * fragment's context to DialogHelper, and then unregisters itself.
 */
package info.selvatia.android.inputmethod.japanese;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dialogs.DialogHelper;

public final class FragmentDestroyCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    public final BaseLoginFragment fragment;
    public final FragmentManager fragmentManager;

    public FragmentDestroyCallbacks(BaseLoginFragment fragment, FragmentManager localFragmentManager) {
        super();
        this.fragment = fragment;
        this.fragmentManager = localFragmentManager;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager manager, Fragment f) {
        super.onFragmentDestroyed(manager, f);
        this.fragment.initialize();

        DialogHelper.onFragmentClosed(f.getContext(), manager);
        this.fragmentManager.unregisterFragmentLifecycleCallbacks(this);
    }
}
