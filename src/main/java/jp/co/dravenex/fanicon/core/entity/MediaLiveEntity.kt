/*
 * Live-stream media holding card and host ids, type, orientation, text, thumbnail, stream URLs and
 * creation time.
 */
package jp.co.dravenex.fanicon.core.entity

import java.util.Date
import jp.co.dravenex.fanicon.core.util.Const

/**
 * Only id, both host ids, isOnLive, firebaseUrl, isReserved and isMultihostLive have defaults;
 * every other argument is required.
 */
data class MediaLiveEntity(
    val id: Int? = -1,
    val cardId: Int?,
    val hostCardId: Int? = null,
    val hostFanclubId: Int? = null,
    val type: Const.LiveType,
    val orientation: Const.LiveOrientation,
    val body: String,
    val title: String?,
    val thumbnailUrl: String,
    val fileUrl: String?,
    val isOnLive: Boolean = false,
    val firebaseUrl: String = "",
    val liveServerUrl: String?,
    val playbackUrl: String?,
    val isReserved: Boolean = false,
    val createdAt: Date?,
    val isMultihostLive: Boolean? = false
) : MediaEntity()
