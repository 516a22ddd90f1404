/*
 * Folds executor messages into the environment screen state, with each message replacing only its
 * own fields through copy. SetUserCustomEnvironment sets the domain flag and the pending
 * environment together, so the two always change at once.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store

import com.arkivanov.mvikotlin.core.store.Reducer

internal class EnvironmentReducer : Reducer<EnvironmentStore.State, EnvironmentStore.Message> {

    override fun EnvironmentStore.State.reduce(
        msg: EnvironmentStore.Message,
    ): EnvironmentStore.State = when (msg) {
        is EnvironmentStore.Message.SetUserCustomEnvironment -> copy(
            useDefaultDomain = msg.useDefaultDomain,
            userCustomEnvironment = msg.environment,
        )

        is EnvironmentStore.Message.CurrentEnvironmentChanged -> copy(currentEnvironment = msg.environment)
        EnvironmentStore.Message.SavingChanges -> copy(isSaving = true)
        EnvironmentStore.Message.SavingDone -> copy(isSaving = false)
    }
}
