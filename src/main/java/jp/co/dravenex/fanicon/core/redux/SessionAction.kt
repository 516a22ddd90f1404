/*
 * Sealed base for session actions such as OpenFanclubAction.
 */
package jp.co.dravenex.fanicon.core.redux

sealed class SessionAction : CommonAction
