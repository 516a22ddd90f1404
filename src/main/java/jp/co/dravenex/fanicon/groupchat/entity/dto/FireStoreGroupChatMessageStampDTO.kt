/*
 * Firestore form of a stamp; all-default parameters give a no-argument constructor, and unknown
 * document fields are ignored.
 */
package jp.co.dravenex.fanicon.groupchat.entity.dto

import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class FireStoreGroupChatMessageStampDTO(
    var id: Int = -1,
    var stampSetId: Int = -1,
    var type: Int = -1,
    var imageUrl: String = "",
    var animationUrl: String? = null
)
