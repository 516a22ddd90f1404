/*
 * Supplies IsUserLoggedInUseCase to Dagger from DomainModule.INSTANCE with no inputs. create()
 * returns one shared factory, and each get() calls the module again through the static method,
 * which throws if the module returns null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.domain.user.IsUserLoggedInUseCase;

public final class DomainModule_ProvidesIsUserLoggedInUseCaseFactory implements Factory<IsUserLoggedInUseCase> {
  @Override
  public IsUserLoggedInUseCase get() {
    return providesIsUserLoggedInUseCase();
  }

  public static DomainModule_ProvidesIsUserLoggedInUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsUserLoggedInUseCase providesIsUserLoggedInUseCase() {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesIsUserLoggedInUseCase());
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final DomainModule_ProvidesIsUserLoggedInUseCaseFactory INSTANCE = new DomainModule_ProvidesIsUserLoggedInUseCaseFactory();
  }
}
