/*
 * Holds a user's twitterId and screenName, both required when decoding, and copies them field for
 * field into the domain TwitterInfo.
 */
package jp.co.dravenex.fanicon.core.data.dto

import jp.co.dravenex.fanicon.core.model.user.TwitterInfo
import kotlinx.serialization.Serializable

@Serializable
data class UserTwitterDTO(
    val twitterId: String,
    val screenName: String
)

fun UserTwitterDTO.asDomainModel(): TwitterInfo {
    return TwitterInfo(
        twitterId = twitterId,
        screenName = screenName
    )
}
