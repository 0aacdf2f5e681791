/*
 * Hosts the emoticon dictionary list: it fetches emoticons from a remote search, caches them in a
 * local table through EmoticonCache, and shows that table through a cursor loader and
 * DictionaryListAdapter. Searches and paging go through loadEmoticons to EmoticonSearchRequester.
 * The result arrives in onCommand, which imports the rows and restarts the loader so that
 * onLoadFinished swaps the new cursor in. Taps and long presses open ItemOptionsDialog, and its
 * choices come back to save a favorite, send a good vote or send an indict vote. The requesters
 * are created in onAttach with this fragment as listener, cancelled in onPause and unhooked in
 * onDetach, while the loader lives from onStart to onStop.
 */
package britenix.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.z_2;
import com.google.common.base.Supplier;

import app.category.CategoryTable;
import app.category.DataCursorLoader;
import app.emoticon.ArrowClickHandler;
import app.emoticon.CommandFragment;
import app.emoticon.DatabaseTable;
import app.emoticon.DictionaryListAdapter;
import app.favorite.dialog.SearchSubmitListener;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;
import info.selvatia.android.britenix.everyone.GoodRequest;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.britenix.task.LogAddRequest;
import info.selvatia.android.britenix.task.LogRequest;
import info.selvatia.android.net.SecretKeyManager;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

public class BritenixDictionaryFragment extends CommandFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, AbsListView.OnScrollListener, VoteResultListener, StorageEntryBuilder, SearchSubmitListener, DictionaryActionListener, ArrowClickHandler, LoaderManager.LoaderCallbacks {
    public SwipeRefreshLayout refreshLayout;
    public ListView listView;
    public UserBritenixDictionaryActivity activity;
    public DictionaryListAdapter adapter;
    public EmoticonSearchRequester searchRequester;
    public GoodVoteRequester goodRequester;
    public IndictVoteRequester indictRequester;
    public CategoryTable favoriteList;
    /**
     * Category list refreshed in onResume; its order defines the index layout of the options
     * dialog.
     */
    public ArrayList favorites;
    public EmoticonCache emoticonCache;
    /**
     * Query of the most recent load; null or empty means the default listing, and onScroll pages
     * only when it is non-empty.
     */
    public String lastQuery;
    /**
     * Item count at which the last page request was made, so one scroll position does not request
     * the same offset twice.
     */
    public int lastLoadedCount;
    /**
     * Set once an empty first loader result has triggered a fetch, so an empty cache starts at
     * most one automatic refill per fragment instance.
     */
    public boolean emptyLoadRequested = false;
    public static final int LOADER_ID = 0;

    public BritenixDictionaryFragment() {
    }

    /**
     * Stops the pull-to-refresh spinner before delegating, so a failed request does not leave it
     * spinning.
     */
    @Override
    public void onError(int i, Throwable throwable) {
        this.refreshLayout.setRefreshing(false);
        super.onError(i, throwable);
    }

    /**
     * Saves the selected row into the favorite category categoryId, shows a confirmation, sends a
     * log request with the face and tag, and then sends a SAVED good vote for the row. Both
     * network calls go through SecretKeyManager, which runs the callback once a key is available.
     */
    @Override
    public void onCursorSelected(long categoryId, Cursor cursor) {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Context appContext = activity.getApplicationContext();
        String face = cursor.getString(cursor.getColumnIndex("face"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));
        FavoriteDatabase favoriteDatabase = new FavoriteDatabase(appContext);
        favoriteDatabase.insertFavorite(face, tag, categoryId);

        Toast.makeText(appContext, R.string.function_favorite_msg, Toast.LENGTH_SHORT).show();

        LogRequest logRequest = LogRequest.INSTANCE;
        Supplier keyProvider = this.keyProvider;
        OkHttpClient logClient = (OkHttpClient) keyProvider.get();
        SecretKeyManager secretKeyManager = SecretKeyManager.instance;
        secretKeyManager.fetchSecretAsync(appContext, new LogAddRequest(logRequest, face, tag, logClient), logClient);

        // Rows without an emoticons_id column send the vote with id -1.
        int favoriteId = -1;
        int columnIndex = cursor.getColumnIndex("emoticons_id");
        if (columnIndex != -1) {
            favoriteId = cursor.getInt(columnIndex);
        }

        GoodVoteRequester requester = this.goodRequester;
        OkHttpClient httpClient = (OkHttpClient) keyProvider.get();
        secretKeyManager.fetchSecretAsync(appContext, new GoodVoteCallback(requester, favoriteId, GoodRequest.Type.SAVED, httpClient), httpClient);
    }

