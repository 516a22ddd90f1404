/*
 * Base contract that opens a video player for a URL; subclasses build the Intent and parse the
 * result.
 */
package jp.co.dravenex.fanicon.feature.timeline.contract

import androidx.activity.result.contract.ActivityResultContract

/**
 * プレビュー画面を開くためのアクティビティ
 */
abstract class OpenVideoPlayerContract: ActivityResultContract<OpenVideoPlayerContract.Input, Any?>() {

    class Input(
        val videoUrl: String,
        val autoPlay: Boolean = false,
    )
}
