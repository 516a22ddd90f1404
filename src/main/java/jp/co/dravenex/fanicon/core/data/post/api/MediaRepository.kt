/*
 * Looks up link metadata for a URL, either Open Graph title and image or a YouTube video ID and
 * title, wrapped in Result.
 */
package jp.co.dravenex.fanicon.core.data.post.api

import jp.co.dravenex.fanicon.core.data.post.api.model.OGPInfo
import jp.co.dravenex.fanicon.core.data.post.api.model.YoutubeMediaInfo
import jp.co.dravenex.fanicon.core.model.exception.FaniconException

interface MediaRepository {
    @Throws(FaniconException::class)
    suspend fun fetchOGPInfo(url: String): Result<OGPInfo>
    @Throws(FaniconException::class)
    suspend fun fetchYoutubeMediaInfo(url: String): Result<YoutubeMediaInfo?>
}
