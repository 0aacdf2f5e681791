/*
 * Six-page pager for choosing parts of a keyboard theme. Each page is a ListView backed by one
 * ThemePreviewAdapter, covering skin, key figure, font, flick color, pop-up color and candidate
 * color. The adapter holds the current choice for each part. Tapping a row updates the matching
 * field from the row position and then reports all six current values to the
 * ThemeSelectionListener. Page order must match in getPageTitle and instantiateItem, and getCount
 * must be six.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.viewpager.widget.PagerAdapter;

import info.selvatia.android.inputmethod.japanese.R;

import org.dorsabex.android.inputmethod.japanese.view.CandidateColorType;
import org.dorsabex.android.inputmethod.japanese.view.FlickColorType;
import org.dorsabex.android.inputmethod.japanese.view.FontType;
import org.dorsabex.android.inputmethod.japanese.view.KeyFigureType;
import org.dorsabex.android.inputmethod.japanese.view.PopUpColorType;
import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public final class ThemePreviewPagerAdapter
        extends
        PagerAdapter
        implements AdapterView.OnItemClickListener
{
  public final Context context;
  /**
   * Skin choices are the array given to the constructor, not SkinType.values(), so rows on page 0
   * index into this array.
   */
  public final SkinType[] skinTypes;
  public SkinType skinType;
  public FontType fontType;
  public FlickColorType flickColorType;
  public PopUpColorType popUpColorType;
  public CandidateColorType candidateColorType;
  public KeyFigureType keyFigureType;
  public final ThemeSelectionListener listener;
  public final ThemePreviewAdapter skinAdapter;
  public final ThemePreviewAdapter fontAdapter;
  public final ThemePreviewAdapter flickColorAdapter;
  public final ThemePreviewAdapter popUpColorAdapter;
  public final ThemePreviewAdapter candidateColorAdapter;
  public final ThemePreviewAdapter keyFigureAdapter;
  /**
   * The list that instantiateItem inflated most recently; every page creation overwrites it.
   */
  public ListView pageListView;

  public ThemePreviewPagerAdapter(
      Context context,
      SkinType[] types,
      SkinType skinType,
      FontType fontType,
      FlickColorType flickColorType,
      PopUpColorType popUpColorType,
      CandidateColorType candidateColorType,
      KeyFigureType keyFigureType,
      ThemeSelectionListener listener
  ) {
    this.context = context;
    this.skinTypes = types;
    this.skinType = skinType;
    this.fontType = fontType;
    this.flickColorType = flickColorType;
    this.popUpColorType = popUpColorType;
    this.candidateColorType = candidateColorType;
    this.keyFigureType = keyFigureType;
    this.listener = listener;
    this.skinAdapter = new ThemePreviewAdapter(
        context,
        types,
        1
    );
    this.fontAdapter = new ThemePreviewAdapter(context, FontType.values(), 3);
    this.flickColorAdapter = new ThemePreviewAdapter(context, FlickColorType.values(), 2);
    this.popUpColorAdapter = new ThemePreviewAdapter(context, PopUpColorType.values(), 5);
    this.candidateColorAdapter = new ThemePreviewAdapter(context, CandidateColorType.values(), 0);
    this.keyFigureAdapter = new ThemePreviewAdapter(context, KeyFigureType.values(), 4);
  }

  @Override
  public int getCount() {
    // Six, to match the six position branches in getPageTitle and instantiateItem.
    return 6;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // Each page object is its own ListView, as returned by instantiateItem.
    return view.equals(object);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    if (position == 0) {
      return context.getString(R.string.theme_preview_color);
    } else if (position == 1) {
      return context.getString(R.string.theme_preview_key_figure);
    } else if (position == 2) {
      return context.getString(R.string.theme_preview_font);
    } else if (position == 3) {
      return context.getString(R.string.theme_preview_flick);
    } else if (position == 4) {
      return context.getString(R.string.theme_preview_pop_up);
    } else if (position == 5) {
      return context.getString(R.string.theme_preview_candidate);
    }
    // Positions past 5 fall back to the PagerAdapter default.
    return super.getPageTitle(position);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    LayoutInflater inflater = LayoutInflater.from(context);
    this.pageListView = (ListView) inflater.inflate(R.layout.theme_preview_listview, container, false);
    // For example, the font page at position 2 is tagged "list-2".
    pageListView.setTag("list-" + position);
    pageListView.setOnItemClickListener(this);
    if (position == 0) {
      pageListView.setAdapter(skinAdapter);
    } else if (position == 1) {
      pageListView.setAdapter(keyFigureAdapter);
    } else if (position == 2) {
      pageListView.setAdapter(fontAdapter);
    } else if (position == 3) {
      pageListView.setAdapter(flickColorAdapter);
    } else if (position == 4) {
      pageListView.setAdapter(popUpColorAdapter);
    } else if (position == 5) {
      pageListView.setAdapter(candidateColorAdapter);
    } else {
      // Only reached for positions past 5, which getCount never produces.
      pageListView.setAdapter(null);
    }
    container.addView(pageListView);
    return pageListView;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The page is found by comparing adapter instances, each one distinct. For example, row 2 on
    // the font page sets fontType to FontType.values()[2], and the listener then receives all six
    // values, including the unchanged ones.
    if (parent.getAdapter() == skinAdapter) {
      skinType = skinTypes[position];
    } else if (parent.getAdapter() == keyFigureAdapter) {
      keyFigureType = KeyFigureType.values()[position];
    } else if (parent.getAdapter() == fontAdapter) {
      fontType = FontType.values()[position];
    } else if (parent.getAdapter() == flickColorAdapter) {
      flickColorType = FlickColorType.values()[position];
    } else if (parent.getAdapter() == popUpColorAdapter) {
      popUpColorType = PopUpColorType.values()[position];
    } else if (parent.getAdapter() == candidateColorAdapter) {
      candidateColorType = CandidateColorType.values()[position];
    }
    listener.onSelected(
      skinType,
      fontType,
      flickColorType,
      popUpColorType,
      candidateColorType,
      keyFigureType
    );
    // The tapped page's list, not pageListView (the page created last).
    ((ListView) parent).setItemChecked(position, true);
  }
}
