package jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui

/**
 * An item holds at most one attachment, with null meaning none. Audio keeps only its duration and
 * no URL.
 */
sealed class AttachmentModel{

    /**
     * 画像・動画
     *
     * @property imageUrl サムネイルもしくは動画の場合は静止画URL
     * @property alternativeUrl 動画の場合は動画ファイルのURL
     * @property durationSec 動画時間。存在しない場合はnull
     */
    data class VisualMedia(
        val imageUrl: String,
        val alternativeUrl: String? = null,
        val durationSec: Int? = null,
    ) : AttachmentModel()

    /**
     * 音声
     *
     * @property durationSec 音声時間
     */
    data class AudioMedia(
        val durationSec: Int,
    ) : AttachmentModel()
}
