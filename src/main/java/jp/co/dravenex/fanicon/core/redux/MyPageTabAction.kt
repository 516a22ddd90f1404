/*
 * Sealed action family that reducers accepting CommonAction can also receive.
 */
package jp.co.dravenex.fanicon.core.redux

sealed class MyPageTabAction : CommonAction
