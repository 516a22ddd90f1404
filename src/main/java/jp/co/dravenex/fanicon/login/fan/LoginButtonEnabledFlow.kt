/*
 * Exposes the login button's enabled state as a Flow; each collect runs upstream through a
 * LoginButtonEnabledCollector, giving one flag per Model.
 */
package jp.co.dravenex.fanicon.login.fan

import jp.co.dravenex.fanicon.login.fan.LoginViewModel.Model
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ログインボタン有効・無効の状態のためのFlow
 */
class LoginButtonEnabledFlow(
    private val upstream: Flow<Model>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LoginButtonEnabledCollector(collector))
    }
}
