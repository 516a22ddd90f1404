package jp.co.dravenex.fanicon.core.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 非通知ミュートするユーザー情報
 **/
@Entity
data class BlockUser(@PrimaryKey val id: Int)
