/*
 * Describes an event banner: its image URL, how it is displayed, and an optional landing page and
 * detail.
 */
package jp.co.dravenex.fanicon.scene.entity

import jp.co.dravenex.fanicon.scene.util.Const

data class EventEntity(
    val id: Int,
    val bannerUrl: String,
    val viewType: Const.EventViewType,
    val landingPageUrl: String?,
    val detail: EventDetailEntity?
)
