/*
 * Common event action with fan and user ids; showTalkButton is false unless given.
 */
package jp.co.dravenex.fanicon.core.redux

data class ShowIconMemberCardAfterCallApiAction(
	val fanId: Int,
	val userId: Int,
	val showTalkButton: Boolean = false
): CommonEventAction()
