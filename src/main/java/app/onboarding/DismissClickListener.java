/*
 * On click, hides the clicked view, forwards the click to the wrapped listener and then dismisses
 * the tutorial snackbar; SnackbarHost attaches it to the bar's view.
 */
package app.onboarding;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final TutorialSnackbarView snackbar;
    public final View.OnClickListener listener;

    public DismissClickListener(TutorialSnackbarView view, View.OnClickListener listener) {

        snackbar = view;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        v.setVisibility(View.GONE);
        listener.onClick(v);
        snackbar.dismiss();
    }
}
