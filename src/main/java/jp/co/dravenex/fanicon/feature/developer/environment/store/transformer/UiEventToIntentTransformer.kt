/*
 * Translates screen UI events into store intents, returning null where no intent applies.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store.transformer

import jp.co.dravenex.fanicon.feature.developer.environment.EnvironmentView
import jp.co.dravenex.fanicon.feature.developer.environment.store.EnvironmentStore

internal fun EnvironmentView.UiEvent.toIntent(): EnvironmentStore.Intent? {
    // Save maps to a parameterless intent, while the toggle and host input events copy their
    // checkbox state and typed text into the intent's fields.
    return when (this) {
        is EnvironmentView.UiEvent.OnSaveClicked -> EnvironmentStore.Intent.SaveChanges
        // Cancel has no matching store intent
        EnvironmentView.UiEvent.OnCancelClicked -> null
        is EnvironmentView.UiEvent.OnUseDefaultDomainToggle -> EnvironmentStore.Intent.UseDefaultDomain(
            useDefaultDomain = isChecked,
        )
        is EnvironmentView.UiEvent.OnUserCustomHostInput -> EnvironmentStore.Intent.SetUserCustomHost(
            host = userInputHost,
        )
    }
}
