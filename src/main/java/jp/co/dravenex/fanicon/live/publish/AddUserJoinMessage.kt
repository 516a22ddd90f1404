/*
 * Appends a user-join entry for the given user to the repository's messages through addMessage.
 */
package jp.co.dravenex.fanicon.live.publish

import jp.co.dravenex.fanicon.live.entity.LiveMessageEntity
import jp.co.dravenex.fanicon.live.entity.LiveUserEntity
import jp.co.dravenex.fanicon.live.util.Const

/**
 * ユーザー参加メッセージをadd
 */
fun LivePublishRepository.addUserJoinMessage(addedUser: LiveUserEntity) {
    // The id is the negated user id as a Long, so user 42 gets -42; markPokedUserMessages later
    // finds this entry by its USER_JOIN type and user id.
    addMessage(
        LiveMessageEntity(
            id = -addedUser.id.toLong(),
            type = Const.LiveChatType.USER_JOIN.value,
            user = addedUser
        )
    )
}
