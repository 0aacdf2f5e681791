/*
 * Pager adapter whose kind picks the page set: kind 0 shows five fixed tabs, kind 1 shows one
 * theme list per ThemePage, and other kinds delegate count and pages to source as a DialogHelper.
 * Kinds 0 and 1 read titles through source as a Context, while other kinds fall back to the
 * default title. Because it extends FragmentStatePagerAdapter, pages are built through getItem and
 * may be destroyed and recreated as the user swipes.
 */
package info.selvatia.android.inputmethod.japanese;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import dialog.DialogHelper;
import britenix.dictionary.BritenixDictionaryFragment;
import britenix.history.HistoryFragment;
import info.selvatia.android.inputmethod.japanese.theme.ThemeListFragment;
import info.selvatia.android.inputmethod.japanese.theme.ThemePage;
import info.selvatia.android.britenix.favorite.FavoriteFragment;
import app.rank.RankFragment;
import recommend.RecommendFragment;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
  public final int kind;
  /**
   * Its expected type depends on kind; a wrong type throws ClassCastException at the first cast.
   */
  public Object source;

  public TabPagerAdapter(FragmentManager fragmentManager, Object source, int kind) {
    super(fragmentManager);
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final int getItemPosition(Object object) {
    switch (kind) {
      case 2:
        // notifyDataSetChanged時に画面の更新をさせるためPOSITION_NONEにします
        return FragmentStatePagerAdapter.POSITION_NONE;
      default:
        // The default result treats every page as unchanged, so notifyDataSetChanged keeps the
        // existing fragments.
        return super.getItemPosition(object);
    }
  }

  @Override
  public final int getCount() {
    switch (kind) {
      case 0:
        // タブ数を取得
        return 5;
      case 1:
        return ThemePage.values().length;
      default:
        return ((DialogHelper)source).getPageCount();
    }
  }

  @Override
  public final Fragment getItem(int position) {
    switch (kind) {
      case 0:
        switch (position) {
          case 0:
            return new FavoriteFragment();

          case 1:
            return new BritenixDictionaryFragment();

          case 2:
            return new RankFragment();

          case 3:
            return new RecommendFragment();

          case 4:
            return new HistoryFragment();

          default:
            throw new IllegalArgumentException("incorrect page position.");
        }
      case 1:
        Fragment fragment = new ThemeListFragment();
        Bundle arguments = new Bundle();
        // Each position maps to a ThemePage, passed to the fragment under "page"; the count is the
        // enum size, so positions run from 0 to that size minus one.
        ThemePage page = ThemePage.fromTabPosition(position);
        arguments.putSerializable("page", page);
        fragment.setArguments(arguments);
        return fragment;
      default:
        // Kind 2 also lands here, so its source must be a DialogHelper as well.
        return ((DialogHelper)source).createPage(position);
    }
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    switch (kind) {
      case 0:
        String title;
        switch (position) {
          case 0:
            title = ((Context)source).getString(R.string.favorite);
            break;

          case 1:
            title = ((Context)source).getString(R.string.everyone);
            break;

          case 2:
            title = ((Context)source).getString(R.string.popular);
            break;

          case 3:
            title = ((Context)source).getString(R.string.recommend);
            break;

          case 4:
            title = ((Context)source).getString(R.string.history);
            break;

          default:
            throw new IllegalArgumentException("incorrect page position.");
        }

        return title;
      case 1:
        ThemePage page = ThemePage.fromTabPosition(position);
        return ((Context)source).getString(page.title);
      default:
        // The superclass returns null, so these tabs have no title.
        return super.getPageTitle(position);
    }
  }
}
