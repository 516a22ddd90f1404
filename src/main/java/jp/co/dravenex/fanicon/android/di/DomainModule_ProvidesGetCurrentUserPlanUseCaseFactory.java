/*
 * Supplies GetCurrentUserPlanUseCase from the DomainModule with no inputs; create() returns one
 * shared, lazily built factory, and get() forwards to the static provision method.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.domain.user.GetCurrentUserPlanUseCase;

public final class DomainModule_ProvidesGetCurrentUserPlanUseCaseFactory implements Factory<GetCurrentUserPlanUseCase> {
  @Override
  public GetCurrentUserPlanUseCase get() {
    return providesGetCurrentUserPlanUseCase();
  }

  public static DomainModule_ProvidesGetCurrentUserPlanUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentUserPlanUseCase providesGetCurrentUserPlanUseCase() {
    // The null check makes a missing module result fail here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesGetCurrentUserPlanUseCase());
  }

  private static final class InstanceHolder {
    static final DomainModule_ProvidesGetCurrentUserPlanUseCaseFactory INSTANCE = new DomainModule_ProvidesGetCurrentUserPlanUseCaseFactory();
  }
}
