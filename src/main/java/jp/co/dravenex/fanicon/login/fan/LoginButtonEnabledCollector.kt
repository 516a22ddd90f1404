/*
 * Turns each Model into a login-button enabled flag for the wrapped collector.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.FlowCollector

class LoginButtonEnabledCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Model> {
    override suspend fun emit(value: Model) {
        // A space-only email or password still counts as filled.
        collector.emit(value.email.isNotEmpty() && value.password.isNotEmpty())
    }
}
