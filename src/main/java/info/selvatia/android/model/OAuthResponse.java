/*
 * Token response fields that Gson maps from the snake_case JSON names; expires_in is read as a
 * long.
 */
package info.selvatia.android.model;

import com.google.gson.annotations.SerializedName;

public class OAuthResponse {
    @SerializedName("access_token")
    public String access_token;
    @SerializedName("refresh_token")
    public String refresh_token;
    @SerializedName("token_type")
    public String token_type;
    @SerializedName("scope")
    public String scope;
    @SerializedName("expires_in")
    public long expires_in;
}
