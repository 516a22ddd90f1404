/*
 * Data-free session action; SessionReducer has no case for it, so state stays unchanged.
 */
package jp.co.dravenex.fanicon.core.redux

object OpenFanclubAction : SessionAction()
