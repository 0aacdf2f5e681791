/*
 * Saved state for the navigation view that appends one Bundle to the superclass state.
 * writeToParcel must write in the same order the Parcel constructor reads, or unparceling fails.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import parcel.SavedStateCreator;

public final class NavigationSavedState extends AbsSavedState {
    public static final Parcelable.Creator<NavigationSavedState> CREATOR = new SavedStateCreator(5);
    /**
     * A null bundle is allowed, because writeBundle and readBundle round-trip null.
     */
    public Bundle savedBundle;

    public NavigationSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.savedBundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeBundle(this.savedBundle);
    }
}
