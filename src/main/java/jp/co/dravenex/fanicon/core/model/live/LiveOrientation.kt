/*
 * Maps integer ids to orientations; fromId returns UNKNOWN for any unmatched id.
 */
package jp.co.dravenex.fanicon.core.model.live

enum class LiveOrientation(val id: Int) {
    LANDSCAPE(0),
    PORTRAIT(1),
    UNKNOWN(-1);

    companion object {
        fun fromId(id: Int) = entries.find { it.id == id } ?: UNKNOWN
    }
}
