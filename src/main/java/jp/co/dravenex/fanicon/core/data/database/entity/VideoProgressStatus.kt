/*
 * Lists the three result states of video progress, which the type converter stores by constant
 * name.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

enum class VideoProgressStatus {
    IN_PROGRESS,
    COMPLETED,
    FAILURE,
}
