/*
 * Base preference screen that gives its subclasses shared helpers: lazily built default
 * preferences and an HTTP client, permission checks and requests, toasts for thrown exceptions,
 * and a processing dialog shown through accept. When that dialog, or any other direct child
 * fragment, is destroyed, ChildFragmentCallbacks calls reload once and then unregisters itself.
 * The suppliers need the fragment attached on their first get, because the preferences come from
 * requireContext.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;

import com.google.common.base.Supplier;

import okhttp3.OkHttpClient;

import dialogs.DialogHelper;
import info.selvatia.android.inputmethod.japanese.login.BundleCallback;
import info.selvatia.android.inputmethod.japanese.login.LoginProcessingDialogFragment;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;

/**
 * 汎用化された抽象フラグメントクラス
 *
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat
    implements BundleCallback {

  private static final int NONE = 0;
  /**
   * Memoized, so the first get reads the default preferences once and later gets return that same
   * instance, even after detach.
   */
  public final Supplier preferences =
      com.google.common.base.Suppliers.memoize(new PreferencesSupplier(this, NONE));
  /**
   * Its first get also reads preferences, so both suppliers share one SharedPreferences object.
   */
  public final Supplier<OkHttpClient> netClient =
      com.google.common.base.Suppliers.memoize(new PreferencesSupplier(this, 1));

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (DialogHelper.handleActivityResult(getContext(),
        requestCode, resultCode, data, this)) {
      return;
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * テンプレートのコールバック用メソッド群
   */
  public abstract void reload();

  @Override
  public final void accept(Bundle bundle) {
    FragmentManager manager = getChildFragmentManager();
    final FragmentTransaction transaction = manager.beginTransaction();
    final LoginProcessingDialogFragment indicator = new LoginProcessingDialogFragment();
    indicator.setArguments(bundle);
    transaction.add(indicator, "tag");
    transaction.commitAllowingStateLoss();
    manager.registerFragmentLifecycleCallbacks(
        new ChildFragmentCallbacks(this, manager), false);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The vector flag is a process-wide static setting, turned on while this fragment is attached
    // and off again in onDetach.
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
  }

  @Override
  public final void onDetach() {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(false);
    super.onDetach();
  }

  public final boolean hasPermissions(final String[] permissions) {
    if (Build.VERSION.SDK_INT < 23) {
      // パーミッション移行の始まるAndroid 6.0未満ならパーミッション不要のためtrue
      return true;
    }
    // An empty array skips the loop and yields true; the first permission that is not granted
    // returns false at once.
    for (String p : permissions) {
      if (ContextCompat.checkSelfPermission(
          requireContext(), p) != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }

  public final void showError(Throwable t) {
    final Context context = requireActivity();
    final Class<? extends Throwable> thrown = t.getClass();
    int message = 0;
    // Classes are compared exactly, so subclasses are not matched: a SocketTimeoutException is an
    // IOException subclass, yet it falls to the last branch.
    if (thrown == FileNotFoundException.class) {
      message = R.string.exception_file_not_found;
    } else if (thrown == UnsupportedEncodingException.class) {
      message = R.string.exception_unsupported_encoding;
    } else if (thrown == IOException.class) {
      message = R.string.exception_io;
    } else if (thrown == JSONException.class) {
      message = R.string.exception_json;
    } else {
      // Shows the simple class name and the message joined by a dash, e.g.
      // "SocketTimeoutException-timeout"; a null message prints as "null".
      Toast.makeText(context.getApplicationContext(),
          t.getClass().getSimpleName() + "-" + t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
      return;
    }

    Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
  }

  public final void requestPermissionsWithRationale(
      final String[] permissions, final int requestCode) {
    boolean shouldShowRationale = false;
    final FragmentActivity activity = requireActivity();
    // The loop stops at the first permission for which the system advises showing a rationale.
    for (String p : permissions) {
      if (ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
        shouldShowRationale = true;
        break;
      }
    }

    // The toast appears only when a rationale is advised; the permission request is made either
    // way, and its result comes back with requestCode.
    if (shouldShowRationale) {
      Toast.makeText(requireActivity()
              .getApplicationContext(), R.string.error_no_required_permission, Toast.LENGTH_SHORT)
          .show();
      requestPermissions(permissions, requestCode);
    } else {
      requestPermissions(permissions, requestCode);
    }
  }

}
