/*
 * Dagger module that tells the graph which concrete class to supply when a domain use case
 * interface is requested. Each @Binds method maps a Default implementation onto its interface, so
 * callers inject only the interface. Dagger reads these declarations to generate code, and nothing
 * calls the methods directly.
 */
package jp.co.dravenex.fanicon.core.domain.di

import dagger.Binds
import dagger.Module

import jp.co.dravenex.fanicon.core.domain.DefaultGetIconTermUseCase
import jp.co.dravenex.fanicon.core.domain.GetIconTermUseCase
import jp.co.dravenex.fanicon.core.domain.agreement.DefaultSendAgreementConsentUseCase
import jp.co.dravenex.fanicon.core.domain.agreement.SendAgreementConsentUseCase
import jp.co.dravenex.fanicon.core.domain.media.AudioUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.DefaultAudioUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.DefaultImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.DefaultMultipleImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.DefaultVideoUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.ImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.MultipleImageUploadUseCase
import jp.co.dravenex.fanicon.core.domain.media.VideoUploadUseCase
import jp.co.dravenex.fanicon.core.domain.user.CheckFeatureAccessUseCase
import jp.co.dravenex.fanicon.core.domain.user.DefaultCheckFeatureAccessUseCase

@Module
internal interface DomainModule {

  @Binds
  fun bindsMultipleMediaUploadUseCase(useCase: DefaultMultipleImageUploadUseCase): MultipleImageUploadUseCase

  @Binds
  fun bindsMediaUploadUseCase(useCase: DefaultImageUploadUseCase): ImageUploadUseCase

  @Binds
  fun bindsAudioUploadUseCase(useCase: DefaultAudioUploadUseCase): AudioUploadUseCase

  @Binds
  fun bindsVideoUploadUseCase(useCase: DefaultVideoUploadUseCase): VideoUploadUseCase

  @Binds
  fun bindsCheckFeatureAccessUseCase(useCase: DefaultCheckFeatureAccessUseCase): CheckFeatureAccessUseCase

  /**
   * DefaultSendAgreementConsentUseCase takes an AgreementRepository, so the graph must also
   * provide that repository.
   */
  @Binds
  fun bindsSendAgreementConsentUseCase(useCase: DefaultSendAgreementConsentUseCase): SendAgreementConsentUseCase

  @Binds
  fun bindsGetIconTermUseCase(useCase: DefaultGetIconTermUseCase): GetIconTermUseCase
}
