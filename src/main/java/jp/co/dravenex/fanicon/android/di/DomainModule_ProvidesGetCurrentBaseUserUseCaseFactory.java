/*
 * Provides GetCurrentBaseUserUseCase straight from the DomainModule with no injected inputs, using
 * a single shared factory kept in a lazily initialized holder class. Each get() call asks the
 * module again and throws NullPointerException if it returns null.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.domain.user.GetCurrentBaseUserUseCase;

public final class DomainModule_ProvidesGetCurrentBaseUserUseCaseFactory implements Factory<GetCurrentBaseUserUseCase> {
  @Override
  public GetCurrentBaseUserUseCase get() {
    return providesGetCurrentBaseUserUseCase();
  }

  public static DomainModule_ProvidesGetCurrentBaseUserUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCurrentBaseUserUseCase providesGetCurrentBaseUserUseCase() {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesGetCurrentBaseUserUseCase());
  }

  private static final class InstanceHolder {
    static final DomainModule_ProvidesGetCurrentBaseUserUseCaseFactory INSTANCE = new DomainModule_ProvidesGetCurrentBaseUserUseCaseFactory();
  }
}
