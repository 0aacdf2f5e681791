/*
 * Shows the stored history in a list. A loader fills the adapter, and a tap hands the row's face
 * and tag to the host activity. A long press or the arrow opens a menu to file the row under a
 * category or delete it. Lifecycle order matters: onAttach creates the history and category
 * stores, onViewCreated builds the adapter, onStart sets its text sizes and starts the loader, and
 * onStop destroys the loader. Search text reaches HistoryFilterProvider through the adapter's
 * filter, and the refresh and delete menu items restart the loader so the list reloads.
 */
package britenix.history;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.applovin.impl.a.a.c_2;
import com.google.android.exoplayer2.z_2;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;
import info.selvatia.android.britenix.favorite.FavoriteDatabase;
import info.selvatia.android.britenix.task.LogAddRequest;
import info.selvatia.android.britenix.task.LogRequest;
import info.selvatia.android.net.SecretKeyManager;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

import app.category.CategoryTable;
import app.category.DataCursorLoader;
import app.emoticon.ArrowClickHandler;
import app.emoticon.CommandFragment;
import app.emoticon.DictionaryListAdapter;
import app.favorite.dialog.SearchSubmitListener;

public class HistoryFragment extends CommandFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, ArrowClickHandler, HistoryActionListener, SearchSubmitListener, LoaderManager.LoaderCallbacks {

	/**
	 * Single loader id used for init, restart and destroy, here and in HistoryMenuListener.
	 */
	public static final int LOADER_ID = 0;

	public SwipeRefreshLayout swipeRefresh;
	public ListView listView;

	public CategoryTable tagStore;
	/**
	 * Category items reloaded on each resume; they become the menu choices in showItemMenu.
	 */
	public ArrayList entries;
	public UserBritenixDictionaryActivity activity;

	public DictionaryListAdapter adapter;

	/**
	 * Created in onAttach; building it also prunes rows older than the configured history period.
	 */
	public HistoryStore history;

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must be a UserBritenixDictionaryActivity, otherwise this cast throws
		// ClassCastException.
		activity = (UserBritenixDictionaryActivity)getActivity();

		tagStore = new CategoryTable(context);
		history = new HistoryStore(context);

		// Needed for onCreateOptionsMenu and onOptionsItemSelected to be called at all.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Loader onCreateLoader(int id, Bundle args) {
		return new DataCursorLoader(getActivity().getApplicationContext(), 2);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_history, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ViewGroup rootView = (ViewGroup)inflater.inflate(R.layout.dictionary_content, container, false);

		listView = (ListView)rootView.findViewById(R.id.listview);
		swipeRefresh = ((SwipeRefreshLayout)rootView.findViewById(R.id.swipeRefreshLayout));
		swipeRefresh.setOnRefreshListener(new z_2(this, 20));

		rootView.findViewById(R.id.btn_search).setOnClickListener(new c_2(this, 24));

		return rootView;// 最後にツリーの頭を返す
	}// onCreateView

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Cursor cursor = (Cursor)adapter.getItem(position);
		if(cursor != null && !cursor.isClosed()) {
			int faceIndex = cursor.getColumnIndex("face");
			int tagIndex = cursor.getColumnIndex("tag");
			// If the activity does not finish with the chosen row, the item menu is shown instead,
			// so the tap still does something.
			boolean finished = activity.finishWithResult(cursor.getString(faceIndex), cursor.getString(tagIndex));
			if(!finished) {
				showItemMenu(cursor);
			}
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Cursor cursor = (Cursor)adapter.getItem(position);
		if(cursor != null && !cursor.isClosed()) {
			showItemMenu(cursor);
		}
		return true;
	}

	@Override
	public void onLoadFinished(Loader loader, Object data) {
		Cursor cursor = (Cursor)data;
		// Stops the pull-to-refresh spinner whether the load came from a swipe, a menu item or
		// onStart.
		swipeRefresh.setRefreshing(false);
		adapter.swapCursor(cursor);
	}

	@Override
	public void onLoaderReset(Loader loader) {
		// Drops the old cursor so the adapter does not read it after the loader releases it.
		adapter.swapCursor(null);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
		case R.id.menu_refresh:
			LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
			return true;

		case R.id.menu_delete_history:
			// Passes no selection, unlike the single-row delete in HistoryMenuListener, then
			// restarts the loader so the list shows the result.
			history.delete2(null, null);
			LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
			return true;

		default:
			return false;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloaded on every resume so categories changed elsewhere appear in the menu.
		entries = tagStore.getAllItems();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Face text is 10% larger and tag text 10% smaller than the setting, truncated: the
		// default 14 gives 15 and 12.
		int textSize = ((SharedPreferences)preferences.get()).getInt("pref_emoticon_text_size", 14);
		adapter.faceTextSize = (int)(textSize * 1.1f);
		adapter.tagTextSize = (int)(textSize * 0.9f);
		// The adapter must already exist here, since onViewCreated runs before onStart; onStop
		// destroys the loader, so each start begins a fresh load.
		LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
	}

	@Override
	public void onStop() {
		LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
		super.onStop();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		listView.setCacheColorHint(0);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
		listView.setFooterDividersEnabled(false);
		// Lets setFilterText in submit run the adapter's filter, which queries through
		// HistoryFilterProvider.
		listView.setTextFilterEnabled(true);

		String [] from = new String[] { "face", "tag" };
		int [] to = new int[] { R.id.list_face, R.id.list_tag };

		adapter = new DictionaryListAdapter(getContext(), from, to, this);
		adapter.setFilterQueryProvider(new HistoryFilterProvider(this));

		listView.setAdapter(adapter);

		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onCursorSelected(long id, Cursor cursor) {
		Context context = getActivity();
		// The fragment may already be detached when the dialog callback arrives, and then nothing
		// is saved.
		if(context == null) return;

		Context applicationContext = context.getApplicationContext();
		int faceIndex = cursor.getColumnIndex("face");
		int tagIndex = cursor.getColumnIndex("tag");

		String face = cursor.getString(faceIndex);
		String tag = cursor.getString(tagIndex);

		// Here id is the category id chosen in the menu, not the history row id; the row's face
		// and tag are filed under it.
		new FavoriteDatabase(applicationContext).insertFavorite(face, tag, id);
		Toast.makeText(applicationContext, R.string.function_favorite_msg, Toast.LENGTH_SHORT).show();
		LogRequest logRequest = LogRequest.INSTANCE;
		// The same client from keyProvider both builds the log request and runs it.
		OkHttpClient client = (OkHttpClient)keyProvider.get();
		SecretKeyManager.INSTANCE.execute(applicationContext, new LogAddRequest(logRequest, face, tag, client), client);
	}

	public void showItemMenu(Cursor cursor) {
		// The history row id is read here and passed to the dialog so a delete removes exactly
		// this row.
		long id = cursor.getLong(cursor.getColumnIndex("_id"));
		new HistoryMenuDialog(getActivity()).showMenu(entries, cursor, id, this).show();
	}

	@Override
	public void onArrowClick(int position) {
		Cursor cursor = (Cursor)adapter.getItem(position);
		if(cursor != null && !cursor.isClosed()) {
			showItemMenu(cursor);
		}
	}

	@Override
	public void submit(String tag) {
		// An empty or null search clears the filter so the whole history shows again.
		if(TextUtils.isEmpty(tag)) {
			listView.clearTextFilter();
		} else {
			listView.setFilterText(tag);
		}
	}

}
