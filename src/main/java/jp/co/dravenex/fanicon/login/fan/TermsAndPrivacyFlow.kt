/*
 * Flow of terms and privacy URL pairs from a Model flow; each collect routes every upstream Model
 * through a TermsAndPrivacyCollector.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TermsAndPrivacyFlow(
    private val upstream: Flow<Model>
): Flow<Pair<String?, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String?, String?>>) {
        upstream.collect(TermsAndPrivacyCollector(collector))
    }
}
