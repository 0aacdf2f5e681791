/*
 * Shows the locally stored emoticon ranking in a list and refreshes it from a remote ranking
 * endpoint. Loader 0 reads the rank data into the adapter, and loadRanking asks RankLogSender to
 * fetch rankings with this fragment as its CommandListener. onCommand imports a JSON result
 * through RankStore and restarts the loader so the list requeries. Tapping a row hands face and
 * tag to the host activity or opens a favorite menu, whose choice onCursorSelected saves. onAttach
 * creates the store, sender and category table, so it must run before the other callbacks.
 */
package app.rank;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

import app.emoticon.CommandFragment;
import app.emoticon.DatabaseTable;
import app.emoticon.ArrowClickHandler;
import app.emoticon.DictionaryListAdapter;
import app.category.CategoryTable;
import app.category.DataCursorLoader;
import app.favorite.dialog.CursorSelectionListener;
import app.favorite.dialog.FavoriteDialogBuilder;
import app.favorite.dialog.SearchSubmitListener;

public class RankFragment extends CommandFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, CursorSelectionListener, SearchSubmitListener, ArrowClickHandler, LoaderManager.LoaderCallbacks {
    public DictionaryListAdapter adapter;
    public UserBritenixDictionaryActivity activity;
    public RankStore rankStore;
    /**
     * Guards the automatic fetch in onLoadFinished so an empty rank table triggers it at most once
     * per fragment instance; nothing resets it.
     */
    public boolean loadedOnce = false;

    public ListView listView;
    public SwipeRefreshLayout refreshLayout;

    public CategoryTable favoriteDb;
    /**
     * Category list from CategoryTable that is handed to each favorite menu; it is filled in
     * onResume, so it is null until the first resume.
     */
    public ArrayList britenixList;

    public RankLogSender rankSubmitter;

