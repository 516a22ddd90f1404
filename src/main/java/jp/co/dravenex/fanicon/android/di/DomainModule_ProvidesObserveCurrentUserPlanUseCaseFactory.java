/*
 * Supplies ObserveCurrentUserPlanUseCase to Dagger from DomainModule.INSTANCE without any
 * dependencies. create() returns a single shared factory, and each get() asks the module anew
 * through the static method, which fails on a null result.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.domain.user.ObserveCurrentUserPlanUseCase;

public final class DomainModule_ProvidesObserveCurrentUserPlanUseCaseFactory implements Factory<ObserveCurrentUserPlanUseCase> {
  @Override
  public ObserveCurrentUserPlanUseCase get() {
    return providesObserveCurrentUserPlanUseCase();
  }

  public static DomainModule_ProvidesObserveCurrentUserPlanUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ObserveCurrentUserPlanUseCase providesObserveCurrentUserPlanUseCase() {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesObserveCurrentUserPlanUseCase());
  }

  /**
   * The nested holder defers creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final DomainModule_ProvidesObserveCurrentUserPlanUseCaseFactory INSTANCE = new DomainModule_ProvidesObserveCurrentUserPlanUseCaseFactory();
  }
}
