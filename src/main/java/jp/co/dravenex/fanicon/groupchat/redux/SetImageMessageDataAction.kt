/*
 * Action carrying one image entity, which may be null, for the store.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.entity.ImageEntity

data class SetImageMessageDataAction(val image: ImageEntity?) : GroupChatAction()
