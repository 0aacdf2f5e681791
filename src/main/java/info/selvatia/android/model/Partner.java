/*
 * A partner entry that is parceled as six strings and parsed from JSON nested under a Partner key.
 * writeToParcel and the private Parcel constructor must keep the same field order, name through
 * mimeType, because a parcel carries no field names. The deserializer returns null when the
 * Partner object is missing; otherwise it copies each string out of that object.
 */
package info.selvatia.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class Partner implements Parcelable {
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("url")
    public String url;
    @SerializedName("link")
    public String link;
    @SerializedName("file")
    public String file;
    @SerializedName("mimeType")
    public String mimeType;

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(link);
        dest.writeString(file);
        dest.writeString(mimeType);
    }

    public Partner() {
    }

    private Partner(Parcel in) {
        name = in.readString();
        title = in.readString();
        url = in.readString();
        link = in.readString();
        file = in.readString();
        mimeType = in.readString();
    }

    public static final Parcelable.Creator<Partner> CREATOR =
            new Parcelable.Creator<Partner>() {
        public Partner createFromParcel(Parcel source) {
            return new Partner(source);
        }

        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };

    public static class Deserializer implements JsonDeserializer<Partner> {
        @Override
        @Nullable
        public Partner deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context
        ) throws JsonParseException {
            // This is null when the Partner key is missing, so input shaped like {"Partner":{...}}
            // parses and a bare partner object gives null.
            JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("Partner");
            if (jsonObject == null) {
                return null;
            }

            Partner partner = new Partner();
            // getAsString is called with no null check, so each of the six keys must be present
            // with a string value.
            partner.name = jsonObject.get("name").getAsString();
            partner.title = jsonObject.get("title").getAsString();
            partner.url = jsonObject.get("url").getAsString();
            partner.link = jsonObject.get("link").getAsString();
            partner.file = jsonObject.get("file").getAsString();
            // The JSON key read here is mime_type, which differs from the mimeType name in the
            // field's SerializedName.
            partner.mimeType = jsonObject.get("mime_type").getAsString();

            return partner;
        }
    }
}
