/*
 * Forwards the logoUrl and logoDarkUrl of each Model as a pair, in that order; either may be null.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.FlowCollector

class LogoUrlsCollector(
    private val collector: FlowCollector<Pair<String?, String?>>
) : FlowCollector<Model> {
    override suspend fun emit(value: Model) {
        collector.emit(value.logoUrl to value.logoDarkUrl)
    }
}
