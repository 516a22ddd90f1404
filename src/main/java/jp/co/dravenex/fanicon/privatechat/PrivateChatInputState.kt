package jp.co.dravenex.fanicon.privatechat

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.ImageEntity
import jp.co.dravenex.fanicon.core.entity.StampItemEntity
import jp.co.dravenex.fanicon.core.entity.VideoEntity

/** プライベートチャットの入力状況を保持するクラス */
data class PrivateChatInputState(
    val message: String? = null,
    val image: ImageEntity? = null,
    val stamp: StampItemEntity? = null,
    val gift: GiftItemEntity? = null,
    val video: VideoEntity? = null
)
