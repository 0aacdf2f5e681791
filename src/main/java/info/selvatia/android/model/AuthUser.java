/*
 * A signed-in user record that can be passed between Android components as a Parcelable and built
 * from JSON by its own Gson deserializer. writeToParcel writes id, then name, then the verified
 * flag, and the Parcel constructor reads them in that order. When any of the three JSON values is
 * null, the deserializer stores null or false instead of calling a getter on it.
 */
package info.selvatia.android.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class AuthUser implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("twitter_verified")
    public boolean twitter_verified;

    public AuthUser() {
    }

    public int describeContents() { return 0; }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(twitter_verified ? 1 : 0);
    }

    public AuthUser(Parcel in) {
        id = in.readString();
        name = in.readString();
        twitter_verified = in.readByte() != 0;
    }

    public static final Parcelable.Creator<AuthUser> CREATOR = new Parcelable.Creator<AuthUser>() {
        public AuthUser createFromParcel(Parcel source) {
            return new AuthUser(source);
        }

        public AuthUser[] newArray(int size) {
            return new AuthUser[size];
        }
    };

    public static class Deserializer implements JsonDeserializer<AuthUser> {
        @Override
        @Nullable
        public AuthUser deserialize(
                JsonElement json, Type typeOfT, JsonDeserializationContext context
        ) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            AuthUser user = new AuthUser();
            // get returns Java null for a missing key, so all three keys must be present in the
            // object, even when their values are null.
            user.id = jsonObject.get("id").getClass() == JsonNull.class ? null : jsonObject.get("id").getAsString();

            user.name = jsonObject.get("name").getClass() == JsonNull.class ? null : jsonObject.get("name").getAsString();

            // Example: {"id":"7","name":null,"twitter_verified":null} gives id 7, a null name and
            // an unverified user.
            user.twitter_verified = jsonObject.get("twitter_verified").getClass() == JsonNull.class ?
                    false : jsonObject.get("twitter_verified").getAsBoolean();

            return user;
        }
    }
}
