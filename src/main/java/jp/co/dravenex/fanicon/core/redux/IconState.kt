/*
 * The session part is loaded from SharedPreferences through IconSessionState.init whenever the
 * default is used.
 */
package jp.co.dravenex.fanicon.core.redux

data class IconState(
    val sessionState: IconSessionState = IconSessionState.init(),
    val fanclubSessionState: IconFanclubSessionState = IconFanclubSessionState()
) : BaseState
