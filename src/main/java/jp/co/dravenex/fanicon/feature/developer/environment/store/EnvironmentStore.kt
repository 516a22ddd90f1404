/*
 * Declares the MVIKotlin store contract for the developer environment screen. Callers send
 * Intents, observe State and receive one-off Labels, while Action and Message stay internal as
 * bootstrap input and reducer input.
 */
package jp.co.dravenex.fanicon.feature.developer.environment.store

import com.arkivanov.mvikotlin.core.store.Store

import jp.co.dravenex.fanicon.core.model.enviroment.Environment

interface EnvironmentStore :
	Store<EnvironmentStore.Intent, EnvironmentStore.State, EnvironmentStore.Label> {

	/**
	 * userCustomEnvironment starts null and isSaving starts false unless given otherwise.
	 */
	data class State(
		val currentEnvironment: Environment,
		val useDefaultDomain: Boolean,
		val userCustomEnvironment: Environment? = null,
		val isSaving: Boolean = false
	)

	sealed class Intent {
		data class SetUserCustomHost(val host: String) : Intent()

		data class UseDefaultDomain(val useDefaultDomain: Boolean) : Intent()

		data object SaveChanges : Intent()
	}

	sealed class Label {
		data object Close : Label()

		data object ErrorSavingChanges : Label()
	}

	/**
	 * Not sent by callers; the store's bootstrapper dispatches it.
	 */
	sealed class Action {
		data object ListenEnvironmentChanges : Action()
	}

	sealed class Message {
		data class SetUserCustomEnvironment(
			val useDefaultDomain: Boolean, val environment: Environment
		) : Message()

		data class CurrentEnvironmentChanged(val environment: Environment) : Message()

		data object SavingChanges : Message()

		data object SavingDone : Message()
	}
}
