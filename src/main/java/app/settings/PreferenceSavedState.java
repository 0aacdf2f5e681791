package app.settings;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;

import j6.ParcelableCreator;

public final class PreferenceSavedState extends Preference.BaseSavedState {
    public static final Parcelable.Creator<PreferenceSavedState> CREATOR = new ParcelableCreator(9);
    public boolean checked;
    public Bundle bundle;

    public PreferenceSavedState(Parcel parcel) {
        super(parcel);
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
