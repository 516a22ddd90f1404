/*
 * Cold flow that maps each upstream Model to its isTwitterLoginEnabled flag, the Boolean type
 * ButtonVisibilityAction accepts, by collecting through TwitterLoginEnabledCollector.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TwitterLoginEnabledFlow(private val upstream: Flow<LoginViewModel.Model>)
    : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(TwitterLoginEnabledCollector(collector))
    }
}
