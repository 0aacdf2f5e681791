/*
 * Progress dialog shown while a theme downloads, with a rectangle AdG ad for users without the
 * premium flag. It must be opened through showDownloading, which sets the message first, because
 * both standard show overloads throw. Its only button is cancel, which goes through
 * DialogClickListener action 0 to cancel the downloader's call, and the ad is paused and started
 * along with the fragment.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.socdm.d.adgeneration.ADG;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.theme.ThemeDownloader;

/**
 * ダウンロード中ダイアログ。
 * 
 */
public class ThemeDownloadDialogFragment extends DialogFragment {
  public ADG adView;
  /**
   * Read by DialogClickListener action 0; when it or its call is null, cancel only closes the
   * dialog.
   */
  public ThemeDownloader downloader;
  public ProgressBar progressBar;
  public int messageRes = R.string.processing;

  @Override
  public void dismiss() {
    // Failures from dismissing a fragment that is no longer in a valid state are ignored.
    try {
      super.dismiss();
    } catch (IllegalStateException | NullPointerException e) {

    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    @SuppressLint("InflateParams")
    View view = View.inflate(getActivity(), R.layout.progress_dialog, null);

    final Context context = getContext();
    // A missing preference counts as not premium, so the ad is shown.
    boolean isBillingSuccess = PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean("is_premium_user", false);
    if (isBillingSuccess == false) {
      adView = new ADG(context);
      adView.setLocationId("YOUR_ADG_LOCATION_ID");
      adView.setAdFrameSize(ADG.AdFrameSize.RECT);
      adView.setAdListener(new AdgListenerImpl());
      FrameLayout adFrame = view.findViewById(R.id.ad_frame);
      adFrame.addView(adView);
    }

    TextView textView = view.findViewById(R.id.title);
    textView.setText(messageRes);
    progressBar = view.findViewById(R.id.progress_bar);
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setView(view);
    // Back presses and outside taps can't dismiss; only the cancel button can.
    builder.setCancelable(false);
    builder.setNegativeButton(R.string.cancel, new DialogClickListener(this, 0));
    return builder.create();
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    // 必ず明示的に呼び出すようにする
    throw new IllegalStateException("ThemeDownloader must be set.");
  }

  public void showDownloading(FragmentManager fm) {
    // Set before super.show, since onCreateDialog reads messageRes when the dialog is built.
    messageRes = R.string.downloading;
    super.show(fm, "x");
  }

  @Override
  public int show(FragmentTransaction transaction, String tag) {
    // 必ず明示的に呼び出すようにする
    throw new IllegalStateException("ThemeDownloader must be set.");
  }

  @Override
  public void onPause() {
    // The ad is paused before the fragment pauses and started only after it resumes.
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.start();
    }
  }
}
