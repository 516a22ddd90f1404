/*
 * Sealed root for group chat actions, itself a BaseAction; its direct subclasses must share this
 * package and module.
 */
package jp.co.dravenex.fanicon.groupchat.redux

import jp.co.dravenex.fanicon.core.redux.BaseAction

sealed class GroupChatAction : BaseAction
