/*
 * Converts a PlansEntity into a FanclubPlan, copying the identifying fields directly.
 */
@file:JvmName("PlanEntityKt")

package jp.co.dravenex.fanicon.core.entity

import jp.co.dravenex.fanicon.core.model.fanclub.FanclubPlan

fun PlansEntity.asDomainModel(): FanclubPlan {
    return FanclubPlan(
        id = id,
        fanclubId = fanclubId,
        name = name,
        level = level,
        enableGroupChat = enableGroupChat == true,
        enableTopic = enableTopic == true,
        enableLiveArchive = enableLiveArchive == true,
        enableTalk = enableTalk == true,
        enableLive = enableLive == true
    )
}
