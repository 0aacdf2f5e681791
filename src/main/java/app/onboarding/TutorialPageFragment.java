/*
 * Base for tutorial pages. Each subclass supplies its page index, and onStart logs a TUTORIAL_VIEW
 * analytics event carrying it every time the page starts. initialize is a final override that does
 * nothing.
 */
package app.onboarding;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import info.selvatia.android.inputmethod.japanese.BaseLoginFragment;

public abstract class TutorialPageFragment extends BaseLoginFragment {
    public abstract String getPageIndex();

    @Override
    public final void initialize() {
    }

    @Override
    public final void onStart() {
        super.onStart();
        Bundle arguments = new Bundle();
        arguments.putString("page_index", getPageIndex());
        ((FirebaseAnalytics) this.lazyThird.get()).logEvent("TUTORIAL_VIEW", arguments);
    }
}
