/*
 * Supplies IsUserLoggedInUseCaseFlow to Dagger from DomainModule.INSTANCE, taking no dependencies.
 * create() always returns the same factory, while every get() asks the module again through the
 * static method, which turns a null result into an exception.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.domain.user.IsUserLoggedInUseCaseFlow;

public final class DomainModule_ProvidesIsUserLoggedInUseCaseFlowFactory implements Factory<IsUserLoggedInUseCaseFlow> {
  @Override
  public IsUserLoggedInUseCaseFlow get() {
    return providesIsUserLoggedInUseCaseFlow();
  }

  public static DomainModule_ProvidesIsUserLoggedInUseCaseFlowFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsUserLoggedInUseCaseFlow providesIsUserLoggedInUseCaseFlow() {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesIsUserLoggedInUseCaseFlow());
  }

  /**
   * INSTANCE is built only when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final DomainModule_ProvidesIsUserLoggedInUseCaseFlowFactory INSTANCE = new DomainModule_ProvidesIsUserLoggedInUseCaseFlowFactory();
  }
}
