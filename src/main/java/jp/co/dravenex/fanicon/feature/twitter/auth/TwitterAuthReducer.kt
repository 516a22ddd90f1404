/*
 * Turns auth store messages into new state. Starting either token request sets isLoading.
 * Receiving the request token clears it and stores the token and authentication URL. Success or
 * failure is recorded in authenticationResult.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth

import com.arkivanov.mvikotlin.core.store.Reducer

internal class TwitterAuthReducer : Reducer<TwitterAuthStore.State, TwitterAuthStore.Message> {
    /**
     * Each branch copies the state, so fields a branch does not name keep their previous values.
     */
    override fun TwitterAuthStore.State.reduce(msg: TwitterAuthStore.Message): TwitterAuthStore.State =
        when (msg) {
            is TwitterAuthStore.Message.GetAccessTokenFinished ->
                copy(
                    authenticationResult = TwitterAuthStore.AuthenticationResult.Success(msg.authSession)
                )

            TwitterAuthStore.Message.GetAccessTokenStarted ->
                copy(isLoading = true)

            is TwitterAuthStore.Message.GetRequestTokenFinished ->
                copy(
                    isLoading = false,
                    oAuth1RequestToken = msg.oAuth1RequestToken,
                    authenticationUrl = msg.authenticationUrl
                )

            TwitterAuthStore.Message.GetRequestTokenStarted ->
                copy(isLoading = true)

            TwitterAuthStore.Message.AuthenticationFailed ->
                copy(authenticationResult = TwitterAuthStore.AuthenticationResult.Failure)
        }
}
