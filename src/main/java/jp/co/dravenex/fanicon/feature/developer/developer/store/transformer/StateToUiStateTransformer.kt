package jp.co.dravenex.fanicon.feature.developer.developer.store.transformer

import jp.co.dravenex.fanicon.feature.developer.adapter.SettingsAdapter
import jp.co.dravenex.fanicon.feature.developer.developer.DeveloperView
import jp.co.dravenex.fanicon.feature.developer.developer.store.DeveloperStore
import jp.co.dravenex.fanicon.feature.developer.model.Settings

/**
 * List order is display order. Each Header titles the rows that follow it, up to the next Header.
 * The whole list is rebuilt from the state on every call.
 */
internal fun DeveloperStore.State.toUiState(): DeveloperView.UiState {
  val settings = listOf(
    SettingsAdapter.SettingItem.Header("Environment Settings"),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.ServerUrl(buildInfo.baseFaniconURL),
      showCopyIcon = true,
    ),
    SettingsAdapter.SettingItem.Header("RemoteConfig Settings"),
    SettingsAdapter.SettingItem.Header("Build Info"),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.AppId(applicationInfo.appId.toString()),
      showMoreIcon = false,
      showCopyIcon = true,
    ),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.Version(applicationInfo.versionName),
      showMoreIcon = false,
      showCopyIcon = true,
    ),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.VersionCode(applicationInfo.versionCode.toString()),
      showMoreIcon = false,
      showCopyIcon = true,
    ),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.AppName(applicationInfo.appName),
      showMoreIcon = false,
      showCopyIcon = true,
    ),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.FirestoreDestination(
        destination = "${buildInfo.firestoreEnvironment.name} ${buildInfo.firestoreDatabaseId}",
      ),
      showMoreIcon = false,
    ),
    SettingsAdapter.SettingItem.Header("App Settings"),
    SettingsAdapter.SettingItem.Switch(
      setting = Settings.AnalyticsEnabled(
        isEnabled = analyticsEnabled,
      ),
      isTouchable = true,
    ),
    SettingsAdapter.SettingItem.Switch(
      setting = Settings.DatadogTrackingEnabled(
        isEnabled = datadogTrackingEnabled,
      ),
      isTouchable = true,
    ),
    SettingsAdapter.SettingItem.Switch(
      setting = Settings.MemoryLeakDetectionEnabled(
        isEnabled = buildInfo.isMemoryLeakDetectionEnabled,
      ),
      isTouchable = true,
    ),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.CleanOnboardingFlags,
      showCopyIcon = true,
    ),
    SettingsAdapter.SettingItem.Button(
      setting = Settings.ResetAgeConfirm,
    ),
  )
  // The view receives only the rebuilt settings list. There is no diff or reuse of earlier items.
  return DeveloperView.UiState(
    settings = settings,
  )
}
