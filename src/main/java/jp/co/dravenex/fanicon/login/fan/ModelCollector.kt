/*
 * Collects the fragment's view-model model flow, skipping consecutive equal values; the call
 * suspends until that flow completes or the coroutine is cancelled.
 */
package jp.co.dravenex.fanicon.login.fan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ModelCollector(private val fragment: LoginFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        fragment.viewModel.model
            .map { it }
            .distinctUntilChanged()
            .collectLatest {}
    }
}
