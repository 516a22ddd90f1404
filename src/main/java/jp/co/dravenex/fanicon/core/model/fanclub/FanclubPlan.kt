/*
 * Describes one plan of a fanclub, linked by fanclubId, with a level and feature flags.
 */
package jp.co.dravenex.fanicon.core.model.fanclub

data class FanclubPlan(
    val id: Int,
    val fanclubId: Int,
    val name: String?,
    val level: Int,

    val enableGroupChat: Boolean,
    val enableTopic: Boolean,
    val enableLiveArchive: Boolean,
    val enableTalk: Boolean,
    val enableLive: Boolean,
)
