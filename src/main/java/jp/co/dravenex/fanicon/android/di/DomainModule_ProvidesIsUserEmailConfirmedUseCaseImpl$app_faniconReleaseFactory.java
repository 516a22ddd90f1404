/*
 * Supplies IsUserEmailConfirmedUseCase to Dagger by fetching an IsUserEmailConfirmedUseCaseImpl
 * from the provider given to create() and passing it to DomainModule.INSTANCE. get() and the
 * static provides method form one path, and that path rejects a null return from the module with
 * an exception.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.android.domain.IsUserEmailConfirmedUseCaseImpl;
import jp.co.dravenex.fanicon.core.domain.user.IsUserEmailConfirmedUseCase;

public final class DomainModule_ProvidesIsUserEmailConfirmedUseCaseImpl$app_faniconReleaseFactory implements Factory<IsUserEmailConfirmedUseCase> {
  /**
   * Queried anew on each get(); this factory keeps no impl of its own, so scoping rests with
   * whoever built the provider.
   */
  private final Provider<IsUserEmailConfirmedUseCaseImpl> implProvider;

  private DomainModule_ProvidesIsUserEmailConfirmedUseCaseImpl$app_faniconReleaseFactory(
      Provider<IsUserEmailConfirmedUseCaseImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public IsUserEmailConfirmedUseCase get() {
    return providesIsUserEmailConfirmedUseCaseImpl$app_faniconRelease(implProvider.get());
  }

  public static DomainModule_ProvidesIsUserEmailConfirmedUseCaseImpl$app_faniconReleaseFactory create(
      Provider<IsUserEmailConfirmedUseCaseImpl> implProvider) {
    return new DomainModule_ProvidesIsUserEmailConfirmedUseCaseImpl$app_faniconReleaseFactory(implProvider);
  }

  public static IsUserEmailConfirmedUseCase providesIsUserEmailConfirmedUseCaseImpl$app_faniconRelease(
      IsUserEmailConfirmedUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesIsUserEmailConfirmedUseCaseImpl$app_faniconRelease(impl));
  }
}
