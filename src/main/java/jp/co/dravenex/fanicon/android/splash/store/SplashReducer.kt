/*
 * Folds splash messages into State and tracks the two startup checks with separate in-flight
 * flags. Status becomes Completed only once both checks have succeeded while it is still Loading.
 */
package jp.co.dravenex.fanicon.android.splash.store

import com.arkivanov.mvikotlin.core.store.Reducer

class SplashReducer : Reducer<SplashStore.State, SplashStore.Message> {

    override fun SplashStore.State.reduce(msg: SplashStore.Message): SplashStore.State {
        return when (msg) {
            SplashStore.Message.AppMinVersionFetching -> {
                // Starting a check forces the status back to Loading, even from Error or
                // ForceUpdateRequired.
                copy(
                    status = SplashStore.State.Status.Loading,
                    isAppMinVersionFetching = true,
                )
            }

            // Loading only completes once the other fetch has finished as well
            SplashStore.Message.AppMinVersionFetchFinished -> {
                copy(
                    status = when (status) {
                        SplashStore.State.Status.Loading -> {
                            if (isAppStartupInfoFetching) {
                                SplashStore.State.Status.Loading
                            } else {
                                SplashStore.State.Status.Completed
                            }
                        }

                        else -> status
                    },
                    isAppMinVersionFetching = false,
                )
            }

            SplashStore.Message.ForceUpdateRequired -> {
                // The in-flight flag stays set here, and a later startup success keeps this status
                // through its else branch.
                copy(status = SplashStore.State.Status.ForceUpdateRequired)
            }

            SplashStore.Message.AppStartupInfoFetchError -> {
                // Replaces any status and leaves isAppStartupInfoFetching set.
                copy(status = SplashStore.State.Status.Error)
            }

            is SplashStore.Message.AppStartupInfoFetchSuccess -> {
                copy(
                    status = when (status) {
                        SplashStore.State.Status.Loading -> {
                            // Example: both checks start, then the version check finishes first
                            // and the status stays Loading because the startup flag is true. This
                            // success clears that flag, and with the version flag already false
                            // the status becomes Completed.
                            if (isAppMinVersionFetching) {
                                SplashStore.State.Status.Loading
                            } else {
                                SplashStore.State.Status.Completed
                            }
                        }

                        else -> status
                    },
                    isAppStartupInfoFetching = false,
                )
            }

            SplashStore.Message.AppStartupInfoFetching -> {
                // Also reached for each Loading action the executor collects, which just reasserts
                // this state.
                copy(
                    status = SplashStore.State.Status.Loading,
                    isAppStartupInfoFetching = true,
                )
            }
        }
    }

}
