/*
 * Carries a cropped image's Uri across an Intent as a Parcelable, written and read back as its one
 * parcelable field.
 */
package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result GalleryActivity returns under the extra "CROP_IMAGE_EXTRA_RESULT": uri is the Uri of
 * the cropped image.
 */
public final class CropResult implements Parcelable {
    public final Uri uri;

    public CropResult(final Uri uri) {
        this.uri = uri;
    }

    public CropResult(final Parcel in) {
        // Reads with Uri's class loader so the Uri type can be found; the read must match what
        // writeToParcel writes.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.uri, flags);
    }

    /**
     * Android needs this static CREATOR field to rebuild the object from a Parcel.
     */
    public static final Parcelable.Creator<CropResult> CREATOR = new Parcelable.Creator<CropResult>() {
        @Override
        public CropResult createFromParcel(final Parcel source) {
            return new CropResult(source);
        }

        @Override
        public CropResult[] newArray(final int size) {
            return new CropResult[size];
        }
    };
}
