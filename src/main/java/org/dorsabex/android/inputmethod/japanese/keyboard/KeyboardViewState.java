package org.dorsabex.android.inputmethod.japanese.keyboard;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The saved view states of the input view's parts (keyboard, palettes), by name, so a part made
 * anew (after a configuration change) can take its state back.
 */
public final class KeyboardViewState {
    public final Map<String, SparseArray> savedStates = new HashMap<>();

    /** Saves the hierarchy state of the view under the name. */
    public void save(String name, View view) {
        SparseArray<Parcelable> state = new SparseArray<>();
        view.saveHierarchyState(state);
        savedStates.put(name, state);
    }

    /** Restores the state saved under the name into the view, if there is one. */
    @SuppressWarnings("unchecked")
    public void restore(String name, View view) {
        SparseArray<Parcelable> state = savedStates.get(name);
        if (state != null) {
            view.restoreHierarchyState(state);
        }
    }
}
