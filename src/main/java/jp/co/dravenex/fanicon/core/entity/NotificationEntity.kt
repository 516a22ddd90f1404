package jp.co.dravenex.fanicon.core.entity

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * A push or in-app notification the main screens route to. type is a Const.NotificationType value;
 * push payloads are read by Moshi from their string map, so every field has a default.
 */
@Parcelize
data class NotificationEntity(
    val notificationUuid: String? = null,
    val ownerId: Int? = null,
    val fanclubId: Int? = null,
    val imageUrl: String? = null,
    val type: Int = -1,
    val cardId: Int? = null,
    val name: String? = null,
    val title: String? = null,
    val filter: Int? = null,
    val topicId: Int? = null,
    val topicCommentId: Int? = null,
    val informationId: Int? = null,
    val messageId: Int? = null,
    val live: OnLiveDataEntity? = null
) : Parcelable {
    /** Set from the live's scene once it is fetched, before the live page opens; not parcelled. */
    @IgnoredOnParcel var mediaLiveEntity: MediaLiveEntity? = null
    @IgnoredOnParcel lateinit var owner: MinimalUserEntity
}
