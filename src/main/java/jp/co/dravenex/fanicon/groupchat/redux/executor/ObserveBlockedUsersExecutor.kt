/*
 * Maps the blocked-user stream of the local DAO to SetBlockedUsers actions carrying the ids of
 * those users as a set, one action per emission of blockUserDao.all().
 */
package jp.co.dravenex.fanicon.groupchat.redux.executor

import io.reactivex.Observable
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.room.BlockUserDao
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatAction
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatInternalAction
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatMessage

class ObserveBlockedUsersExecutor(
    private val logger: Logger,
    private val blockUserDao: BlockUserDao,
) {
    internal operator fun invoke(action: GroupChatInternalAction.ObserverBlockedUsersAction): Observable<GroupChatAction> {
        // A DAO error is logged and replaced by an empty list, which emits one SetBlockedUsers
        // with an empty set and then ends the stream; the conversion to a Set drops duplicate ids.
        return blockUserDao.all()
            .doOnError { logger.e("ObserveBlockedUsersExecutor: Failed to load block users", it) }
            .onErrorReturnItem(emptyList())
            .map { it.map { user -> user.id }.toSet() }
            .map { GroupChatMessage.SetBlockedUsers(it) }
            .cast(GroupChatAction::class.java)
            .toObservable()
    }
}
