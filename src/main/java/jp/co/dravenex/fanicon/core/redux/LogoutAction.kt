/*
 * Singleton action; IconSessionReducer resets IconSessionState to its defaults on it.
 */
package jp.co.dravenex.fanicon.core.redux

object LogoutAction : SessionAction()
