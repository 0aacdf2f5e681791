/*
 * Handles a choice in the item options dialog by decoding its index against the favorites list.
 * Each category index saves the row to that category through the fragment's onCursorSelected. The
 * two following indexes send a LIKED good vote or an indict vote for emoticonId through
 * SecretKeyManager. A closed cursor or null callback ignores the click.
 */
package britenix.dictionary;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;

import app.category.CategoryItem;

import info.selvatia.android.britenix.everyone.GoodRequest;
import info.selvatia.android.net.SecretKeyManager;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class FavoriteItemClickListener implements DialogInterface.OnClickListener {
    public final DictionaryActionListener callback;
    public final Cursor cursor;
    public final ArrayList favorites;
    public final int emoticonId;

    public FavoriteItemClickListener(DictionaryActionListener callback, Cursor cursor, ArrayList favorites, int emoticonId) {
        this.callback = callback;
        this.cursor = cursor;
        this.favorites = favorites;
        this.emoticonId = emoticonId;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int index) {
        // Every branch casts the callback to BritenixDictionaryFragment, so only that fragment may
        // be passed in.
        if (callback == null) {
            return;
        }
        if (cursor.isClosed()) {
            return;
        }

        // The two entries after the categories are the good vote and the indict vote.
        if (index == favorites.size()) {
            BritenixDictionaryFragment dictionaryFragment = (BritenixDictionaryFragment) callback;
            Activity activity = dictionaryFragment.getActivity();
            // A fragment no longer attached sends no vote.
            if (activity == null) {
                return;
            }

            Context appContext = activity.getApplicationContext();
            GoodVoteRequester goodVoteRequester = dictionaryFragment.goodRequester;
            OkHttpClient httpClient = (OkHttpClient) dictionaryFragment.keyProvider.get();
            SecretKeyManager.instance.fetchSecretAsync(appContext, new GoodVoteCallback(goodVoteRequester, emoticonId, GoodRequest.Type.LIKED, httpClient), httpClient);
        } else if (index == favorites.size() + 1) {
            BritenixDictionaryFragment dictionaryFragment = (BritenixDictionaryFragment) callback;
            Activity activity = dictionaryFragment.getActivity();
            if (activity == null) {
                return;
            }

            Context appContext = activity.getApplicationContext();
            IndictVoteRequester indictVoteRequester = dictionaryFragment.indictRequester;
            OkHttpClient httpClient = (OkHttpClient) dictionaryFragment.keyProvider.get();
            SecretKeyManager.instance.fetchSecretAsync(appContext, new IndictVoteCallback(indictVoteRequester, emoticonId, httpClient), httpClient);
        } else {
            // An index below favorites.size(), such as 0 to 2 with three categories, picks a
            // category; its itemId becomes the favorite's category id, while 3 and 4 would be the
            // votes.
            CategoryItem item = (CategoryItem) favorites.get(index);
            long favoriteId = item.itemId;
            ((BritenixDictionaryFragment) callback).onCursorSelected(favoriteId, cursor);
        }
    }
}
