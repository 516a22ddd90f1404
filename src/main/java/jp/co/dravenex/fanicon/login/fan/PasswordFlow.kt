/*
 * Flow of the password field taken from a Model flow; each collect routes upstream through a
 * PasswordCollector.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PasswordFlow(
    private val upstream: Flow<Model>
): Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PasswordCollector(collector))
    }
}
