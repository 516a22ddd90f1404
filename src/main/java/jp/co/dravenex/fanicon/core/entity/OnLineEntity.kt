/*
 * Groups a user's online state: whether they are online or broadcasting, the broadcast details,
 * owners, lot status and new-present flag.
 */
package jp.co.dravenex.fanicon.core.entity

data class OnLineEntity(
        // オンラインかどうか
        val isOnline: Boolean = false,
        // Liveかどうか
        val isOnLive: Boolean = false,
        // 配信情報
        val live: OnLiveDataEntity? = null,
        // オーナー一覧
        val owners: List<UserEntity> = emptyList(),
        // ロットが開いているか
        val isLotOpen: Boolean = false,
        // 新規プレゼントがあるか
        val hasNewPresent: Boolean = false
)
