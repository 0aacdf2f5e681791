/*
 * Fragment that lists recommended faces and tags. A cursor loader supplies the rows shown, while
 * RecommendLoader fetches entries from a server and RecommendStore writes them into the recommend
 * table. Fetches start when the view is created, on pull-to-refresh, on search submission and when
 * the first local load comes back empty. A successful import restarts the cursor loader so the
 * list reloads. A click hands the entry to the host activity or, if it is not taken, opens a
 * favorite menu whose choice saves the entry locally and logs it remotely.
 */
package recommend;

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
import info.selvatia.android.britenix.task.LogAddRequest;
import info.selvatia.android.britenix.task.LogRequest;
import info.selvatia.android.net.SecretKeyManager;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.json.JSONArray;

import app.category.CategoryTable;
import app.category.DataCursorLoader;
import app.emoticon.ArrowClickHandler;
import app.emoticon.CommandFragment;
import app.emoticon.DatabaseTable;
import app.emoticon.DictionaryListAdapter;
import app.favorite.dialog.CursorSelectionListener;
import app.favorite.dialog.FavoriteDialogBuilder;
import app.favorite.dialog.SearchSubmitListener;

/**
 * keyProvider and preferences come from CommandFragment and are read with get().
 */
public class RecommendFragment extends CommandFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, CursorSelectionListener, SearchSubmitListener, ArrowClickHandler, LoaderManager.LoaderCallbacks {
    public static final int LOADER_ID = 0;
    public DictionaryListAdapter adapter;
    public UserBritenixDictionaryActivity activity;
    public CategoryTable favoriteRepository;
    public ArrayList favoriteList;
    /**
     * Limits the automatic fetch on an empty load to once per fragment instance, because it is
     * never reset.
     */
    public boolean initialLoadDone = false;
    public ListView listView;
    public RecommendLoader recommender;
    public SwipeRefreshLayout refreshLayout;
    public RecommendStore store;

