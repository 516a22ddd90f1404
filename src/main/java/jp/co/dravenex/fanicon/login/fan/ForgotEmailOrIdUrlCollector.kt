/*
 * Collector adapter that casts each incoming value to LoginViewModel.Model and forwards only its
 * nullable forgotEmailOrIdUrl to the wrapped collector.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.flow.FlowCollector

class ForgotEmailOrIdUrlCollector<T>(private val collector: FlowCollector<String?>)
    : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as LoginViewModel.Model).forgotEmailOrIdUrl)
    }
}
