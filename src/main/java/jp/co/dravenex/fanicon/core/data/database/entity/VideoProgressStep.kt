package jp.co.dravenex.fanicon.core.data.database.entity

/**
 * Saved by constant name, so renaming a step breaks reading stored rows.
 */
enum class VideoProgressStep {
    IDLE, // 未実行
    UPLOAD_THUMBNAIL, //　サムネイルアップロードをするとき
    UPLOAD_VIDEO, // 動画をアップロード・送信するとき
    INIT_VIDEO_CONVERSION, // 動画変換のための初期化時
    VIDEO_CONVERSION, // 動画変換待ち
    SEND_POST, // 投稿データ送信
}
