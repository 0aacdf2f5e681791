/*
 * Handles the two buttons on the onboarding enable page, chosen by type code. Type 0 shows a
 * non-cancelable themed notice dialog whose OK button is handled by FirstTimeDialogListener type
 * 0. Any other code opens the system input method picker and shows a long toast. Both log a
 * PUSH_BUTTON analytics event whose name parameter tells the buttons apart.
 */
package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.inputmethod.japanese.R;

public final class FirstTimeButtonListener implements View.OnClickListener {
    public final int type;
    public final PageEnableFragment owner;

    public FirstTimeButtonListener(PageEnableFragment firstPage, int type) {
        this.type = type;
        this.owner = firstPage;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        PageEnableFragment pageEnableFragment = this.owner;
        switch (type) {
            case 0:
                int enableMode = PageEnableFragment.defaultMode;
                Context context = pageEnableFragment.getContext();
                Context applyTheme = new ContextThemeWrapper(context, R.style.FirstTimeDialog);
                View noticeView = View.inflate(context, R.layout.first_time_dialog_notice, null);
                // Because the dialog is not cancelable, the user can leave it only through OK,
                // which continues into the settings flow of FirstTimeDialogListener.
                AlertDialog noticeDialog = new AlertDialog.Builder(applyTheme).setView(noticeView).setPositiveButton(R.string.ok, new FirstTimeDialogListener(pageEnableFragment, context, 0)).setCancelable(false).create();
                noticeDialog.show();
                Bundle enableBundle = new Bundle();
                enableBundle.putString("name", "button_enable");
                ((FirebaseAnalytics) pageEnableFragment.lazyThird.get()).logEvent("PUSH_BUTTON", enableBundle);
                break;
            default:
                int switchMode = PageEnableFragment.defaultMode;
                Context switchContext = pageEnableFragment.getContext();
                ((InputMethodManager) switchContext.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                Toast toast = Toast.makeText(switchContext.getApplicationContext(), R.string.first_time_switch_toast_message, Toast.LENGTH_LONG);
                toast.show();
                // The toast is stored on the owner's switchToasts list, so it stays reachable
                // after this method returns.
                pageEnableFragment.switchToasts.add(toast);
                Bundle switchBundle = new Bundle();
                switchBundle.putString("name", "button_switch_keyboard");
                ((FirebaseAnalytics) pageEnableFragment.lazyThird.get()).logEvent("PUSH_BUTTON", switchBundle);
                break;
        }
    }
}
