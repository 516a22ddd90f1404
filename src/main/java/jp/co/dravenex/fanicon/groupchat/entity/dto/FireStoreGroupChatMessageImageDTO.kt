/*
 * Firestore form of an image attachment, which Firestore builds through the no-argument
 * constructor the all-default parameters provide.
 */
package jp.co.dravenex.fanicon.groupchat.entity.dto

import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class FireStoreGroupChatMessageImageDTO(
    var fileUrl: String = "",
    var width: Int = -1,
    var height: Int = -1
)
