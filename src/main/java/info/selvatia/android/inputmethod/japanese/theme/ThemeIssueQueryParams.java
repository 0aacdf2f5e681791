/*
 * Builds the theme issue query parameters: skins_id from the request path, issues_id from the
 * request type, and the device model.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.os.Build;

import java.util.HashMap;

class ThemeIssueQueryParams extends HashMap<String, String> {
    final ThemeIssueRequest request;

    public ThemeIssueQueryParams(ThemeIssueRequest request) {
        super();
        this.request = request;
        put("skins_id", request.path);
        put("issues_id", String.valueOf(request.type));
        put("device", Build.MODEL);
    }
}
