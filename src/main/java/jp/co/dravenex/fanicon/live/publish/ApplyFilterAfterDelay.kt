/*
 * Clears the camera recorder's filter, then, only when a filter is given, waits 500 ms before
 * applying it.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.gpuv.egl.filter.GlFilter

import kotlinx.coroutines.delay

internal suspend fun applyFilterAfterDelay(
    activity: LivePublishActivity,
    filter: GlFilter?
) {
    activity.cameraRecorder?.changeFilter(null)

    if (filter == null) {
        return
    }

    delay(500)

    activity.cameraRecorder?.changeFilter(filter)
}
