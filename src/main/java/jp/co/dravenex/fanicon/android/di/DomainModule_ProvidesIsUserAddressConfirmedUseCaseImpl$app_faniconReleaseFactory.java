/*
 * Supplies IsUserAddressConfirmedUseCase to Dagger from an IsUserAddressConfirmedUseCaseImpl
 * obtained through the provider given to create(). get() pulls one impl per call and passes it to
 * DomainModule.INSTANCE through the static provides method, so the module decides which object is
 * bound to the interface.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.domain.IsUserAddressConfirmedUseCaseImpl;
import jp.co.dravenex.fanicon.core.domain.user.IsUserAddressConfirmedUseCase;

public final class DomainModule_ProvidesIsUserAddressConfirmedUseCaseImpl$app_faniconReleaseFactory implements Factory<IsUserAddressConfirmedUseCase> {
  private final Provider<IsUserAddressConfirmedUseCaseImpl> implProvider;

  private DomainModule_ProvidesIsUserAddressConfirmedUseCaseImpl$app_faniconReleaseFactory(
      Provider<IsUserAddressConfirmedUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IsUserAddressConfirmedUseCase get() {
    return providesIsUserAddressConfirmedUseCaseImpl$app_faniconRelease(implProvider.get());
  }

  public static DomainModule_ProvidesIsUserAddressConfirmedUseCaseImpl$app_faniconReleaseFactory create(
      Provider<IsUserAddressConfirmedUseCaseImpl> implProvider) {
    return new DomainModule_ProvidesIsUserAddressConfirmedUseCaseImpl$app_faniconReleaseFactory(implProvider);
  }

  public static IsUserAddressConfirmedUseCase providesIsUserAddressConfirmedUseCaseImpl$app_faniconRelease(
      IsUserAddressConfirmedUseCaseImpl impl) {
    // checkNotNullFromProvides makes a null from the module fail here, while the dependency is
    // being injected, rather than later where the use case is first called.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesIsUserAddressConfirmedUseCaseImpl$app_faniconRelease(impl));
  }
}
