/*
 * Base fragment for login screens that shows a processing dialog as a child fragment whenever a
 * bundle arrives through accept. It lets DialogHelper claim activity results before the default
 * handling runs. Three memoized suppliers, built from this fragment with kinds 0, 1 and 2, each
 * compute their value on the first get and return that same value afterwards. Subclasses provide
 * initialize.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import dialogs.DialogHelper;
import notification.compat.NetworkErrorHandler;
import info.selvatia.android.inputmethod.japanese.login.BundleCallback;
import info.selvatia.android.inputmethod.japanese.login.LoginProcessingDialogFragment;

public abstract class BaseLoginFragment extends Fragment implements BundleCallback {

  public final Supplier lazyFirst =
      Suppliers.memoize(new ServiceSupplierFromFragment(this, 0));
  public final Supplier lazySecond =
      Suppliers.memoize(new ServiceSupplierFromFragment(this, 1));
  public final Supplier lazyThird =
      Suppliers.memoize(new ServiceSupplierFromFragment(this, 2));

  public BaseLoginFragment() {
    // The returned supplier is not kept.
    Suppliers.memoize(new com.google.android.exoplayer2.t_2(3));
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A true result means DialogHelper consumed the result, so the superclass never sees it.
    if (DialogHelper.handleActivityResult(getContext(),
        requestCode, resultCode, data, this)) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * テンプレートのコールバック用メソッド群
   */
  public abstract void initialize();

  @Override
  public final void accept(Bundle bundle) {
    final FragmentManager manager = getChildFragmentManager();
    final FragmentTransaction transaction = manager.beginTransaction();
    final LoginProcessingDialogFragment indicator = new LoginProcessingDialogFragment();
    indicator.setArguments(bundle);
    transaction.add(indicator, "tag");
    // commitAllowingStateLoss lets this run after the state is saved without throwing, at the cost
    // that the dialog may be lost if the state is later restored.
    transaction.commitAllowingStateLoss();
    // Passing false limits the callbacks to fragments held directly by the child manager; a new
    // callback is registered on every accept call.
    manager.registerFragmentLifecycleCallbacks(
        new FragmentDestroyCallbacks(this, manager), false);
  }

  public final void showError(int requestCode, Throwable tr) {
    // getActivity returns null once the fragment is detached, and that null is passed on as is.
    NetworkErrorHandler.handleTransferError(getActivity(), requestCode, tr, null);
  }
}
