/*
 * Waits briefly, then opens the archive detail screen for the given media, owner and optional
 * timestamp, unless the passed scope was cancelled during the wait.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import androidx.fragment.app.FragmentActivity
import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/**
 * 少し待ってから、指定のアーカイブ詳細画面を開く。
 * */
private suspend fun openLiveArchiveAfterDelay(
    scope: CoroutineScope,
    from: FragmentActivity,
    media: MediaLiveEntity,
    owner: MinimalUserEntity,
    timestamp: Long?,
) {
    delay(200)
    // The delay only reacts to the caller's own cancellation, so this check throws
    // CancellationException if the separate scope was cancelled, and no screen is opened.
    scope.ensureActive()
    LiveArchiveDetailActivity.openLiveArchive(
        from,
        media,
        owner,
        timestamp,
    )
}
