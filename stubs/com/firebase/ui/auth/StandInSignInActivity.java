/*
 * Stand-in for FirebaseUI Auth's sign-in screen (action com.firebase.ui.auth.action.SIGN_IN): the
 * user picks one of the offered providers and types a name; that made-up account is signed in to
 * the Firebase Auth stand-in and handed back for IdpResponse.fromResultIntent. It reaches no
 * provider, makes no key and checks nothing. Cancelling (or going back) signs nobody in.
 */
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class StandInSignInActivity extends Activity {
    static final String EXTRA_PROVIDERS = "com.firebase.ui.auth.providers";

    public RadioGroup providerGroup;
    public EditText nameEdit;
    public Button signInButton;
    public Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("ログイン");
        String[] providers = getIntent().getStringArrayExtra(EXTRA_PROVIDERS);
        // With no providers given, FirebaseUI offers email sign-in, whereas this screen falls back
        // to offering Google, Facebook and Twitter.
        if (providers == null || providers.length == 0) {
            providers = new String[] {"google.com", "facebook.com", "twitter.com"};
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        providerGroup = new RadioGroup(this);
        for (int i = 0; i < providers.length; i++) {
            RadioButton button = new RadioButton(this);
            button.setId(i + 1);
            button.setText(providers[i]);
            button.setTag(providers[i]);
            providerGroup.addView(button);
        }
        providerGroup.check(1);
        nameEdit = new EditText(this);
        nameEdit.setHint("名前");
        nameEdit.setSingleLine();
        signInButton = new Button(this);
        signInButton.setText("ログイン");
        signInButton.setOnClickListener(v -> signIn());
        cancelButton = new Button(this);
        cancelButton.setText("キャンセル");
        cancelButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(providerGroup);
        layout.addView(nameEdit);
        layout.addView(signInButton);
        layout.addView(cancelButton);
        setContentView(layout);
    }

    private void signIn() {
        String provider = (String) findViewById(providerGroup.getCheckedRadioButtonId()).getTag();
        String name = nameEdit.getText().toString();
        // The same provider and name give the same account again.
        String uid = UUID.nameUUIDFromBytes((provider + "\n" + name).getBytes(StandardCharsets.UTF_8))
                .toString();
        FirebaseAuth.getInstance().signInStandIn(new StandInUser(uid, name, provider));
        Intent result = new Intent()
                .putExtra(IdpResponse.EXTRA_PROVIDER_TYPE, provider)
                .putExtra(IdpResponse.EXTRA_TOKEN, UUID.randomUUID().toString())
                // Only Twitter's sign-in hands back a secret beside the token.
                .putExtra(IdpResponse.EXTRA_SECRET,
                        provider.equals("twitter.com") ? UUID.randomUUID().toString() : null);
        setResult(RESULT_OK, result);
        finish();
    }

    /** The made-up account: its own "firebase" entry and the picked provider's. */
    static final class StandInUser extends FirebaseUser {
        private final String uid;
        private final String name;
        private final String provider;

        StandInUser(String uid, String name, String provider) {
            this.uid = uid;
            this.name = name;
            this.provider = provider;
        }

        @Override
        public String getUid() {
            return uid;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public String getEmail() {
            return null;
        }

        @Override
        public Uri getPhotoUrl() {
            return null;
        }

        @Override
        public String getProviderId() {
            return "firebase";
        }

        @Override
        public List<? extends UserInfo> getProviderData() {
            UserInfo picked = () -> provider;
            return Arrays.asList(this, picked);
        }
    }
}
