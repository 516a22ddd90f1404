/*
 * Mirrors the current fanclub from the common store into two analytics user properties, following
 * the analytics-enabled preference and clearing them when it is off.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.App
import jp.co.dravenex.fanicon.core.logging.api.d

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asFlow

internal class AnalyticsPropertiesRegistrar(private val app: FaniconApp) {
	suspend fun register() {
		// transformLatest cancels the previous store subscription whenever the preference changes,
		// so only the latest setting drives emissions.
		app.appPreferencesDataStore.isAnalyticsEnabled()
			.filterNotNull()
			.transformLatest { isEnabled ->
				val stateFlow = if (isEnabled) {
					App.commonStore.state.asFlow()
				} else {
					// A single null maps to a null fanclub, so both properties are set to null.
					flowOf(null)
				}

				emitAll(stateFlow)
			}
			.map { it?.fanclub }
			.distinctUntilChanged()
			.collect { fanclub ->
				app.logger.d("FirebaseAnalytics Register fanclubId:${fanclub?.id}  fanclubName:${fanclub?.name}")
				app.analytics.setUserProperty("fanclubId", fanclub?.id?.toString())
				app.analytics.setUserProperty("fanclubName", fanclub?.name)
			}
	}
}
