/*
 * Runs a three-legged OAuth 1.0a sign-in against the Twitter API inside an MVIKotlin store. The
 * StartAuthentication action fetches a request token and an authorization URL. The
 * ProceedAuthentication intent then reads the oauth_verifier from the redirect URL, exchanges it
 * for an access token, and confirms that token with a signed verify_credentials call before it
 * emits a TwitterAuthSession. The second step needs the request token kept in the store state, so
 * it only works after the first step has succeeded. Network work runs on ioDispatcher, and every
 * dispatch happens back on the executor's context.
 */
package jp.co.dravenex.fanicon.feature.twitter.auth

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import com.github.scribejava.core.model.OAuthRequest
import com.github.scribejava.core.model.Verb
import com.google.gson.Gson
import jp.co.dravenex.fanicon.core.logging.api.LogManager
import jp.co.dravenex.fanicon.core.logging.api.d
import jp.co.dravenex.fanicon.core.logging.api.e
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthStore.Action
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthStore.Intent
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthStore.Message
import jp.co.dravenex.fanicon.feature.twitter.auth.TwitterAuthStore.State
import jp.co.dravenex.fanicon.feature.twitter.service.TwitterService
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class TwitterAuthExecutor(
    context: CoroutineContext,
    private val service: TwitterService,
    private val logManager: LogManager,
    private val gson: Gson,
    private val ioDispatcher: CoroutineDispatcher
) : CoroutineExecutor<Intent, Action, State, Message, Nothing>(context) {
    /**
     * Created lazily, on first use.
     */
    private val logger by lazy { logManager.create(TwitterAuthExecutor::class.java) }

    override fun executeAction(action: Action) {
        when (action) {
            Action.StartAuthentication -> getRequestToken()
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            is Intent.ProceedAuthentication -> getAccessToken(intent)
        }
    }

    private fun getRequestToken() {
        // Dispatched synchronously, before the coroutine starts, so the state can show progress at
        // once.
        dispatch(Message.GetRequestTokenStarted)
        scope.launch {
            // runCatching runs inside withContext, so only the Result returns, and the handlers
            // below dispatch on the executor's context rather than on the IO dispatcher.
            withContext(ioDispatcher) {
                runCatching {
                    service.getRequestToken()
                }
            }.onFailure {
                logger.e("Failed to get request token", it)
                dispatch(Message.AuthenticationFailed)
            }.onSuccess { requestToken ->
                if (!requestToken.isOauthCallbackConfirmed) {
                    logger.e("oauth_callback_confirmed is not confirmed")
                    dispatch(Message.AuthenticationFailed)
                    return@launch
                }

                // Any exception while building the URL becomes null and ends in the failure branch
                // below.
                val authorizationUrl = runCatching {
                    service.getAuthorizationUrl(requestToken)
                }.getOrNull()
                if (authorizationUrl != null) {
                    dispatch(
                        Message.GetRequestTokenFinished(
                            oAuth1RequestToken = requestToken,
                            authenticationUrl = authorizationUrl
                        )
                    )
                } else {
                    logger.e("Failed to get authentication URL")
                    dispatch(Message.AuthenticationFailed)
                }
            }
        }
    }

    private fun getAccessToken(intent: Intent.ProceedAuthentication) {
        // The request token comes from state, not from the intent, so this intent fails at once if
        // no request token is held.
        val oAuth1RequestToken = state().oAuth1RequestToken
        if (oAuth1RequestToken == null) {
            logger.e("Request token is not available")
            dispatch(Message.AuthenticationFailed)
            return
        }

        dispatch(Message.GetAccessTokenStarted)
        scope.launch {
            // Parsed on the executor context, because it is pure string work.
            val oAuthVerifier = getOauthVerifier(intent.redirectUrl)
            if (oAuthVerifier == null) {
                logger.e("Failed to get oauth_verifier from redirect URL")
                dispatch(Message.AuthenticationFailed)
                return@launch
            }

            withContext(ioDispatcher) {
                runCatching {
                    service.getAccessToken(oAuth1RequestToken, oAuthVerifier)
                }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                logger.e("Failed to get access token", e)
                dispatch(Message.AuthenticationFailed)
            }.onSuccess { accessToken ->
                val verificationUrl = "${service.apiUrl}/1.1/account/verify_credentials.json"

                val request = OAuthRequest(Verb.GET, verificationUrl)
                withContext(ioDispatcher) {
                    // signRequest adds the OAuth signature to this same request object, so it must
                    // finish before execute sends it.
                    service.signRequest(accessToken, request)
                }
                withContext(ioDispatcher) {
                    runCatching {
                        service.execute(request)
                    }
                }.onFailure { e ->
                    if (e is CancellationException) throw e
                    logger.e("Verification of access token failed", e)
                    dispatch(Message.AuthenticationFailed)
                }.onSuccess {
                    // A successful call can still return a null response, and that is handled as a
                    // failure.
                    if (it == null) {
                        logger.e("Response is null")
                        dispatch(Message.AuthenticationFailed)
                        return@launch
                    }

                    val responseBody = withContext(ioDispatcher) {
                        // Reading the body is I/O and can throw, so it runs on the IO dispatcher
                        // and its own failure is caught.
                        runCatching { it.body }
                    }.getOrElse { e ->
                        if (e is CancellationException) throw e
                        logger.e("Failed to read verify_credentials response", e)
                        dispatch(Message.AuthenticationFailed)
                        return@launch
                    }
                    logger.d("responseBody: $responseBody")
                    // userId and screenName are derived with ?., so both are null when parsing
                    // fails, which is why the parameters null check comes first.
                    val parameters = getParameters(responseBody)
                    val userId = parameters?.get("id_str")
                    val screenName = parameters?.get("screen_name")
                    if (parameters == null) {
                        logger.e("Response is null")
                        dispatch(Message.AuthenticationFailed)
                    } else if (userId == null || screenName == null) {
                        logger.e("userId is null")
                        dispatch(Message.AuthenticationFailed)
                    } else {
                        dispatch(
                            Message.GetAccessTokenFinished(
                                authSession = TwitterAuthSession(
                                    userId = userId.toString(),
                                    screenName = screenName.toString(),
                                    token = accessToken.token,
                                    secret = accessToken.tokenSecret
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Parses the JSON into an untyped map, so values are Any and are turned into strings with
     * toString; a parse failure is logged and becomes null.
     */
    private fun getParameters(response: String): Map<*, *>? {
        return runCatching {
            gson.fromJson(response, Map::class.java)
        }.onFailure { e ->
            if (e is CancellationException) throw e
            logger.e("Failed to parse verify_credentials response", e)
        }.getOrNull()
    }

    /**
     * Takes the part after the last "?" and returns the value of the first oauth_verifier pair, or
     * null if there is none. For example, "cb?oauth_token=a&oauth_verifier=v" gives
     * "oauth_token=a&oauth_verifier=v", then the pair "oauth_verifier=v", then "v".
     */
    private fun getOauthVerifier(redirectUrl: String) = redirectUrl
        .split("?")
        .last()
        .split("&")
        .firstOrNull { it.startsWith("oauth_verifier=") }
        ?.substringAfter("oauth_verifier=")

    companion object {
        private const val VERIFY_CREDENTIALS_URL =
            "https://api.twitter.com/1.1/account/verify_credentials.json"
    }
}
