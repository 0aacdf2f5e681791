/*
 * Builds the request parameters for an emoticon backup: the device model under "device". It also
 * keeps a reference to the request it belongs to.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.os.Build;

import java.util.HashMap;

/**
 * 絵文字のバックアップのリクエスト情報
 */
class EmoticonBackupDeviceMap extends HashMap<String, String> {

    final EmoticonBackupRequest request;

    public EmoticonBackupDeviceMap(EmoticonBackupRequest request) {
        this.request = request;

        // デバイス情報
        this.put("device", Build.MODEL);
    }
}
