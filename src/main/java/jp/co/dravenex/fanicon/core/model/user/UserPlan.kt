/*
 * Immutable record of a plan id plus one on/off flag per feature. As a data class, it is compared,
 * hashed and copied by all of these values together.
 */
package jp.co.dravenex.fanicon.core.model.user

data class UserPlan(
    val id: Int,
    val isTranslationEnabled: Boolean,
    val isGroupChatEnabled: Boolean,
    val isTalkEnabled: Boolean,
    val isTopicEnabled: Boolean,
    val isTimelineSearchEnabled: Boolean,
    val isSuperStampOnTalkEnabled: Boolean,
    val isSuperStampOnGroupChatEnabled: Boolean,
    val isSuperStampOnLiveEnabled: Boolean,
    val isSuperCommentOnLiveEnabled: Boolean,
    val isUpgradeMemberCardEnabled: Boolean,
    val isLiveArchiveEnabled: Boolean,
    val isLiveEnabled: Boolean,
)
