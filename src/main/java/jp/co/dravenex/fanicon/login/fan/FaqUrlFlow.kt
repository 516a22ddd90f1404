/*
 * Cold flow that maps upstream Model values to faqUrl by collecting the upstream through a
 * FaqUrlCollector on every collect call.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FaqUrlFlow(private val upstream: Flow<LoginViewModel.Model>)
    : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(FaqUrlCollector(collector))
    }
}
