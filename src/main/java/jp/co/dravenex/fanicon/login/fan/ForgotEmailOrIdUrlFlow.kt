/*
 * Cold flow that turns each upstream Model into its forgotEmailOrIdUrl, passing repeated values
 * through unchanged, by collecting the upstream via ForgotEmailOrIdUrlCollector.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForgotEmailOrIdUrlFlow(private val upstream: Flow<LoginViewModel.Model>)
    : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ForgotEmailOrIdUrlCollector(collector))
    }
}