    /**
     * Kind 0 replaces the whole rank table and any other kind appends to it. The spinner stops
     * either way. An empty array or a failed import shows a not-found toast, while a successful
     * import restarts loader 0 so the list requeries. Returns early, without calling super, when
     * the fragment has no activity.
     */
    @Override // app.emoticon.CommandFragment
    public final void onCommand(DatabaseTable databaseTable, int i, JSONArray jSONArray, String str) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        boolean isReplace = i == 0;
        refreshLayout.setRefreshing(false);
        if (jSONArray.length() <= 0 || !this.rankStore.importJson(jSONArray, isReplace)) {
            Toast.makeText(appContext, R.string.not_found, Toast.LENGTH_SHORT).show();
        } else {
            LoaderManager.getInstance(this).restartLoader(0, null, this);
        }
        super.onCommand(databaseTable, i, jSONArray, str);
    }

    @Override // app.emoticon.CommandFragment, app.emoticon.CommandListener
    public final void onError(int i, Throwable th) {
        // Stops the pull-to-refresh spinner before the base class handles the error, so a failed
        // fetch doesn't leave it spinning.
        this.refreshLayout.setRefreshing(false);
        super.onError(i, th);
    }

    @Override // app.emoticon.ArrowClickHandler
    public final void onArrowClick(int i) {
        this.rankSubmitter.cancel();
        Cursor cursor = (Cursor) this.adapter.getItem(i);
        // The adapter item can be null or already closed after swapCursor, and in that case no
        // menu is built.
        if (cursor == null || cursor.isClosed()) {
            return;
        }
        new FavoriteDialogBuilder(getActivity()).showCursorMenu(this.britenixList, cursor, this).show();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a UserBritenixDictionaryActivity; any other host throws
        // ClassCastException here.
        this.activity = (UserBritenixDictionaryActivity) getActivity();
        this.favoriteDb = new CategoryTable(context);
        this.rankStore = new RankStore(context);
        // The sender gets this fragment as its CommandListener, and onDetach clears that reference
        // again.
        this.rankSubmitter = new RankLogSender(this, this.rankStore);
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final Loader onCreateLoader(int i, Bundle bundle) {
        // The loader id and bundle are ignored, so every create or restart builds the same loader.
        return new DataCursorLoader(getActivity().getApplicationContext(), 3);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup inflate = (ViewGroup) layoutInflater.inflate(R.layout.dictionary_content, viewGroup, false);
        this.listView = (ListView) inflate.findViewById(R.id.listview);
        this.refreshLayout = (SwipeRefreshLayout) inflate.findViewById(R.id.swipeRefreshLayout);
        this.refreshLayout.setOnRefreshListener(new RankRefreshListener(this));

        inflate.findViewById(R.id.btn_search).setOnClickListener(new SearchClickListener(this));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDetach() {
        // Drops the sender's reference to this fragment so its listener no longer points at a
        // detached fragment.
        this.rankSubmitter.setListener(null);
        super.onDetach();
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        this.rankSubmitter.cancel();
        Cursor cursor = (Cursor) this.adapter.getItem(i);
        if (cursor == null || cursor.isClosed()) {
            return;
        }
        String face = cursor.getString(cursor.getColumnIndex("face"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));
        // If the host activity accepts the face and tag, it finishes with them as its result.
        // Otherwise the tap falls back to the favorite menu, as a long press does.
        if (this.activity.finishWithResult(face, tag)) {
            return;
        }
        new FavoriteDialogBuilder(getActivity()).showCursorMenu(this.britenixList, cursor, this).show();
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView adapterView, View view, int i, long id) {
        this.rankSubmitter.cancel();
        Cursor cursor = (Cursor) this.adapter.getItem(i);
        if (cursor != null && !cursor.isClosed()) {
            new FavoriteDialogBuilder(getActivity()).showCursorMenu(this.britenixList, cursor, this).show();
        }
        // Returning true consumes the long press so onItemClick doesn't also fire for the same
        // touch.
        return true;
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoadFinished(Loader loader, Object obj) {
        Cursor cursor = (Cursor) obj;
        this.adapter.swapCursor(cursor);
        // Fetch the ranking once when the local table is still empty
        if (loader.getId() == 0 && cursor.getCount() < 1 && !this.loadedOnce) {
            // Set before fetching, so if the fetch brings nothing, the next empty cursor doesn't
            // start another automatic fetch.
            this.loadedOnce = true;
            loadRanking(null);
        }
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoaderReset(Loader loader) {
        // The adapter must let go of its cursor here, because the loader's data is no longer valid
        // after a reset.
        this.adapter.swapCursor(null);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        this.rankSubmitter.cancel();
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Reloaded on every resume so the favorite menus list categories that were added or
        // removed while the fragment was paused.
        this.britenixList = this.favoriteDb.getAllItems();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        // Both text sizes derive from the stored size, which defaults to 14: faces get 14 × 1.1 =
        // 15.4, truncated to 15, and tags get 14 × 0.9 = 12.6, truncated to 12.
        int i = ((SharedPreferences) this.preferences.get()).getInt("pref_emoticon_text_size", 14);
        this.adapter.faceTextSize = (int) (i * 1.1f);
        this.adapter.tagTextSize = (int) (i * 0.9f);
        // initLoader here pairs with destroyLoader in onStop, so the cursor is held only while the
        // fragment is started; the adapter it feeds already exists because onViewCreated runs
        // before onStart.
        LoaderManager.getInstance(this).initLoader(0, null, this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        LoaderManager.getInstance(this).destroyLoader(0);
        super.onStop();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        this.listView.setCacheColorHint(0);
        this.listView.setOnItemClickListener(this);
        this.listView.setOnItemLongClickListener(this);
        this.adapter = new DictionaryListAdapter(getContext(), new String[]{"face", "tag"}, new int[]{R.id.list_face, R.id.list_tag}, this);
        this.listView.setAdapter(this.adapter);
        // Requests the unfiltered ranking whenever the view is created, after the adapter that
        // will show it is in place.
        loadRanking(null);
        super.onViewCreated(view, bundle);
    }

    @Override // app.favorite.dialog.SearchSubmitListener
    public final void submit(String query) {
        // TextUtils.isEmpty also covers null, so a blank or missing query starts no request.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        loadRanking(query);
    }

    @Override // app.favorite.dialog.CursorSelectionListener
    public final void onCursorSelected(long j, Cursor cursor) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // j is the id chosen in the favorite menu and is stored with the row's face and tag; a new
        // FavoriteDatabase is opened for each selection.
        new FavoriteDatabase(appContext).insertFavorite(cursor.getString(cursor.getColumnIndex("face")), cursor.getString(cursor.getColumnIndex("tag")), j);
        Toast.makeText(appContext, R.string.function_favorite_msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null word asks for the unfiltered ranking and a non-empty word asks for a search. Both
     * start at offset 0, with ua enabled and language "1", using the HTTP client from the
     * inherited keyProvider. Nothing happens once the fragment has no activity.
     */
    public final void loadRanking(String word) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        this.rankSubmitter.start(appContext, (OkHttpClient) this.keyProvider.get(), word, 0, true, "1");
    }
}
