/*
 * Sealed action base that reducers taking CommonAction can receive.
 */
package jp.co.dravenex.fanicon.core.redux

sealed class SaveMediaAction : CommonAction
