/*
 * Builds the parameters for deleting the user dictionary on the server: the device model under
 * "device". It also keeps a reference to the owning request.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.os.Build;

import java.util.HashMap;

/**
 * ユーザ辞書の削除のリクエスト情報
 */
class UserDictionaryDeleteDeviceMap extends HashMap<String, String> {

    final UserDictionaryDeleteRequest request;

    public UserDictionaryDeleteDeviceMap(UserDictionaryDeleteRequest request) {
        this.request = request;

        // デバイス情報
        this.put("device", Build.MODEL);
    }
}
