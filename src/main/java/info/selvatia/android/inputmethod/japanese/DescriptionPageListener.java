package info.selvatia.android.inputmethod.japanese;

import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

public final class DescriptionPageListener implements ViewPager.OnPageChangeListener {
  public final UserBritenixDictionaryActivity activity;

  public DescriptionPageListener(UserBritenixDictionaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onPageScrolled(int position, float offset, int offsetPixcel) {
  }

  @Override
  public final void onPageScrollStateChanged(int current) {
  }

  @Override
  public final void onPageSelected(int position) {
    boolean tabIsFavorite = position == 0;
    activity.refreshCategories();
    // The favorites tab stays alive beside the everyone tab; favorites saved on the other tabs
    // must show in its open categories when it comes back.
    if (tabIsFavorite) {
      activity.refreshFavoriteList();
    }
    Toast.makeText(activity.getApplicationContext(),
            tabIsFavorite ? R.string.dictionary_favorite_description
                : R.string.dictionary_palette_description,
            Toast.LENGTH_SHORT)
            .show();
  }
}
