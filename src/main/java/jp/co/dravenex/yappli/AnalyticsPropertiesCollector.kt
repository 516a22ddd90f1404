/*
 * Logs each user id it is given at debug level, then passes that id as text to the app's analytics
 * as the user id.
 */
package jp.co.dravenex.yappli

import jp.co.dravenex.fanicon.core.logging.api.d

import kotlinx.coroutines.flow.FlowCollector

internal class AnalyticsPropertiesCollector(private val app: FaniconApp) : FlowCollector<Int?> {
	override suspend fun emit(value: Int?) {
		app.logger.d("FirebaseAnalytics Register user id: $value")
		// A null id clears the user id.
		app.analytics.setUserId(value?.toString())
	}
}
