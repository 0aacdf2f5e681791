/*
 * Background cursor loader whose loadInBackground opens a new store for one data set on each load
 * and returns that store's queryAll cursor. The integer given at construction picks the data set.
 */
package app.category;

import android.content.Context;
import android.database.Cursor;

import app.emoticon.AbstractCursorLoader;

import britenix.dictionary.EmoticonCache;

import britenix.history.HistoryStore;

import app.rank.RankStore;

import recommend.RecommendStore;

public final class DataCursorLoader extends AbstractCursorLoader {

    public final int dataType;

    public DataCursorLoader(Context context, int dataType) {
        super(context);
        this.dataType = dataType;
    }

    @Override
    public final Cursor loadInBackground() {
        int dataType = this.dataType;
        Context context = getContext();
        // Values 0 to 3 select the category, emoticon cache, history and rank stores in that
        // order; any other value loads the recommend store.
        switch (dataType) {
            case 0:
                return new CategoryTable(context).queryAll();
            case 1:
                return new EmoticonCache(context).queryAll();
            case 2:
                return new HistoryStore(context).queryAll();
            case 3:
                return new RankStore(context).queryAll();
            default:
                return new RecommendStore(context).queryAll();
        }
    }
}
