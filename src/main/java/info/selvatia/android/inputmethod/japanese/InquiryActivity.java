package info.selvatia.android.inputmethod.japanese;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.Map;

/**
 * The contact screen, opened from the settings menu and from the survey dialog. The user writes a
 * message; the screen gathers the installation id and messaging token (InquiryTaskListener), the
 * network's organisation and the app and device details, shows them, and sending opens the user's
 * mail app with the message and the details.
 */
public class InquiryActivity extends AppCompatActivity {
    /** Where inquiries are sent. */
    public static final String ADDRESS = "support@app.example";

    public static final String KEY_APP_VERSION = "App version";
    public static final String KEY_ANDROID = "Android";
    public static final String KEY_MODEL = "Model";
    public static final String KEY_INSTALLATION_ID = "Installation ID";
    public static final String KEY_TOKEN = "Token";
    public static final String KEY_ORGANIZATION = "Network";
    /** The order the details are listed in. */
    private static final String[] KEYS = {KEY_APP_VERSION, KEY_ANDROID, KEY_MODEL, KEY_INSTALLATION_ID,
            KEY_TOKEN, KEY_ORGANIZATION};

    public EditText messageView;
    public TextView detailsView;
    public Button sendButton;
    /** The gathered details as listed, or null until they arrive. */
    public String details;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.inquiry_title);
        setContentView(R.layout.inquiry);
        this.messageView = findViewById(R.id.inquiry_message);
        this.detailsView = findViewById(R.id.inquiry_details);
        this.sendButton = findViewById(R.id.inquiry_send);
        this.sendButton.setOnClickListener(view -> send());

        Context context = getApplicationContext();
        InquiryTaskListener listener = new InquiryTaskListener(this, context, 0);
        Task<String> idTask = FirebaseInstallations.getInstance().getId();
        idTask.addOnFailureListener(listener).addOnCompleteListener(listener);
    }

    /** Shows the gathered details and allows sending. */
    public void showDetails(Map<String, String> map) {
        StringBuilder text = new StringBuilder();
        for (String key : KEYS) {
            if (map.containsKey(key)) {
                text.append(key).append(": ").append(map.get(key)).append('\n');
            }
        }
        this.details = text.toString().trim();
        this.detailsView.setText(this.details);
        this.sendButton.setEnabled(true);
    }

    /** Opens the mail app with the message followed by the details. */
    public void send() {
        String message = this.messageView.getText().toString().trim();
        if (message.isEmpty()) {
            Toast.makeText(this, R.string.inquiry_empty_message, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + ADDRESS));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] {ADDRESS});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.inquiry_subject));
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n\n----\n" + (this.details != null ? this.details : ""));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.inquiry_no_mail_app, Toast.LENGTH_SHORT).show();
        }
    }
}
