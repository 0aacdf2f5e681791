/*
 * Holds the request parameters for deleting favorites. The only entry is the device model under
 * "device", and the map keeps its request.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.os.Build;

import java.util.HashMap;

class FavoriteDeleteDeviceMap extends HashMap<String, String> {

    final FavoriteDeleteRequest request;

    public FavoriteDeleteDeviceMap(FavoriteDeleteRequest request) {
        this.request = request;

        // デバイス情報
        this.put("device", Build.MODEL);
    }
}
