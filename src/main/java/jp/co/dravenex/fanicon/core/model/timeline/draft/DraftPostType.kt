/*
 * Gives each post kind a fixed integer id. fromId maps an id back to its kind and throws
 * DeserializationException when no entry matches.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft

import jp.co.dravenex.fanicon.core.model.exception.DeserializationException

enum class DraftPostType(private val id: Int) {
    TEXT(0),
    IMAGE(1),
    VIDEO(2),
    YOUTUBE(3),
    OGP(4),
    VOICE(5),
    ;

    fun getId(): Int {
        return id
    }

    companion object {
        @Throws(DeserializationException::class)
        fun fromId(id: Int): DraftPostType {
            // This is a linear search over the entries, so duplicate ids would resolve to the
            // first entry declared.
            return entries.firstOrNull { it.id == id }
                ?: throw DeserializationException("Invalid id: $id")
        }
    }
}
