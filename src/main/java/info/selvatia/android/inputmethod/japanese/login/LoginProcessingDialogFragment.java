/*
 * Shows a progress dialog while a login request is made. Each onStart reads the provider type, id,
 * name, token and secret from the arguments and wraps them in a LoginCallback. It then requests
 * the Firebase installation id. Failure goes to a ResultFailureListener, and completion goes to a
 * LoginRequestListener holding the networking singleton, the context, the memoized HTTP client and
 * the callback. onStart runs again each time the fragment returns to the foreground, so one
 * request is sent per start.
 */
package info.selvatia.android.inputmethod.japanese.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import callback.TaskCallback;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.firebase.installations.FirebaseInstallations;

import dialogs.LoginRequestListener;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.net.OAuthNetworking;
import info.selvatia.android.net.ResultFailureListener;

import okhttp3.OkHttpClient;

/**
 * Shows a progress layout while the login arguments are sent along with the result of
 * the installation id.
 */
public class LoginProcessingDialogFragment extends DialogFragment {
	public static final int DEFAULT_TYPE = 0;

	public final Supplier preferencesSupplier = Suppliers.memoize(new LoginProcessingSupplier(this, 0));
	public final Supplier clientSupplier = Suppliers.memoize(new LoginProcessingSupplier(this, 1));

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.login_processing, null);

		return new AlertDialog.Builder(getActivity()).setView(view).create();
	}

	@Override
	public void onStart() {
		super.onStart();

		final Bundle args = getArguments();
		// Without arguments nothing is sent, and the progress dialog stays up as it is.
		if(args == null) {
			return;
		}

		// A missing key yields null, which is passed on to LoginCallback unchanged.
		final String providerType = args.getString("provider_type");
		final String id = args.getString("id");
		final String name = args.getString("name");
		final String token = args.getString("token");
		final String secret = args.getString("secret");

		final LoginCallback callback = new LoginCallback(this, providerType, id, name, token, secret);
		final Context context = getContext();
		final OAuthNetworking networking = OAuthNetworking.instance;
		// The first call builds the client from the default preferences, and later onStart calls
		// reuse that same client.
		final OkHttpClient client = (OkHttpClient) clientSupplier.get();

		final TaskCallback obtainPushToken = new TaskCallback(22, this, context);

		networking.getClass();
		FirebaseInstallations installations = FirebaseInstallations.getInstance();
		installations.getId()
				.addOnFailureListener(new ResultFailureListener(obtainPushToken, 0))
				.addOnCompleteListener(new LoginRequestListener(networking, obtainPushToken, context, client, callback));
	}
}
