/*
 * Mutable message record that Firestore fills from a document by reflection. Every property is a
 * var with a default, so the no-argument constructor and setters can build it, and
 * @IgnoreExtraProperties skips document fields with no matching property. replyTargetMessage nests
 * this same type, so a reply carries its quoted message inside it.
 */
package jp.co.dravenex.fanicon.groupchat.entity.dto

import com.google.firebase.firestore.IgnoreExtraProperties
import jp.co.dravenex.fanicon.core.entity.GiftItemEntity
import jp.co.dravenex.fanicon.core.entity.UserEntity
import jp.co.dravenex.fanicon.groupchat.util.Const
import java.util.Date

@IgnoreExtraProperties
class FireStoreGroupChatMessageDTO {
    var id: Int = -1
    var type: Int = Const.GroupChatMessageType.TEXT.id
    // Exposed as plain fields so Firestore maps them under their "is" names
    @JvmField
    var isManager: Boolean = false
    @JvmField
    var isIcon: Boolean = false
    var body: String? = null
    var user: UserEntity = UserEntity()
    var replyTargetUser: UserEntity? = null
    /**
     * Defaults to null; because it is the same type, quoted messages can nest to any depth.
     */
    var replyTargetMessage: FireStoreGroupChatMessageDTO? = null
    var image: FireStoreGroupChatMessageImageDTO? = null
    var stamp: FireStoreGroupChatMessageStampDTO? = null
    var giftId: Int? = null
    var gift: GiftItemEntity? = null
    /**
     * Keeps the construction time when the document has no createdAt value.
     */
    var createdAt: Date = Date()
    var isTranslated: Boolean? = false
    @JvmField
    var isAnonymous: Boolean? = false
}
