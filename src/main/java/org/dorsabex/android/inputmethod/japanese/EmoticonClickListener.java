package org.dorsabex.android.inputmethod.japanese;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;

/**
 * One listener class serves several buttons, and index picks the action: 0 opens the search guide,
 * 1 opens the user britenix dictionary screen, and any other value clears the search.
 */
public final class EmoticonClickListener implements View.OnClickListener {
    public final int index;
    public final EmoticonInputView inputView;

    public EmoticonClickListener(EmoticonInputView inputView, int index) {
        this.index = index;
        this.inputView = inputView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        EmoticonInputView emoticonInputView = this.inputView;
        switch (i) {
            case 0:
                emoticonInputView.showSearchGuideDialog(view);
                return;
            case 1:
                Intent intent = new Intent();
                intent.setClassName("info.selvatia.android.inputmethod.japanese", "info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity");
                // A new task is needed when an activity is started from a context that may not be
                // an Activity, such as a view's context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Context context = emoticonInputView.getContext();
                safedkStartActivity(context, intent);
                return;
            default:
                // The word is cleared first so that the fetch below runs with no search term and
                // the view's state matches it.
                emoticonInputView.word = null;
                emoticonInputView.fetchEmoticons(0, null);
                return;
        }
    }

    // Logs the call for SafeDK and skips a null intent.
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
