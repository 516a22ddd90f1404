/*
 * Decides which UI events open another screen. Only a click on the server URL row leads to the
 * environment screen, and null means the screen stays put.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store.transformer

import jp.co.dravenex.fanicon.feature.developer.developer.DeveloperView
import jp.co.dravenex.fanicon.feature.developer.model.Settings
import jp.co.dravenex.fanicon.feature.developer.screen.Destination
import jp.co.dravenex.fanicon.feature.developer.screen.Screens

internal fun DeveloperView.UiEvent.toDestination(): Destination? {
  // The when has no else branch, so any new UiEvent case must be handled here before the code
  // compiles.
  return when (this) {
    is DeveloperView.UiEvent.OnButtonSettingClick -> when (setting) {
      is Settings.ServerUrl -> Screens.EnvironmentScreen
      else -> null
    }
    is DeveloperView.UiEvent.OnSwitchSettingClick -> null
    DeveloperView.UiEvent.OnApplyChangesClick -> null
  }
}
