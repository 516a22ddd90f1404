/*
 * Action carrying one gift item entity, which may be null, for the store.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.GiftItemEntity

data class SetGiftMessageDataAction(val gift: GiftItemEntity?) : GroupChatAction()
