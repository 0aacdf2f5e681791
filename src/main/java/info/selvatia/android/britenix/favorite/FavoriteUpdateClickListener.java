/*
 * Handles a button press in the favorite edit dialog by reading the current face and tag text and
 * passing it, with the stored category and favorite ids, to the builder's store listener. kind 0
 * calls editFavorite, and any other value calls editFavoriteCategory; a null store makes the click
 * do nothing.
 */
package info.selvatia.android.britenix.favorite;

import android.content.DialogInterface;
import android.widget.EditText;

public final class FavoriteUpdateClickListener implements
		DialogInterface.OnClickListener
{
	private final int kind;

	/**
	 * The ids are fixed at construction, while the text fields are read only when a button is
	 * pressed, so anything typed after the dialog opened is included.
	 */
	private final long  idCategory, idFavorite;
	private final EditText  faceInput, tagInput;
	private final FavoriteDialogBuilder builder;

	public FavoriteUpdateClickListener(FavoriteDialogBuilder builder,
			final long idCategory, final EditText faceInput, final EditText tagInput, final long idFavorite, int kind)
	{
		this.kind = kind;

		this.builder    = builder;
		this.idCategory = idCategory;
		this.faceInput  = faceInput;
		this.tagInput   = tagInput;
		this.idFavorite = idFavorite;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int whichButton)
	{
		switch (kind)
		{
			case 0:
			{
				FavoriteListener listener = builder.store;
				if (listener != null)
				{
				    listener.editFavorite(faceInput.getText().toString(), tagInput.getText().toString(), idCategory, idFavorite);
				}
				break;
			}
			default:
			{
				FavoriteListener listener = builder.store;
				if (listener != null)
				{
				    listener.editFavoriteCategory(faceInput.getText().toString(), tagInput.getText().toString(), idCategory, idFavorite);
				}
				break;
			}
		}
	}
}
