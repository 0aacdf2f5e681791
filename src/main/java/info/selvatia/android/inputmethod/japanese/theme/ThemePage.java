/*
 * Lists the four theme list tabs, each pairing a title string resource with the endpoint sent as
 * the "type" parameter. fromTabPosition turns a tab index into its page.
 */
package info.selvatia.android.inputmethod.japanese.theme;

import info.selvatia.android.inputmethod.japanese.R;

/**
 * テーマ一覧の各タブのタイトルと取得種別を表すEnumです。
 */
public enum ThemePage {
    Own(R.string.theme_own, "own"),
    Popular(R.string.theme_popular, "popular"),
    /**
     * The Latest tab requests the "index" endpoint, not one named after itself.
     */
    Latest(R.string.theme_latest, "index"),
    Favorite(R.string.theme_favorite, "favorite");

    public final String endpoint;
    public final int title;

    private ThemePage(int title, String endpoint) {
        this.endpoint = endpoint;
        this.title = title;
    }

    /**
     * タブの位置に対応するページを返します。
     *
     * @return タブの位置に対応するページ
     */
    public static ThemePage fromTabPosition(int position) {
        // Positions 0 to 3 map to Own, Popular, Latest and Favorite in order; any other position
        // throws IllegalArgumentException.
        switch (position) {
            case 3:
                return Favorite;
            case 2:
                return Latest;
            case 1:
                return Popular;
            case 0:
                return Own;
            default:
                throw new IllegalArgumentException("tab position is invalid.");
        }
    }
}
