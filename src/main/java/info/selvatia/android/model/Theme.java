package info.selvatia.android.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.i_2;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.internal.bind.m_2;

import json.JsonKey;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Theme implements Parcelable {
    @JsonKey("user")
    public User user;
    @JsonKey("id")
    public String id;
    @JsonKey("groupsId")
    public String groupsId;
    @JsonKey("title")
    public String title;
    @JsonKey("comment")
    public String comment;
    @JsonKey("filename")
    public String filename;
    @JsonKey("thumbnail")
    public String thumbnail;
    @JsonKey("mimeType")
    public String mimeType;
    @JsonKey("device")
    public String device;
    @JsonKey("popularity")
    public int popularity;

    public Theme() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // user goes first through writeValue and is read back with User's class loader. The
        // strings follow in one fixed order that the Parcel constructor must match, then
        // popularity as an int.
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
            // The fields come from the "Skin" object. A null lookup returns null, and
            // ListDeserializer drops such entries.
            JsonObject jsonObject = json.i().n("Skin");
            if (jsonObject == null) {
                return null;
            }

            Theme theme = new Theme();
            theme.id = jsonObject.m("id").k();
            theme.title = jsonObject.m("title").k();
            theme.comment = jsonObject.m("comment").k();
            theme.device = jsonObject.m("device").k();
            theme.filename = jsonObject.m("filename").k();
            theme.thumbnail = jsonObject.m("thumbnail").k();
            // The keys read here and for groupsId are "mime_type" and "groups_id", not the names
            // in the field annotations.
            theme.mimeType = jsonObject.m("mime_type").k();
            theme.popularity = jsonObject.m("popularity").e();
            theme.groupsId = jsonObject.m("groups_id").k();
            // The user is deserialized from the outer json element, not from the "Skin" object.
            theme.user = (User) ((m_2) ((i_2) context).b).b.b(json, User.class);

            return theme;
        }
    }

    /**
     * Iterates the elements of json and skips any whose Theme comes back null, so the list can be
     * shorter than the input. For example, 3 elements with one deserialized as null yield 2
     * themes.
     */
    public static class ListDeserializer implements JsonDeserializer<List<Theme>> {
        @Override
        public List<Theme> deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context
        ) throws JsonParseException {
            List<Theme> themes = new ArrayList<>();

            for (JsonElement element : (Iterable<JsonElement>) json.h()) {
                Theme theme = (Theme) ((m_2) ((i_2) context).b).b.b(element, Theme.class);
                if (theme != null) {
                    themes.add(theme);
                }
            }

            return themes;
        }
    }
}
