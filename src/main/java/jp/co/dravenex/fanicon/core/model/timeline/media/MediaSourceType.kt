/*
 * Maps integer source ids to enum entries; any unmatched id becomes UNKNOWN.
 */
package jp.co.dravenex.fanicon.core.model.timeline.media

enum class MediaSourceType(val id: Int) {
    FANICON(0), TWITTER(1), YOUTUBE(2), UNKNOWN(-1);

    companion object {
        fun from(id: Int): MediaSourceType = entries.find { it.id == id } ?: UNKNOWN
    }
}
