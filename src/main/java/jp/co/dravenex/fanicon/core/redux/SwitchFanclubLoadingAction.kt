/*
 * Session action carrying a single loading flag, true or false.
 */
package jp.co.dravenex.fanicon.core.redux

data class SwitchFanclubLoadingAction(val isLoading: Boolean) : SessionAction()
