/*
 * Shows the signed-in Firebase user's providers, name, email and photo in a dialog. onCreateDialog
 * inflates the layout and keeps its views in public fields. onResume fills those fields from the
 * current user each time the fragment resumes, or sets a gray, not-logged-in state when there is
 * no user. Picasso loads the photo under the tag "b", and onDismiss cancels requests with that tag
 * so a late load does not target the dismissed view.
 */
package info.selvatia.android.inputmethod.japanese.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.google.common.base.Joiner;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.squareup.picasso.Picasso;

import info.selvatia.android.inputmethod.japanese.R;

import java.util.ArrayList;
import java.util.List;

public class AccountInfoDialogFragment extends AppCompatDialogFragment {
	public ImageView userIcon;
	public TextView providerText;
	public TextView nameText;
	public TextView emailText;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = View.inflate(getActivity(), R.layout.account_info, null);
		userIcon = (ImageView) view.findViewById(R.id.user_icon);
		providerText = (TextView) view.findViewById(R.id.user_provider);
		nameText = (TextView) view.findViewById(R.id.user_name);
		emailText = (TextView) view.findViewById(R.id.user_email);

		return new AlertDialog.Builder(getActivity()).setView(view).create();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		final Picasso instance = Picasso.get();
		instance.cancelTag("b");
		super.onDismiss(dialog);
	}

	@Override
	public void onResume() {
		super.onResume();

		final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

		boolean loggedIn = false;
		if(user != null) {
			final List<String> providerIds = getProviderIds(user);
			final StringBuilder builder = new StringBuilder();
			// The ids are joined with ", ": ["p1", "p2"] becomes "p1, p2", and an empty list gives
			// an empty string.
			Joiner.on(", ").appendTo(builder, providerIds.iterator());
			final String providerString = builder.toString();
			final String name = user.getDisplayName();
			final String email = user.getEmail();

			// Clears the gray background of the signed-out state, since the same view is reused on
			// every resume.
			userIcon.setBackgroundColor(Color.TRANSPARENT);

			providerText.setText(providerString);
			nameText.setText(name);
			emailText.setText(email);

			final Uri photoUri = user.getPhotoUrl();
			final Picasso instance = Picasso.get();
			// CircleTransform crops the photo to a circle, and fit with centerCrop scales it to
			// the view's bounds.
			instance.load(photoUri)
				.transform(new CircleTransform())
				.tag("b")
				.fit()
				.centerCrop()
				.into(userIcon);

			loggedIn = true;
		}

		if(!loggedIn) {
			userIcon.setBackgroundColor(Color.GRAY);

			providerText.setText(getText(R.string.not_logged_in));
			nameText.setText(null);
			emailText.setText(null);
		}
	}

	// Provider ids of the user, without the "firebase" ones
	private static List<String> getProviderIds(FirebaseUser user) {
		final List<String> result = new ArrayList<String>();
		for(UserInfo userInfo: user.getProviderData()) {
			final String provider = userInfo.getProviderId();
			// Every id starting with "firebase" is dropped, so a user whose only entry is such an
			// id gets an empty provider line.
			if(provider.startsWith("firebase")) {
				continue;
			}

			result.add(provider);
		}
		return result;
	}
}
