/*
 * Holds three integer values: a fanclub id, a user type and a message id.
 */
package jp.co.dravenex.fanicon.core.data.database.entity

@Deprecated(
    message = "Make it internal and provide only models from :core:model",
)
class LastReadGroupChatMessageEntity(
    val fanclubId: Int,
    val userType: Int,
    val messageId: Int,
)