    @Override
    public void onGoodVoted() {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Context appContext = activity.getApplicationContext();
        Toast.makeText(appContext, R.string.function_vote_good_msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onArrowClick(int position) {
        searchRequester.cancel();
        showItemMenu(position);
    }

    /**
     * Shows the good-vote message, then scans the response as semicolon-separated tokens. A token
     * equal to reset-key after trimming, as in "ok; reset-key", removes the stored SECRET_KEY
     * preference.
     */
    @Override
    public void onVoteResponse(String response) {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Context appContext = activity.getApplicationContext();
        Toast.makeText(appContext, R.string.function_vote_good_msg, Toast.LENGTH_SHORT).show();
        if (TextUtils.isEmpty(response)) {
            return;
        }

        for (String line : response.split(";")) {
            if (TextUtils.equals(line.trim(), "reset-key")) {
                appContext.getSharedPreferences("SECRET_KEY", 0).edit().remove("SECRET_KEY").apply();
            }
        }
    }

    /**
     * Builds the cache and the three requesters with this fragment as their listener. The activity
     * must be a UserBritenixDictionaryActivity or the cast throws.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (UserBritenixDictionaryActivity) this.getActivity();
        this.favoriteList = new CategoryTable(context);
        this.emoticonCache = new EmoticonCache(context);
        this.searchRequester = new EmoticonSearchRequester(this, this.emoticonCache);
        this.goodRequester = new GoodVoteRequester(this);
        this.indictRequester = new IndictVoteRequester(this);
        this.setHasOptionsMenu(true);
    }

    /**
     * Every loader id gets the same DataCursorLoader with type 1; getActivity() must be non-null
     * here.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        int dialogType = 1;
        FragmentActivity activity = this.getActivity();
        Context appContext = activity.getApplicationContext();
        DataCursorLoader loader = new DataCursorLoader(appContext, dialogType);
        return loader;
    }

    /**
     * Wires the list, the refresh listener and the search button; the list adapter is only set
     * later in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.dictionary_content, container, false);

        listView = view.findViewById(R.id.listview);
        listView.setOnScrollListener(this);

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new z_2(this, 19));

        View searchButton = view.findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new com.applovin.impl.a.a.c_2(this, 23));

        return view;
    }

    /**
     * Clears the requesters' references to this fragment, so responses arriving after detach have
     * no listener to reach.
     */
    @Override
    public void onDetach() {
        searchRequester.listener = null;
        goodRequester.listener = null;
        indictRequester.listener = null;
        super.onDetach();
    }

    /**
     * Reads the tapped row; a null or closed cursor ends the click. If finishWithResult returns
     * true nothing more happens, otherwise the same options dialog as a long press opens.
     */
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        searchRequester.cancel();
        Cursor cursor = (Cursor) adapter.getItem(position);
        if (cursor == null) {
            return;
        }
        if (cursor.isClosed()) {
            return;
        }

        int favoriteId = cursor.getInt(cursor.getColumnIndex("emoticons_id"));
        String face = cursor.getString(cursor.getColumnIndex("face"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));

        boolean hasListener = activity.finishWithResult(face, tag);
        if (hasListener) {
            return;
        }

        ItemOptionsDialog dialog = new ItemOptionsDialog(getActivity());
        AlertDialog alertDialog = dialog.showOptions(favorites, cursor, favoriteId, this);
        alertDialog.show();
    }

    /**
     * Returning true consumes the long press so it is not also delivered as a click.
     */
    @Override
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        searchRequester.cancel();
        showItemMenu(position);
        return true;
    }

    /**
     * Swaps in the cursor of the cache table. If the first result for LOADER_ID is empty, one
     * fetch of the default listing starts, and emptyLoadRequested keeps later empty results from
     * repeating it.
     */
    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Cursor cursor = (Cursor) data;
        adapter.swapCursor(cursor);
        if (loader.getId() == LOADER_ID && cursor.getCount() < 1 && !emptyLoadRequested) {
            emptyLoadRequested = true;
            loadEmoticons(0, null);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        adapter.swapCursor(null);
    }

    @Override
    public void onPause() {
        // Cancels each requester's pending call while the fragment is not in the foreground.
        searchRequester.cancel();
        goodRequester.cancel();
        indictRequester.cancel();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads categories on every resume so the dialog lists categories changed elsewhere.
        favorites = favoriteList.getAllItems();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Paging is limited to premium users.
        if (!activity.isPremium) {
            return;
        }
        // Load the next page of the current search once the end of the list is reached.
        if (totalItemCount != (firstVisibleItem + visibleItemCount) || firstVisibleItem <= visibleItemCount || lastLoadedCount == totalItemCount) {
            return;
        }
        if (TextUtils.isEmpty(lastQuery)) {
            return;
        }

        loadEmoticons(totalItemCount, lastQuery);
        // Recorded even if the requester drops the call for throttling, so this offset is not
        // retried until the count changes.
        lastLoadedCount = totalItemCount;
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
    }

