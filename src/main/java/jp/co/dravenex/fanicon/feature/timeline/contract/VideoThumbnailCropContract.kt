/*
 * Base contract that sends a video URI and gets back a thumbnail URI and an optional duration in
 * seconds; the result type is nullable.
 */
package jp.co.dravenex.fanicon.feature.timeline.contract

import androidx.activity.result.contract.ActivityResultContract

/**
 * 動画のサムネイルを切り抜く画面を開くためのアクティビティ
 */
abstract class VideoThumbnailCropContract: ActivityResultContract<VideoThumbnailCropContract.Input, VideoThumbnailCropContract.Output?>() {

    class Input(
        val videoUri: String,
        val autoPlay: Boolean = false,
    )

    class Output(
        val thumbnailUri: String, // Uri形式
        val videoDurationSec: Int?, // 動画の再生時間
    )
}
