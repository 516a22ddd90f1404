/*
 * Dagger module that binds each repository interface to its Default implementation, so code that
 * injects the interface receives that implementation, built through its @Inject constructor.
 */
package jp.co.dravenex.fanicon.core.repository.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.repository.appstartup.AppStartupRepository
import jp.co.dravenex.fanicon.core.repository.appstartup.DefaultAppStartupRepository
import jp.co.dravenex.fanicon.core.repository.device.DefaultUserDeviceRegistrationRepository
import jp.co.dravenex.fanicon.core.repository.device.UserDeviceRegistrationRepository
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.DefaultFanclubStartupRepository
import jp.co.dravenex.fanicon.core.repository.fanclubstartup.FanclubStartupRepository

@Module
interface RepositoryModule {
    @Binds
    @Singleton
    fun bindsAppStartupRepository(repository: DefaultAppStartupRepository): AppStartupRepository

    @Binds
    @Singleton
    fun bindsFanclubStartupRepository(repository: DefaultFanclubStartupRepository):
            FanclubStartupRepository

    @Binds
    @Singleton
    fun bindsUserDeviceRegistrationRepository(repository: DefaultUserDeviceRegistrationRepository):
            UserDeviceRegistrationRepository
}
