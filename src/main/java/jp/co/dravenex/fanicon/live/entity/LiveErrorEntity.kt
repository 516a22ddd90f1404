/*
 * Carries a live error code, optional message id or text, and chat type.
 */
package jp.co.dravenex.fanicon.live.entity

import jp.co.dravenex.fanicon.live.util.Const

class LiveErrorEntity(
        val code: String,
        val messageId: Int?,
        val message: String?,
        val type: Const.LiveChatType
)
