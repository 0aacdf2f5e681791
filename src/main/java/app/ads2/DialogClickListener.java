/*
 * Routes dialog button clicks by action code, casting owner to the type that code expects: 0
 * cancels a ThemeDownloadDialogFragment's download call, 1 to 3 do nothing, and any other code
 * marks the emoji selector as shown in a SymbolInputView's preferences.
 */
package app.ads2;

import android.content.DialogInterface;

import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloader;

import org.dorsabex.android.inputmethod.japanese.SymbolInputView;

import retrofit2.Call;

/**
 * OnClickListener implementation for dialogs.
 */
public class DialogClickListener implements DialogInterface.OnClickListener {

  public final int action;
  public final Object owner;

  public DialogClickListener(Object owner, int action) {
    this.action = action;
    this.owner = owner;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    switch (action) {
      case 0: {
        ThemeDownloadDialogFragment dialog = (ThemeDownloadDialogFragment) owner;
        ThemeDownloader themeDownloader = dialog.downloader;
        Call call;
        if (themeDownloader != null) {
          call = themeDownloader.call;
          // Only cancels a call that exists and isn't already cancelled.
          if (call != null && !call.isCanceled()) {
            themeDownloader.call.cancel();
            return;
          }
        }
        break;
      }
      case 1: {
        // no action
        return;
      }
      case 2: {
        // no action
        return;
      }
      case 3: {
        // no action
        return;
      }
      default: {
        // Any code other than 0 to 3 reaches here, so owner must be a SymbolInputView.
        SymbolInputView view = (SymbolInputView) owner;
        view.sharedPreferences.edit().putBoolean("is_shown_symbol_emoji_selector", true).apply();
        break;
      }
    }
  }
}
