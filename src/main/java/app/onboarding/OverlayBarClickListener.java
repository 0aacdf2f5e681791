package app.onboarding;

import android.view.View;

/**
 * Click handlers merged into one class; the type picks the case. Type 1 is the click on the
 * tutorial's overlay bar over the system settings: the bar's DismissClickListener hides and
 * dismisses it, and nothing more is asked of this case.
 */
public final class OverlayBarClickListener implements View.OnClickListener {

    public final int type;

    public OverlayBarClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
    }
}
