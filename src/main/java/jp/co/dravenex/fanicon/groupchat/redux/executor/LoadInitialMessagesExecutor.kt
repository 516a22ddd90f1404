/*
 * Builds the initial message list for a group chat: it reads the stored last-read record for the
 * fan club, then issues up to two requests of FETCH_MESSAGE_COUNT messages keyed on that record's
 * messageId, zips them and emits a single SetInitialMessages action. The local lookup and both
 * fetches log their failures and fall back to an empty result, so none of those three errors
 * reaches the stream.
 */
package jp.co.dravenex.fanicon.groupchat.redux.executor

import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional
import jp.co.dravenex.fanicon.core.logging.api.Logger
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.core.room.GroupChatLatestReadComment
import jp.co.dravenex.fanicon.core.room.GroupChatLatestReadCommentDao
import jp.co.dravenex.fanicon.groupchat.api.dao.GroupChatDao
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatAction
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatInternalAction
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatMessage
import jp.co.dravenex.fanicon.groupchat.usecase.SortAndMergeMessagesUseCase
import kotlin.jvm.optionals.getOrNull

/**
 * 初期メッセージ読み込み Executor
 *
 * @property logger ロガーインスタンス。
 * @property latestReadMessageDao 最終既読メッセージの DAO。
 * @property groupChatDao グループチャットのメッセージを取得する DAO。
 */
class LoadInitialMessagesExecutor(
    private val logger: Logger,
    private val latestReadMessageDao: GroupChatLatestReadCommentDao,
    private val groupChatDao: GroupChatDao,
) {
    private val sortAndMergeMessagesUseCase = SortAndMergeMessagesUseCase()

    /**
     * 初期メッセージの読み込みを実行します。
     *
     * 1. 最終既読メッセージIDを取得
     * 2. 最終既読メッセージ以前の過去メッセージを取得
     * 3. 最終既読メッセージ以降の新しいメッセージを取得（存在する場合）
     * 4. 取得したメッセージをソートしてマージ
     * 5. SetInitialMessagesアクションを生成
     *
     * @param action 初期メッセージ読み込みアクション。
     * @return 初期メッセージ設定アクションを含む Observable。
     */
    internal fun execute(action: GroupChatInternalAction.LoadInitialMessagesAction): Observable<GroupChatAction> {
        // 1. 最終既読メッセージIDを取得
        return Single.create<Optional<GroupChatLatestReadComment>> { emitter ->
            runCatching { latestReadMessageDao.get(action.fanclubId) }
                .onFailure { logger.e("LoadInitialMessagesExecutor: Error fetching last read message", it) }
                .let { result ->
                    if (!emitter.isDisposed) {
                        // Single cannot emit null in RxJava 2, so a missing record and a failed
                        // lookup (getOrNull on a failed Result is null) both become an empty
                        // Optional; the isDisposed check skips emitting once the subscriber has
                        // gone.
                        emitter.onSuccess(Optional.ofNullable(result.getOrNull()))
                    }
                }
        }.flatMap { latestReadMessageOptional ->
            val latestReadMessage = latestReadMessageOptional.getOrNull()

            // 2. 最終既読メッセージ以前の過去メッセージを取得
            val formerMsgTask = groupChatDao.fetchGroupChatMessageListSingle(
                fanclubId = action.fanclubId,
                rowCount = FETCH_MESSAGE_COUNT,
                sinceId = latestReadMessage?.messageId?.plus(1),
            )
                .doOnError { logger.e("LoadInitialMessagesExecutor: Error fetching former messages", it) }
                .onErrorReturnItem(emptyList())

            // 3. 最終既読メッセージ以降の新しいメッセージを取得（存在する場合）
            val latterMsgTask = latestReadMessage?.let {
                // This request runs only when a last-read record exists, with maxId set to its
                // messageId. Without a record it is an empty list, so watchMessages is true (0 <
                // 30) and the result is just the other batch, fetched with a null sinceId. With a
                // record, 30 returned items give watchMessages false and 12 give true.
                // lastReadMessageId is the id of the final item of the sinceId batch as returned,
                // or null when that batch is empty.
                groupChatDao.fetchGroupChatMessageListSingle(
                    fanclubId = action.fanclubId,
                    rowCount = FETCH_MESSAGE_COUNT,
                    maxId = it.messageId,
                )
                    .doOnError { logger.e("LoadInitialMessagesExecutor: Error fetching latter messages", it) }
                    .onErrorReturnItem(emptyList())
            } ?: Single.just(emptyList())

            // 4. 取得したメッセージをソートしてマージ
            Single.zip(
                formerMsgTask,
                latterMsgTask,
            ) { formerMsg, latterMsg ->
                GroupChatMessage.SetInitialMessages(
                    lastReadMessageId = formerMsg.lastOrNull()?.id,
                    watchMessages = latterMsg.size < FETCH_MESSAGE_COUNT,
                    messages = sortAndMergeMessagesUseCase(
                        formerMsg,
                        latterMsg,
                    ),
                )
            }
        }
            .cast(GroupChatAction::class.java)
            .toObservable()
    }

    /**
     * FETCH_MESSAGE_COUNT is both the rowCount of each request and the threshold for
     * watchMessages, so changing it moves both.
     */
    companion object {
        /**
         * 一度に取得するメッセージ数。
         */
        const val FETCH_MESSAGE_COUNT = 30
    }
}
