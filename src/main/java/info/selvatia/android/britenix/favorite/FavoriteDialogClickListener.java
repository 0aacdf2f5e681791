/*
 * Handles a button press in the favorite dialog by reading the face and tag fields and passing
 * them to the builder's store listener: kind 0 adds a new favorite, and any other kind updates the
 * favorite text.
 */
package info.selvatia.android.britenix.favorite;

import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;

public final class FavoriteDialogClickListener implements DialogInterface.OnClickListener
{
	private final int kind;

	private final FavoriteDialogBuilder builder;
	private final EditText faceInput, tagInput;

	private final Cursor cursor;

	/**
	 * カーソルはボタンが押された時に閉じる。
	 */
	public FavoriteDialogClickListener(FavoriteDialogBuilder builder,
	        EditText faceInput, EditText tagInput, Cursor cursor, int kind)
	{
		this.kind = kind;
		this.builder = builder;
		this.faceInput = faceInput;
		this.tagInput = tagInput;
		this.cursor = cursor;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		switch (kind)
		{
			case 0:
			{
				// store is read at click time rather than at construction. A null store skips the
				// call, but the cursor is still closed in both branches, so every press releases
				// it.
				FavoriteListener listener = builder.store;
				if (listener != null)
				{
				    listener.addFavorite(faceInput.getText().toString(), tagInput.getText().toString());
				}
				cursor.close();
				break;
			}
			default:
			{
				FavoriteListener listener = builder.store;
				if (listener != null)
				{
				    listener.updateFavoriteText(faceInput.getText().toString(), tagInput.getText().toString());
				}
				cursor.close();
				break;
			}
		}
	}
}
