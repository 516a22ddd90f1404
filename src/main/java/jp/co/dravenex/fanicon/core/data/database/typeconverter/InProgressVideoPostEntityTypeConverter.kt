/*
 * Stores the video progress step and status enums as their constant names, and reads them back.
 */
package jp.co.dravenex.fanicon.core.data.database.typeconverter

import jp.co.dravenex.fanicon.core.data.database.entity.VideoProgressStatus
import jp.co.dravenex.fanicon.core.data.database.entity.VideoProgressStep

object InProgressVideoPostEntityTypeConverter {

    fun fromVideoProgressStep(value: VideoProgressStep): String {
        return value.name
    }

    /**
     * valueOf throws IllegalArgumentException for any string that is not an exact constant name,
     * so renaming a constant breaks reading values already stored.
     */
    fun toVideoProgressStep(value: String): VideoProgressStep {
        return VideoProgressStep.valueOf(value)
    }

    fun fromVideoProgressStatus(value: VideoProgressStatus): String {
        return value.name
    }

    fun toVideoProgressStatus(value: String): VideoProgressStatus {
        return VideoProgressStatus.valueOf(value)
    }
}
