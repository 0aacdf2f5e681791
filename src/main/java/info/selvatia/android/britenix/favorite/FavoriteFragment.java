/*
 * Shows favorites grouped by category in an expandable list and turns taps, long presses and menu
 * choices into changes to the favorite and category tables. The list is fed by a loader that is
 * created in onStart, destroyed in onStop, and restarted after category actions and refresh; the
 * loader's cursor replaces the adapter's. A child tap either returns the face and tag to the host
 * activity or opens an item menu, and a group long press opens a category menu.
 * handleFavoriteAction and handleCategoryAction carry out item and category choices. The
 * FavoriteListener methods forward to the host activity and then notify the adapter.
 */
package info.selvatia.android.britenix.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.category.CategoryItem;
import app.category.CategoryTable;
import app.category.DataCursorLoader;
import app.emoticon.CommandFragment;
import app.favorite.dialog.CategoryCallback;
import app.favorite.dialog.CategoryEditDialogBuilder;
import app.favorite.dialog.CategoryMenuBuilder;
import app.favorite.dialog.FavoriteCallback;
import app.favorite.dialog.ItemCallback;
import app.favorite.dialog.ItemMenuBuilder;
import app.favorite.dialog.SearchSubmitListener;
import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;
import info.selvatia.android.britenix.dialog.EditCategoryDialogBuilder.Listener.MODE;

import java.util.ArrayList;

/**
 * お気に入り一覧を表示するFragment
 */
