/*
 * Maps sparse integer media ids to entries; an unmatched id such as 1 yields UNKNOWN.
 */
package jp.co.dravenex.fanicon.core.model.timeline.media

enum class MediaType(val id: Int) {
    TEXT(0), IMAGE(2), VIDEO(3), YOUTUBE(5), OGP(9), LIVE(10), VOICE(11), LIVE_GUEST(16), UNKNOWN(-1);

    companion object {
        fun from(id: Int): MediaType = entries.find { it.id == id } ?: UNKNOWN
    }
}
