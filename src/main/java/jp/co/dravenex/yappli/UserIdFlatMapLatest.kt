package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.redux.CommonState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asFlow

internal class UserIdFlatMapLatest {
	// Forwards the common store state while analytics is enabled, otherwise a single null.
	suspend operator fun invoke(collector: FlowCollector<CommonState?>, it: Any?) {
		// it must be a non-null Boolean, or this cast throws.
		val stateFlow = if (it as Boolean) {
			App.commonStore.state.asFlow()
		} else {
			flowOf(null)
		}

		// Suspends until this flow completes or is cancelled.
		collector.emitAll(stateFlow)
	}
}
