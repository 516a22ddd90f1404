/*
 * Supplies ObserveCurrentFanclubOwnersIdsUseCase to Dagger straight from DomainModule.INSTANCE,
 * with no inputs. create() hands back one shared factory; each get() calls the module again via
 * the static method, which throws instead of passing on a null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.domain.fanclub.ObserveCurrentFanclubOwnersIdsUseCase;

public final class DomainModule_ProvidesObserveCurrentFanclubOwnersIdsUseCaseFactory implements Factory<ObserveCurrentFanclubOwnersIdsUseCase> {
  @Override
  public ObserveCurrentFanclubOwnersIdsUseCase get() {
    return providesObserveCurrentFanclubOwnersIdsUseCase();
  }

  public static DomainModule_ProvidesObserveCurrentFanclubOwnersIdsUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static so callers can obtain the checked use case without holding a factory; the module call
   * and the null check run on every invocation.
   */
  public static ObserveCurrentFanclubOwnersIdsUseCase providesObserveCurrentFanclubOwnersIdsUseCase(
      ) {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesObserveCurrentFanclubOwnersIdsUseCase());
  }

  private static final class InstanceHolder {
    static final DomainModule_ProvidesObserveCurrentFanclubOwnersIdsUseCaseFactory INSTANCE = new DomainModule_ProvidesObserveCurrentFanclubOwnersIdsUseCaseFactory();
  }
}
