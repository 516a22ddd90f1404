/*
 * Builds each new developer-screen state from the current one and a message. Environment,
 * Firestore target and leak detection live inside buildInfo, while the analytics and Datadog flags
 * sit on the top-level state.
 */
package jp.co.dravenex.fanicon.feature.developer.developer.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class DeveloperReducer : Reducer<DeveloperStore.State, DeveloperStore.Message> {
    override fun DeveloperStore.State.reduce(msg: DeveloperStore.Message): DeveloperStore.State {
        // The when is used as an expression with no else branch, so it compiles only while every
        // Message subtype has a branch here.
        return when (msg) {
            is DeveloperStore.Message.FirestoreDestinationChanged -> {
                // The nested copy replaces just one buildInfo field and keeps the others as they
                // were.
                copy(
                    buildInfo = buildInfo.copy(
                        firestoreEnvironment = msg.env
                    )
                )
            }

            is DeveloperStore.Message.EnvironmentChanged -> {
                copy(
                    buildInfo = buildInfo.copy(
                        environment = msg.env
                    )
                )
            }

            is DeveloperStore.Message.AnalyticsEnabledChanged -> {
                copy(analyticsEnabled = msg.enabled)
            }

            is DeveloperStore.Message.MemoryLeakDetectionEnabledChanged -> {
                copy(
                    buildInfo = buildInfo.copy(
                        isMemoryLeakDetectionEnabled = msg.enabled
                    )
                )
            }

            is DeveloperStore.Message.DatadogTrackingEnabledChanged -> {
                copy(
                    datadogTrackingEnabled = msg.enabled,
                )
            }
            is DeveloperStore.Message.RemoteConfigEnabledChanged -> {
                copy()
            }
        }
    }

}
