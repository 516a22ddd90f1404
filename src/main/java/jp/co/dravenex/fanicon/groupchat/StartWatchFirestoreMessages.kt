/*
 * Converts a snapshot's document changes into a map from change type to domain message entities.
 * Each change's document becomes a DTO and then an entity, keeping the order of changes within
 * each type.
 */
package jp.co.dravenex.fanicon.groupchat

import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.QuerySnapshot
import jp.co.dravenex.fanicon.groupchat.entity.GroupChatMessageEntity
import jp.co.dravenex.fanicon.groupchat.entity.dto.FireStoreGroupChatMessageDTO
import jp.co.dravenex.fanicon.groupchat.entity.dto.toDomainModel

/**
 * firestoreのメッセージを取得
 */
internal fun QuerySnapshot.groupChatMessagesByType(): Map<DocumentChange.Type, List<GroupChatMessageEntity>> {
    // 一度別の方法でMapにする
    val dtoMap = this.documentChanges.groupBy(
        keySelector = { it.type },
        valueTransform = { it.document.toObject(FireStoreGroupChatMessageDTO::class.java) }
    )
    // A DTO that toObject returns as null makes the !! throw NullPointerException.
    return dtoMap.mapValues {
        it.value.map { dto -> dto!!.toDomainModel() }
    }
}
