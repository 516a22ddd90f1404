/*
 * Dagger module that provides the Retrofit service interfaces. Each one is created from the shared
 * FaniconApiClient.client and scoped @Singleton, so create runs once per component.
 */
package jp.co.dravenex.fanicon.core.repository.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.api.FaniconApiClient
import jp.co.dravenex.fanicon.core.repository.appstartup.service.AppStartupService
import jp.co.dravenex.fanicon.core.repository.device.service.DeviceService
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.service.FanclubStartupService

@Module
object RetrofitService {
    @Provides
    @Singleton
    fun providesAppStartupService(): AppStartupService = FaniconApiClient.client.create(AppStartupService::class.java)

    @Provides
    @Singleton
    fun providesFanclubStartupService(): FanclubStartupService =
        FaniconApiClient.client.create(FanclubStartupService::class.java)

    /**
     * The DefaultUserDeviceRegistrationRepository constructor receives this instance when it is
     * injected.
     */
    @Provides
    @Singleton
    fun providesDeviceService(): DeviceService =
        FaniconApiClient.client.create(DeviceService::class.java)
}
