/*
 * Builds a non-cancelable confirmation dialog around the confirm_ai_dialog layout, with its
 * content chosen by the dialog type. create() fills in the title, view and two buttons for that
 * type, then lets AlertDialog.Builder assemble the dialog. Type 0 gets the AI-prediction title and
 * hands codes 4 and 5 to DialogClickListener; any other value gets the upgrade-required title with
 * codes 6 and 7.
 */
package app.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.login.DialogClickListener;

/**
 * AI予測機能の確認ダイアログ
 *
 */
public final class AiDialogBuilder extends AlertDialog.Builder {

    /**
     * Only this value selects the AI-prediction dialog; every other value falls through to the
     * upgrade dialog in create().
     */
    public static final int TYPE_AI_PREDICTION = 0;
    public final int dialogType_;

    public AiDialogBuilder(Context context, int dialogType) {
        super(context);
        this.dialogType_ = dialogType;
    }

    @Override
    public AlertDialog create() {
        // Content is set inside create(), so any title, view or buttons set on this builder
        // earlier are overwritten just before the dialog is built.
        switch (this.dialogType_) {
            case TYPE_AI_PREDICTION:
                createTypeAIPredictionDialog();
                break;
            default:
                createRequirePremiumDialog();
                break;
        }
        return super.create();
    }

    private void createTypeAIPredictionDialog() {
        Context context = this.getContext();
        final View voiceDialogView =
                LayoutInflater.from(context).inflate(R.layout.confirm_ai_dialog, null);
        setTitle(R.string.dialog_ai_prediction_title);
        setView(voiceDialogView);
        // Back presses and outside touches do not dismiss the dialog, so the user has to pick one
        // of the two buttons.
        setCancelable(false);
        setPositiveButton(R.string.dialog_ai_prediction_ok,
                new DialogClickListener(context, 4));
        setNegativeButton(R.string.dialog_ai_prediction_cancel,
                new DialogClickListener(context, 5));
    }

    private void createRequirePremiumDialog() {
        Context context = this.getContext();
        final View voiceDialogView =
                LayoutInflater.from(context).inflate(R.layout.confirm_ai_dialog, null);
        setTitle(R.string.dialog_require_upgrade_title);
        setView(voiceDialogView);
        setCancelable(false);
        // Reuses the AI-prediction button labels; only the title and the codes passed to
        // DialogClickListener differ from the other branch.
        setPositiveButton(R.string.dialog_ai_prediction_ok,
                new DialogClickListener(context, 6));
        setNegativeButton(R.string.dialog_ai_prediction_cancel,
                new DialogClickListener(context, 7));
    }

}
