/*
 * Binds the GetAgreementNotificationsUseCase interface for injection. get() resolves a
 * GetAgreementNotificationsUseCaseImpl from its provider and passes it to the DomainModule
 * provision method, and the interface-typed result is returned after a null check. The factory
 * holds only the provider, so each get() repeats both the lookup and the module call.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.domain.GetAgreementNotificationsUseCaseImpl;
import jp.co.dravenex.fanicon.core.domain.agreement.GetAgreementNotificationsUseCase;

public final class DomainModule_ProvidesGetAgreementNotificationsUseCase$app_faniconReleaseFactory implements Factory<GetAgreementNotificationsUseCase> {
  private final Provider<GetAgreementNotificationsUseCaseImpl> implProvider;

  private DomainModule_ProvidesGetAgreementNotificationsUseCase$app_faniconReleaseFactory(
      Provider<GetAgreementNotificationsUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetAgreementNotificationsUseCase get() {
    // The implementation is resolved here, not in create(), so building the factory does not
    // require the implementation to exist yet.
    return providesGetAgreementNotificationsUseCase$app_faniconRelease(implProvider.get());
  }

  public static DomainModule_ProvidesGetAgreementNotificationsUseCase$app_faniconReleaseFactory create(
      Provider<GetAgreementNotificationsUseCaseImpl> implProvider) {
    return new DomainModule_ProvidesGetAgreementNotificationsUseCase$app_faniconReleaseFactory(implProvider);
  }

  public static GetAgreementNotificationsUseCase providesGetAgreementNotificationsUseCase$app_faniconRelease(
      GetAgreementNotificationsUseCaseImpl imp) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesGetAgreementNotificationsUseCase$app_faniconRelease(imp));
  }
}
