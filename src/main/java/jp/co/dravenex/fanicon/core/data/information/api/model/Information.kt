/*
 * Holds one information entry as the repository returns it, covering read and chat state, an
 * optional present, and two enums that each carry a numeric id.
 */
package jp.co.dravenex.fanicon.core.data.information.api.model

import java.time.Instant
import jp.co.dravenex.fanicon.core.model.Present

data class Information(
    val id: Int,
    val title: String,
    val body: String,
    val createdAt: Instant,
    val isChatFinished: Boolean,
    val hasRead: Boolean,
    val unreadCount: Int,
    val isChatPossible: Boolean,
    val isNeedReply: Boolean,
    val type: Type,
    val sendFromType: SendFromType,
    val present: Present?,
) {

    /**
     * UNKNOWN has id -1, which lies outside the 0-based range of the other constants.
     */
    enum class SendFromType(val id: Int) {
        FANCLUB_NOTIFICATION(0), FANICON_NOTIFICATION(1),
        BUSINESS_COMMUNICATION(2), PRESENT(3), UNKNOWN(-1)
    }

    enum class Type(val id: Int) {
        ALL(0), ALL_ICON(1), ALL_FAN(2), FANCLUB(3), ICON(4), USER(5), UNKNOWN(-1)
    }
}
