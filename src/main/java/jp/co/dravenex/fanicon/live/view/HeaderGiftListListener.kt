/*
 * Callbacks for a poke on a message, detail-layout visibility changes, and opening super comments
 * or stamps.
 */
package jp.co.dravenex.fanicon.live.view

import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity

interface HeaderGiftListListener {

    fun onPokeClick(messageEntity: LiveMessageEntity)

    fun onDetailMsgLayoutStatusChange(isShowing: Boolean)

    fun onOpenSuperCommentClick()

    fun onOpenStampClick()
}
