/*
 * Maps each model from the upstream flow to its email, emitting repeats too; upstream is collected
 * anew on every collect call.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RenderEmailFlow(private val upstream: Flow<LoginViewModel.Model>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect { model ->
            collector.emit(model.email)
        }
    }

}
