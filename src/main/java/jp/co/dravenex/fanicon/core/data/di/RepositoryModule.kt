/*
 * Tells Dagger which concrete class to inject for each repository interface, so callers depend
 * only on the api interfaces.
 */
package jp.co.dravenex.fanicon.core.data.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import jp.co.dravenex.fanicon.core.data.agreement.DefaultAgreementRepository
import jp.co.dravenex.fanicon.core.data.api.AgreementRepository
import jp.co.dravenex.fanicon.core.data.api.AppInfoRepository
import jp.co.dravenex.fanicon.core.data.api.TranslateRepository
import jp.co.dravenex.fanicon.core.data.appconfig.DefaultAppInfoRepository
import jp.co.dravenex.fanicon.core.data.translate.DefaultTranslateRepository

@Module
internal interface RepositoryModule {
    @Binds
    @Singleton
    fun bindsAppInfoRepository(imp: DefaultAppInfoRepository): AppInfoRepository

    @Binds
    @Singleton
    fun bindsTranslateRepository(imp: DefaultTranslateRepository): TranslateRepository

    @Binds
    @Singleton
    fun bindsAgreementRepository(imp: DefaultAgreementRepository): AgreementRepository
}
