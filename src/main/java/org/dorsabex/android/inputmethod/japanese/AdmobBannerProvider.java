package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

import androidx.recyclerview.selection.SelectionTracker;

import database.ClipboardItem;
import database.ClipboardItemDao;

import java.util.ArrayList;
import java.util.List;

import org.dorsabex.android.inputmethod.japanese.clipboard.AppDatabase;

/**
 * Click handler of the clipboard panel's control buttons; kind picks the button. Kind 0 (fix) pins
 * the selected items, or unpins them when every one is pinned already; kind 1 (delete) removes the
 * selected items. Either way the selection is cleared and the list reloaded.
 */
public final class AdmobBannerProvider implements View.OnClickListener {
    public final ClipboardInputView view;
    public final int kind;

    public AdmobBannerProvider(ClipboardInputView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onClick(View button) {
        SelectionTracker tracker = view.selectionTracker;
        if (tracker == null || view.appDatabase == null || tracker.getSelection().isEmpty()) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (Object key : tracker.getSelection()) {
            ids.add((Long) key);
        }
        ClipboardItemDao dao = ((AppDatabase) view.appDatabase.get()).getClipboardItemDao();
        switch (kind) {
            case 0: {
                boolean pin = false;
                for (Object o : view.items) {
                    ClipboardItem item = (ClipboardItem) o;
                    if (ids.contains(item.id) && !item.fixed) {
                        pin = true;
                    }
                }
                for (Long id : ids) {
                    dao.setFixed(id, pin);
                }
                break;
            }
            default:
                for (Long id : ids) {
                    dao.delete(id);
                }
                break;
        }
        tracker.clearSelection();
        view.reloadItems(view.clipboardEnabled);
    }
}
