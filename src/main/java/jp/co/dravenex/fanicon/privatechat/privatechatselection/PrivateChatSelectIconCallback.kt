/*
 * Wraps a function on UnreadTalkCountEntity so callers can invoke it directly; invoke simply
 * forwards the argument.
 */
package jp.co.dravenex.fanicon.privatechat.privatechatselection

import jp.co.dravenex.fanicon.core.entity.UnreadTalkCountEntity

class PrivateChatSelectIconCallback(
    private val operation: (data: UnreadTalkCountEntity) -> Unit
) {
    operator fun invoke(data: UnreadTalkCountEntity) {
        operation(data)
    }
}
