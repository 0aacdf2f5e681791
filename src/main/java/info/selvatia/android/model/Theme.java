/*
 * A skin theme record that is parceled between components, compared by server id, and parsed from
 * JSON by two Gson deserializers. The list deserializer passes each array element through the
 * context to the Theme deserializer and keeps only results that are not null. The Theme
 * deserializer reads the Skin object, then passes the whole element back through the context as a
 * User, so the User deserializer finds its own User key next to Skin. Both equals and hashCode
 * depend only on id.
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
import java.util.ArrayList;
import java.util.List;

public class Theme implements Parcelable {
    @SerializedName("user")
    public User user;
    @SerializedName("id")
    public String id;
    @SerializedName("groupsId")
    public String groupsId;
    @SerializedName("title")
    public String title;
    @SerializedName("comment")
    public String comment;
    @SerializedName("filename")
    public String filename;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("mimeType")
    public String mimeType;
    @SerializedName("device")
    public String device;
    @SerializedName("popularity")
    public int popularity;

    public Theme() {
    }

    /**
     * The same theme when the server ids match: a theme handed through a Bundle (the long-press
     * dialogs) is a copy, and the lists remove it by equality.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two themes with null ids are unequal unless they are the same object, yet both hash to
        // 0.
        return other instanceof Theme && id != null && id.equals(((Theme) other).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records the User's type along with it, which is why readValue needs User's
        // class loader; a null user round-trips as null.
        dest.writeValue(user);
        dest.writeString(id);
        dest.writeString(groupsId);
        dest.writeString(title);
        dest.writeString(comment);
        dest.writeString(filename);
        dest.writeString(thumbnail);
        dest.writeString(mimeType);
        dest.writeString(device);
        dest.writeInt(popularity);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, user first and popularity last.
     */
    public Theme(Parcel in) {
        user = (User) in.readValue(User.class.getClassLoader());
        id = in.readString();
        groupsId = in.readString();
        title = in.readString();
        comment = in.readString();
        filename = in.readString();
        thumbnail = in.readString();
        mimeType = in.readString();
        device = in.readString();
        popularity = in.readInt();
    }

    public static final Parcelable.Creator<Theme> CREATOR =
            new Parcelable.Creator<Theme>() {
        public Theme createFromParcel(Parcel source) {
            return new Theme(source);
        }

        public Theme[] newArray(int size) {
            return new Theme[size];
        }
    };

    public static class Deserializer implements JsonDeserializer<Theme> {
        @Override
        @Nullable
        public Theme deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context
        ) throws JsonParseException {
            // Returns null unless the element has a Skin key; for example,
            // {"Skin":{...},"User":{...}} parses, but a bare theme object does not.
            JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("Skin");
            if (jsonObject == null) {
                return null;
            }

            Theme theme = new Theme();
            theme.id = jsonObject.get("id").getAsString();
            theme.title = jsonObject.get("title").getAsString();
            theme.comment = jsonObject.get("comment").getAsString();
            theme.device = jsonObject.get("device").getAsString();
            theme.filename = jsonObject.get("filename").getAsString();
            theme.thumbnail = jsonObject.get("thumbnail").getAsString();
            theme.mimeType = jsonObject.get("mime_type").getAsString();
            theme.popularity = jsonObject.get("popularity").getAsInt();
            theme.groupsId = jsonObject.get("groups_id").getAsString();
            // This passes the outer element, not the Skin object, so a registered User
            // deserializer looks up the User key that sits next to Skin.
            theme.user = (User) context.deserialize(json, User.class);

            return theme;
        }
    }

    public static class ListDeserializer implements JsonDeserializer<List<Theme>> {
        @Override
        public List<Theme> deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context
        ) throws JsonParseException {
            List<Theme> themes = new ArrayList<>();

            // Elements for which the Theme deserializer returns null, such as one without Skin,
            // are skipped; for example, three elements with one lacking Skin give a list of two.
            for (JsonElement element : (Iterable<JsonElement>) json.getAsJsonArray()) {
                Theme theme = (Theme) context.deserialize(element, Theme.class);
                if (theme != null) {
                    themes.add(theme);
                }
            }

            return themes;
        }
    }
}
