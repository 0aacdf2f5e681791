/*
 * Shows a yes/no dialog titled login_dialog_confirm_follow. The negative button is a mode-0
 * DialogClickListener, and the positive button's listener is built with this fragment and its
 * context. Dismissing the dialog finishes a hosting LoginProxyActivity.
 */
package info.selvatia.android.inputmethod.japanese.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.privacy.a.l_2;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import info.selvatia.android.inputmethod.japanese.R;

public class FollowConfirmDialogFragment extends DialogFragment {

	public static final int DEFAULT_TYPE = 0;

	/**
	 * Memoized, so each value is built on the first get and reused afterwards, and the client is
	 * built from the preferences supplier's instance.
	 */
	public final Supplier preferencesSupplier = Suppliers.memoize(new FollowDialogSupplier(this, 0));
	public final Supplier clientSupplier = Suppliers.memoize(new FollowDialogSupplier(this, 1));

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = getContext();
		FragmentActivity activity = getActivity();

		return new AlertDialog.Builder(activity)
			.setTitle(R.string.login_dialog_confirm_follow)
			.setPositiveButton(R.string.yes, new l_2(2, this, context))
			.setNegativeButton(R.string.no, new DialogClickListener(context, 0)).create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// The login screen stayed open only for this question.
		FragmentActivity activity = getActivity();
		// isChangingConfigurations rules out dismissals caused by rotation, where the activity is
		// recreated and the dialog restored with it.
		if (activity instanceof LoginProxyActivity && !activity.isChangingConfigurations()) {
			activity.finish();
		}
	}
}
