/*
 * Gives each draft state a fixed integer id; FAILED uses -1 and the others use 0 to 6. fromId
 * throws IllegalArgumentException for unknown ids.
 */
package jp.co.dravenex.fanicon.core.model.timeline.draft

enum class DraftStatus(private val id: Int) {
    IDLE(0),
    MEDIA_UPLOADING(1),
    MEDIA_UPLOADED(2),
    MEDIA_PROCESSING(3),
    MEDIA_PROCESSED(4),
    SENDING(5),
    COMPLETED(6),
    FAILED(-1),
    ;

    fun getId(): Int {
        return id
    }

    companion object {
        fun fromId(id: Int): DraftStatus {
            return entries.firstOrNull { it.id == id }
                ?: throw IllegalArgumentException("Invalid draft status id")
        }
    }
}
