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

import json.JsonKey;

import java.lang.reflect.Type;

public class AuthUser implements Parcelable {
    @JsonKey("id")
    public String id;
    @JsonKey("name")
    public String name;
    @JsonKey("twitter_verified")
    public boolean twitter_verified;

    public AuthUser() {
    }

    public int describeContents() { return 0; }

    /**
     * Write order is id, name, flag. The Parcel constructor reads them in the same order, so
     * change both together.
     */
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
            // Each key's element is compared by class with JsonNull. A JSON null gives null for id
            // and name and false for twitter_verified, instead of being read as a value.
            JsonObject jsonObject = json.i();
            AuthUser user = new AuthUser();
            user.id = jsonObject.m("id").getClass() == JsonNull.class ? null : jsonObject.m("id").k();

            user.name = jsonObject.m("name").getClass() == JsonNull.class ? null : jsonObject.m("name").k();

            user.twitter_verified = jsonObject.m("twitter_verified").getClass() == JsonNull.class ?
                    false : jsonObject.m("twitter_verified").b();

            return user;
        }
    }
}
