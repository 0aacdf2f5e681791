/*
 * A user record whose name is a Guava Optional; it is parceled as a single nullable string and
 * parsed from JSON nested under a User key. An absent name becomes a null parcel string and comes
 * back as absent, so a user without a name survives the round trip. The deserializer returns null
 * when the User key is missing.
 */
package info.selvatia.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class User implements Parcelable {
    @NonNull
    @SerializedName("name")
    public Optional<String> name = Optional.absent();

    public User() {
    }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string here stands for the absent name. The Parcel constructor maps null back to
        // Optional.absent().
        dest.writeString(name.isPresent() ? name.get() : null);
    }

    public User(Parcel in) {
        String v = in.readString();

        if (v == null) {
            name = Optional.absent();
        } else {
            name = Optional.of(v);
        }
    }

    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public static class Deserializer implements JsonDeserializer<User> {
        @Override
        @Nullable
        public User deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context
        ) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject().getAsJsonObject("User");
            if (jsonObject == null) {
                return null;
            }

            User user = new User();

            // The name key is required: get returns null for a missing key, and the next line
            // dereferences the result.
            JsonElement name = jsonObject.get("name");

            // A JSON null name becomes Optional.absent() instead of being read as a string.
            user.name = name.getClass() == JsonNull.class ? Optional.absent() : Optional.of(name.getAsString());

            return user;
        }
    }
}
