/*
 * A Supplier whose get() builds the object picked by kind for its EmoticonInputView. It covers
 * preferences, requesters, list adapters, data stores, a toast and a loader. Each call creates a
 * new object except for kind 0, whose result comes from the preference manager. The three
 * requester and loader kinds take their store from the view's own suppliers, so they share
 * whatever those suppliers return. The view and kind are fixed at construction, and the result is
 * typed Object, so callers must cast it.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import info.selvatia.android.inputmethod.japanese.R;

import info.selvatia.android.britenix.favorite.EmoticonFavoriteAdapter;

import app.category.CategoryTable;
import app.emoticon.EmoticonListAdapter;
import app.rank.RankStore;
import britenix.dictionary.EmoticonCache;
import britenix.dictionary.EmoticonSearchRequester;
import britenix.dictionary.GoodVoteRequester;
import britenix.history.HistoryStore;
import recommend.RecommendLoader;
import recommend.RecommendStore;
import app.rank.RankLogSender;

import com.google.common.base.Supplier;

/** Supplies the object selected by {@code kind} for an {@link EmoticonInputView}. */
public final class TouchEventParser
    implements Supplier {
    public final int kind;
    public final EmoticonInputView view;

  public TouchEventParser(EmoticonInputView v, int kind) {
    this.kind = kind;
    this.view = v;
  }

  @Override
  public Object get() {
    EmoticonInputView view = this.view;
    // Kinds 0 to 11 each map to one helper below.
    switch (this.kind) {
      case 0:
        return preferences(view);
      case 1:
        return wantGoodRequester(view);
      case 2:
        return faceListAdapter(view);
      case 3:
        return favoriteListAdapter(view);
      case 4:
        return tagsDataSource(view);
      case 5:
        return everyoneDataSource(view);
      case 6:
        return popularDataSource(view);
      case 7:
        return recommendDataSource(view);
      case 8:
        return searchHistoryDataSource(view);
      case 9:
        return initToast(view);
      case 10:
        return everyoneRequester(view);
      case 11:
        return popularSender(view);
      // Any other kind, including negative values, yields a RecommendLoader.
      default:
        return recommendLoader(view);
    }
  }

  private static SharedPreferences preferences(EmoticonInputView view) {
    // Uses the view's context, so the default preferences are those of the view's application.
    return PreferenceManager.getDefaultSharedPreferences(view.getContext());
  }

  private static GoodVoteRequester wantGoodRequester(EmoticonInputView view) {
    return new GoodVoteRequester(view);
  }

  private static EmoticonListAdapter faceListAdapter(EmoticonInputView view) {
    // Keys and view ids are paired by position: "face" goes to list_face and "tag" to list_tag.
    return new EmoticonListAdapter(view.getContext(), new String[] {"face", "tag"}, new int[] {R.id.list_face, R.id.list_tag}, view);
  }

  private static EmoticonFavoriteAdapter favoriteListAdapter(EmoticonInputView view) {
    // Takes two key-to-id mappings: "name" to list_category for categories, then "face" and "tag"
    // to their list ids.
    return new EmoticonFavoriteAdapter(
        view.getContext(),
        view,
        new String[] {"name"},
        new int[] {R.id.list_category},
        new String[] {"face", "tag"},
        new int[] {R.id.list_face, R.id.list_tag});
  }

  private static CategoryTable tagsDataSource(EmoticonInputView view) {
    return new CategoryTable(view.getContext());
  }

  private static EmoticonCache everyoneDataSource(EmoticonInputView view) {
    return new EmoticonCache(view.getContext());
  }

  private static RankStore popularDataSource(EmoticonInputView view) {
    return new RankStore(view.getContext());
  }

  private static RecommendStore recommendDataSource(EmoticonInputView view) {
    return new RecommendStore(view.getContext());
  }

  private static HistoryStore searchHistoryDataSource(EmoticonInputView view) {
    return new HistoryStore(view.getContext());
  }

  private static Toast initToast(EmoticonInputView view) {
    // Created with empty text and not shown here. The caller must set the text before showing it.
    return Toast.makeText(view.getContext(), "", Toast.LENGTH_SHORT);
  }

  private static EmoticonSearchRequester everyoneRequester(EmoticonInputView view) {
    // The store comes from the view's everyoneDataSource supplier rather than a new one, and is
    // cast to EmoticonCache.
    return new EmoticonSearchRequester(view, (EmoticonCache) view.everyoneDataSource.get());
  }

  private static RankLogSender popularSender(EmoticonInputView view) {
    // Gets its RankStore from the view's popularDataSource supplier.
    return new RankLogSender(view, (RankStore) view.popularDataSource.get());
  }

  private static RecommendLoader recommendLoader(EmoticonInputView view) {
    // Gets its RecommendStore from the view's recommendDataSource supplier.
    return new RecommendLoader(view, (RecommendStore) view.recommendDataSource.get());
  }
}
