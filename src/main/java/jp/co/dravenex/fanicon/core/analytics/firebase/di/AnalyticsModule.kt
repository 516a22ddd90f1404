/*
 * Dagger module that binds the Analytics interface to FaniconFirebaseAnalytics, so every injection
 * of Analytics shares one singleton-scoped instance.
 */
package jp.co.dravenex.fanicon.core.analytics.firebase.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.analytics.api.Analytics
import jp.co.dravenex.fanicon.core.analytics.firebase.FaniconFirebaseAnalytics

@Module
interface AnalyticsModule {

    @Binds
    @Singleton
    fun bindsAnalytics(firebaseAnalytics: FaniconFirebaseAnalytics): Analytics

}
