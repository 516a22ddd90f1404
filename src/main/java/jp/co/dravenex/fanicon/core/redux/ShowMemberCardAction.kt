/*
 * Common event action carrying fan and user ids, with no talk-button flag.
 */
package jp.co.dravenex.fanicon.core.redux

data class ShowMemberCardAction(val fanId: Int, val userId: Int) : CommonEventAction()
