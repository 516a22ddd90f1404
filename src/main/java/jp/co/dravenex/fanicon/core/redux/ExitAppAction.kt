/*
 * Single-instance event action that the common store handles apart from the slice reducers.
 */
package jp.co.dravenex.fanicon.core.redux

object ExitAppAction : CommonEventAction()
