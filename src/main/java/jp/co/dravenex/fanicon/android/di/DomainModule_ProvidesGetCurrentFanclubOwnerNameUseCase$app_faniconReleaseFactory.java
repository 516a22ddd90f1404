/*
 * Binds GetCurrentFanclubOwnerNameUseCase by taking a GetCurrentFanclubOwnerNameUseCaseImpl from
 * its provider on every get() and passing it through the DomainModule provision method. The result
 * is checked for null before it is returned.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.domain.GetCurrentFanclubOwnerNameUseCaseImpl;
import jp.co.dravenex.fanicon.core.domain.fanclub.GetCurrentFanclubOwnerNameUseCase;

public final class DomainModule_ProvidesGetCurrentFanclubOwnerNameUseCase$app_faniconReleaseFactory implements Factory<GetCurrentFanclubOwnerNameUseCase> {
  private final Provider<GetCurrentFanclubOwnerNameUseCaseImpl> implProvider;

  private DomainModule_ProvidesGetCurrentFanclubOwnerNameUseCase$app_faniconReleaseFactory(
      Provider<GetCurrentFanclubOwnerNameUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public GetCurrentFanclubOwnerNameUseCase get() {
    // No instance is cached in this factory, so whether the use case is reused depends on the
    // scoping of the implementation provider.
    return providesGetCurrentFanclubOwnerNameUseCase$app_faniconRelease(implProvider.get());
  }

  public static DomainModule_ProvidesGetCurrentFanclubOwnerNameUseCase$app_faniconReleaseFactory create(
      Provider<GetCurrentFanclubOwnerNameUseCaseImpl> implProvider) {
    return new DomainModule_ProvidesGetCurrentFanclubOwnerNameUseCase$app_faniconReleaseFactory(implProvider);
  }

  public static GetCurrentFanclubOwnerNameUseCase providesGetCurrentFanclubOwnerNameUseCase$app_faniconRelease(
      GetCurrentFanclubOwnerNameUseCaseImpl imp) {
    // This method is static, so code that already holds an implementation can call the module
    // directly; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesGetCurrentFanclubOwnerNameUseCase$app_faniconRelease(imp));
  }
}
