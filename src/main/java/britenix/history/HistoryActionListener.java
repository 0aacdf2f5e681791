/*
 * Marker type for history item listeners; it adds nothing to CursorSelectionListener.
 */
package britenix.history;

import app.favorite.dialog.CursorSelectionListener;

public interface HistoryActionListener extends CursorSelectionListener {

}
