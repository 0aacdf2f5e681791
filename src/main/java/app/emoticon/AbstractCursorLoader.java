/*
 * Base loader that keeps one Cursor result and manages its lifetime through the loader callbacks.
 * deliverResult stores each new cursor, passes it on only while the loader is started, and closes
 * the cursor it replaces. onStartLoading replays the cached cursor and reloads when content
 * changed or nothing is cached. onCanceled and onReset close cursors that will never reach a
 * consumer.
 */
package app.emoticon;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

/**
 * カーソルローダーの抽象クラスです.
 */
public abstract class AbstractCursorLoader extends AsyncTaskLoader<Cursor> {
    /**
     * カーソルです.
     */
    @Nullable
    public Cursor cursor;

    /**
     * コンストラクタです.
     */
    protected AbstractCursorLoader(final Context context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void deliverResult(@Nullable final Cursor data) {
        // After reset no consumer will take the result, so an arriving cursor is closed here
        // instead of being stored.
        if (this.isReset()) {
            if (data != null) {
                data.close();
            }
            return;
        }
        final Cursor oldCursor = this.cursor;
        this.cursor = data;

        if (this.isStarted()) {
            super.deliverResult(data);
        }
        // The old cursor is closed only after the new one was delivered, and not when the same
        // cursor is redelivered from onStartLoading.
        if (oldCursor != null && oldCursor != data && !oldCursor.isClosed()) {
            oldCursor.close();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onStartLoading() {
        if (this.cursor != null) {
            deliverResult(this.cursor);
        }
        // A cached cursor is redelivered first, then a fresh load runs if content changed or
        // nothing is cached yet.
        if (takeContentChanged() || this.cursor == null) {
            forceLoad();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onStopLoading() {
        cancelLoad();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCanceled(@Nullable final Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onReset() {
        super.onReset();

        cancelLoad();

        if (this.cursor != null && !this.cursor.isClosed()) {
            this.cursor.close();
        }
        this.cursor = null;
    }
}
