package info.selvatia.android.inputmethod.japanese.data;

import android.content.DialogInterface;

import org.dorsabex.android.inputmethod.japanese.userdictionary.UserDictionaryActivity;

/**
 * ダイアログボタンのリスナー
 */
public final class NoopClickListener implements DialogInterface.OnClickListener {
  public final int action;

  public NoopClickListener(int action) {
    this.action = action;
  }

  /**
   * Action 0 returns at once. Any other action only reads UserDictionaryActivity.state, so either
   * way the click only closes the dialog.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case 0:
        return;
      default:
        // 読み取るだけで値は使わない
        int unusedState = UserDictionaryActivity.state;
        return;
    }
  }
}
