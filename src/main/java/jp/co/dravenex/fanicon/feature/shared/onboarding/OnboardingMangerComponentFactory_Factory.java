/*
 * Dagger Factory that builds an OnboardingMangerComponentFactory from five Providers stored at
 * create time. Unlike the onboarding component factory above, get resolves all five dependencies
 * eagerly, including the store factory and the OnboardingComponent.Factory, so every get call runs
 * each provider's get before construction. create keeps providers for later get calls; newInstance
 * builds directly from resolved values.
 */
package jp.co.dravenex.fanicon.feature.shared.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import jp.co.dravenex.fanicon.core.crashlytics.api.Crashlytics;
import jp.co.dravenex.fanicon.core.logging.api.LogManager;
import jp.co.dravenex.fanicon.feature.shared.onboarding.store.OnboardingManagerStoreFactory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class OnboardingMangerComponentFactory_Factory implements Factory<OnboardingMangerComponentFactory> {
  private final Provider<CoroutineDispatcher> mainContextProvider;

  private final Provider<LogManager> logManagerProvider;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<OnboardingManagerStoreFactory> storeFactoryProvider;

  /**
   * Provides the nested Factory type of OnboardingComponent, resolved once per get call like the
   * other four.
   */
  private final Provider<OnboardingComponent.Factory> onboardingComponentFactoryProvider;

  private OnboardingMangerComponentFactory_Factory(
      Provider<CoroutineDispatcher> mainContextProvider, Provider<LogManager> logManagerProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<OnboardingManagerStoreFactory> storeFactoryProvider,
      Provider<OnboardingComponent.Factory> onboardingComponentFactoryProvider) {
    this.mainContextProvider = mainContextProvider;
    this.logManagerProvider = logManagerProvider;
    this.crashlyticsProvider = crashlyticsProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.onboardingComponentFactoryProvider = onboardingComponentFactoryProvider;
  }

  /**
   * Calls the providers in parameter order; whether each returns a shared or a new instance
   * depends on how that provider was bound, not on this class.
   */
  @Override
  public OnboardingMangerComponentFactory get() {
    return newInstance(mainContextProvider.get(), logManagerProvider.get(), crashlyticsProvider.get(), storeFactoryProvider.get(), onboardingComponentFactoryProvider.get());
  }

  /**
   * Parameter types are all distinct, so a misordered call fails to compile.
   */
  public static OnboardingMangerComponentFactory_Factory create(
      Provider<CoroutineDispatcher> mainContextProvider, Provider<LogManager> logManagerProvider,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<OnboardingManagerStoreFactory> storeFactoryProvider,
      Provider<OnboardingComponent.Factory> onboardingComponentFactoryProvider) {
    return new OnboardingMangerComponentFactory_Factory(mainContextProvider, logManagerProvider, crashlyticsProvider, storeFactoryProvider, onboardingComponentFactoryProvider);
  }

  /**
   * Arguments go to the constructor in the same order they arrive; no wrapping or checks happen
   * here.
   */
  public static OnboardingMangerComponentFactory newInstance(CoroutineDispatcher mainContext,
      LogManager logManager, Crashlytics crashlytics, OnboardingManagerStoreFactory storeFactory,
      OnboardingComponent.Factory onboardingComponentFactory) {
    return new OnboardingMangerComponentFactory(mainContext, logManager, crashlytics, storeFactory, onboardingComponentFactory);
  }
}
