/*
 * Pairs a content string and its nullable translated form with one VideoTimestamp list for each.
 */
package jp.co.dravenex.fanicon.feature.timeline.common.postcomments.presentation.store

import jp.co.dravenex.fanicon.core.domain.timeline.VideoTimestamp

data class TimestampsData(
    val content: String,
    val translatedContent: String?,
    val bodyTimestamps: List<VideoTimestamp>,
    val translatedBodyTimestamps: List<VideoTimestamp>,
)
