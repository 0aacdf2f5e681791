/*
 * Closes the symbol view's emoji variants popup on every scroll change, whatever its direction or
 * distance, so the popup does not stay over content that has moved.
 */
package org.dorsabex.android.inputmethod.japanese;

import android.view.View;

public final class ScrollHideListener implements View.OnScrollChangeListener {
    public final SymbolInputController owner;

    public ScrollHideListener(SymbolInputController owner) {
        this.owner = owner;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        owner.popupController.hidePopup();
    }
}
