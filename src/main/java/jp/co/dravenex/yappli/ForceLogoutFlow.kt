/*
 * Wraps an upstream flow so that its values go to the downstream collector through a
 * ForceLogoutCollector.
 */
package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForceLogoutFlow(
	private val upstream: Flow<Any?>
) : Flow<Any?> {
	override suspend fun collect(collector: FlowCollector<Any?>) {
		upstream.collect(ForceLogoutCollector(collector))
	}
}
