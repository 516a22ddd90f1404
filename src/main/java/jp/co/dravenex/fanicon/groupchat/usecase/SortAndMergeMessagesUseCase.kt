/*
 * Merges any number of message lists into one list sorted by ascending id. The TreeSet compares
 * ids by subtraction, so later messages with an equal id are dropped in favour of the first one
 * added.
 */
package jp.co.dravenex.fanicon.groupchat.usecase

import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import java.util.TreeSet

class SortAndMergeMessagesUseCase {

    operator fun invoke(vararg messages: List<GroupChatMessageEntity>): List<GroupChatMessageEntity> {
        return messages
            .fold<List<GroupChatMessageEntity>, TreeSet<GroupChatMessageEntity>>(
                TreeSet { msg1, msg2 -> msg1.id - msg2.id }
            ) { sortedAcc, collection -> sortedAcc.apply { addAll(collection) } }
            .toList()
    }
}
