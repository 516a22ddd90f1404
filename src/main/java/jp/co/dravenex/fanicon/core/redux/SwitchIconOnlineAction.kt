/*
 * Session action carrying a single isManager flag as its only value.
 */
package jp.co.dravenex.fanicon.core.redux

data class SwitchIconOnlineAction(val isManager: Boolean) : SessionAction()
