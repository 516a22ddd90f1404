/*
 * Power like event carrying an id and a like position.
 */
package jp.co.dravenex.fanicon.core.util.event

import jp.co.dravenex.fanicon.core.util.Const

/**
 * パワーライク
 */
data class PowerTapEvent(
    override val id: Int,
    override val at: Const.LikePosition
) : LikeEvent() {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val requiredPoint: Int = 5
}
