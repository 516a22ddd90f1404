/*
 * Holds talk input as text, image, stamp or gift. Each part is null when unset, and nothing stops
 * several parts being set at once.
 */
package jp.co.dravenex.fanicon.talk.entity

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity

data class TalkInputEntity(
        val message: String? = null,
        val image: ImageEntity? = null,
        val stamp: StampItemEntity? = null,
        val gift: GiftItemEntity? = null
)
