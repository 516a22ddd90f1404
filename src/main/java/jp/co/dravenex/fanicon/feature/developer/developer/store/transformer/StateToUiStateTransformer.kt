/*
 * Maps store state to the developer screen's UI state as one flat list of settings rows grouped
 * under header items. Build-info rows are display-only, while the app-settings switches and the
 * two reset buttons stay clickable and feed back as UI events.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store.transformer

import jp.co.dravenex.fanicon.feature.developer.adapter.SettingsAdapter
import jp.co.dravenex.fanicon.feature.developer.developer.DeveloperView
import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStore
import jp.co.dravenex.fanicon.feature.developer.model.Settings

/**
 * The Firestore row joins the environment's name and the database id with a single space. For
 * example, an environment named STAGING with id abc is shown as STAGING abc.
 */
internal fun DeveloperStore.State.toUiState(): DeveloperView.UiState {
  // List order is display order, with each header followed by its rows. The memory leak switch
  // takes its value from buildInfo, whereas the analytics and Datadog switches read the state's
  // own fields.
  val settings = listOf(
    SettingsAdapter.SettingItem.Header("Environment Settings"),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.ServerUrl(buildInfo.baseFaniconURL),
    ),
    SettingsAdapter.SettingItem.Header("RemoteConfig Settings"),
    SettingsAdapter.SettingItem.Header("Build Info"),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.AppId(applicationInfo.appId.toString()),
      isClickable = false,
    ),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.Version(applicationInfo.versionName),
      isClickable = false,
    ),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.VersionCode(applicationInfo.versionCode.toString()),
      isClickable = false,
    ),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.AppName(applicationInfo.appName),
      isClickable = false,
    ),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.FirestoreDestination(
        destination = "${buildInfo.firestoreEnvironment.name} ${buildInfo.firestoreDatabaseId}",
      ),
      isClickable = false,
    ),
    SettingsAdapter.SettingItem.Header("App Settings"),
    SettingsAdapter.SettingItem.Switch(
      settings = Settings.AnalyticsEnabled(
        enabled = analyticsEnabled,
      ),
    ),
    SettingsAdapter.SettingItem.Switch(
      settings = Settings.DatadogTrackingEnabled(
        enabled = datadogTrackingEnabled,
      ),
    ),
    SettingsAdapter.SettingItem.Switch(
      settings = Settings.MemoryLeakDetectionEnabled(
        enabled = buildInfo.isMemoryLeakDetectionEnabled,
      ),
    ),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.CleanOnboardingFlags,
    ),
    SettingsAdapter.SettingItem.Button(
      settings = Settings.ResetAgeConfirm,
    ),
  )
  return DeveloperView.UiState(
    settings = settings,
  )
}
