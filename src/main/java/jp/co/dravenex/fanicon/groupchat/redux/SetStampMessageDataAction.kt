/*
 * Carries a nullable StampItemEntity, so null is an accepted payload.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.StampItemEntity

data class SetStampMessageDataAction(val stamp: StampItemEntity?): GroupChatAction()
