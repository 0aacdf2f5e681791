package com.google.firebase.messaging;

import android.widget.Toast;

import app.favorite.dialog.ItemSelectionListener;

import info.selvatia.android.inputmethod.japanese.R;
import info.selvatia.android.inputmethod.japanese.UserBritenixDictionaryActivity;

import java.net.HttpURLConnection;

import info.selvatia.android.inputmethod.japanese.theme.AttentionHeaderFragment;

/**
 * Receives an error status for its owner b; the kind picks what the owner does with it. Kind 7 is
 * the category picker of the emoticon dictionary's "register without sharing": the face is only
 * saved as a favorite.
 */
public final class h_2 implements ItemSelectionListener {
    public final Object b;
    public final int kind;

    public h_2(final Object b, final int kind) {
        this.b = b;
        this.kind = kind;
    }

    /**
     * Kind 8: the attention header shows the error, except for 401 (not signed in), which shows
     * nothing.
     */
    public final void a(final int code, final Throwable t) {
        final AttentionHeaderFragment fragment = (AttentionHeaderFragment) this.b;
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            return;
        }
        fragment.showError(code, t);
    }

    /**
     * Kind 7: a category was chosen; the favorite is saved locally, nothing is shared.
     */
    @Override
    public final void onItemSelected(final String face, final String tag, final long categoryId) {
        if (this.kind != 7) {
            throw new IllegalStateException("not a category picker: kind " + this.kind);
        }
        final UserBritenixDictionaryActivity activity = (UserBritenixDictionaryActivity) this.b;
        activity.favoriteStore.insertFavorite(face, tag, categoryId);
        activity.refreshFavoriteList();
        Toast.makeText(activity.getApplicationContext(), R.string.function_favorite_msg,
                Toast.LENGTH_SHORT).show();
    }
}
