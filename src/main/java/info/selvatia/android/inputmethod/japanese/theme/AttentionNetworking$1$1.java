/*
 * Parameter map for ThemeFetcher. It always holds the device model, and adds baseUrl under "word"
 * only when that value is non-empty.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;

class AttentionNetworking$1$1 extends HashMap<String, String> {
    final ThemeFetcher fetcher;

    public AttentionNetworking$1$1(ThemeFetcher fetcher) {
        super();
        this.fetcher = fetcher;
        put("device", Build.MODEL);
        if (!TextUtils.isEmpty(fetcher.baseUrl)) put("word", fetcher.baseUrl);
    }
}
