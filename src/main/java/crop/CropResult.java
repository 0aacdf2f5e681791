package crop;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result GalleryActivity returns under the extra "CROP_IMAGE_EXTRA_RESULT": d is the Uri of
 * the cropped image.
 */
public final class CropResult implements Parcelable {
    public final Uri d;

    public CropResult(final Uri d) {
        this.d = d;
    }

    public CropResult(final Parcel in) {
        this.d = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(this.d, flags);
    }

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
