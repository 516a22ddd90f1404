package jp.co.dravenex.fanicon.feature.twitter.service

import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.builder.api.DefaultApi10a
import com.github.scribejava.core.model.OAuth1AccessToken
import com.github.scribejava.core.model.OAuth1RequestToken
import com.github.scribejava.core.model.OAuthRequest
import com.github.scribejava.core.model.Response
import com.github.scribejava.core.oauth.OAuth10aService

/**
 * OAuth 1.0a client for X (Twitter): request token, user authorization in a browser, then the
 * access token that signs API calls. Every network call blocks, so call it off the main thread.
 *
 * @param callbackUrl where the authorization page redirects with oauth_verifier appended.
 * @param apiUrl X's API address (scheme and host) that the endpoints below are under.
 */
class TwitterService(
    apiKey: String,
    apiSecret: String,
    val callbackUrl: String,
    val apiUrl: String,
) {
    private val service: OAuth10aService = ServiceBuilder(apiKey)
        .apiSecret(apiSecret)
        .callback(callbackUrl)
        .build(TwitterApi(apiUrl))

    fun getRequestToken(): OAuth1RequestToken = service.requestToken

    fun getAuthorizationUrl(requestToken: OAuth1RequestToken): String =
        service.getAuthorizationUrl(requestToken)

    fun getAccessToken(requestToken: OAuth1RequestToken, oauthVerifier: String): OAuth1AccessToken =
        service.getAccessToken(requestToken, oauthVerifier)

    fun signRequest(accessToken: OAuth1AccessToken, request: OAuthRequest) {
        service.signRequest(accessToken, request)
    }

    fun execute(request: OAuthRequest): Response? = service.execute(request)

    private class TwitterApi(private val apiUrl: String) : DefaultApi10a() {
        override fun getRequestTokenEndpoint() = "$apiUrl/oauth/request_token"

        override fun getAccessTokenEndpoint() = "$apiUrl/oauth/access_token"

        override fun getAuthorizationBaseUrl() = "$apiUrl/oauth/authorize"
    }
}
