/*
 * Carries a nullable GroupChatMessageEntity, so null is an accepted payload.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity

data class SetReplyTargetMessageAction(val message: GroupChatMessageEntity?): GroupChatAction()
