/*
 * Forwards only ForceLogoutEvent values to the downstream collector and drops the rest; T does not
 * affect the check.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.util.event.ForceLogoutEvent

import kotlinx.coroutines.flow.FlowCollector

class ForceLogoutCollector<T>(
	private val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
	override suspend fun emit(value: T) {
		if (value is ForceLogoutEvent) {
			downstream.emit(value)
		}
	}
}
