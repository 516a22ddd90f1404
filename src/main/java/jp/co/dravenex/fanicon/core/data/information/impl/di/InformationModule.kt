/*
 * Dagger module for the information data layer: Retrofit builds the InformationService client, and
 * DefaultInformationRepository is handed out under the InformationRepository interface.
 */
package jp.co.dravenex.fanicon.core.data.information.impl.di

import dagger.Module
import dagger.Provides
import jp.co.dravenex.fanicon.core.data.information.api.InformationRepository
import jp.co.dravenex.fanicon.core.data.information.impl.DefaultInformationRepository
import jp.co.dravenex.fanicon.core.data.information.impl.retrofit.InformationService
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
internal class InformationModule {
    @Provides
    @Singleton
    fun providesInformationService(retrofit: Retrofit): InformationService =
        retrofit.create(InformationService::class.java)

    /**
     * Dagger must be able to construct DefaultInformationRepository itself.
     */
    @Provides
    @Singleton
    fun providesInformationRepository(repository: DefaultInformationRepository): InformationRepository =
        repository
}
