/*
 * Dialog click listener that forwards an integer code, fixed when the listener is built, to the
 * email link catcher activity's o method.
 */
package auth;

import android.content.DialogInterface;

import com.firebase.ui.auth.ui.email.EmailLinkCatcherActivity;

public final class LinkCatcherClickListener implements DialogInterface.OnClickListener {
    public final EmailLinkCatcherActivity activity;
    public final int which;

    public LinkCatcherClickListener(EmailLinkCatcherActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EmailLinkCatcherActivity catcherActivity = this.activity;
        int code = this.which;
        int catcherState = EmailLinkCatcherActivity.g;
        // Sends the code stored at construction rather than the button index passed to onClick,
        // with null as the second argument, so every button of the dialog triggers the same call.
        catcherActivity.o(code, null);
    }
}
