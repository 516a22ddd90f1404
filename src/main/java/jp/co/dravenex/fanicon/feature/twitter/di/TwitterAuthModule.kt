package jp.co.dravenex.fanicon.feature.twitter.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import jp.co.dravenex.fanicon.core.preferences.api.AppPreferencesDataStore
import jp.co.dravenex.fanicon.feature.twitter.service.TwitterService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

@Module
@InstallIn(ViewModelComponent::class)
object TwitterAuthModule {
    /**
     * The app's X (Twitter) API credentials are supplied at release time, like the other keys in
     * BuildConfig; these placeholders make the request-token step fail cleanly.
     */
    private const val API_KEY = "<TWITTER_API_KEY>"
    private const val API_SECRET = "<TWITTER_API_SECRET>"
    private const val CALLBACK_URL = "twitterauth://callback"

    /** X's own API, or the host of the stored developer environment (read as AppModule reads it). */
    @Provides
    fun providesTwitterService(preferences: AppPreferencesDataStore): TwitterService =
        TwitterService(apiKey = API_KEY, apiSecret = API_SECRET, callbackUrl = CALLBACK_URL,
            apiUrl = runBlocking { preferences.environment.first() }?.baseUrl ?: "https://api.twitter.com")
}
