/*
 * Exposes GetCurrentFanclubPlansUseCase from the DomainModule without any dependencies, through
 * one factory instance shared by every create() call.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.core.domain.user.GetCurrentFanclubPlansUseCase;

public final class DomainModule_ProvidesGetCurrentFanclubPlansUseCaseFactory implements Factory<GetCurrentFanclubPlansUseCase> {
  @Override
  public GetCurrentFanclubPlansUseCase get() {
    return providesGetCurrentFanclubPlansUseCase();
  }

  public static DomainModule_ProvidesGetCurrentFanclubPlansUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module is called on every invocation, and a null result is turned into a
   * NullPointerException rather than injected.
   */
  public static GetCurrentFanclubPlansUseCase providesGetCurrentFanclubPlansUseCase() {
    return Preconditions.checkNotNullFromProvides(DomainModule.INSTANCE.providesGetCurrentFanclubPlansUseCase());
  }

  /**
   * The holder delays building the shared factory until it is first used.
   */
  private static final class InstanceHolder {
    static final DomainModule_ProvidesGetCurrentFanclubPlansUseCaseFactory INSTANCE = new DomainModule_ProvidesGetCurrentFanclubPlansUseCaseFactory();
  }
}
