/*
 * Builds the query parameters for a theme list request from a ThemeIndexRequest: offset from
 * requestId, type from the page endpoint, and the device model.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;

// テーマ一覧取得のリクエストパラメータ
class ThemeIndexQueryParams extends HashMap<String, String> {
    final ThemeIndexRequest request;

    public ThemeIndexQueryParams(ThemeIndexRequest request) {
        super();
        this.request = request;
        put("offset", String.valueOf(request.requestId));
        put("type", request.page.endpoint);
        put("device", Build.MODEL);
        // The "word" search parameter is left out when path is null or empty.
        if (!TextUtils.isEmpty(request.path)) {
            put("word", request.path);
        }
    }
}
