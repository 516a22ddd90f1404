/*
 * Carries a nullable UserEntity, so null is an accepted payload.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.UserEntity

data class SetWelcomeTargetAction(val user: UserEntity?): GroupChatAction()
