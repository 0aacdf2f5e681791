/*
 * Parcelable saved state for a preference that carries a checked flag and an extra Bundle after
 * the base state; CREATOR rebuilds it from a Parcel.
 */
package app.settings;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;

public final class PreferenceSavedState extends Preference.BaseSavedState {
    public static final Parcelable.Creator<PreferenceSavedState> CREATOR = new Parcelable.Creator<PreferenceSavedState>() {
        @Override
        public PreferenceSavedState createFromParcel(Parcel parcel) {
            return new PreferenceSavedState(parcel);
        }

        @Override
        public PreferenceSavedState[] newArray(int size) {
            return new PreferenceSavedState[size];
        }
    };
    public boolean checked;
    public Bundle bundle;

    public PreferenceSavedState(Parcel parcel) {
        super(parcel);
        // Fields are read in exactly the order writeToParcel writes them: base state, then checked
        // as an int where any nonzero value means true, then the bundle.
        this.checked = parcel.readInt() != 0;
        this.bundle = parcel.readBundle();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
        parcel.writeBundle(this.bundle);
    }
}
