/*
 * Clears the recorder filter; a non-null pair, whose values go unread, restores the view model's
 * live filter or a plain GlFilter after 500 ms.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter

import kotlinx.coroutines.delay

internal suspend fun resetFilterAfterDelay(
    activity: LivePublishActivity,
    filter: Pair<Float, Float>?
) {
    activity.cameraRecorder?.changeFilter(null)

    if (filter == null) {
        return
    }

    delay(500)

    activity.cameraRecorder?.changeFilter(activity.liveViewModel.filterLive.value ?: GlFilter())
}
