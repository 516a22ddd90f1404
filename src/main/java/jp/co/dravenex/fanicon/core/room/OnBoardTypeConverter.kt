/*
 * Converts OnBoardType to and from the integer id that Room stores in its column.
 */
package jp.co.dravenex.fanicon.core.room

import androidx.room.TypeConverter

import jp.co.dravenex.fanicon.core.util.Const.OnBoardType

object OnBoardTypeConverter {
    @TypeConverter
    @JvmStatic
    fun fromId(id: Int): OnBoardType {
        // Only SCENE's id maps back; any other stored id becomes UNKNOWN.
        return when (id) {
            OnBoardType.SCENE.id -> OnBoardType.SCENE
            else -> OnBoardType.UNKNOWN
        }
    }

    @TypeConverter
    @JvmStatic
    fun toId(type: OnBoardType): Int {
        return type.id
    }
}
