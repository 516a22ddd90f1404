/*
 * Root state. Each default instance restores its session from preferences and starts with an empty
 * fanclub session.
 */
package jp.co.dravenex.fanicon.core.redux

data class FanState(
    val sessionState: FanSessionState = FanSessionState.init(),
    val fanclubSessionState: FanclubSessionState = FanclubSessionState()
) : BaseState
