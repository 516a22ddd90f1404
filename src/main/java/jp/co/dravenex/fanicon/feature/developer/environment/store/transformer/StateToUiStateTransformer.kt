/*
 * Converts environment store state into the view's UI state.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store.transformer

import jp.co.dravenex.fanicon.feature.developer.environment.EnvironmentView
import jp.co.dravenex.fanicon.feature.developer.environment.store.EnvironmentStore

internal fun EnvironmentStore.State.toUiState(): EnvironmentView.UiState {
    // The displayed host prefers the user's custom host and falls back to the current
    // environment's host when none is set.
    return EnvironmentView.UiState(
        useDefaultDomain = useDefaultDomain,
        protocol = currentEnvironment.protocol,
        defaultDomain = currentEnvironment.domain,
        currentHost = userCustomEnvironment?.host ?: currentEnvironment.host,
        isSavingChanges = isSaving,
    )
}
