/*
 * Converts the plan entity to the UserPlan domain model as a top-level function, exposed to Java
 * under the class name UserPlanEntityKt.
 */
@file:JvmName("UserPlanEntityKt")

package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.model.user.UserPlan

/**
 * Copies each flag one to one; the three gift flags become super-stamp flags, and
 * enableSuperOnLive becomes the live super-comment flag.
 */
fun UserPlanEntity.asDomainModel() = UserPlan(
    id = id,
    isTranslationEnabled = enableTranslate,
    isGroupChatEnabled = enableGroupChat,
    isTalkEnabled = enableTalk,
    isTopicEnabled = enableTopic,
    isTimelineSearchEnabled = enableTimelineSearch,
    isSuperStampOnTalkEnabled = enableGiftOnTalk,
    isSuperStampOnGroupChatEnabled = enableGiftOnGroupChat,
    isSuperStampOnLiveEnabled = enableGiftOnLive,
    isSuperCommentOnLiveEnabled = enableSuperOnLive,
    isUpgradeMemberCardEnabled = enableUpgradeMemberCard,
    isLiveArchiveEnabled = enableLiveArchive,
    isLiveEnabled = enableLive
)
