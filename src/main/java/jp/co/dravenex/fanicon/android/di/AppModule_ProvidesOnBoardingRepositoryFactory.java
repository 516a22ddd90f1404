/*
 * Provides an OnboardingRepository from the module without any dependencies, through a single
 * shared factory. Each get() call invokes the module again instead of caching the repository here.
 */
package jp.co.dravenex.fanicon.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.dravenex.fanicon.feature.developer.data.OnboardingRepository;

public final class AppModule_ProvidesOnBoardingRepositoryFactory implements Factory<OnboardingRepository> {
  @Override
  public OnboardingRepository get() {
    return providesOnBoardingRepository();
  }

  public static AppModule_ProvidesOnBoardingRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null return from the module becomes a NullPointerException at this point.
   */
  public static OnboardingRepository providesOnBoardingRepository() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesOnBoardingRepository());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvidesOnBoardingRepositoryFactory INSTANCE = new AppModule_ProvidesOnBoardingRepositoryFactory();
  }
}
