/*
 * Holds the parameters sent with a file upload. The only entry is the device model under "device",
 * and the map keeps a reference to the upload request.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.os.Build;

import java.util.HashMap;

/**
 * ファイルアップロードのリクエスト情報
 */
class FileUploadDeviceMap extends HashMap<String, String> {

    final FileUploadRequest request;

    /**
     * @param request リクエスト情報
     */
    public FileUploadDeviceMap(FileUploadRequest request) {
        this.request = request;

        // デバイス情報
        this.put("device", Build.MODEL);
    }
}
