@file:JvmName("UserPlanEntityKt")

package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.model.user.UserPlan

/**
 * Maps all thirteen fields by name; a field added to UserPlanEntity is not carried into UserPlan
 * unless added here.
 */
fun UserPlanEntity.asDomainModel() = UserPlan(
    id = id,
    enableTranslate = enableTranslate,
    enableGroupChat = enableGroupChat,
    enableTalk = enableTalk,
    enableTopic = enableTopic,
    enableTimelineSearch = enableTimelineSearch,
    enableGiftOnTalk = enableGiftOnTalk,
    enableGiftOnGroupChat = enableGiftOnGroupChat,
    enableGiftOnLive = enableGiftOnLive,
    enableSuperOnLive = enableSuperOnLive,
    enableUpgradeMemberCard = enableUpgradeMemberCard,
    enableLiveArchive = enableLiveArchive,
    enableLive = enableLive
)
