/*
 * Builds the two favorite-emoticon dialogs, one to register a face and one to edit a stored one,
 * each a vertical form with a face field and a tag field. Both methods fill this same builder with
 * a title, the form and buttons, then return the AlertDialog it creates. The click listeners
 * receive this builder, whose public fields expose the context and the FavoriteListener. Because
 * every call changes the builder, a later create call starts from whatever an earlier call left on
 * it.
 */
package info.selvatia.android.britenix.favorite;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import info.selvatia.android.inputmethod.japanese.R;

public final class FavoriteDialogBuilder extends AlertDialog.Builder {
    public final Context context;
    public final FavoriteListener store;

    /**
     * Prefills the face field of the register dialog; set it before calling createRegisterDialog,
     * which reads it once while building the form.
     */
    @Nullable
    public String face;

    public FavoriteDialogBuilder(@NonNull final Context context,
                                 @NonNull final FavoriteListener store) {
        super(context);
        this.context = context;
        this.store = store;
    }

    /**
     * The cursor is not read here; it goes to both register listeners and to the cancel listener,
     * so any use of it happens in those classes.
     */
    public final AlertDialog createRegisterDialog(final Cursor cursor) {
        final Context c = this.context;
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        final TextView faceLabel = new TextView(c);
        final EditText faceEdit = new EditText(c);
        final TextView tagLabel = new TextView(c);
        final EditText tagEdit = new EditText(c);

        faceLabel.setText(R.string.dialog_face);
        faceLabel.setTextColor(Color.WHITE);
        // The face field may wrap up to 15 lines, while the tag field is kept to one.
        faceEdit.setMaxLines(15);
        faceEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        faceEdit.setHint(R.string.dialog_face_hint);
        faceEdit.setText(face);

        tagLabel.setText(R.string.dialog_tag);
        tagLabel.setTextColor(Color.WHITE);
        tagEdit.setMaxLines(1);
        tagEdit.setSingleLine(true);
        tagEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tagEdit.setHint(R.string.dialog_tag_hint);

        final LinearLayout layout = new LinearLayout(c);
        // These padding values are raw pixels, so their on-screen size changes with screen
        // density.
        layout.setPadding(20, 10, 20, 20);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(faceLabel);
        layout.addView(faceEdit);
        layout.addView(tagLabel);
        layout.addView(tagEdit);

        setTitle(R.string.function_favorite);
        setView(layout);
        // The positive and neutral buttons use the same listener class and the same fields; only
        // the last argument differs, 0 here and 1 for the neutral button.
        setPositiveButton(R.string.function_register,
                new FavoriteDialogClickListener(this, faceEdit, tagEdit, cursor, 0));

        // A missing key reads as false, so the neutral button appears only after the flag has been
        // stored as true.
        if (preference.getBoolean("is_premium_user", false)) {
            setNeutralButton(R.string.function_register_unshare,
                    new FavoriteDialogClickListener(this, faceEdit, tagEdit, cursor, 1));
        }

        // Cancelling the dialog passes the same cursor to a CursorCloseListener, while the button
        // paths leave the cursor to their own listeners.
        setOnCancelListener(new CursorCloseListener(cursor, 1));

        return super.create();
    }

    /**
     * Unlike the register form, this form takes the face from its argument rather than the face
     * field, and it also prefills the tag; both ids go unchanged to the update listeners.
     */
    public final AlertDialog createEditDialog(final String face,
                                              final String tag,
                                              final long emoticonId,
                                              final long categoryId) {
        final Context c = this.context;
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(c);
        final TextView faceLabel = new TextView(c);
        final EditText faceEdit = new EditText(c);
        final TextView tagLabel = new TextView(c);
        final EditText tagEdit = new EditText(c);

        faceLabel.setText(R.string.dialog_face);
        faceLabel.setTextColor(Color.WHITE);
        faceEdit.setMaxLines(15);
        faceEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        faceEdit.setHint(R.string.dialog_face_hint);
        faceEdit.setText(face);

        tagLabel.setText(R.string.dialog_tag);
        tagLabel.setTextColor(Color.WHITE);
        tagEdit.setMaxLines(1);
        tagEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tagEdit.setHint(R.string.dialog_tag_hint);
        tagEdit.setText(tag);

        final LinearLayout layout = new LinearLayout(c);
        layout.setPadding(20, 10, 20, 20);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(faceLabel);
        layout.addView(faceEdit);
        layout.addView(tagLabel);
        layout.addView(tagEdit);

        setTitle(R.string.function_edit);
        setView(layout);
        setPositiveButton(R.string.function_register,
                new FavoriteUpdateClickListener(
                        this, emoticonId, faceEdit, tagEdit,
                        categoryId, 0));

        if (preference.getBoolean("is_premium_user", false)) {
            setNeutralButton(R.string.function_register_unshare,
                    new FavoriteUpdateClickListener(
                            this, emoticonId, faceEdit, tagEdit,
                            categoryId, 1));
        }

        return super.create();
    }

}