    @Override
    public final void onCursorSelected(long id, Cursor cursor) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        context = context.getApplicationContext();
        String face = cursor.getString(cursor.getColumnIndex("face"));
        String tag = cursor.getString(cursor.getColumnIndex("tag"));
        new FavoriteDatabase(context).insertFavorite(face, tag, id);
        Toast.makeText(context, R.string.function_favorite_msg, Toast.LENGTH_SHORT).show();
        LogRequest logRequest = LogRequest.INSTANCE;
        OkHttpClient okHttpClient = (OkHttpClient) this.keyProvider.get();
        SecretKeyManager.instance.fetchSecretAsync(context, new LogAddRequest(logRequest, face, tag, okHttpClient), okHttpClient);
    }

    @Override
    public final void submit(String word) {
        // A blank or null word starts no fetch.
        if (!TextUtils.isEmpty(word)) {
            loadRecommends(word);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        SharedPreferences sp = (SharedPreferences) this.preferences.get();
        int size = sp.getInt("pref_emoticon_text_size", 14);
        // Face text is 10% larger and tag text 10% smaller, truncated: the default 14 gives 15
        // (from 15.4) and 12 (from 12.6).
        this.adapter.faceTextSize = (int) (((float) size) * 1.1f);
        this.adapter.tagTextSize = (int) (((float) size) * 0.9f);
        // Paired with destroyLoader in onStop, so every start runs the local query again and calls
        // onLoadFinished again.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.listView.setCacheColorHint(0);
        this.listView.setOnItemClickListener(this);
        this.listView.setOnItemLongClickListener(this);
        // The adapter must exist before onStart sets its text sizes, and onViewCreated runs before
        // onStart in the fragment lifecycle.
        this.adapter = new DictionaryListAdapter(getContext(), new String[]{"face", "tag"}, new int[]{R.id.list_face, R.id.list_tag}, this);
        this.listView.setAdapter(this.adapter);
        // Starts an unfiltered server fetch each time the view is created.
        loadRecommends(null);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle bundle) {
        return new DataCursorLoader(getActivity().getApplicationContext(), 4);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object object) {
        Cursor cur = (Cursor) object;
        this.adapter.swapCursor(cur);
        // Fetch from the server once when the local table turns out empty.
        if (loader.getId() == 0 && cur.getCount() < 1 && !this.initialLoadDone) {
            // Set before fetching so that neither the restart after an import nor a later empty
            // load fetches again.
            this.initialLoadDone = true;
            loadRecommends(null);
        }
    }

    @Override
    public final void onLoaderReset(Loader loader) {
        this.adapter.swapCursor(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = (ViewGroup) inflater.inflate(R.layout.dictionary_content, container, false);
        this.listView = (ListView) v.findViewById(R.id.listview);
        this.refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
        this.refreshLayout.setOnRefreshListener(new RecommendRefreshListener(this));
        v.findViewById(R.id.btn_search).setOnClickListener(new RecommendSearchClickListener(this));
        return v;
    }

    @Override
    public final void onStop() {
        LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
        super.onStop();
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Every interaction path, and onPause, calls cancel on the loader before doing anything
        // else.
        this.recommender.cancel();
        Cursor cursor = (Cursor) this.adapter.getItem(position);
        if (cursor != null) {
            if (!cursor.isClosed()) {
                String face = cursor.getString(cursor.getColumnIndex("face"));
                String tag = cursor.getString(cursor.getColumnIndex("tag"));
                // If the host does not take the entry, the favorite menu opens instead.
                if (!this.activity.finishWithResult(face, tag)) {
                    new FavoriteDialogBuilder(getActivity()).showCursorMenu(this.favoriteList, cursor, this).show();
                }
            }
        }
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        this.recommender.cancel();
        Cursor cur = (Cursor) this.adapter.getItem(position);
        if (!(cur == null || cur.isClosed())) {
            new FavoriteDialogBuilder(getActivity()).showCursorMenu(this.favoriteList, cur, this).show();
        }
        // Always consumes the long click, so no regular click follows it.
        return true;
    }

    @Override
    public final void onPause() {
        this.recommender.cancel();
        super.onPause();
    }

    @Override
    public final void onCommand(DatabaseTable store, int id, JSONArray data, String response) {
        Context context = getActivity();
        // Without an activity, this returns before the spinner stops and before super.onCommand
        // runs.
        if (context == null) {
            return;
        }
        context = context.getApplicationContext();
        // Id 0 makes importJson clear the table before inserting; other ids append.
        boolean resetFlag = id == 0;
        this.refreshLayout.setRefreshing(false);
        // An empty array or a failed import shows not_found and leaves the list as it is.
        if (data.length() <= 0 || !this.store.importJson(data, resetFlag)) {
            Toast.makeText(context, R.string.not_found, Toast.LENGTH_SHORT).show();
        } else {
            LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
        }
        super.onCommand(store, id, data, response);
    }

    @Override
    public final void onError(int type, Throwable e) {
        this.refreshLayout.setRefreshing(false);
        super.onError(type, e);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a UserBritenixDictionaryActivity, or this cast throws.
        this.activity = (UserBritenixDictionaryActivity) getActivity();
        this.favoriteRepository = new CategoryTable(context);
        this.store = new RecommendStore(context);
        // The fragment is the loader's listener from the start, and onDetach clears it.
        this.recommender = new RecommendLoader(this, this.store);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Categories are read again on every resume so the favorite menu lists current entries.
        this.favoriteList = this.favoriteRepository.getAllItems();
    }

    @Override
    public final void onDetach() {
        // Drops the loader's reference to this fragment after detaching.
        this.recommender.callback = null;
        super.onDetach();
    }

    @Override
    public final void onArrowClick(int position) {
        this.recommender.cancel();
        Cursor cur = (Cursor) this.adapter.getItem(position);
        if (cur != null) {
            if (!cur.isClosed()) {
                new FavoriteDialogBuilder(getActivity()).showCursorMenu(this.favoriteList, cur, this).show();
            }
        }
    }

    public final void loadRecommends(String word) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        context = context.getApplicationContext();
        // Always asks for offset 0 with the app flag set and locale string "1". The word goes
        // through as given, or null for the unfiltered list.
        this.recommender.start(context, (OkHttpClient) this.keyProvider.get(), word, 0, true, "1");
    }
}
