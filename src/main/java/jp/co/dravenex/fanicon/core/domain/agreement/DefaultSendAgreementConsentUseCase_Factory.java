/*
 * Builds DefaultSendAgreementConsentUseCase objects for a Dagger graph: create() stores the
 * AgreementRepository provider, and each get() call asks that provider for a repository and hands
 * it to newInstance().
 */
package jp.co.dravenex.fanicon.core.domain.agreement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.data.api.AgreementRepository;

public final class DefaultSendAgreementConsentUseCase_Factory implements Factory<DefaultSendAgreementConsentUseCase> {
  private final Provider<AgreementRepository> agreementRepositoryProvider;

  private DefaultSendAgreementConsentUseCase_Factory(
      Provider<AgreementRepository> agreementRepositoryProvider) {
    this.agreementRepositoryProvider = agreementRepositoryProvider;
  }

  @Override
  public DefaultSendAgreementConsentUseCase get() {
    // The provider is queried on every call, and this factory keeps no use case between calls.
    return newInstance(agreementRepositoryProvider.get());
  }

  public static DefaultSendAgreementConsentUseCase_Factory create(
      Provider<AgreementRepository> agreementRepositoryProvider) {
    return new DefaultSendAgreementConsentUseCase_Factory(agreementRepositoryProvider);
  }

  /**
   * Callable directly when a repository is already available.
   */
  public static DefaultSendAgreementConsentUseCase newInstance(
      AgreementRepository agreementRepository) {
    return new DefaultSendAgreementConsentUseCase(agreementRepository);
  }
}
