/*
 * Applies one Firestore snapshot to the group chat store. The snapshot's document changes are
 * converted into message entities grouped by change type, on a background dispatcher. An append
 * action is then dispatched for added messages, followed by a remove action for removed ones.
 */
package jp.co.dravenex.fanicon.groupchat

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.QuerySnapshot
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatActionCreator
import jp.co.dravenex.fanicon.groupchat.redux.GroupChatStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * firestoreのメッセージを取得
 */
internal suspend fun startWatchFirestoreAppend(
    querySnapshot: QuerySnapshot,
    groupChatStore: GroupChatStore
) {
    // 変更の種類ごとのメッセージMapをバックグラウンドで生成する
    val messageMap = withContext(Dispatchers.Default) {
        // Conversion runs on Dispatchers.Default; withContext resumes in the caller's context
        // before any dispatch.
        querySnapshot.groupChatMessagesByType()
    }

    // メッセージ追加アクションの生成と発火
    messageMap[DocumentChange.Type.ADDED]?.let { messages: List<GroupChatMessageEntity> ->
        val addAction = GroupChatActionCreator.createAppendWatchedMessageAction(messages)
        // Only reached when the snapshot had ADDED changes, since the map holds keys only for
        // types present.
        groupChatStore.dispatch(addAction)
    }

    // メッセージ削除アクションの生成と発火
    messageMap[DocumentChange.Type.REMOVED]?.let { messages: List<GroupChatMessageEntity> ->
        val removeAction = GroupChatActionCreator.createRemoveMessageAction(messages)
        // Dispatched after the append; MODIFIED changes are grouped but neither branch dispatches
        // them.
        groupChatStore.dispatch(removeAction)
    }
}
