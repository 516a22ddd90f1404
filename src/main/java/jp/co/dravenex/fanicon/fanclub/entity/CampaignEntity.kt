/*
 * Immutable value holding one campaign record; fanclubId and url may be null, the rest are
 * required.
 */
package jp.co.dravenex.fanicon.fanclub.entity

data class CampaignEntity(val id: Int,
                          val type: Int,
                          val fanclubId: Int?,
                          val bannerUrl: String,
                          val url: String?)
