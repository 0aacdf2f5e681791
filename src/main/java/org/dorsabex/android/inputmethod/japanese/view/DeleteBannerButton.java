/*
 * Image button that shows a close icon on a gray square while visible and opens the upgrade screen
 * when tapped. Each visibility change either attaches or strips its icon, background and click
 * listener, so a hidden button holds no drawable and reacts to no clicks. A click builds the
 * intent and hands it to the static launcher helper.
 */
package org.dorsabex.android.inputmethod.japanese.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.res.ResourcesCompat;

import com.safedk.android.utils.Logger;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UpgradeActivity;

public class DeleteBannerButton extends AppCompatImageButton implements View.OnClickListener {

  public DeleteBannerButton(@NonNull Context context, @Nullable AttributeSet attr) {
    super(context, attr);
  }

  @Override
  public void onClick(View v) {
    // The button registers itself as listener, so clicks reported for any other view are ignored.
    if (v != this) return;
    Intent intent = new Intent(getContext(), UpgradeActivity.class);
    // The new-task flag lets startActivity succeed when the context is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startContextActivity(getContext(), intent);
  }

  @Override
  public final void onFinishInflate() {
    super.onFinishInflate();
    setScaleType(ImageView.ScaleType.FIT_CENTER);
  }

  @Override
  public final void onVisibilityChanged(View view, int visibility) {
    super.onVisibilityChanged(view, visibility);
    if (visibility == View.VISIBLE) {
      setOnClickListener(this);
      setImageDrawable(ResourcesCompat.getDrawable(
          getResources(), R.drawable.sharp_close_24, getContext().getTheme()));
      setBackgroundResource(R.drawable.square_gray);
    } else {
      setImageDrawable(null);
      setBackground(null);
      setOnClickListener(null);
    }
  }

  /** Logs the call and starts the activity unless the intent is null. */
  public static void startContextActivity(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    // A null intent is dropped silently instead of being passed to startActivity.
    if (intent == null) {
      return;
    }
    context.startActivity(intent);
  }
}
