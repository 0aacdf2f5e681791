package info.selvatia.android.model;

import json.JsonKey;

public class OAuthResponse {
    @JsonKey("access_token")
    public String access_token;
    @JsonKey("refresh_token")
    public String refresh_token;
    @JsonKey("token_type")
    public String token_type;
    @JsonKey("scope")
    public String scope;
    /**
     * Kept as a long, matching the JSON number under "expires_in".
     */
    @JsonKey("expires_in")
    public long expires_in;
}
