/*
 * Builds the Retrofit service proxies for app info, translation and agreement calls from the
 * Retrofit instance the graph provides.
 */
package jp.co.dravenex.fanicon.core.data.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.data.agreement.AgreementService
import jp.co.dravenex.fanicon.core.data.appconfig.retrofit.AppInfoService
import jp.co.dravenex.fanicon.core.data.translate.retrofit.TranslateService
import retrofit2.Retrofit

@Module
internal class RetrofitModule {
    /**
     * Only this service is scoped; the other two are rebuilt with retrofit.create on every
     * injection, so callers get separate proxy objects.
     */
    @Provides
    @Singleton
    fun providesAppInfoService(retrofit: Retrofit): AppInfoService =
        retrofit.create(AppInfoService::class.java)

    @Provides
    fun providesTranslationService(retrofit: Retrofit): TranslateService =
        retrofit.create(TranslateService::class.java)

    @Provides
    fun providesAgreementService(retrofit: Retrofit): AgreementService =
        retrofit.create(AgreementService::class.java)
}
