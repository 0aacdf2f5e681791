/*
 * Builds the form for registering favorites. It stores the request's category and favorite JSON
 * arrays as strings, plus the device model. Null categories or favorites make the constructor
 * throw.
 */
package info.selvatia.android.inputmethod.japanese.data;

import android.os.Build;

import java.util.HashMap;

/**
 * お気に入りの登録リクエスト情報.
 */
class FavoriteAddDeviceMap extends HashMap<String, String> {

    final FavoriteAddRequest request;

    /**
     * コンストラクタ.
     *
     * @param request リクエスト情報
     */
    public FavoriteAddDeviceMap(FavoriteAddRequest request) {
        this.request = request;

        // カテゴリー情報
        this.put("category", request.categories.toString());
        // お気に入り情報
        this.put("favorite", request.favorites.toString());
        // デバイス情報
        this.put("device", Build.MODEL);
    }
}
