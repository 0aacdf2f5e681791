/*
 * Builds the parameters for a user-data backup request: the device model under "device". It also
 * keeps the owning request.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.os.Build;

import java.util.HashMap;

/**
 * ユーザデータバックアップのリクエスト情報
 */
class UserDataBackupDeviceMap extends HashMap<String, String> {

    final UserDataBackupRequest request;

    public UserDataBackupDeviceMap(UserDataBackupRequest request) {
        this.request = request;

        // デバイス情報
        this.put("device", Build.MODEL);
    }
}
