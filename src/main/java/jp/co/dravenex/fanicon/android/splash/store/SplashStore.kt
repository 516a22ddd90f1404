/*
 * Declares the contract of the splash-screen MVI store. Its state carries two fetch flags and an
 * overall status. Actions are what the bootstrapper dispatches to start work, and messages are
 * what the reducer receives to change the state.
 */
package jp.co.dravenex.fanicon.android.splash.store

import com.arkivanov.mvikotlin.core.store.Store

interface SplashStore : Store<SplashStore.Intent, SplashStore.State, SplashStore.Label> {

    /**
     * The defaults set both flags to true and the status to Loading, so a new store starts as if
     * both fetches are already under way.
     */
    data class State(
        val isAppMinVersionFetching: Boolean = true,
        val isAppStartupInfoFetching: Boolean = true,
        val status: Status = Status.Loading
    ) {
        enum class Status {
            Loading,
            Completed,
            Error,
            ForceUpdateRequired
        }
    }

    sealed class Intent

    sealed class Label

    sealed class Message {
        data object AppMinVersionFetchFinished : Message()
        data object AppMinVersionFetching : Message()
        data object AppStartupInfoFetchSuccess : Message()
        data object AppStartupInfoFetching : Message()
        data object AppStartupInfoFetchError : Message()
        data object ForceUpdateRequired : Message()
    }

    sealed class Action {
        data object FetchMinSupportedAppVersion : Action()
        /**
         * fanclubId defaults to null, so this action can be built without a fan club.
         */
        data class FetchAppStartupInfo(val fanclubId: Int? = null) : Action()
    }
}
