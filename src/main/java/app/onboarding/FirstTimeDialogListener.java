/*
 * Handles the positive button of the onboarding dialogs, chosen by type code. Type 0, from the
 * notice dialog, opens the system input method settings below API 29 and passes the activity and
 * the owner's handler to w0_2.r. It then either schedules six delayed callbacks on API 25 and up,
 * or adds an overlay window below 25. From API 29 on, type 0 instead shows a second dialog whose
 * button is handled by type 1. Type 1 and any other code open the settings screen and queue six
 * long toasts.
 */
package app.onboarding;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.safedk.android.utils.Logger;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.w0_2;

public final class FirstTimeDialogListener implements DialogInterface.OnClickListener {
    public final int type;
    public final PageEnableFragment owner;

    public final Context context;

    public FirstTimeDialogListener(PageEnableFragment page, Context context, int number) {
        this.type = number;
        this.owner = page;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        Context context = this.context;
        PageEnableFragment pageEnableFragment = this.owner;
        switch (type) {
            case 0:
                int enableMode = PageEnableFragment.defaultMode;
                // Below API 29 the settings screen opens straight away. From 29 on, an explanatory
                // dialog comes first and settings open from its button.
                if (Build.VERSION.SDK_INT < 29) {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.INPUT_METHOD_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    startActivityFromContext(context, intent);
                    w0_2.r(pageEnableFragment.getActivity(), (Handler) pageEnableFragment.handlerSupplier.get());
                    if (Build.VERSION.SDK_INT >= 25) {
                        // Delays are attempt * 3000 ms: 0, 3000, 6000, 9000, 12000 and 15000. So
                        // the six callbacks fire three seconds apart over fifteen seconds, each
                        // built with the fragment context read at posting time.
                        for (int attempt = 0; attempt < 6; attempt++) {
                            Context fragmentContext = pageEnableFragment.getContext();
                            pageEnableFragment.delayHandler.postDelayed(new com.smaato.sdk.core.mvvm.repository.d_2(11, pageEnableFragment, fragmentContext), attempt * 3000);
                        }
                    } else {
                        // Below API 25, an overlay window is added instead.
                        Context applicationContext = context.getApplicationContext();
                        SnackbarParams snackbarParams = new SnackbarParams(applicationContext);
                        snackbarParams.clickListener = new OverlayBarClickListener(1);
                        snackbarParams.gravity = android.view.Gravity.FILL_VERTICAL;
                        WindowManager.LayoutParams layoutParams = snackbarParams.createLayoutParams(null, WindowManager.LayoutParams.TYPE_TOAST);
                        // A BadTokenException from addView is swallowed, so the flow ends quietly
                        // without the overlay.
                        try {
                            snackbarParams.windowManager.addView(new overlay.OverlayView(snackbarParams, applicationContext, 1), layoutParams);
                            break;
                        } catch (WindowManager.BadTokenException unused) {
                            break;
                        }
                    }
                    break;
                } else {
                    Context dialogContext = pageEnableFragment.getContext();
                    Context applyTheme = new ContextThemeWrapper(dialogContext, R.style.FirstTimeDialog);
                    View enableView = View.inflate(applyTheme, R.layout.first_time_dialog_enable, null);
                    // The new dialog's listener gets type 1, so its button runs the default branch
                    // below.
                    AlertDialog create = new AlertDialog.Builder(applyTheme).setView(enableView).setPositiveButton(R.string.first_time_enable_dialog_button, new FirstTimeDialogListener(pageEnableFragment, dialogContext, 1)).setCancelable(false).create();
                    create.show();
                    break;
                }
            // Reached only for type 1 and other codes, because both paths of case 0 break before
            // falling through.
            default:
                int settingsMode = PageEnableFragment.defaultMode;
                Intent settingsIntent = new Intent();
                settingsIntent.setAction("android.settings.INPUT_METHOD_SETTINGS");
                settingsIntent.addCategory("android.intent.category.DEFAULT");
                startActivityFromContext(context, settingsIntent);
                w0_2.r(pageEnableFragment.getActivity(), (Handler) pageEnableFragment.handlerSupplier.get());
                // Six identical LONG toasts are created and shown, and each one is added to the
                // owner's enableToasts list.
                for (int count = 0; count < 6; count++) {
                    Toast toast = Toast.makeText(context, R.string.first_time_enable_toast_title, Toast.LENGTH_LONG);
                    toast.show();
                    pageEnableFragment.enableToasts.add(toast);
                }
                break;
        }
    }

    /**
     * Writes a log line, ignores a null intent, and otherwise starts the activity from the given
     * context.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
