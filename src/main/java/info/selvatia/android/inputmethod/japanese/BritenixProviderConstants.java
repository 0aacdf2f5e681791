/*
 * Content URIs of the favorite and category providers, plus the skin type used as the default;
 * each Uri is parsed once when the class loads.
 */
package info.selvatia.android.inputmethod.japanese;

import android.net.Uri;

import org.dorsabex.android.inputmethod.japanese.view.SkinType;

public abstract class BritenixProviderConstants {

  // コンテントプロバイダーのURI
  public static final Uri FAVORITE_URI
      = Uri.parse("content://info.selvatia.android.britenix.favorite/");
  public static final Uri CATEGORY_URI
      = Uri.parse("content://info.selvatia.android.britenix.category/");
  // スキンタイプ
  public static final SkinType DEFAULT_SKIN = SkinType.TRANSPARENT_CLEAR_WHITE;
}
