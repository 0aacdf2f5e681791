/*
 * Base activity for theme screens whose constructor-supplied mode picks the layout: mode 1
 * inflates the first-launch layout, and any other mode leaves the content view to the subclass.
 * The subscription and purchase-reset callbacks of the base activity are answered with no action.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.os.Bundle;

import androidx.annotation.Nullable;

import info.selvatia.android.inputmethod.japanese.BaseActivity;
import info.selvatia.android.inputmethod.japanese.R;

public abstract class ThemeBaseActivity extends BaseActivity {
    public final int mode;

    public ThemeBaseActivity(final int mode) {
        super();

        this.mode = mode;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        switch(this.mode) {
        case 1:
            // The base onCreate runs first on both branches, so setContentView acts on an activity
            // that is already set up.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.first_time_launch);

            break;
        default:
            super.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onSubscriptionStateChanged(boolean subscription, boolean autoRenewing) {
    }

    @Override
    public void onPurchaseReset() {
    }

}
