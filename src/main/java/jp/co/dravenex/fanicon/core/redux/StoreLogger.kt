/*
 * Logger extension whose printChanges gets the dispatched action and the state before and after
 * it.
 */
package jp.co.dravenex.fanicon.core.redux

import jp.co.dravenex.fanicon.core.logging.api.Logger

interface StoreLogger<State> : Logger {
	fun printChanges(
		action: BaseAction,
		oldState: State,
		newState: State
	): Unit
}
