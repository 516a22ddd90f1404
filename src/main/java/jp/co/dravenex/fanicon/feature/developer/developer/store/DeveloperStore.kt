/*
 * Declares an MVIKotlin store contract for toggling tracking, leak detection and remote config
 * flags and for resetting onboarding and age-confirmation state. Callers send Intent values,
 * observe State and receive one-off Label events. Message and Action are not Store type
 * parameters, so they stay out of the public signature.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import com.arkivanov.mvikotlin.core.store.Store
import jp.co.dravenex.fanicon.core.common.jvm.app.ApplicationInfo
import jp.co.dravenex.fanicon.core.common.jvm.app.BuildInfo
import jp.co.dravenex.fanicon.core.model.enviroment.Environment
import jp.co.dravenex.fanicon.core.model.enviroment.FirestoreEnvironment

interface DeveloperStore : Store<DeveloperStore.Intent, DeveloperStore.State, DeveloperStore.Label> {

  sealed class Intent {
    data object CleanOnboardFlags : Intent()
    data object ResetAgeConfirm : Intent()
    data class SetAnalyticsEnabled(val enabled: Boolean) : Intent()
    data class SetDatadogTrackingEnabled(val enabled: Boolean) : Intent()
    data class SetMemoryLeakDetectionEnabled(val enabled: Boolean): Intent()
    /**
     * The Pair holds a config key and the enabled value to set for it.
     */
    data class SetRemoteConfigEnabled(val config: Pair<String, Boolean>) : Intent()
  }

  sealed class Message {
    data class AnalyticsEnabledChanged(val enabled: Boolean) : Message()
    data class DatadogTrackingEnabledChanged(val enabled: Boolean) : Message()
    data class MemoryLeakDetectionEnabledChanged(val enabled: Boolean) : Message()
    data class RemoteConfigEnabledChanged(val config: Pair<String, Boolean>) : Message()
    data class EnvironmentChanged(val env: Environment) : Message()
    data class FirestoreDestinationChanged(val env: FirestoreEnvironment) : Message()
  }

  /**
   * Each Action carries no data and only names which change source to listen to.
   */
  sealed class Action {
    data object ListenAnalyticsEnabledChanges : Action()
    data object ListenDatadogTrackingEnabledChanges : Action()
    data object ListenMemoryLeakDetectionEnabledChanges : Action()
    data object ListenRemoteConfigChanges : Action()
    data object ListenEnvironmentChanges : Action()
  }

  sealed class Label {
    /**
     * Carries the text for a transient message.
     */
    data class Toast(val message: String) : Label()
  }

  /**
   * applicationInfo and buildInfo have no defaults, so the store must be built with them, and both
   * flags start false.
   */
  data class State(
    val applicationInfo: ApplicationInfo,
    val buildInfo: BuildInfo,
    val analyticsEnabled: Boolean = false,
    val datadogTrackingEnabled: Boolean = false,
  )
}
