/*
 * Turns a message list into display rows. Messages from blocked user ids are dropped. An unread
 * marker row is placed after the last-read message, and a date row goes before the first message
 * of each day. The steps are lazy sequences that run in list order once toList is called.
 */
package jp.co.dravenex.fanicon.groupchat

import java.util.Date
import jp.co.dravenex.fanicon.core.util.DateTimeUtil
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStoreProvider
import jp.co.dravenex.fanicon.groupchat.view.GroupChatData
import jp.co.dravenex.fanicon.groupchat.view.GroupChatDateData
import jp.co.dravenex.fanicon.groupchat.view.GroupChatMessageData
import jp.co.dravenex.fanicon.groupchat.view.GroupChatUnreadData

/**
 * デバイス保有のブロックリストに含まれるユーザのメッセージを除外し、表示用データのリストを作成する
 * @param list メッセージリスト
 * @param blockList ブロック対象のユーザIdリスト
 * @return 日付行・既読行を含む表示用データのリスト
 */
internal fun updateMessagesFilter(
    list: List<GroupChatMessageEntity>,
    blockList: Set<Int>
): List<GroupChatData> {
    // 最終的にViewに表示されるデータを取得する
    // 既読位置の取得
    val lastReadMessageId = GroupChatStoreProvider.instance().currentState?.lastReadMessageId

    // Captured and changed by the lazy lambdas, so it reflects the last date row emitted so far
    // during the toList pass.
    var lastMessageDate: Date? = null
    val sequence = list.asSequence()

    // ブロックリストに含まれるものを除外する
    val filtered = sequence.filter { messageEntity: GroupChatMessageEntity ->
        messageEntity.user?.id !in blockList
    }
    // count() iterates the whole filtered sequence, so the block filter runs once here and again
    // during the final pass.
    val count = filtered.count()
    return filtered
    // インデックス付きFlatMap
    .flatMapIndexed { index, messageEntity ->
        when {
            // 最後に既読位置まで見ていたチャットの次のメッセージに既読チャットを追加する
            // 最後のメッセージになっている場合には既読チャットを表示しない
            index != 0 &&
            index != list.lastIndex &&
            lastReadMessageId != null &&
            messageEntity.id == lastReadMessageId &&
            index < count - 1 -> {
                // Example: with lastReadMessageId 7 at filtered index 2 of 5 rows, the output is
                // message 7 followed by the unread row.
                listOf(
                    GroupChatMessageData(messageEntity.id, messageEntity),
                    GroupChatUnreadData(messageEntity.id)
                ).asSequence()
            }
            else -> listOf(GroupChatMessageData(messageEntity.id, messageEntity)).asSequence()
        }
    }.flatMap { groupChatData ->
        when(groupChatData) {
            // 日付の入った行を挿入する
            is GroupChatMessageData -> {
                when {
                    // The first message row always gets a date row before it.
                    lastMessageDate == null -> {
                        // 初回はせってい
                        lastMessageDate = groupChatData.data.createdAt
                        // The date row's id is createdAt in milliseconds converted with toInt().
                        return@flatMap listOf(
                            GroupChatDateData(
                                (groupChatData.data.createdAt.time).toInt(),
                                groupChatData.data.createdAt
                            ),
                            groupChatData
                        ).asSequence()
                    }
                    else -> {
                        // 異なる日付の場合のみ日付を挿入する
                        if (!DateTimeUtil.isSameDay(lastMessageDate!!, groupChatData.data.createdAt)) {
                            // Example: A and B on day 1 and C on day 2 give date, A, B, date, C.
                            lastMessageDate = groupChatData.data.createdAt
                            return@flatMap listOf(
                                GroupChatDateData(
                                    (groupChatData.data.createdAt.time).toInt(),
                                    groupChatData.data.createdAt
                                ),
                                groupChatData
                            ).asSequence()
                        } else {
                            // Same day as the previous date row, so the message is emitted alone.
                            return@flatMap listOf(groupChatData).asSequence()
                        }
                    }
                }
            }
            else -> listOf(groupChatData).asSequence() // 何もしない
        }
    }.toList()
}
