package com.criteo.publisher.advancednative

import androidx.annotation.Keep
import com.criteo.publisher.annotation.Internal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URL

@JsonClass(generateAdapter = true)
@Keep
data class CriteoMedia(
    @Internal("AdMob Adapter") @Json(name = "imageUrl") val imageUrl: URL
) {

  companion object {

    /**
     * Creates a [CriteoMedia] for the given image url.
     *
     * @param imageUrl Image url of the media
     *
     * @return A new [CriteoMedia] instance
     */
    @JvmStatic fun create(imageUrl: URL): CriteoMedia {
      return CriteoMedia(imageUrl)
    }

  }
}
