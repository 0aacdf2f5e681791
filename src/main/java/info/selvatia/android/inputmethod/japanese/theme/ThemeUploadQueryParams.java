/*
 * Query parameters for a theme upload; the only one set is the device model.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import android.os.Build;

import java.util.HashMap;

class ThemeUploadQueryParams extends HashMap<String, String> {
    final ThemeUploader uploader;

    public ThemeUploadQueryParams(ThemeUploader uploader) {
        super();
        this.uploader = uploader;
        put("device", Build.MODEL);
    }
}
