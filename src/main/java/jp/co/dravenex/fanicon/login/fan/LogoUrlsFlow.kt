/*
 * Flow of logo URL pairs derived from a Model flow; each collect passes upstream values through a
 * LogoUrlsCollector, one pair per Model.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoUrlsFlow(
    private val upstream: Flow<Model>
): Flow<Pair<String?, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String?, String?>>) {
        upstream.collect(LogoUrlsCollector(collector))
    }
}
