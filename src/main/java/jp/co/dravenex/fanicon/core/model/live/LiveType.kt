/*
 * Maps integer ids to live kinds; fromId returns UNKNOWN for any unmatched id.
 */
package jp.co.dravenex.fanicon.core.model.live

enum class LiveType(val id: Int) {
    LIVE(0),
    RADIO(1),
    UNKNOWN(-1),
    ;

    companion object {
        fun fromId(id: Int) = entries.find { it.id == id } ?: UNKNOWN
    }
}
