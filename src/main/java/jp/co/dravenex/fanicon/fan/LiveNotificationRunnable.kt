/*
 * Defers opening a live: when run, it calls the activity's jumpToLivePage with the stored media,
 * which may be null, and the owner.
 */
package jp.co.dravenex.fanicon.fan

import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

internal class LiveNotificationRunnable(private val activity: FanMainActivity,
                                     private val media: MediaLiveEntity?,
                                     private val owner: MinimalUserEntity) : Runnable {
    override fun run() =
            activity.jumpToLivePage(media, owner)
}
