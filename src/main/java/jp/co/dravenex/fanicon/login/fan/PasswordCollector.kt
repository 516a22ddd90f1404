/*
 * Forwards only the password string of each Model to the wrapped collector, empty values included.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.FlowCollector

class PasswordCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<Model> {
    override suspend fun emit(value: Model) {
        collector.emit(value.password)
    }
}