    @Override
    public void onStart() {
        super.onStart();

        // Derives text sizes from the stored size, default 14: the face gets 14 × 1.1 = 15.4, cut
        // to 15, and the tag gets 14 × 0.9 = 12.6, cut to 12. The adapter already exists here
        // because onViewCreated runs before onStart.
        int fontSize = ((SharedPreferences) this.preferences.get()).getInt("pref_emoticon_text_size", 14);
        adapter.faceTextSize = (int) (fontSize * 1.1F);
        adapter.tagTextSize = (int) (fontSize * 0.9F);

        LoaderManager loaderManager = LoaderManager.getInstance(this);
        // The loader is started here and destroyed in onStop, so the list is backed by a cursor
        // only while the fragment is started.
        loaderManager.initLoader(BritenixDictionaryFragment.LOADER_ID, null, this);
    }

    @Override
    public void onStop() {
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        loaderManager.destroyLoader(BritenixDictionaryFragment.LOADER_ID);
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listView.setCacheColorHint(0);
        listView.setOnItemClickListener(this);
        listView.setOnItemLongClickListener(this);

        // Maps the face and tag columns to their views; the fragment is handed in as the adapter's
        // arrow-click handler.
        adapter = new DictionaryListAdapter(this.getContext(), new String[]{"face", "tag"}, new int[]{R.id.list_face, R.id.list_tag}, this);
        listView.setAdapter(adapter);

        // Starts the first fetch of the default listing.
        loadEmoticons(0, null);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Receives a search result page. An offset of 0 means a new search, so the cache is cleared
     * before import, while any other offset appends. A non-empty array that imports restarts the
     * loader to re-query the table; an empty array or a failed import shows the not-found message.
     */
    @Override
    public void onCommand(DatabaseTable databaseTable, int offset, JSONArray response, String text) {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Context appContext = activity.getApplicationContext();

        boolean reset = (offset == 0);
        refreshLayout.setRefreshing(false);
        if (response.length() > 0 && emoticonCache.importJson(response, reset)) {
            LoaderManager loaderManager = LoaderManager.getInstance(this);
            loaderManager.restartLoader(LOADER_ID, null, this);
        } else {
            Toast.makeText(appContext, R.string.not_found, Toast.LENGTH_SHORT).show();
        }

        super.onCommand(databaseTable, offset, response, text);
    }

    @Override
    public void submit(String query) {
        // Empty queries are ignored; a new query always starts at offset 0, replacing the cached
        // rows.
        if (TextUtils.isEmpty(query)) {
            return;
        }

        loadEmoticons(0, query);
    }

    /**
     * Starts a fetch for query at offset. The ua filter comes from setting_ua_key with a resource
     * default, and setting_searching_aa, default "1", becomes the language parameter. lastQuery is
     * set after the call whether or not the requester sends it.
     */
    public final void loadEmoticons(int offset, String query) {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Context appContext = activity.getApplicationContext();
        searchRequester.start(appContext, (OkHttpClient) this.keyProvider.get(), query, offset, ((SharedPreferences) this.preferences.get()).getBoolean("setting_ua_key", this.getResources().getBoolean(R.bool.setting_default_filter_android)), ((SharedPreferences) this.preferences.get()).getString("setting_searching_aa", "1"));
        lastQuery = query;
    }

    public final void showDeleteToast() {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Context appContext = activity.getApplicationContext();
        Toast.makeText(appContext, R.string.function_vote_delete_msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same handling as onVoteResponse but with the delete-vote message: a reset-key token clears
     * the stored SECRET_KEY preference.
     */
    public final void onDeleteResponse(String response) {
        Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }

        Context appContext = activity.getApplicationContext();
        Toast.makeText(appContext, R.string.function_vote_delete_msg, Toast.LENGTH_SHORT).show();
        if (TextUtils.isEmpty(response)) {
            return;
        }

        for (String line : response.split(";")) {
            if (TextUtils.equals(line.trim(), "reset-key")) {
                appContext.getSharedPreferences("SECRET_KEY", 0).edit().remove("SECRET_KEY").apply();
            }
        }
    }

    /**
     * Opens the options dialog for the row at position; a null or closed cursor opens nothing.
     */
    public final void showItemMenu(int position) {
        Cursor cursor = (Cursor) adapter.getItem(position);
        if (cursor == null) {
            return;
        }
        if (cursor.isClosed()) {
            return;
        }

        int favoriteId = cursor.getInt(cursor.getColumnIndex("emoticons_id"));
        ItemOptionsDialog dialog = new ItemOptionsDialog(getActivity());
        AlertDialog alertDialog = dialog.showOptions(favorites, cursor, favoriteId, this);
        alertDialog.show();
    }
}
