package jp.co.dravenex.fanicon.feature.timeline.unsent.common.ui

/**
 * 未投稿画面上に表示する用途のモデル
 *
 * @property itemId 送信待ちアイテムのID
 * @property body 本文
 * @property isSelected 選択状態か(多重選択モードの時のみ使用)
 * @property isFailedToSend 送信に失敗したか
 * @property isAttachmentNotFound 添付ファイルが見つからなかったか
 * @property isVideoFormatNotSupported 動画ファイルがサポートしていない形式か
 * @property formattedReservedDateTime 予約投稿時のフォーマット後日時文字列。予約投稿の場合のみNullで無い
 * @property attachment 添付ファイル、サムネイル
 */
data class UnsentItemModel(
    val itemId: ItemId,
    val body: String,
    val isSelected: Boolean,
    val isFailedToSend: Boolean = false,
    val isAttachmentNotFound: Boolean = false,
    val isVideoFormatNotSupported: Boolean = false,
    val formattedReservedDateTime: String? = null,
    val attachment: AttachmentModel? = null,
) {

    /**
     * Delegates to itemId: a draft gives its draftId unchanged, a reserved post its postId as
     * decimal text, so the key is a String for either kind.
     */
    val id: String
        get() = itemId.id
}
