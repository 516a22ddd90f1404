/*
 * Declares the MVIKotlin store contract for a Twitter OAuth 1 sign-in. One bootstrap action starts
 * the flow, and one intent hands back a redirect URL. Messages report the request-token and
 * access-token steps to the reducer, which folds them into State. The label type is Nothing, so
 * State is all that callers can observe.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth

import com.arkivanov.mvikotlin.core.store.Store
import com.github.scribejava.core.model.OAuth1RequestToken

internal interface TwitterAuthStore :
    Store<TwitterAuthStore.Intent, TwitterAuthStore.State, Nothing> {

    /**
     * isLoading starts true because the bootstrapper dispatches StartAuthentication as soon as the
     * store runs. authenticationResult stays null until the flow ends.
     */
    data class State(
        val isLoading: Boolean = true,
        // Request Token
        val oAuth1RequestToken: OAuth1RequestToken? = null,
        val authenticationUrl: String? = null,
        val authenticationResult: AuthenticationResult? = null
    )

    sealed class Intent {
        data class ProceedAuthentication(val redirectUrl: String) : Intent()
    }

    sealed class Action {
        object StartAuthentication : Action()
    }

    sealed class Message {
        // Get Request Token
        object GetRequestTokenStarted : Message()
        data class GetRequestTokenFinished(
            val oAuth1RequestToken: OAuth1RequestToken,
            val authenticationUrl: String
        ) : Message()

        object AuthenticationFailed : Message()

        // Get Access Token
        object GetAccessTokenStarted : Message()
        data class GetAccessTokenFinished(
            val authSession: TwitterAuthSession,
        ) : Message()
    }

    /**
     * Success carries the session from the access-token step, while Failure holds no detail.
     */
    sealed class AuthenticationResult {
        data class Success(val authSession: TwitterAuthSession) : AuthenticationResult()
        object Failure : AuthenticationResult()
    }
}
