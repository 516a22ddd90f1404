/*
 * Dagger module that publishes DefaultGCSRepository as the CloudStorageRepository. It also builds
 * both storage services from the one injected Retrofit, so they share its base URL, client and
 * converters.
 */
package jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.di

import dagger.Module
import dagger.Provides
import jp.co.dravenex.fanicon.core.data.cloudstorage.api.CloudStorageRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.DefaultGCSRepository
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSFaniconService
import jp.co.dravenex.fanicon.core.data.cloudstorage.gcs.service.GCSService
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class GCSModule {
    /**
     * Returns the injected instance unchanged, so anything that asks for CloudStorageRepository
     * receives DefaultGCSRepository.
     */
    @Provides
    @Singleton
    fun providesGCSRepository(imp: DefaultGCSRepository): CloudStorageRepository = imp

    /**
     * Singleton scope keeps one proxy for each component instead of calling retrofit.create on
     * every injection.
     */
    @Provides
    @Singleton
    fun providesGCSService(retrofit: Retrofit): GCSService = retrofit.create(
        GCSService::class.java
    )

    @Provides
    @Singleton
    fun providesGCSFaniconService(retrofit: Retrofit): GCSFaniconService = retrofit.create(
        GCSFaniconService::class.java
    )
}
