/*
 * Carries one non-null UserEntity, so callers cannot pass null here.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SetReplyTargetUserAction(val user: UserEntity): GroupChatAction()
