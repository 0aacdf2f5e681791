package identity;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The id analytics knows this installation by: made once at random and kept in private
 * preferences, like an instance id.
 */
public final class UserIdentity {
    private static final String PREFERENCES_NAME = "user_identity";
    private static final String KEY_USER_ID = "user_id";

    private UserIdentity() {
    }

    public static synchronized String getUserId(Context context) {
        SharedPreferences preferences =
                context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }
}
