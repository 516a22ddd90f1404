package jp.co.dravenex.fanicon.lot.entity

import android.os.Parcelable
import jp.co.dravenex.fanicon.lot.util.Const
import kotlinx.parcelize.Parcelize

/**
 * くじの品物ごとの情報
 */
@Parcelize
data class BasicLotItemEntity(
        // 品物ID
        override val id: Int,
        // ロットID
        override val lotId: Int,
        // 品物の種類
        override val type: Const.LotType,
        // 品物のランク
        override val rank: Int,
        // 品物の名前(なんの品物化とかを表示したい時)
        override val title: String,
        // 品物の説明文
        override val description: String?,
        // 品物の画像
        override val imageUrl: String,
        // 当選確率
        override val probability: Int,
) : LotItemBaseEntity, Parcelable
