/*
 * Turns UI events into store intents: three switches set their flags and two buttons trigger
 * resets. Every other event yields null, including the server URL click, which the destination
 * transformer handles as navigation instead.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store.transformer

import jp.co.dravenex.fanicon.feature.developer.developer.DeveloperView
import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStore
import jp.co.dravenex.fanicon.feature.developer.model.Settings

internal fun DeveloperView.UiEvent.toIntent(): DeveloperStore.Intent? {
  // Inside the switch branch, enabled is read from the click event itself, so the intent carries
  // the value the event reports rather than a value stored on the setting.
  return when (this) {
    is DeveloperView.UiEvent.OnSwitchSettingClick -> when (setting) {
      is Settings.AnalyticsEnabled -> DeveloperStore.Intent.SetAnalyticsEnabled(enabled)
      is Settings.MemoryLeakDetectionEnabled -> DeveloperStore.Intent.SetMemoryLeakDetectionEnabled(enabled)
      is Settings.DatadogTrackingEnabled -> DeveloperStore.Intent.SetDatadogTrackingEnabled(enabled)
      else -> null
    }
    is DeveloperView.UiEvent.OnButtonSettingClick -> when (setting) {
      is Settings.CleanOnboardingFlags -> DeveloperStore.Intent.CleanOnboardFlags
      is Settings.ResetAgeConfirm -> DeveloperStore.Intent.ResetAgeConfirm
      else -> null
    }
    DeveloperView.UiEvent.OnApplyChangesClick -> null
  }
}
