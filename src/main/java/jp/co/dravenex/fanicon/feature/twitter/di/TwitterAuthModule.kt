package jp.co.dravenex.fanicon.feature.twitter.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import jp.co.dravenex.fanicon.feature.twitter.service.TwitterService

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

    @Provides
    fun providesTwitterService(): TwitterService =
        TwitterService(apiKey = API_KEY, apiSecret = API_SECRET, callbackUrl = CALLBACK_URL)
}
