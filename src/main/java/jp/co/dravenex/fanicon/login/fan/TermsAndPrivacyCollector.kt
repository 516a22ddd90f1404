/*
 * Forwards each Model's terms URL and privacy policy URL as a pair, terms first; either may be
 * null.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.FlowCollector

class TermsAndPrivacyCollector(
    private val collector: FlowCollector<Pair<String?, String?>>
) : FlowCollector<Model> {
    override suspend fun emit(value: Model) {
        collector.emit(value.termsUrl to value.privacyPolicyUrl)
    }
}
