/*
 * One-shot lifecycle callback registered by BasePreferenceFragment.accept. The first destruction
 * of a direct child fragment makes the owner reload and notifies DialogHelper, and the callback
 * then removes itself from the manager it was registered on.
 */
package info.selvatia.android.inputmethod.japanese;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dialogs.DialogHelper;

public final class ChildFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
  public final FragmentManager manager;
  public final BasePreferenceFragment fragment;

  public ChildFragmentCallbacks(final BasePreferenceFragment fragment, final FragmentManager manager) {
    super();
    this.fragment = fragment;
    this.manager = manager;
  }

  @Override
  public final void onFragmentDestroyed(final FragmentManager fm, final Fragment f) {
    super.onFragmentDestroyed(fm, f);
    fragment.reload();
    DialogHelper.onChildFragmentDestroyed(f.getContext(), fm);
    // Unregistering here keeps later child destructions from triggering reload again.
    manager.unregisterFragmentLifecycleCallbacks(this);
  }

}
