/*
 * Room row recording an onboarding type; the type is the primary key, so each type is stored at
 * most once.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.co.dravenex.fanicon.core.util.Const

@Entity
data class OnBoardFlag (
    @PrimaryKey
    val type: Const.OnBoardType,
)
