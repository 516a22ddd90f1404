/*
 * Param key strings for live-screen events: three is_ flag keys, and keys for live ID, camera
 * position and video filter.
 */
package jp.co.dravenex.fanicon.core.analytics.api.event

object LiveClickEventParamKeys {
    // 読み上げ
    const val READING_OUT_ENABLED = "is_reading_out_enabled"

    // 画面演出
    const val SCREEN_EFFECT_ENABLED = "is_screen_effects_enabled"

    // トーク配信に最適化
    const val SUITABLE_FOR_CHAT = "is_suitable_for_chat"

    // その他
    const val LIVE_ID = "live_id"
    const val CAMERA_POSITION = "camera_position"
    const val VIDEO_FILTER = "video_filter"
}
