/*
 * Holds talk themes, a selected index and a fetch time string.
 */
package jp.co.dravenex.fanicon.live.entity

import java.util.Date
import jp.co.dravenex.fanicon.core.util.extend.parseISO8601

data class RandomTalkEntity(
    var selectedIndex: Int = -1,
    var themes: List<String> = listOf(),
    var fetchedAt: String = ""
) {
    /**
     * Falls back to the current time when parseISO8601 returns null.
     */
    val fetchedAtTimestamp: Long
        get() = (fetchedAt.parseISO8601() ?: Date()).time
}
