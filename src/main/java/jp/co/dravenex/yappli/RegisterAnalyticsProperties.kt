package jp.co.dravenex.yappli

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

// Pushes the current user id to the analytics properties whenever it changes.
suspend fun registerAnalyticsProperties(app: FaniconApp) {
    // flatMapLatest cancels the previous inner flow on each new setting; distinctUntilChanged
    // skips repeated ids, including repeated nulls.
    UserIdMappingFlow(
        app.appPreferencesDataStore
            .isAnalyticsEnabled()
            .filterNotNull()
            .flatMapLatest(CommonStatesWhileAnalyticsEnabled())
    )
        .distinctUntilChanged()
        .collect(AnalyticsPropertiesCollector(app))
}
