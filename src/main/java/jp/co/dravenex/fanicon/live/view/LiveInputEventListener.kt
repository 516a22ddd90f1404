/*
 * Callbacks for live input actions: sending text or a super comment, choosing a gift, liking and
 * purchasing points.
 */
package jp.co.dravenex.fanicon.live.view

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity

interface LiveInputEventListener {
    fun onTextSend(text: String)

    fun onSuperCommentSelected(superComment: GiftItemEntity): Boolean

    fun onSuperCommentSend(text: String, superComment: GiftItemEntity)

    fun onGiftSelected(gift: GiftItemEntity)

    fun onLike()

    fun onPointPurchase()
}
