/*
 * Passes the media and owner straight to the activity's initPlayer and drops whatever it returns.
 */
package jp.co.dravenex.fanicon.live.archive.detail

import jp.co.dravenex.fanicon.core.entity.MediaLiveEntity
import jp.co.dravenex.fanicon.core.entity.MinimalUserEntity

/**
 * プレイヤーを初期化する。
 * */
private fun LiveArchiveDetailActivity.initPlayerOnGlobalLayout(media: MediaLiveEntity, owner: MinimalUserEntity) {
    initPlayer(media, owner)
}