public class FavoriteFragment extends CommandFragment implements
AdapterView.OnItemLongClickListener, FavoriteRemoveListener, ExpandableListView.OnChildClickListener, FavoriteListener,
ItemCallback, CategoryCallback, FavoriteCallback, SearchSubmitListener, LoaderManager.LoaderCallbacks
{
	/**
	 * DBのデータを表示するリスト.
	 */
    public ExpandableListView listView;

	/**
	 * Cursorを保持するリストアダプタ.
	 */
    public FavoriteCursorTreeAdapter adapter;
	/**
	 * カテゴリデータベース.
	 */
	public CategoryTable       categoryDatabase;
	/**
	 * Favoriteデータベース.
	 */
	public FavoriteDatabase    favoriteDatabase;
	/**
	 * カテゴリリスト.
	 */
	public ArrayList           categories;
	/**
	 * リスナ.
	 */
	public FavoriteListener listener;
	/**
	 * コンテキスト.
	 */
	public UserBritenixDictionaryActivity activity;
	/**
	 * Loader用のID.
	 */
	public static final int LOADER_ID = 0;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ViewGroup root = (ViewGroup) inflater.inflate(R.layout.dictionary_favorite, container, false);
		listView = (ExpandableListView) root.findViewById(R.id.listview);
		listView.setCacheColorHint(0);
		listView.setOnChildClickListener(this);
		listView.setOnItemLongClickListener(this);
		// activity is set in onAttach, which runs before this. When isSimejiIntercept is set, the
		// delete, add and mushroom buttons are hidden; otherwise each gets a MenuItemClickListener
		// with its own code 0, 1 or 2.
		if (activity.isSimejiIntercept)
		{
			root.findViewById(R.id.btn_delete).setVisibility(View.GONE);
			root.findViewById(R.id.btn_add).setVisibility(View.GONE);
			root.findViewById(R.id.btn_mushroom).setVisibility(View.GONE);
		}
		else
		{
			root.findViewById(R.id.btn_delete).setOnClickListener(new MenuItemClickListener(this, 0));
			root.findViewById(R.id.btn_add).setOnClickListener(new MenuItemClickListener(this, 1));
			root.findViewById(R.id.btn_mushroom).setOnClickListener(new MenuItemClickListener(this, 2));
		}
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The adapter is built here, after the view exists and before onStart sets its text sizes
		// and starts the loader. Group rows bind the category name column, and child rows bind
		// face and tag to two text views.
		adapter = new FavoriteCursorTreeAdapter(getContext(),
				this,
				R.layout.dictionary_list_category,
				new String[] { "name" },
				new int[] { R.id.list_category },
				R.layout.dictionary_list,
				new String[] { "face", "tag" },
				new int[] { R.id.list_face, R.id.list_tag });
		listView.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// The host must be a UserBritenixDictionaryActivity that also implements FavoriteListener,
		// or these casts throw ClassCastException.
		activity = (UserBritenixDictionaryActivity) getActivity();
		listener = (FavoriteListener) getActivity();
		categoryDatabase = new CategoryTable(context);
		favoriteDatabase = new FavoriteDatabase(context);
		// Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
		// fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Reloaded on each resume so that the item menu built in onChildClick and the which - 2
		// lookup in handleFavoriteAction use the current category list.
		categories = categoryDatabase.getAllItems();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public void onDetach()
	{
		// The adapter's child cursors are closed when the fragment leaves its activity.
		adapter.closeChildCursors();
		super.onDetach();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		SharedPreferences sharedPrefs = (SharedPreferences) preferences.get();
		// The stored size defaults to 14 when unset. Faces are drawn 10% larger and tags 10%
		// smaller, so 14 gives 15 and 12 after truncation to int.
		int textSize = sharedPrefs.getInt("pref_emoticon_text_size", 14);
		adapter.faceTextSize = (int) (textSize * 1.1f);
		adapter.tagTextSize = (int) (textSize * 0.9f);
		// initialize loader.
		LoaderManager.getInstance(this).initLoader(LOADER_ID, null, this);
	}

	@Override
	public void onStop()
	{
		// The loader is destroyed on each stop and created again in onStart, so the list is
		// queried afresh each time the fragment starts.
		LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
		super.onStop();
	}

	@Override
	public void onLoadFinished(Loader loader, Object data)
	{
		// The loaded cursor replaces the adapter's, and onLoaderReset clears it with null.
		Cursor cursor = (Cursor)data;
        adapter.replaceCursor(cursor);
	}

	@Override
	public void onLoaderReset(Loader loader)
	{
        adapter.replaceCursor(null);
	}

	@Override
    public Loader onCreateLoader(int loaderId, Bundle args) {
        return new DataCursorLoader(
                getActivity().getApplicationContext(), 0);
    }

	@Override
	public boolean onChildClick(ExpandableListView parent, View view,
			int groupPosition, int childPosition, long id)
	{
		// A null or closed child cursor returns false, so the list handles the click itself.
		Cursor cursor = (Cursor) adapter.getChild(groupPosition, childPosition);
		if (cursor == null || cursor.isClosed())
		{
		    return false;
		}
		long idFavorite     = cursor.getLong(cursor.getColumnIndex("_id"));
		// id_category is read with getInt and widened to long.
		long categoryId = cursor.getInt(cursor.getColumnIndex("id_category"));
		String face = cursor.getString(cursor.getColumnIndex("face"));
		String tag  = cursor.getString(cursor.getColumnIndex("tag"));

		// When finishWithResult returns false, the item menu opens with the current categories
		// instead; the click is consumed in both cases.
		if ( ! activity.finishWithResult(face, tag))
		{
		    ItemMenuBuilder itemMenu = new ItemMenuBuilder(getActivity(), this);
		    itemMenu.showItemMenu(categories, idFavorite, face, tag, categoryId).show();
		}

		return true;
	}

	/**
	 * UP and DOWN swap ord values with the nearest neighbour, EDIT opens the edit dialog, and
	 * DELETE moves the category's favorites before removing it.
	 */
	public void handleCategoryAction(
	        final long idCategory, String name, final MODE mode)
	{
		FragmentActivity activity = getActivity();
        if (activity == null)
        {
            return;
        }
		Context context = activity.getApplicationContext();
		if (mode == MODE.UP)
		{
			Cursor cursor = null;
			Cursor swapCursor = null;
			try
			{
				// 今のカテゴリを取得
				cursor = categoryDatabase.query2(
						new String[] { "_id", "created", "ord", "name" },
						"`_id` = ?",
						new String[] { String.valueOf(idCategory) },
						null);
				// カテゴリが取り出せなかったらキャンセル
				if (cursor.moveToFirst())
				{
					// For example, with categories at ord 1, 2 and 3, moving the one at 3 up finds
					// ord 2 as the first row of ord < 3 in descending order. The two rows then
					// trade values, so the moved category becomes 2 and its neighbour 3. The
					// topmost category has no smaller ord and stays put.
					long order = cursor.getLong(cursor.getColumnIndex("ord"));
					// 上にあるカテゴリを取り出す
					swapCursor = categoryDatabase.query2(
							new String[] { "_id", "created", "ord", "name" },
							"`ord` < ?",
							new String[] { String.valueOf(order) },
							"`ord` DESC");
					// 上にカテゴリがなければ入れ替えない
					if (swapCursor.moveToFirst())
					{
						long nextIdCategory = swapCursor.getLong(swapCursor.getColumnIndex("_id"));
						long nextOrder      = swapCursor.getLong(swapCursor.getColumnIndex("ord"));
						ContentValues values = new ContentValues();
						values.put("ord", nextOrder);
						categoryDatabase.update2(
								values,
								"`_id` = ?",
								new String[] { String.valueOf(idCategory) });
						values = new ContentValues();
						values.put("ord", order);
						categoryDatabase.update2(
								values,
								"`_id` = ?",
								new String[] { String.valueOf(nextIdCategory) });
					}
				}
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				if (swapCursor != null)
				{
					swapCursor.close();
				}
			}
		}	// MODE.UP
		else if (mode == MODE.DOWN)
		{
			Cursor cursor = null;
			Cursor swapCursor = null;
			try
			{
				// 今のカテゴリを取得
				cursor = categoryDatabase.query2(
						new String[] { "_id", "created", "ord", "name" },
						"`_id` = ?",
						new String[] { String.valueOf(idCategory) },
						null);
				// カテゴリが取り出せなかったらキャンセル
				if (cursor.moveToFirst())
				{
					// This mirrors UP: the first row with a larger ord in ascending order is the
					// one just below, and the two trade ord values. The last category is left
					// unchanged.
					long order = cursor.getLong(cursor.getColumnIndex("ord"));
					// 下にあるカテゴリを取り出す
					swapCursor = categoryDatabase.query2(
							new String[] { "_id", "created", "ord", "name" },
							"`ord` > ?",
							new String[] { String.valueOf(order) },
							"`ord` ASC");
					// 下にカテゴリがなければ入れ替えない
					if (swapCursor.moveToFirst())
					{
						long nextIdCategory = swapCursor.getLong(swapCursor.getColumnIndex("_id"));
						long nextOrder      = swapCursor.getLong(swapCursor.getColumnIndex("ord"));
						ContentValues values = new ContentValues();
						values.put("ord", nextOrder);
						categoryDatabase.update2(
								values,
								"`_id` = ?",
								new String[] { String.valueOf(idCategory) });
						values = new ContentValues();
						values.put("ord", order);
						categoryDatabase.update2(
								values,
								"`_id` = ?",
								new String[] { String.valueOf(nextIdCategory) });
					}
				}
			}
			finally
			{
				if (cursor != null)
				{
					cursor.close();
				}
				if (swapCursor != null)
				{
					swapCursor.close();
				}
			}
		}	// MODE.DOWN
		else if (mode == MODE.EDIT)
		{
			new CategoryEditDialogBuilder(activity, this).showEditDialog(name, idCategory).show();
		}	// MODE.EDIT
		else if (mode == MODE.DELETE)
		{
			// move items of the deleted category to category 1.
			ContentValues values = new ContentValues();
			// Favorites are moved before the category row is removed, so none is left pointing at
			// a deleted id. Items of categories 0 and 1 are also moved to 1, but those two
			// category rows are kept, and the toast shows in every case.
			values.put("id_category", 1L);
			favoriteDatabase.update2(
					values,
					"`id_category` = ?",
					new String[] { String.valueOf(idCategory) });
			// カテゴリ0と1は削除しない
			String categoryId = String.valueOf(idCategory);
			if ( ! categoryId.equals("0") && ! categoryId.equals("1"))
			{
				categoryDatabase.delete2("`_id` = ?", new String[] { categoryId });
			}
			Toast.makeText(context, R.string.function_delete_category_msg, Toast.LENGTH_SHORT).show();
		}	// MODE.DELETE
		// The item menu must no longer offer a deleted category, and must list them in the new order.
		categories = categoryDatabase.getAllItems();
		// The list is reloaded after every mode, including EDIT, which at this point has only
		// opened its dialog.
		LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
	}

	/**
	 * which 0 opens the edit dialog and 1 deletes the favorite. Each higher value moves the
	 * favorite to categories.get(which - 2), so 2 picks the first category in the list last loaded
	 * by onResume or a category action.
	 */
	public void handleFavoriteAction(
			final long idCategory, String face, String tag, final long idFavorite, int which)
	{
		Context context = getActivity();
        if (context == null)
        {
            return;
        }
		context = context.getApplicationContext();
		// edit
		if (which == 0)
		{
			new FavoriteDialogBuilder(getActivity(), this)
			.createEditDialog(face, tag, idCategory, idFavorite).show();
		}
		// remove
		else if (which == 1)
		{
			favoriteDatabase.delete2(
					"`_id` = ?",
					new String[] { String.valueOf(idFavorite) });
			Toast.makeText(context, R.string.function_delete_msg, Toast.LENGTH_SHORT).show();
			adapter.notifyDataSetChanged();
		}
		// others
		else
		{
			// category update
			ContentValues values = new ContentValues();
			long nextIdCategory = ((CategoryItem) categories.get(which - 2)).itemId;
			values.put("id_category", nextIdCategory);
			favoriteDatabase.update2(
					values,
					"`_id` = ?",
					new String[] { String.valueOf(idFavorite) });
			String message = getResources().getString(R.string.function_moved_msg);
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int which, long id)
	{
		// The flat position is converted to a packed group and child position, because flat
		// positions count groups and visible children together.
		long position = listView.getExpandableListPosition(which);
		int groupPosition = ExpandableListView.getPackedPositionGroup(position);

		int type = ExpandableListView.getPackedPositionType(position);
		// グループ長押し(子の長押しでは何もしない)
		if (type != ExpandableListView.PACKED_POSITION_TYPE_CHILD )
		{
			Cursor cursor = (Cursor) adapter.getGroup(groupPosition);
			if (cursor == null || cursor.isClosed())
			{
			    return false;
			}
			long idCategory = cursor.getLong(cursor.getColumnIndex("_id"));
			String name = cursor.getString(cursor.getColumnIndex("name"));
			CategoryMenuBuilder categoryMenu = new CategoryMenuBuilder(getActivity());
			categoryMenu.showCategoryMenu(idCategory, name, this).show();
		}
		// Returning true for child rows as well consumes the long press, so no click follows it.
		return true;
	}

	@Override
	public void removeItem(final int groupPosition, final int childPosition)
	{
	    Context context = getActivity();
	    if (context == null)
	    {
	        return;
	    }
	    context = context.getApplicationContext();
	    // The favorite is found by group and child position and its _id is re-read from the
	    // adapter's child cursor; a null cursor ends the call with nothing deleted.
	    Cursor cursor = (Cursor) adapter.getChild(groupPosition, childPosition);
        if (cursor == null)
        {
            return;
        }
        long idFavorite = cursor.getLong(cursor.getColumnIndex("_id"));
        favoriteDatabase.delete2("`_id` = ?",
                new String[] { String.valueOf(idFavorite) });
        adapter.notifyDataSetChanged();
        String message = context.getResources().getString(R.string.function_delete_msg);
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		int itemId = item.getItemId();
		if (itemId == R.id.menu_refresh)
		{
			// Restarting discards the current loader and queries the data again.
			LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
			return true;
		}
		if (itemId == R.id.menu_register)
		{
			FavoriteDialogBuilder builder = new FavoriteDialogBuilder(getActivity(), this);
			builder.face = null;
			builder.createRegisterDialog(categoryDatabase.queryAll()).show();
			return true;
		}
		if (itemId == R.id.menu_category_add)
		{
			new CategoryEditDialogBuilder(getActivity(), this).create().show();
			return true;
		}
		// Other ids return false, so the event goes on to other menu handlers.
		return false;
	}

	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
	{
		inflater.inflate(R.menu.menu_favorite, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

    @Override
    public void addFavorite(String face, String tag)
    {
        // Each FavoriteListener method forwards to the host activity when one is set, then
        // notifies the adapter whether or not the listener was present.
        if (listener != null)
        {
            listener.addFavorite(face, tag);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void editFavorite(String face, String tag, long idCategory, long idFavorite)
    {
        if (listener != null)
        {
            listener.editFavorite(face, tag, idCategory, idFavorite);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void editFavoriteCategory(String face, String tag, long idCategory, long idFavorite)
    {
        if (listener != null)
        {
            listener.editFavoriteCategory(face, tag, idCategory, idFavorite);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Search submissions are accepted but have no effect in this fragment.
     */
    @Override
    public void submit(String face)
    {
    }

    @Override
    public void updateFavoriteText(String face, String tag)
    {
        if (listener != null)
        {
            listener.updateFavoriteText(face, tag);
        }
        adapter.notifyDataSetChanged();
    }

}
