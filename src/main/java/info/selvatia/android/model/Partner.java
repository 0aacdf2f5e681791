package info.selvatia.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import json.JsonKey;

import java.lang.reflect.Type;

public class Partner implements Parcelable {
    @JsonKey("name")
    public String name;
    @JsonKey("title")
    public String title;
    @JsonKey("url")
    public String url;
    @JsonKey("link")
    public String link;
    @JsonKey("file")
    public String file;
    @JsonKey("mimeType")
    public String mimeType;

    @Override
    public int describeContents() { return 0; }

    /**
     * The six strings are written in field order. The private Parcel constructor reads them in the
     * same order, so add or move fields in both places.
     */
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
            // Returns null when the "Partner" lookup gives null, so callers must accept a null
            // Partner.
            JsonObject jsonObject = json.i().n("Partner");
            if (jsonObject == null) {
                return null;
            }

            Partner partner = new Partner();
            partner.name = jsonObject.m("name").k();
            partner.title = jsonObject.m("title").k();
            partner.url = jsonObject.m("url").k();
            partner.link = jsonObject.m("link").k();
            partner.file = jsonObject.m("file").k();
            // The JSON key read here is "mime_type", which differs from the "mimeType" name in the
            // field's annotation.
            partner.mimeType = jsonObject.m("mime_type").k();

            return partner;
        }
    }
}
