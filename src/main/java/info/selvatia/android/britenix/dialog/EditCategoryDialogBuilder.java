/*
 * Builds a category menu dialog with four localized items (up, down, edit, delete) and a close
 * button. A tap on an item is mapped by its position to a Listener.MODE value and passed, with the
 * category id and title, to the listener cast to CategoryListener. showCategoryMenu fills in the
 * builder and then calls the parent create, while this class's own create throws.
 */
package info.selvatia.android.britenix.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import info.selvatia.android.inputmethod.japanese.R;

import category.CategoryListener;

public class EditCategoryDialogBuilder extends AlertDialog.Builder {
    public EditCategoryDialogBuilder(Context context) {
        super(context);
    }


    public interface Listener {
        enum MODE {
            UP,
            DOWN,
            EDIT,
            DELETE
        }
    }

    /**
     * The order of items must match the switch below, because which is the tapped position:
     * position 2 yields MODE.EDIT.
     */
    public AlertDialog showCategoryMenu(final long id, final String title, final Listener listener) {
        Context context = getContext();
        CharSequence[] items = {
                context.getString(R.string.function_category_up),
                context.getString(R.string.function_category_down),
                context.getString(R.string.function_edit_category),
                context.getString(R.string.function_delete_category)
        };

        setTitle(title);
        setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // With a null listener, taps on items do nothing.
                if (listener == null) {
                    return;
                }

                // The listener must also implement CategoryListener, or the cast throws
                // ClassCastException on the first tap.
                switch (which) {
                    case 0:
                        ((CategoryListener) listener).onCategorySelected(id, title, Listener.MODE.UP);
                        break;
                    case 1:
                        ((CategoryListener) listener).onCategorySelected(id, title, Listener.MODE.DOWN);
                        break;
                    case 2:
                        ((CategoryListener) listener).onCategorySelected(id, title, Listener.MODE.EDIT);
                        break;
                    case 3:
                        ((CategoryListener) listener).onCategorySelected(id, title, Listener.MODE.DELETE);
                        break;
                }
            }
        });

        // The empty handler is enough because AlertDialog dismisses itself when a button is
        // tapped.
        setPositiveButton(R.string.function_close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // super is required here because create in this class throws.
        return super.create();
    }

    @NonNull
    @Override
    public AlertDialog create() {
        // Any direct call to create fails, so the only way to get a dialog from this builder is
        // showCategoryMenu.
        throw new IllegalArgumentException();
    }
}
