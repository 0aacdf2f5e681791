package info.selvatia.android.inputmethod.japanese.data;

import android.content.DialogInterface;

/**
 * ダイアログボタンのリスナー
 */
public final class NoopClickListener implements DialogInterface.OnClickListener {
  public final int action;

  public NoopClickListener(int action) {
    this.action = action;
  }

  /**
   * Whatever the action, the click only closes the dialog.
   */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (action) {
      case 0:
        return;
      default:
        return;
    }
  }
}
